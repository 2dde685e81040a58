/*
 * Contract for a block cipher: init sets the direction and parameters, after which processBlock
 * transforms one getBlockSize-sized block from in to out.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;

public interface CipherEngine {
    void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException;

    String getAlgorithmName();

    int getBlockSize();

    int processBlock(byte[] in, int inOff, byte[] out, int outOff) throws DataLengthException, IllegalStateException;

    void reset();
}
