/*
 * Carries key bytes, IV bytes and an int counter as BouncyCastle cipher parameters. The
 * constructor and the byte-array getters copy the arrays, so later changes to the caller's arrays
 * do not reach the stored ones.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.util.Arrays;

public class KeyMaterial implements CipherParameters {

    /**
     * These public fields bypass the copying that the constructor and getters do.
     */
    public byte[] keyBytes;
    public byte[] ivBytes;
    public int counter;

    public KeyMaterial(byte[] keyBytes, byte[] ivBytes, int counter) {
        this.keyBytes = Arrays.clone(keyBytes);
        this.ivBytes = Arrays.clone(ivBytes);
        this.counter = counter;
    }

    public byte[] getKeyBytes() {
        return Arrays.clone(keyBytes);
    }

    public byte[] getIvBytes() {
        return Arrays.clone(ivBytes);
    }

    public int getCounter() {
        return counter;
    }
}
