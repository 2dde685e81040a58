/*
 * Builds one OkHttpClient lazily and, for each base URL, a Retrofit instance with a Gson converter
 * on top of it. Every Retrofit made by retrofitFor, as well as any other user of okHttpClient,
 * shares that client's connection pool, timeouts and certificate handling.
 */
package unnamed

import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit clients for the TVs' local HTTP(S) APIs. The TVs serve self-signed certificates on
 * their LAN address, so the client accepts any certificate and host name.
 */
object RetrofitProvider {
    /**
     * Accepts every client and server chain without checking it, and lists no accepted issuers.
     */
    private val trustAll = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    /**
     * Created on first read; both the connect and the read timeout are 10 seconds, so a TV that
     * doesn't answer fails the call after about that long.
     */
    val okHttpClient: OkHttpClient by lazy {
        // init gets no key managers, so no client certificate is sent, and gets the trust manager
        // above; the same manager is handed to sslSocketFactory so that OkHttp's view of trust
        // matches the socket's.
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), SecureRandom()) }
        OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustAll)
            .hostnameVerifier { _, _ -> true }
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    fun retrofitFor(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
