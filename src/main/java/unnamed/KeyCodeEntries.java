package unnamed;

import com.github.kunal52.remote.Remotemessage;

import java.util.List;

/**
 * Table from a typed character to the Android TV key code sent for it. It has 37 entries: digits,
 * lowercase a to z, and space.
 */
public final class KeyCodeEntries extends KotlinLambda<List<? extends KeyEntry<? extends String, ? extends Remotemessage.RemoteKeyCode>>>
        implements Function0<List<? extends KeyEntry<? extends String, ? extends Remotemessage.RemoteKeyCode>>> {
    public static final KeyCodeEntries INSTANCE = new KeyCodeEntries();

    public KeyCodeEntries() {
        // The 0 passed to super is the arity of invoke(), which takes no arguments.
        super(0);
    }

    @Override
    @NonNull2
    public final List<KeyEntry<String, Remotemessage.RemoteKeyCode>> invoke() {
        // Keys are single lowercase characters. An uppercase letter or punctuation mark finds no
        // entry here, so callers must lower-case input first or handle the miss.
        return CollectionsKt.O(new KeyEntry[]{TuplesKt.a("0", Remotemessage.RemoteKeyCode.KEYCODE_0), TuplesKt.a("1", Remotemessage.RemoteKeyCode.KEYCODE_1), TuplesKt.a("2", Remotemessage.RemoteKeyCode.KEYCODE_2), TuplesKt.a("3", Remotemessage.RemoteKeyCode.KEYCODE_3), TuplesKt.a("4", Remotemessage.RemoteKeyCode.KEYCODE_4), TuplesKt.a("5", Remotemessage.RemoteKeyCode.KEYCODE_5), TuplesKt.a("6", Remotemessage.RemoteKeyCode.KEYCODE_6), TuplesKt.a("7", Remotemessage.RemoteKeyCode.KEYCODE_7), TuplesKt.a("8", Remotemessage.RemoteKeyCode.KEYCODE_8), TuplesKt.a("9", Remotemessage.RemoteKeyCode.KEYCODE_9), TuplesKt.a("a", Remotemessage.RemoteKeyCode.KEYCODE_A), TuplesKt.a("b", Remotemessage.RemoteKeyCode.KEYCODE_B), TuplesKt.a("c", Remotemessage.RemoteKeyCode.KEYCODE_C), TuplesKt.a("d", Remotemessage.RemoteKeyCode.KEYCODE_D), TuplesKt.a("e", Remotemessage.RemoteKeyCode.KEYCODE_E), TuplesKt.a("f", Remotemessage.RemoteKeyCode.KEYCODE_F), TuplesKt.a("g", Remotemessage.RemoteKeyCode.KEYCODE_G), TuplesKt.a("h", Remotemessage.RemoteKeyCode.KEYCODE_H), TuplesKt.a("i", Remotemessage.RemoteKeyCode.KEYCODE_I), TuplesKt.a("j", Remotemessage.RemoteKeyCode.KEYCODE_J), TuplesKt.a("k", Remotemessage.RemoteKeyCode.KEYCODE_K), TuplesKt.a("l", Remotemessage.RemoteKeyCode.KEYCODE_L), TuplesKt.a("m", Remotemessage.RemoteKeyCode.KEYCODE_M), TuplesKt.a("n", Remotemessage.RemoteKeyCode.KEYCODE_N), TuplesKt.a("o", Remotemessage.RemoteKeyCode.KEYCODE_O), TuplesKt.a("p", Remotemessage.RemoteKeyCode.KEYCODE_P), TuplesKt.a("q", Remotemessage.RemoteKeyCode.KEYCODE_Q), TuplesKt.a("r", Remotemessage.RemoteKeyCode.KEYCODE_R), TuplesKt.a("s", Remotemessage.RemoteKeyCode.KEYCODE_S), TuplesKt.a("t", Remotemessage.RemoteKeyCode.KEYCODE_T), TuplesKt.a("u", Remotemessage.RemoteKeyCode.KEYCODE_U), TuplesKt.a("v", Remotemessage.RemoteKeyCode.KEYCODE_V), TuplesKt.a("w", Remotemessage.RemoteKeyCode.KEYCODE_W), TuplesKt.a("x", Remotemessage.RemoteKeyCode.KEYCODE_X), TuplesKt.a("y", Remotemessage.RemoteKeyCode.KEYCODE_Y), TuplesKt.a("z", Remotemessage.RemoteKeyCode.KEYCODE_Z), TuplesKt.a(" ", Remotemessage.RemoteKeyCode.KEYCODE_SPACE)});
    }
}
