/*
 * Applies one fixed set of WebView settings through the nested Builder. The outer class has only a
 * private constructor and serves to group the Builder; the Builder's context supplies the
 * background colour.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView

/** Settings of the cast browser's WebView: scripts, storage, zoom, autoplay and cookies. */
class WebViewConfigurator private constructor() {

    class Builder(private val context: Context) {

        @SuppressLint("SetJavaScriptEnabled")
        fun setup(webView: WebView) {
            with(webView.settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
                // Lets page audio and video start without a tap.
                mediaPlaybackRequiresUserGesture = false
                javaScriptCanOpenWindowsAutomatically = true
            }
            webView.isFocusableInTouchMode = true
            // Third-party cookies are enabled per WebView, so this applies to the given view only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            webView.setBackgroundColor(context.getColor(android.R.color.white))
        }

        /** [setup], then presents the pages with [userAgent]. */
        fun setupWithUserAgent(webView: WebView, userAgent: String) {
            setup(webView)
            // Applied after setup, which leaves the default user agent untouched.
            webView.settings.userAgentString = userAgent
        }
    }
}
