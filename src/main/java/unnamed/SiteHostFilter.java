/*
 * Holds a short list of video site keywords plus a few static helpers for links and sizes.
 * matchesHost reports whether a link contains any keyword as a substring.
 * useDefaultCertificateChecks installs a fresh TLS socket factory and a hostname verifier that
 * delegates to the previously installed default. formatByteSize renders a byte count in binary
 * units, and stripBackslashes removes every backslash from a string.
 */
package unnamed;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

public class SiteHostFilter {

    public ArrayList<String> hosts;

    public SiteHostFilter() {
        hosts = new ArrayList<>();

        hosts.add("twitter");
        hosts.add("vimeo");
        hosts.add("dailymotion");

    }
    public static void useDefaultCertificateChecks() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults. The next
            // lines replace the process-wide defaults for every later HttpsURLConnection.
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) { return defaultVerifier.verify(s, sslSession); }
            });
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public static String formatByteSize(long bytes) {
        // Units step by 1024 and the thresholds are strict: 1536 bytes gives kb 1.5 and "1.50 KB",
        // while exactly 1024 gives kb 1.0 and falls through to "1024.00 Bytes". The decimal
        // separator follows the default locale.
        final double kb = (double) bytes / 1024;
        final double mb = kb / 1024;
        final double gb = mb / 1024;
        final double tb = gb / 1024;
        final NumberFormat numberFormat = new DecimalFormat("0.00");

        if (tb > 1) {
            return numberFormat.format(tb).concat(" TB");
        } else if (gb > 1) {
            return numberFormat.format(gb).concat(" GB");
        } else if (mb > 1) {
            return numberFormat.format(mb).concat(" MB");
        } else if (kb > 1) {
            return numberFormat.format(kb).concat(" KB");
        } else {
            return numberFormat.format(bytes).concat(" Bytes");
        }
    }
    public static String stripBackslashes(String s) {
        // The pattern is the regex escape for one literal backslash, so every backslash is
        // removed. A null string throws NullPointerException.
        return s.replaceAll("\\\\", "");
    }

    // true if the link contains any of the known host names
    public boolean matchesHost(String link) {
        // The match is case-sensitive and may fall anywhere in the link, so any link containing
        // vimeo matches. The loop keeps running after a hit, and a null link throws
        // NullPointerException.
        boolean matches = false;

        for (String host: hosts) {
            if (link.contains(host))
                matches = true;

        }
        return matches;
    }

}
