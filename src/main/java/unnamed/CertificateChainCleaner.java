/*
 * Declares the contract for turning a peer's certificate chain into a cleaned list for a host, and
 * offers two companion builders. One delegates to the current Platform to build a cleaner from a
 * trust manager; the other builds a BasicCertificateChainCleaner over an index of explicitly given
 * CA certificates.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * Cleans the certificate chain presented by a peer for a given host.
 */
public abstract class CertificateChainCleaner {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public abstract List<Certificate> clean(@NotNull List<? extends Certificate> chain, @NotNull String hostname) throws SSLPeerUnverifiedException;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker parameter is ignored and only
         * distinguishes the signature.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final CertificateChainCleaner a(@NotNull X509TrustManager trustManager) {
            return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
        }

        /**
         * The varargs array is copied with Arrays.copyOf before indexing, so later writes to the
         * caller's array do not change the roots this cleaner trusts.
         */
        @NotNull
        public final CertificateChainCleaner b(@NotNull X509Certificate... caCerts) {
            BasicTrustRootIndex trustRootIndex = new BasicTrustRootIndex(Arrays.copyOf(caCerts, caCerts.length));
            return new BasicCertificateChainCleaner(trustRootIndex);
        }
    }
}
