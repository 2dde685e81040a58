package unnamed;

import java.security.SecureRandom;

public class RandomSource
{
    public int                 bits;
    public SecureRandom        random;

    public RandomSource(SecureRandom random, int bits)
    {
        // Stores what RandomUtils.wrap returns, which getRandom() then hands out.
        this.random = RandomUtils.wrap(random);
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
