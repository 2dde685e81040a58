package unnamed

import android.content.Context

/** Where the app keeps its working files. */
object StoragePaths {
    /** The app's external files folder, or its internal one when no external storage is mounted. */
    @JvmStatic
    fun getFilesPath(context: Context): String = (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
}
