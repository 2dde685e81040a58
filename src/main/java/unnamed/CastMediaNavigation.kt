package unnamed

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import tv.remote.control.firetv.tvremote.domain.model.VideoItem

// The hand-offs from the cast tab to the gallery photo and video screens. Those screens are named
// by component while App (their pendingCommand label) is out of the build.

private fun Activity.castScreen(screen: String) = Intent().setClassName(this, "$packageName.features.cast.$screen")

fun AppCompatActivity.handleChoosePhoto(onOpened: () -> Unit) =
    start(castScreen("photo.PhotosActivity"), 0, onOpened)

fun AppCompatActivity.handleChooseVideo(onOpened: () -> Unit) =
    start(castScreen("videos.VideosActivity"), 0, onOpened)

/** Casts the images (content:// or file:// URIs) from [index] on, with a page per image. */
fun Activity.handleShowPdf(images: ArrayList<String>, index: Int, onOpened: () -> Unit) =
    start(
        castScreen("photo.cast.PhotoCastActivity")
            .putStringArrayListExtra("LIST_IMAGE", images)
            .putExtra("INDEX_IMAGE", index),
        0,
        onOpened
    )

/** Casts the videos from [index] on, with the phone-side player. */
fun AppCompatActivity.handleShowVideos(videos: ArrayList<VideoItem>, index: Int, onOpened: () -> Unit) =
    start(
        castScreen("videos.cast.VideoCastActivity")
            .putParcelableArrayListExtra("LIST_IMAGE", videos)
            .putExtra("INDEX_IMAGE", index),
        0,
        onOpened
    )
