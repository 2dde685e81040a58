/*
 * Returns, on each call, a table pairing single-character strings with RemoteKeyCode values from
 * the remote message library: digits "0" to "9", lowercase "a" to "z" and a space, 37 pairs in
 * all. The shared INSTANCE is a stateless zero-argument function object, and its key strings match
 * those of the Fire TV table, so the same text yields the same sequence of pairs in either table.
 */
package unnamed;

import com.github.kunal52.remote.Remotemessage;

import java.util.List;

import androidx.annotation.NonNull;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeyCodeEntries extends Lambda<List<? extends Pair<? extends String, ? extends Remotemessage.RemoteKeyCode>>>
        implements Function0<List<? extends Pair<? extends String, ? extends Remotemessage.RemoteKeyCode>>> {
    /**
     * Holds no state, so this single object serves all callers.
     */
    public static final KeyCodeEntries INSTANCE = new KeyCodeEntries();

    public KeyCodeEntries() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    @NonNull
    public final List<Pair<String, Remotemessage.RemoteKeyCode>> invoke() {
        // Creates a new list on every call, ordered digits, letters, space; uppercase letters and
        // punctuation have no pair, so searching for "A" or "." finds nothing and a caller has to
        // lowercase or skip such characters itself.
        return CollectionsKt.listOf(new Pair[]{TuplesKt.to("0", Remotemessage.RemoteKeyCode.KEYCODE_0), TuplesKt.to("1", Remotemessage.RemoteKeyCode.KEYCODE_1), TuplesKt.to("2", Remotemessage.RemoteKeyCode.KEYCODE_2), TuplesKt.to("3", Remotemessage.RemoteKeyCode.KEYCODE_3), TuplesKt.to("4", Remotemessage.RemoteKeyCode.KEYCODE_4), TuplesKt.to("5", Remotemessage.RemoteKeyCode.KEYCODE_5), TuplesKt.to("6", Remotemessage.RemoteKeyCode.KEYCODE_6), TuplesKt.to("7", Remotemessage.RemoteKeyCode.KEYCODE_7), TuplesKt.to("8", Remotemessage.RemoteKeyCode.KEYCODE_8), TuplesKt.to("9", Remotemessage.RemoteKeyCode.KEYCODE_9), TuplesKt.to("a", Remotemessage.RemoteKeyCode.KEYCODE_A), TuplesKt.to("b", Remotemessage.RemoteKeyCode.KEYCODE_B), TuplesKt.to("c", Remotemessage.RemoteKeyCode.KEYCODE_C), TuplesKt.to("d", Remotemessage.RemoteKeyCode.KEYCODE_D), TuplesKt.to("e", Remotemessage.RemoteKeyCode.KEYCODE_E), TuplesKt.to("f", Remotemessage.RemoteKeyCode.KEYCODE_F), TuplesKt.to("g", Remotemessage.RemoteKeyCode.KEYCODE_G), TuplesKt.to("h", Remotemessage.RemoteKeyCode.KEYCODE_H), TuplesKt.to("i", Remotemessage.RemoteKeyCode.KEYCODE_I), TuplesKt.to("j", Remotemessage.RemoteKeyCode.KEYCODE_J), TuplesKt.to("k", Remotemessage.RemoteKeyCode.KEYCODE_K), TuplesKt.to("l", Remotemessage.RemoteKeyCode.KEYCODE_L), TuplesKt.to("m", Remotemessage.RemoteKeyCode.KEYCODE_M), TuplesKt.to("n", Remotemessage.RemoteKeyCode.KEYCODE_N), TuplesKt.to("o", Remotemessage.RemoteKeyCode.KEYCODE_O), TuplesKt.to("p", Remotemessage.RemoteKeyCode.KEYCODE_P), TuplesKt.to("q", Remotemessage.RemoteKeyCode.KEYCODE_Q), TuplesKt.to("r", Remotemessage.RemoteKeyCode.KEYCODE_R), TuplesKt.to("s", Remotemessage.RemoteKeyCode.KEYCODE_S), TuplesKt.to("t", Remotemessage.RemoteKeyCode.KEYCODE_T), TuplesKt.to("u", Remotemessage.RemoteKeyCode.KEYCODE_U), TuplesKt.to("v", Remotemessage.RemoteKeyCode.KEYCODE_V), TuplesKt.to("w", Remotemessage.RemoteKeyCode.KEYCODE_W), TuplesKt.to("x", Remotemessage.RemoteKeyCode.KEYCODE_X), TuplesKt.to("y", Remotemessage.RemoteKeyCode.KEYCODE_Y), TuplesKt.to("z", Remotemessage.RemoteKeyCode.KEYCODE_Z), TuplesKt.to(" ", Remotemessage.RemoteKeyCode.KEYCODE_SPACE)});
    }
}
