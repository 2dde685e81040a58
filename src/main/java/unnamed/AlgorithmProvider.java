/*
 * Declares a named algorithm that can build a BlockCipher from a key.
 */
package unnamed;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;

public interface AlgorithmProvider {
    String getAlgorithm();
    BlockCipher createCipher(CipherParameters key);
}
