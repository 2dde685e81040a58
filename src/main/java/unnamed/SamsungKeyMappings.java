/*
 * Returns, on each call, a list pairing the digit strings "0" to "9" with Samsung key values, ten
 * pairs in all, through the stateless zero-argument function object exposed as INSTANCE.
 */
package unnamed;

import java.util.List;

import androidx.annotation.NonNull;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesSamsung;

public final class SamsungKeyMappings extends Lambda<List<? extends Pair<? extends String, ? extends KeyPressKeyValuesSamsung>>>
        implements Function0<List<? extends Pair<? extends String, ? extends KeyPressKeyValuesSamsung>>> {
    public static final SamsungKeyMappings INSTANCE = new SamsungKeyMappings();

    public SamsungKeyMappings() {
        super(0);
    }

    @Override
    @NonNull
    public final List<Pair<String, KeyPressKeyValuesSamsung>> invoke() {
        // Digits only: letters and space, which the Fire TV table covers, have no pair here.
        return CollectionsKt.listOf(new Pair[]{TuplesKt.to("0", KeyPressKeyValuesSamsung.KEY_0), TuplesKt.to("1", KeyPressKeyValuesSamsung.KEY_1), TuplesKt.to("2", KeyPressKeyValuesSamsung.KEY_2), TuplesKt.to("3", KeyPressKeyValuesSamsung.KEY_3), TuplesKt.to("4", KeyPressKeyValuesSamsung.KEY_4), TuplesKt.to("5", KeyPressKeyValuesSamsung.KEY_5), TuplesKt.to("6", KeyPressKeyValuesSamsung.KEY_6), TuplesKt.to("7", KeyPressKeyValuesSamsung.KEY_7), TuplesKt.to("8", KeyPressKeyValuesSamsung.KEY_8), TuplesKt.to("9", KeyPressKeyValuesSamsung.KEY_9)});
    }
}
