/*
 * Function object that inflates the web activity's view binding by delegating to
 * ActivityWebBinding.inflate.
 */
package tv.remote.control.firetv.tvremote.features.cast.web

import android.view.LayoutInflater
import tv.remote.control.firetv.tvremote.databinding.ActivityWebBinding

object ActivityWebInflater :
    Function1<LayoutInflater, ActivityWebBinding> by ActivityWebBinding::inflate
