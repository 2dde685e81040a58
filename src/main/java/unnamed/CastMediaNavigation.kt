package unnamed

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import tv.remote.control.firetv.tvremote.domain.model.VideoItem
import tv.remote.control.firetv.tvremote.features.cast.photo.PhotosActivity
import tv.remote.control.firetv.tvremote.features.cast.photo.cast.PhotoCastActivity
import tv.remote.control.firetv.tvremote.features.cast.videos.VideosActivity
import tv.remote.control.firetv.tvremote.features.cast.videos.cast.VideoCastActivity

// The hand-offs from the cast tab to the gallery photo and video screens.

fun AppCompatActivity.handleChoosePhoto(onOpened: () -> Unit) =
    start(Intent(this, PhotosActivity::class.java), 0, onOpened)

fun AppCompatActivity.handleChooseVideo(onOpened: () -> Unit) =
    start(Intent(this, VideosActivity::class.java), 0, onOpened)

/** Casts the images (content:// or file:// URIs) from [index] on, with a page per image. */
fun Activity.handleShowPdf(images: ArrayList<String>, index: Int, onOpened: () -> Unit) =
    start(
        Intent(this, PhotoCastActivity::class.java)
            .putStringArrayListExtra("LIST_IMAGE", images)
            .putExtra("INDEX_IMAGE", index),
        0,
        onOpened
    )

/** Casts the videos from [index] on, with the phone-side player. */
fun AppCompatActivity.handleShowVideos(videos: ArrayList<VideoItem>, index: Int, onOpened: () -> Unit) =
    start(
        Intent(this, VideoCastActivity::class.java)
            .putParcelableArrayListExtra("LIST_IMAGE", videos)
            .putExtra("INDEX_IMAGE", index),
        0,
        onOpened
    )
