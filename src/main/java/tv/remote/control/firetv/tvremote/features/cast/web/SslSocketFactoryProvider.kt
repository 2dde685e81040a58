/*
 * Each invocation returns HttpsURLConnection's current default SSL socket factory.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

object SslSocketFactoryProvider: () -> SSLSocketFactory by (HttpsURLConnection::getDefaultSSLSocketFactory)
