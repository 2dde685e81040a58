/*
 * Holds a SecureRandom together with a bit count for callers to read back.
 */
package unnamed;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

import java.security.SecureRandom;

public class RandomSource
{
    public int                 bits;
    public SecureRandom        random;

    public RandomSource(SecureRandom random, int bits)
    {
        // BouncyCastle's registrar returns the given random, or its default source when null is
        // passed, so random is set after construction.
        this.random = CryptoServicesRegistrar.getSecureRandom(random);
        this.bits = bits;
    }

    public SecureRandom getRandom()
    {
        return random;
    }

    public int getBits()
    {
        return bits;
    }

}
