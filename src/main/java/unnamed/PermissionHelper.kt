package unnamed

import android.content.Context
import tv.remote.control.firetv.tvremote.domain.manager.PermissionManager
import javax.inject.Inject

/** The permission manager with the context its checks run in (built by PermissionHelperFactory). */
class PermissionHelper @Inject constructor(val permissionManager: PermissionManager, val context: Context)
