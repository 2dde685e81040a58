package unnamed;

import org.bouncycastle.crypto.engines.Salsa20Engine;
import org.bouncycastle.util.Pack;

/**
 * XSalsa20 variant of Salsa20 with a 192 bit nonce.
 */
public class XSalsa20Engine
    extends Salsa20Engine
{
    /**
     * returns the name of the algorithm we are using.
     *
     * @return the algorithm name.
     **/
    @Override
    public String getAlgorithmName()
    {
        return "XSalsa20";
    }

    /**
     * Returns the nonce size.
     *
     * @return the nonce size in bytes
     */
    @Override
    public int getNonceSize()
    {
        // 24 bytes, the 192-bit nonce.
        return 24;
    }

    @Override
    public void setKey(byte[] keyBytes, byte[] ivBytes)
    {
        if (keyBytes == null)
        {
            throw new IllegalArgumentException(getAlgorithmName() + " doesn't support re-init with null key");
        }
        // Only 256-bit keys are accepted; a 16-byte key throws.
        if (keyBytes.length != 32)
        {
            throw new IllegalArgumentException(getAlgorithmName() + " requires a 256 bit key");
        }

        // The base setup runs first; nonce bytes 8..23 are then loaded over parts of its state.
        super.setKey(keyBytes, ivBytes);

        // Get bytes 8..15 of the nonce
        Pack.littleEndianToInt(ivBytes, 8, engineState, 8, 2);

        // Run the Salsa20 core over the state
        int[] h = new int[engineState.length];
        salsaCore(20, engineState, h);

        // Set the initialized state according to the updated key setup rules
        engineState[1] = h[0] - engineState[0];
        engineState[2] = h[5] - engineState[5];
        engineState[3] = h[10] - engineState[10];
        engineState[4] = h[15] - engineState[15];
        engineState[11] = h[6] - engineState[6];
        engineState[12] = h[7] - engineState[7];
        engineState[13] = h[8] - engineState[8];
        engineState[14] = h[9] - engineState[9];

        // Get remaining bytes of nonce
        Pack.littleEndianToInt(ivBytes, 16, engineState, 6, 2);
    }
}
