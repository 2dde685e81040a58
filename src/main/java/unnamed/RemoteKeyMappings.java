package unnamed;

import com.github.kunal52.remote.Remotemessage;

import java.util.List;

import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesFireTv;
import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesSamsung;
import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesSony;

/**
 * Holds the per-brand key tables. Each table is built only when its getter is first called.
 */
public final class RemoteKeyMappings {

    @NonNull2
    public final List<KeyEntry<String, KeyPressKeyValuesFireTv>> getFireTvKeys() {
        // The getters cast without a check, so each Lazy must yield the list type its getter
        // declares.
        return (List) fireTvKeys.getValue();
    }

    @NonNull2
    public final List<KeyEntry<String, Remotemessage.RemoteKeyCode>> getKeyCodeEntries() {
        return (List) keyCodeEntries.getValue();
    }

    @NonNull2
    public final List<KeyEntry<String, KeyPressKeyValuesSamsung>> getSamsungKeys() {
        return (List) samsungKeys.getValue();
    }

    @NonNull2
    public final List<KeyEntry<String, KeyPressKeyValuesSony>> getSonyKeys() {
        return (List) sonyKeys.getValue();
    }

    @NonNull2
    public static final RemoteKeyMappings INSTANCE = new RemoteKeyMappings();
    @NonNull2
    public static final Lazy keyCodeEntries = LazyKt.a(KeyCodeEntries.INSTANCE);
    @NonNull2
    public static final Lazy samsungKeys = LazyKt.a(SamsungKeyMappings.INSTANCE);
    @NonNull2
    public static final Lazy fireTvKeys = LazyKt.a(FireTvKeyMappings.INSTANCE);
    @NonNull2
    public static final Lazy sonyKeys = LazyKt.a(SonyKeyMappings.INSTANCE);
}
