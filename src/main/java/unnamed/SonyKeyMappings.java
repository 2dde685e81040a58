package unnamed;

import java.util.List;

import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesSony;

/**
 * Sony table covering only the digits 0 to 9. Letters and space find no entry here.
 */
public final class SonyKeyMappings extends KotlinLambda<List<? extends KeyEntry<? extends String, ? extends KeyPressKeyValuesSony>>>
        implements Function0<List<? extends KeyEntry<? extends String, ? extends KeyPressKeyValuesSony>>> {
    public static final SonyKeyMappings INSTANCE = new SonyKeyMappings();

    public SonyKeyMappings() {
        super(0);
    }

    @Override
    @NonNull2
    public final List<KeyEntry<String, KeyPressKeyValuesSony>> invoke() {
        // Ten entries, "0" to "9", in ascending order.
        return CollectionsKt.O(new KeyEntry[]{TuplesKt.a("0", KeyPressKeyValuesSony.KEY_0), TuplesKt.a("1", KeyPressKeyValuesSony.KEY_1), TuplesKt.a("2", KeyPressKeyValuesSony.KEY_2), TuplesKt.a("3", KeyPressKeyValuesSony.KEY_3), TuplesKt.a("4", KeyPressKeyValuesSony.KEY_4), TuplesKt.a("5", KeyPressKeyValuesSony.KEY_5), TuplesKt.a("6", KeyPressKeyValuesSony.KEY_6), TuplesKt.a("7", KeyPressKeyValuesSony.KEY_7), TuplesKt.a("8", KeyPressKeyValuesSony.KEY_8), TuplesKt.a("9", KeyPressKeyValuesSony.KEY_9)});
    }
}
