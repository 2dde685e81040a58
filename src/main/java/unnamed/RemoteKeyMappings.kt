/*
 * Holds four lists of string-to-key pairs: one maps to Android TV remote key codes, and one each
 * to Samsung, Fire TV and Sony key values.
 */
package unnamed

import com.github.kunal52.remote.Remotemessage

import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesFireTv
import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesSamsung
import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesSony

object RemoteKeyMappings {
    /**
     * lazy(X.INSTANCE) builds each list on first read with the given initializer and keeps it; the
     * default lazy mode synchronizes that first build across threads.
     */
    val keyCodeEntries: List<Pair<String, Remotemessage.RemoteKeyCode>> by lazy(KeyCodeEntries.INSTANCE)
    val samsungKeys: List<Pair<String, KeyPressKeyValuesSamsung>> by lazy(SamsungKeyMappings.INSTANCE)
    val fireTvKeys: List<Pair<String, KeyPressKeyValuesFireTv>> by lazy(FireTvKeyMappings.INSTANCE)
    val sonyKeys: List<Pair<String, KeyPressKeyValuesSony>> by lazy(SonyKeyMappings.INSTANCE)
}
