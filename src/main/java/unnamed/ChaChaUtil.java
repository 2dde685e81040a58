/*
 * encryptBlock feeds the engine's variable-length hash a 40-byte input made of a 32-byte base
 * value plus a packed tree address. streamTransform XORs a buffer in place with a 12-round ChaCha
 * keystream under an all-zero 8-byte IV.
 */
package unnamed;
import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.Pack;

public class ChaChaUtil
{
    public static void encryptBlock(HashFunctions engine, byte[] buffer, int bufferOff, byte[] baseIV, Tree.leafaddr chunk)
    {
        byte[] iv = new byte[40];

        for (int i = 0; i < 32; i++)
        {
            iv[i] = baseIV[i];
        }

        long blockNumber = chunk.level | chunk.subtree << 4;
        // level is ORed in unshifted, subtree is shifted left by 4 and subleaf by 59, and the long
        // is written little-endian into bytes 32 to 39.
        Pack.longToLittleEndian(chunk.subleaf << 59 | blockNumber, iv, 32);

        engine.varlen_hash(buffer, bufferOff, iv, 40);
    }

    public static void streamTransform(byte[] out, int outOff, long dataLen, byte[] baseKey, int baseKeyLength)
    {
        byte[] iv = new byte[8];

        StreamCipher cipher = new ChaChaEngine(12);
        KeyParameter key = new KeyParameter(baseKey, baseKeyLength, 32);
        ParametersWithIV params = new ParametersWithIV(key, iv);

        cipher.init(true, params);
        cipher.processBytes(out, outOff, (int)dataLen, out, outOff);
    }
}
