package unnamed;

import java.util.List;

import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesFireTv;

/**
 * Fire TV table with the same 37 keys in the same order as KeyCodeEntries. Adding a key to one
 * table without the other makes the brands differ.
 */
public final class FireTvKeyMappings extends KotlinLambda<List<? extends KeyEntry<? extends String, ? extends KeyPressKeyValuesFireTv>>>
        implements Function0<List<? extends KeyEntry<? extends String, ? extends KeyPressKeyValuesFireTv>>> {
    public static final FireTvKeyMappings INSTANCE = new FireTvKeyMappings();

    public FireTvKeyMappings() {
        super(0);
    }

    @Override
    @NonNull2
    public final List<KeyEntry<String, KeyPressKeyValuesFireTv>> invoke() {
        // Only lowercase letters, digits and space are mapped. Every other character has no entry.
        return CollectionsKt.O(new KeyEntry[]{TuplesKt.a("0", KeyPressKeyValuesFireTv.KEY_0), TuplesKt.a("1", KeyPressKeyValuesFireTv.KEY_1), TuplesKt.a("2", KeyPressKeyValuesFireTv.KEY_2), TuplesKt.a("3", KeyPressKeyValuesFireTv.KEY_3), TuplesKt.a("4", KeyPressKeyValuesFireTv.KEY_4), TuplesKt.a("5", KeyPressKeyValuesFireTv.KEY_5), TuplesKt.a("6", KeyPressKeyValuesFireTv.KEY_6), TuplesKt.a("7", KeyPressKeyValuesFireTv.KEY_7), TuplesKt.a("8", KeyPressKeyValuesFireTv.KEY_8), TuplesKt.a("9", KeyPressKeyValuesFireTv.KEY_9), TuplesKt.a("a", KeyPressKeyValuesFireTv.KEY_A), TuplesKt.a("b", KeyPressKeyValuesFireTv.KEY_B), TuplesKt.a("c", KeyPressKeyValuesFireTv.KEY_C), TuplesKt.a("d", KeyPressKeyValuesFireTv.KEY_D), TuplesKt.a("e", KeyPressKeyValuesFireTv.KEY_E), TuplesKt.a("f", KeyPressKeyValuesFireTv.KEY_F), TuplesKt.a("g", KeyPressKeyValuesFireTv.KEY_G), TuplesKt.a("h", KeyPressKeyValuesFireTv.KEY_H), TuplesKt.a("i", KeyPressKeyValuesFireTv.KEY_I), TuplesKt.a("j", KeyPressKeyValuesFireTv.KEY_J), TuplesKt.a("k", KeyPressKeyValuesFireTv.KEY_K), TuplesKt.a("l", KeyPressKeyValuesFireTv.KEY_L), TuplesKt.a("m", KeyPressKeyValuesFireTv.KEY_M), TuplesKt.a("n", KeyPressKeyValuesFireTv.KEY_N), TuplesKt.a("o", KeyPressKeyValuesFireTv.KEY_O), TuplesKt.a("p", KeyPressKeyValuesFireTv.KEY_P), TuplesKt.a("q", KeyPressKeyValuesFireTv.KEY_Q), TuplesKt.a("r", KeyPressKeyValuesFireTv.KEY_R), TuplesKt.a("s", KeyPressKeyValuesFireTv.KEY_S), TuplesKt.a("t", KeyPressKeyValuesFireTv.KEY_T), TuplesKt.a("u", KeyPressKeyValuesFireTv.KEY_U), TuplesKt.a("v", KeyPressKeyValuesFireTv.KEY_V), TuplesKt.a("w", KeyPressKeyValuesFireTv.KEY_W), TuplesKt.a("x", KeyPressKeyValuesFireTv.KEY_X), TuplesKt.a("y", KeyPressKeyValuesFireTv.KEY_Y), TuplesKt.a("z", KeyPressKeyValuesFireTv.KEY_Z), TuplesKt.a(" ", KeyPressKeyValuesFireTv.KEY_SPACE)});
    }
}
