package unnamed;
import java.security.Key;

import java.security.PublicKey;

/**
 * Combines the Key contract with the standard PublicKey interface.
 */
public interface EncodedPublicKey extends Key, PublicKey {

    /**
     * Get the encoded public key bytes.
     *
     * @return the encoded bytes
     */
    byte[] getKeyBytes();
}
