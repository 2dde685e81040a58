/*
 * Turns media-detection callbacks from WebMediaDetector into entries in the activity's
 * extractedItems list and then emits on refreshSubject. Images go straight to a handler, while
 * videos are first filtered by the page URL, device type and parsed size. Each handler trims the
 * list, skips a URL it already holds and appends an ExtractUrl. Every list change happens inside
 * synchronized(activity.extractedUrls), so the adds, trims and clears here share one lock.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import javax.net.ssl.HttpsURLConnection
import unnamed.runCatchingOrNull
import unnamed.SizeFormatter
import unnamed.WebMediaDetector
import unnamed.isFireTvDevice

class CastWebListener(
    private val activity: WebActivity,
    urlCanCast: String,
    private val viewUrl: String,
    name: String
) : WebMediaDetector(activity, urlCanCast, viewUrl, name) {

    /**
     * Sets the activity's sslSocketFactory as the default for HttpsURLConnection, so later
     * connections that set no factory of their own use it.
     */
    override fun applySslFactory(enabled: Boolean) {
        val sslSocketFactory = activity.sslSocketFactory
        HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory)
    }

    override fun onImageFound(urlCanCast: String, name: String, page: String) {
        // This takes the same lock as clearCastState and onVideoFound, so the trim, duplicate
        // check and add in the handler run as one step.
        synchronized(activity.extractedUrls) { runCatchingOrNull(ImageFoundHandler(activity, urlCanCast, name, viewUrl)) }
    }

    override fun clearCastState() {
        // Clearing under the shared lock keeps it from landing between a handler's duplicate check
        // and its add.
        synchronized(activity.extractedUrls) { activity.extractedItems.clear() }
    }

    override fun onVideoFound(urlCanCast: String, name: String, page: String, size: String, type: String) {
        val sizeVideo = runCatchingOrNull(SizeParser(size))
        // When runCatchingOrNull yields null, the size falls back to 0, and the Facebook check
        // below then treats it as small.
        val sizeLong = sizeVideo ?: 0L
        if (activity.configApp.connectedDevice.isFireTvDevice() && activity.isInstagramUrl(viewUrl)) return
        if (activity.isPlayeurUrl(viewUrl)) return
        // The limit is 204800 bytes: a size of "150000" is dropped, "300000" is kept, and an
        // unknown size (0) is dropped.
        if (activity.isFacebookLink(viewUrl) && sizeLong <= 200 * 1024) return
        // On Fire TV, Pinterest pages drop stream URLs containing ".m3u8" and subtitle URLs
        // containing ".vtt".
        if (activity.configApp.connectedDevice.isFireTvDevice() && activity.isPinterestUrl(viewUrl) && (urlCanCast.contains(
                ".m3u8"
            ) || urlCanCast.contains(".vtt"))
        ) return
        // The raw size string goes on unchanged, and VideoAddTask parses it again for display.
        synchronized(activity.extractedUrls) { runCatchingOrNull(VideoFoundHandler(activity, urlCanCast, name, viewUrl, size, type)) }
    }

    class ImageFoundHandler(
        private val activity: WebActivity,
        private val urlCanCast: String,
        private val name: String,
        private val viewUrl: String
    ) : Function0<Unit> {
        override fun invoke() {
            runCatchingOrNull(TrimOldEntriesFromImageAction(activity))
            // URLs are matched on urlCast, so an image already listed is not added twice.
            val hasUrlCan = activity.extractedItems.any { it.urlCast == urlCanCast }
            if (hasUrlCan) return
            "Image found 2: UrlCanCast: $urlCanCast, Name: $name, View Url: $viewUrl"
            runCatchingOrNull(AddPngEntryAction(activity, name, urlCanCast, viewUrl))
        }

        /**
         * Runs before the duplicate check, so the list is trimmed even when the new URL is later
         * skipped. With 32 entries, indices 0 to 4 go and 27 remain.
         */
        class TrimOldEntriesFromImageAction(private val activity: WebActivity) : Function0<Unit> {
            override fun invoke() {
                if (activity.extractedItems.size >= 30) { // drop the 5 oldest entries once the list reaches 30
                    for (i in 0 until 5) {
                        if (activity.extractedItems.isNotEmpty()) {
                            activity.extractedItems.removeAt(0)
                        }
                    }
                }
            }
        }

        class AddPngEntryAction(
            private val activity: WebActivity,
            private val name: String,
            private val urlCanCast: String,
            private val viewUrl: String
        ) : Function0<Unit> {
            override fun invoke() {
                // Images always get the type "png" and no size, and urlCanCast fills both URL
                // fields.
                activity.extractedItems.add(WebActivity.ExtractResult.ExtractUrl(name, urlCanCast, urlCanCast, viewUrl, "png", null))
                // Emitting Unit tells subscribers that the list changed.
                activity.refreshSubject.onNext(Unit)
            }
        }
    }

    class VideoFoundHandler(
        private val activity: WebActivity,
        private val urlCanCast: String,
        private val name: String,
        private val viewUrl: String,
        private val size: String,
        private val type: String
    ) : Function0<Unit> {
        override fun invoke() {
            runCatchingOrNull(VideoCountTrimmer(activity))
            val hasUrlCan = activity.extractedItems.any { it.urlCast == urlCanCast }
            if (hasUrlCan) return
            "Video found 2: UrlCanCast: $urlCanCast, Name: $name, View Url: $viewUrl, Size: $size, Type: $type"
            runCatchingOrNull(VideoAddTask(activity, name, urlCanCast, viewUrl, type, size))
        }

        /**
         * Images and videos share one list, so both kinds count toward the 30-entry limit.
         */
        class VideoCountTrimmer(private val activity: WebActivity) : Function0<Unit> {
            override fun invoke() {
                if (activity.extractedItems.size >= 30) {
                    for (i in 0 until 5) {
                        if (activity.extractedItems.isNotEmpty()) {
                            activity.extractedItems.removeAt(0)
                        }
                    }
                }
            }
        }

        class VideoAddTask(
            private val activity: WebActivity,
            private val name: String,
            private val urlCanCast: String,
            private val viewUrl: String,
            private val type: String,
            private val size: String
        ) : Function0<Unit> {
            override fun invoke() {
                activity.extractedItems.add(
                    WebActivity.ExtractResult.ExtractUrl(
                        name,
                        urlCanCast,
                        urlCanCast,
                        viewUrl,
                        type,
                        size.toLongOrNull()?.let {
                            SizeFormatter.format(it)
                        }
                    )
                )
                activity.refreshSubject.onNext(Unit)
            }
        }
    }

    class SizeParser(private val size: String) : Function0<Long> {
        override fun invoke(): Long {
            // toLong throws NumberFormatException for "", "12.5" or any other non-integer text.
            return size.toLong()
        }
    }
}
