/*
 * Casts the URL passed in its intent to the connected TV as soon as it is created, and cancels
 * that cast in onDestroy, so the cast lasts only while this screen is alive. The close button and
 * the stop card both just finish the activity, which leads to the same cancel. The repository is
 * looked up again from the connected device's type on each call, and a null repository makes both
 * calls do nothing.
 */
package tv.remote.control.firetv.tvremote.features.cast.web.cast

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.databinding.ActivityCastWebBinding
import tv.remote.control.firetv.tvremote.domain.model.CastMimeType
import unnamed.AppConfig
import unnamed.getDeviceType

/**
 * Casts a stream found on a web page (extras from ExternalLinkLauncher.openCastWeb) straight to the
 * TV, with no phone-side server; leaving the screen stops the cast.
 */
@AndroidEntryPoint
class CastWebActivity : Hilt_CastWebActivity<ActivityCastWebBinding>(ActivityCastWebBinding::inflate) {

    @Inject
    lateinit var configApp: AppConfig

    private val urlCast by lazy { intent.getStringExtra("urlCast").orEmpty() }
    /**
     * Stored as an ordinal: a missing extra gives entry 0, and an index outside entries throws
     * when first read.
     */
    private val castMimeType by lazy { CastMimeType.entries[intent.getIntExtra("castMimeType", 0)] }

    private fun repository() = configApp.getRepository(configApp.connectedDevice.getDeviceType())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.textTitle.text = intent.getStringExtra("title").orEmpty()
        binding.textUrl.text = intent.getStringExtra("url").orEmpty()
        binding.close.setOnClickListener { finish() }
        binding.cardViewStopCast.setOnClickListener { finish() }
        // With no cast URL the screen closes at once; onDestroy still calls cancelCast.
        if (urlCast.isEmpty()) {
            finish()
            return
        }
        // The CastStatus callback is ignored, so no cast result is shown on this screen.
        repository()?.castUrl(urlCast, castMimeType) {}
    }

    override fun onDestroy() {
        repository()?.cancelCast()
        super.onDestroy()
    }
}
