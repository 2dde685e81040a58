/*
 * Implements the Bouncy Castle JcaJceHelper interface by creating every requested JCA/JCE engine
 * from one named security provider. Each method passes the algorithm name and the stored provider
 * name to the matching engine class's static getInstance. A missing provider therefore surfaces as
 * NoSuchProviderException and an unknown algorithm as that engine's own exception, with no
 * fallback to another provider. The only state is the provider name, and each call returns a new
 * engine object.
 */
package unnamed;
import org.bouncycastle.jcajce.util.JcaJceHelper;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathValidator;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.ExemptionMechanism;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public class JcaProviderFactory
implements JcaJceHelper {
    /**
     * The name is not checked here. A null or empty name fails only when a create method calls
     * getInstance, which throws IllegalArgumentException for it.
     */
    public final String providerName;

    public JcaProviderFactory(String providerName) {
        this.providerName = providerName;
    }

    @Override
    public Signature createSignature(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return Signature.getInstance(algorithm, this.providerName);
    }

    @Override
    public MessageDigest createMessageDigest(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return MessageDigest.getInstance(algorithm, this.providerName);
    }

    @Override
    public Cipher createCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException {
        // The argument may be a full transformation such as "AES/GCM/NoPadding". An unsupported
        // padding part gives NoSuchPaddingException.
        return Cipher.getInstance(algorithm, this.providerName);
    }

    @Override
    public KeyStore createKeyStore(String algorithm) throws KeyStoreException, NoSuchProviderException {
        // An unknown keystore type throws KeyStoreException rather than NoSuchAlgorithmException.
        // The returned store must still be loaded through load() before its entries can be read.
        return KeyStore.getInstance(algorithm, this.providerName);
    }

    @Override
    public KeyAgreement createKeyAgreement(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        // The returned KeyAgreement has to be initialised with a key before phases can be run.
        return KeyAgreement.getInstance(algorithm, this.providerName);
    }

    @Override
    public ExemptionMechanism createExemptionMechanism(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return ExemptionMechanism.getInstance(algorithm, this.providerName);
    }

    @Override
    public AlgorithmParameterGenerator createAlgorithmParameterGenerator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return AlgorithmParameterGenerator.getInstance(algorithm, this.providerName);
    }

    @Override
    public CertPathValidator createCertPathValidator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return CertPathValidator.getInstance(algorithm, this.providerName);
    }

    @Override
    public CertificateFactory createCertificateFactory(String algorithm) throws CertificateException, NoSuchProviderException {
        // Here the argument is a certificate type such as "X.509", and an unknown type raises
        // CertificateException.
        return CertificateFactory.getInstance(algorithm, this.providerName);
    }

    @Override
    public SecretKeyFactory createSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return SecretKeyFactory.getInstance(algorithm, this.providerName);
    }

    @Override
    public CertPathBuilder createCertPathBuilder(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return CertPathBuilder.getInstance(algorithm, this.providerName);
    }

    @Override
    public KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return KeyFactory.getInstance(algorithm, this.providerName);
    }

    @Override
    public CertStore createCertStore(String algorithm, CertStoreParameters certStoreParameters) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException {
        // Unlike the other engines, a CertStore receives its parameters at creation, and
        // parameters the provider rejects raise InvalidAlgorithmParameterException.
        return CertStore.getInstance(algorithm, certStoreParameters, this.providerName);
    }

    @Override
    public KeyPairGenerator createKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return KeyPairGenerator.getInstance(algorithm, this.providerName);
    }

    @Override
    public SecureRandom createSecureRandom(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return SecureRandom.getInstance(algorithm, this.providerName);
    }

    @Override
    public KeyGenerator createKeyGenerator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return KeyGenerator.getInstance(algorithm, this.providerName);
    }

    @Override
    public MessageDigest createDigest(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        // Identical to createMessageDigest; both interface methods are served by the same lookup.
        return MessageDigest.getInstance(algorithm, this.providerName);
    }

    @Override
    public Mac createMac(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        // The Mac must be initialised with a key before update or doFinal.
        return Mac.getInstance(algorithm, this.providerName);
    }

    @Override
    public AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        return AlgorithmParameters.getInstance(algorithm, this.providerName);
    }
}
