/*
 * Forwards a result to showVideoCast; any type other than ExtractUrl throws ClassCastException.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import tv.remote.control.firetv.tvremote.features.cast.web.WebActivity.ExtractResult

fun WebActivity.showCastDialog(extractUrl: ExtractResult, isCast: Boolean) {
    showVideoCast(extractUrl as ExtractResult.ExtractUrl, isCast)
}
