/*
 * Returns, on each call, a list pairing the digit strings "0" to "9" with Sony key values, ten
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

import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesSony;

public final class SonyKeyMappings extends Lambda<List<? extends Pair<? extends String, ? extends KeyPressKeyValuesSony>>>
        implements Function0<List<? extends Pair<? extends String, ? extends KeyPressKeyValuesSony>>> {
    public static final SonyKeyMappings INSTANCE = new SonyKeyMappings();

    public SonyKeyMappings() {
        super(0);
    }

    @Override
    @NonNull
    public final List<Pair<String, KeyPressKeyValuesSony>> invoke() {
        // Digits only: letters and space have no pair here, unlike the Fire TV table.
        return CollectionsKt.listOf(new Pair[]{TuplesKt.to("0", KeyPressKeyValuesSony.KEY_0), TuplesKt.to("1", KeyPressKeyValuesSony.KEY_1), TuplesKt.to("2", KeyPressKeyValuesSony.KEY_2), TuplesKt.to("3", KeyPressKeyValuesSony.KEY_3), TuplesKt.to("4", KeyPressKeyValuesSony.KEY_4), TuplesKt.to("5", KeyPressKeyValuesSony.KEY_5), TuplesKt.to("6", KeyPressKeyValuesSony.KEY_6), TuplesKt.to("7", KeyPressKeyValuesSony.KEY_7), TuplesKt.to("8", KeyPressKeyValuesSony.KEY_8), TuplesKt.to("9", KeyPressKeyValuesSony.KEY_9)});
    }
}
