/*
 * Compares two String-to-Int map entries by their value alone, ignoring the keys.
 */
package tv.remote.control.firetv.tvremote.features.cast.web


typealias CompareTitlesFunction = (old: Map.Entry<String, Int>, new: Map.Entry<String, Int>) -> Boolean

val compareTitles: CompareTitlesFunction = { old, new -> old.value == new.value }
