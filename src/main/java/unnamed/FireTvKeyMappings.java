/*
 * Returns, on each call, the table that pairs single-character strings with Fire TV key values:
 * digits "0" to "9", lowercase "a" to "z" and a space, 37 pairs in all. The shared INSTANCE is a
 * stateless zero-argument function object, so callers invoke it to get the list rather than
 * reading a stored field.
 */
package unnamed;

import java.util.List;

import androidx.annotation.NonNull;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesFireTv;

public final class FireTvKeyMappings extends Lambda<List<? extends Pair<? extends String, ? extends KeyPressKeyValuesFireTv>>>
        implements Function0<List<? extends Pair<? extends String, ? extends KeyPressKeyValuesFireTv>>> {
    /**
     * Holds no state, so this one object can serve every caller.
     */
    public static final FireTvKeyMappings INSTANCE = new FireTvKeyMappings();

    public FireTvKeyMappings() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    @NonNull
    public final List<Pair<String, KeyPressKeyValuesFireTv>> invoke() {
        // Builds a fresh list on every call, ordered digits, then letters, then space; uppercase
        // letters and punctuation have no pair, so searching the list for "A" or "!" finds
        // nothing.
        return CollectionsKt.listOf(new Pair[]{TuplesKt.to("0", KeyPressKeyValuesFireTv.KEY_0), TuplesKt.to("1", KeyPressKeyValuesFireTv.KEY_1), TuplesKt.to("2", KeyPressKeyValuesFireTv.KEY_2), TuplesKt.to("3", KeyPressKeyValuesFireTv.KEY_3), TuplesKt.to("4", KeyPressKeyValuesFireTv.KEY_4), TuplesKt.to("5", KeyPressKeyValuesFireTv.KEY_5), TuplesKt.to("6", KeyPressKeyValuesFireTv.KEY_6), TuplesKt.to("7", KeyPressKeyValuesFireTv.KEY_7), TuplesKt.to("8", KeyPressKeyValuesFireTv.KEY_8), TuplesKt.to("9", KeyPressKeyValuesFireTv.KEY_9), TuplesKt.to("a", KeyPressKeyValuesFireTv.KEY_A), TuplesKt.to("b", KeyPressKeyValuesFireTv.KEY_B), TuplesKt.to("c", KeyPressKeyValuesFireTv.KEY_C), TuplesKt.to("d", KeyPressKeyValuesFireTv.KEY_D), TuplesKt.to("e", KeyPressKeyValuesFireTv.KEY_E), TuplesKt.to("f", KeyPressKeyValuesFireTv.KEY_F), TuplesKt.to("g", KeyPressKeyValuesFireTv.KEY_G), TuplesKt.to("h", KeyPressKeyValuesFireTv.KEY_H), TuplesKt.to("i", KeyPressKeyValuesFireTv.KEY_I), TuplesKt.to("j", KeyPressKeyValuesFireTv.KEY_J), TuplesKt.to("k", KeyPressKeyValuesFireTv.KEY_K), TuplesKt.to("l", KeyPressKeyValuesFireTv.KEY_L), TuplesKt.to("m", KeyPressKeyValuesFireTv.KEY_M), TuplesKt.to("n", KeyPressKeyValuesFireTv.KEY_N), TuplesKt.to("o", KeyPressKeyValuesFireTv.KEY_O), TuplesKt.to("p", KeyPressKeyValuesFireTv.KEY_P), TuplesKt.to("q", KeyPressKeyValuesFireTv.KEY_Q), TuplesKt.to("r", KeyPressKeyValuesFireTv.KEY_R), TuplesKt.to("s", KeyPressKeyValuesFireTv.KEY_S), TuplesKt.to("t", KeyPressKeyValuesFireTv.KEY_T), TuplesKt.to("u", KeyPressKeyValuesFireTv.KEY_U), TuplesKt.to("v", KeyPressKeyValuesFireTv.KEY_V), TuplesKt.to("w", KeyPressKeyValuesFireTv.KEY_W), TuplesKt.to("x", KeyPressKeyValuesFireTv.KEY_X), TuplesKt.to("y", KeyPressKeyValuesFireTv.KEY_Y), TuplesKt.to("z", KeyPressKeyValuesFireTv.KEY_Z), TuplesKt.to(" ", KeyPressKeyValuesFireTv.KEY_SPACE)});
    }
}
