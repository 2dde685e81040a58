package tv.remote.control.firetv.tvremote.features.cast.web

import unnamed.KeyEntry

typealias CompareTitlesFunction = (old: KeyEntry<String, Int>, new: KeyEntry<String, Int>) -> Boolean

/**
 * Entries match when their values are equal; keys are ignored.
 */
val compareTitles: CompareTitlesFunction = { old, new -> old.value == new.value }
