/*
 * Adapts SignatureCodec to the MessageSigner interface. init stores the parameter as either the
 * signing key or the verifying key, depending on the flag, and generateSignature and
 * verifySignature then use whichever key was stored. IOExceptions from encoding or decoding are
 * rethrown as IllegalStateException carrying their message.
 */
package unnamed;

import java.io.IOException;

public class SignerAdapter
implements MessageSigner {
    public SigningKeyParameters signingKey;
    public VerifyingKeyParameters verifyingKey;

    @Override
    public void init(boolean forSigning, CipherParameters param) {
        if (forSigning) {
            this.signingKey = (SigningKeyParameters)param;
        } else {
            this.verifyingKey = (VerifyingKeyParameters)param;
        }
    }

    @Override
    public byte[] generateSignature(byte[] message) {
        try {
            return SignatureCodec.sign(this.signingKey, message).getEncoded();
        }
        catch (IOException e) {
            throw new IllegalStateException("unable to encode signature: " + e.getMessage());
        }
    }

    @Override
    public boolean verifySignature(byte[] message, byte[] encoded) {
        try {
            KeyBundle sig = KeyBundle.parse(encoded);
            return SignatureCodec.verify(this.verifyingKey, sig, message);
        }
        catch (IOException e) {
            throw new IllegalStateException("unable to decode signature: " + e.getMessage());
        }
    }
}
