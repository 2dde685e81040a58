/*
 * Holds a video URI and its duration, made Parcelable by hand so it can be passed in Android
 * bundles.
 */
package tv.remote.control.firetv.tvremote.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VideoItem(val uri: String, val duration: Long) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uri)
        out.writeLong(duration)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoItem> {
            // Reads fields in the order writeToParcel writes them. A null uri string throws here.
            override fun createFromParcel(`in`: Parcel) = VideoItem(`in`.readString()!!, `in`.readLong())
            override fun newArray(size: Int) = arrayOfNulls<VideoItem>(size)
        }
    }
}
