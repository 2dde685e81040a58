/*
 * File sync state: Idle carries the files, Loading sets running to true.
 */
package tv.remote.control.firetv.tvremote.domain.model

import java.io.File

sealed class SyncFileProgress(val running: Boolean = false) {

    data class Idle(val data: List<File> = emptyList()) : SyncFileProgress()
    data object Loading : SyncFileProgress(true)
}
