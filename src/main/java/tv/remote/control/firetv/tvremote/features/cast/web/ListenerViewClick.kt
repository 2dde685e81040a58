/*
 * Opens the cast-web screen for the page currently shown. It marks the activity as casting and
 * picks a CastMimeType from activity.currentUrlCast.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import tv.remote.control.firetv.tvremote.R

class ListenerViewClick(private val activity: WebActivity) : Function0<Unit> {
    override fun invoke() {
        activity.casting = true
        // Order matters here. A URL containing ".m3u8" is Iptv even if it also matches a video
        // extension. Any other URL, including an empty one, falls through to Photo when no listed
        // extension matches.
        val mimeType: CastMimeType = when {
            activity.currentUrlCast.contains(".m3u8") -> CastMimeType.Iptv
            activity.resources.getStringArray(R.array.video_extensions).any { video ->
                activity.currentUrlCast.contains(video)
            } -> CastMimeType.Video
            else -> CastMimeType.Photo
        }
        activity.getNavigator().openCastWeb(
            activity,
            activity.currentTitle,
            activity.currentUrl,
            activity.currentUrlCast,
            mimeType
        )
    }
}
