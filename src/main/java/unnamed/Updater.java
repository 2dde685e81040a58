/*
 * Wraps a Compose Composer as an inline value class whose helpers schedule changes to the current
 * node through Composer.apply. The static methods take the bare composer, which is the unboxed
 * form of an Updater, and the instance equals, hashCode and toString delegate to them. The set and
 * update helpers rest on the composer's remembered slot: they compare the new value with
 * rememberedValue() and store it with updateRememberedValue(). They schedule the block only when
 * inserting or when the value changed, and the update variants never schedule it while inserting.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.PublishedApi;
import kotlin.jvm.JvmInline;

@JvmInline
public final class Updater<T> {
    @NotNull
    public final Composer composer;

    public Updater(Composer composer) {
        this.composer = composer;
    }

    public static final Updater box(Composer composer) {
        return new Updater<>(composer);
    }

    @NotNull
    public static <T> Composer requireComposer(@NotNull Composer composer) {
        Intrinsics.checkNotNullParameter(composer, "composer");
        return composer;
    }

    /**
     * Equal only to another Updater holding an equal composer; a bare Composer passed as obj gives
     * false.
     */
    public static boolean composerEquals(Composer composer, Object obj) {
        if (!(obj instanceof Updater)) {
            return false;
        }
        if (!Intrinsics.areEqual(composer, ((Updater) obj).getComposer())) {
            return false;
        }
        return true;
    }

    public static final boolean sameComposer(Composer composer, Composer other) {
        return Intrinsics.areEqual(composer, other);
    }

    @PublishedApi
    public static void composerAnnotations() {}

    /**
     * hashCode() delegates here, so equals() and hashCode() both follow the wrapped composer.
     */
    public static int composerHashCode(Composer composer) {
        return composer.hashCode();
    }

    // runs the block only while the node is being inserted
    public static final <T> void initWhenInserting(Composer composer, @NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // When the composer is not inserting, nothing is scheduled, so calls for a node that is
        // already in place leave it untouched.
        if (composer.getInserting()) {
            // Adapts the one-argument block to apply()'s two-argument form. The first argument is
            // the node; the second is the Unit value passed to apply(), which is checked for null
            // and then dropped.
            final class WhenInsertingBlock extends Lambda implements Function2 {
                public WhenInsertingBlock() {
                    super(2);
                }

                public final void invokeTyped(T value, @NotNull Unit it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    block.invoke(value);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invokeTyped((T) o, (Unit) o2);
                    return Unit.INSTANCE;
                }
            }
            composer.apply(Unit.INSTANCE, new WhenInsertingBlock());
        }
    }

    // runs the block on every recomposition
    public static final <T> void initialize(Composer composer, @NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Same adapter as in initWhenInserting(): the node comes first and the Unit second, and
        // the block is called with the node only.
        final class InitBlock extends Lambda implements Function2 {
            public InitBlock() {
                super(2);
            }

            public final void invokeTyped(T value, @NotNull Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                block.invoke(value);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invokeTyped((T) o, (Unit) o2);
                return Unit.INSTANCE;
            }
        }
        composer.apply(Unit.INSTANCE, new InitBlock());
    }

    public static final void setInt(Composer composer, int i, @NotNull Function2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Skips only when not inserting and the remembered value equals i. Example: remembered 3
        // and i 3, not inserting, so nothing happens; remembered 2, so 3 is stored and the block
        // is scheduled with 3. While inserting, it always stores and applies.
        if (!(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i)))) {
            return;
        }
        // Storing before apply() makes the next call with the same i skip.
        composer.updateRememberedValue(Integer.valueOf(i));
        composer.apply(Integer.valueOf(i), block);
    }

    public static final void setValue(Composer composer, Object value, @NotNull Function2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Same rule as setInt(). areEqual() uses equals() and treats two nulls as equal, so a null
        // value repeated after a null remembered value is skipped.
        if (!(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value))) {
            return;
        }
        composer.updateRememberedValue(value);
        composer.apply(value, block);
    }

    public static String composerToString(Composer composer) {
        return "Updater(composer=" + composer + ')';
    }

    // like setInt, but the block is not applied while inserting
    public static final void updateInt(Composer composer, int i, @NotNull Function2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Read once, so the skip test and the apply decision see the same inserting state.
        boolean inserting = composer.getInserting();
        if (!(inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i)))) {
            return;
        }
        composer.updateRememberedValue(Integer.valueOf(i));
        // While inserting, the value is remembered but the block is not scheduled. Example:
        // inserted with 5, so 5 is stored with no apply; a later 5 is skipped; a later 6 is stored
        // and applied.
        if (!inserting) {
            composer.apply(Integer.valueOf(i), block);
        }
    }

    // like setValue, but the block is not applied while inserting
    public static final void updateValue(Composer composer, Object value, @NotNull Function2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        boolean inserting = composer.getInserting();
        if (!(inserting || !Intrinsics.areEqual(composer.rememberedValue(), value))) {
            return;
        }
        composer.updateRememberedValue(value);
        // As in updateInt(), the first insertion only seeds the remembered value, and the block
        // runs on the first later change.
        if (!inserting) {
            composer.apply(value, block);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return composerEquals(this.composer, obj);
    }

    @Override
    public int hashCode() {
        return composerHashCode(this.composer);
    }

    public final Composer getComposer() {
        return this.composer;
    }

    @Override
    public String toString() {
        return composerToString(this.composer);
    }

}
