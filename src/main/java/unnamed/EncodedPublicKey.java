package unnamed;

import java.security.PublicKey;

/**
 * Combines the KeyBase contract with the standard PublicKey interface.
 */
public interface EncodedPublicKey extends KeyBase, PublicKey {

    /**
     * Get the encoded public key bytes.
     *
     * @return the encoded bytes
     */
    byte[] getKeyBytes();
}
