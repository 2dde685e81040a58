/*
 * One button opens the system cast settings screen. On a device with no activity for that action,
 * a short toast shows the mirror_unavailable string instead.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import tv.remote.control.firetv.tvremote.R
import tv.remote.control.firetv.tvremote.databinding.FragmentMirrorBinding

/** Main's mirror tab: starts the phone's own screen mirroring (its cast settings). */
class MirrorFragment : BaseFragment<FragmentMirrorBinding>(FragmentMirrorBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonMirror.setThrottledClick {
            try {
                startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), R.string.mirror_unavailable, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
