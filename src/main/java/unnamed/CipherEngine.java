package unnamed;

public interface CipherEngine {
    /**
     * True initializes for encryption, false for decryption.
     */
    void init(boolean forEncryption, pw1 params) throws IllegalArgumentException;

    String getAlgorithmName();

    int getBlockSize();

    int processBlock(byte[] in, int inOff, byte[] out, int outOff) throws v13, IllegalStateException;

    void reset();
}
