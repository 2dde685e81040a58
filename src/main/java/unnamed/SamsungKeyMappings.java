package unnamed;

import java.util.List;

import tv.remote.control.firetv.tvremote.domain.model.KeyPressKeyValuesSamsung;

/**
 * Samsung table covering only the digits 0 to 9. Letters and space find no entry, unlike the Fire
 * TV table.
 */
public final class SamsungKeyMappings extends KotlinLambda<List<? extends KeyEntry<? extends String, ? extends KeyPressKeyValuesSamsung>>>
        implements Function0<List<? extends KeyEntry<? extends String, ? extends KeyPressKeyValuesSamsung>>> {
    public static final SamsungKeyMappings INSTANCE = new SamsungKeyMappings();

    public SamsungKeyMappings() {
        super(0);
    }

    @Override
    @NonNull2
    public final List<KeyEntry<String, KeyPressKeyValuesSamsung>> invoke() {
        // Ten entries, "0" to "9", in ascending order.
        return CollectionsKt.O(new KeyEntry[]{TuplesKt.a("0", KeyPressKeyValuesSamsung.KEY_0), TuplesKt.a("1", KeyPressKeyValuesSamsung.KEY_1), TuplesKt.a("2", KeyPressKeyValuesSamsung.KEY_2), TuplesKt.a("3", KeyPressKeyValuesSamsung.KEY_3), TuplesKt.a("4", KeyPressKeyValuesSamsung.KEY_4), TuplesKt.a("5", KeyPressKeyValuesSamsung.KEY_5), TuplesKt.a("6", KeyPressKeyValuesSamsung.KEY_6), TuplesKt.a("7", KeyPressKeyValuesSamsung.KEY_7), TuplesKt.a("8", KeyPressKeyValuesSamsung.KEY_8), TuplesKt.a("9", KeyPressKeyValuesSamsung.KEY_9)});
    }
}
