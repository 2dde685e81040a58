// Stands in for BouncyCastle's org.bouncycastle.pqc.crypto.sphincs.HashFunctions, which is package-private in bcprov:
// here only the variable-length hash that unnamed/ChaChaUtil.java uses to turn a 40-byte seed input into a seed.
package unnamed;

import org.bouncycastle.crypto.Digest;

public final class HashFunctions {
    private final Digest digest;

    public HashFunctions(Digest digest) {
        this.digest = digest;
    }

    /** Hashes inLen bytes of in into out at outOff; answers 0 as the SPHINCS code expects. */
    public int varlen_hash(byte[] out, int outOff, byte[] in, int inLen) {
        digest.update(in, 0, inLen);
        digest.doFinal(out, outOff);
        return 0;
    }
}
