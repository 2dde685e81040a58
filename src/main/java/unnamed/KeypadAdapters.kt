/*
 * Declares four keypad adapters. Each passes all entries of one keypad enum, in declared order, to
 * BaseKeypadAdapter, along with a function that reads each entry's preview.
 */
package unnamed

import javax.inject.Inject
import tv.remote.control.firetv.tvremote.domain.model.KeypadChromecast
import tv.remote.control.firetv.tvremote.domain.model.KeypadLG
import tv.remote.control.firetv.tvremote.domain.model.KeypadSamsung
import tv.remote.control.firetv.tvremote.domain.model.KeypadVizio

/** The LG keypad (Connect SDK key codes). */
class KeypadAdapter @Inject constructor() : BaseKeypadAdapter<KeypadLG>(KeypadLG.entries, { it.preview })

/**
 * Like the LG adapter, but built over all KeypadChromecast entries.
 */
class ChromecastKeypadAdapter @Inject constructor() :
    BaseKeypadAdapter<KeypadChromecast>(KeypadChromecast.entries, { it.preview })

class SamsungKeypadAdapter @Inject constructor() : BaseKeypadAdapter<KeypadSamsung>(KeypadSamsung.entries, { it.preview })

class VizioKeypadAdapter @Inject constructor() : BaseKeypadAdapter<KeypadVizio>(KeypadVizio.entries, { it.preview })
