/*
 * Caches the regular, bold, italic and bold italic typefaces under style codes 0 to 3. The
 * constructor issues one asynchronous ResourcesCompat.getFont request per fontSpecs entry. Each
 * success fills the matching field and grows loadedTypefaces, and each failure raises failedCount.
 * When the loaded and failed counts together reach fontSpecs.size(), runPendingCallbacks drains
 * the callbacks that loadTypeface queued. Companion.getTypeface loads a font synchronously on its
 * own and never reads or fills these fields.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import javax.inject.Inject;
import javax.inject.Singleton;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import timber.log.Timber;

import android.content.Context;
import tv.remote.control.firetv.tvremote.R;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Loads the four font styles asynchronously when constructed. Requests made before all four arrive
 * are queued and answered together once every style has loaded or failed to load.
 */
@Singleton
@SourceDebugExtension("SMAP\nFontManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FontManager.kt\ncom/basic/common/util/theme/FontManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,86:1\n1549#2:87\n1620#2,3:88\n*S KotlinDebug\n*F\n+ 1 FontManager.kt\ncom/basic/common/util/theme/FontManager\n*L\n45#1:87\n45#1:88,3\n*E\n")
public final class FontManager {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Style codes, matching the second element of each fontSpecs pair and the branches of every
     * switch below.
     */
    public static final int STYLE_BOLD = 1;
    public static final int STYLE_BOLD_ITALIC = 3;
    public static final int STYLE_ITALIC = 2;
    public static final int STYLE_REGULAR = 0;
    @Nullable
    public Typeface boldItalicTypeface;
    @Nullable
    public Typeface boldTypeface;
    @NotNull
    public final Context context;
    /**
     * Pairs of font resource id and style code; its size, four, is the count that loaded plus
     * failed retrievals must reach.
     */
    @NotNull
    public final List<Pair<Integer, Integer>> fontSpecs;
    @Nullable
    public Typeface italicTypeface;
    /**
     * Only its size matters here, as the loaded half of the completion count.
     */
    @NotNull
    public final ArrayList<Typeface> loadedTypefaces;
    /**
     * Each queued callback is stored with the style code it asked for, which runPendingCallbacks
     * maps back to a field.
     */
    @NotNull
    public final ArrayList<Pair<Function1<Typeface, Unit>, Integer>> pendingCallbacks;
    /**
     * Failed retrievals; the style whose request failed keeps a null field.
     */
    private int failedCount;
    @Nullable
    public Typeface regularTypeface;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Synchronous, with no caching. Codes other than 0 to 3 return null instead of a font.
         */
        @Nullable
        public final Typeface getTypeface(@NotNull Context context, int i) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (i == 0) {
                return ResourcesCompat.getFont(context, R.font.font_regular);
            }
            if (i == 1) {
                return ResourcesCompat.getFont(context, R.font.font_bold);
            }
            if (i == 2) {
                return ResourcesCompat.getFont(context, R.font.font_italic);
            }
            if (i != 3) {
                return null;
            }
            return ResourcesCompat.getFont(context, R.font.font_bold_italic);
        }
    }

    @Inject
    public FontManager(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.fontSpecs = CollectionsKt.listOf(
                TuplesKt.to(R.font.font_regular, 0),
                TuplesKt.to(R.font.font_bold, 1),
                TuplesKt.to(R.font.font_italic, 2),
                TuplesKt.to(R.font.font_bold_italic, 3)
        );
        this.pendingCallbacks = new ArrayList<>();
        this.loadedTypefaces = new ArrayList<>();
        Iterable<Pair<Integer, Integer>> iterable = this.fontSpecs;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pair<Integer, Integer> spec : iterable) {
            // Each callback captures its own spec, which is how a result finds the field for its
            // style.
            ResourcesCompat.getFont(this.context, ((Number) spec.getFirst()).intValue(), new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrievalFailed(int i) {
                    Timber.Forest.d("Font retrieval failed: " + i);
                    FontManager.this.failedCount++;
                    // Fires the queue when the last outstanding request fails. With three loaded
                    // and one failed, 3 + 1 equals 4, so the queue is drained.
                    if (FontManager.this.loadedTypefaces.size() + FontManager.this.failedCount == FontManager.this.fontSpecs.size()) {
                        FontManager.this.runPendingCallbacks();
                    }
                }

                @Override
                public void onFontRetrieved(@NotNull Typeface typeface) {
                    Intrinsics.checkNotNullParameter(typeface, "typeface");
                    switch (((Number) spec.getSecond()).intValue()) {
                        case 0:
                            FontManager.this.regularTypeface = typeface;
                            break;
                        case 1:
                            FontManager.this.boldTypeface = typeface;
                            break;
                        case 2:
                            FontManager.this.italicTypeface = typeface;
                            break;
                        case 3:
                            FontManager.this.boldItalicTypeface = typeface;
                            break;
                    }
                    FontManager.this.loadedTypefaces.add(typeface);
                    // Queued callbacks run once every retrieval has finished, loaded or failed,
                    // and the queue is cleared afterwards.
                    if (FontManager.this.loadedTypefaces.size() + FontManager.this.failedCount == FontManager.this.fontSpecs.size()) {
                        FontManager.this.runPendingCallbacks();
                    }
                }
            }, null);
            arrayList.add(Unit.INSTANCE);
        }
    }

    /**
     * The default branch serves code 3 and any other code, matching loadTypeface. A callback whose
     * style's field is still null, because that load failed, is skipped and then dropped by the
     * clear.
     */
    private void runPendingCallbacks() {
        for (Pair pending : this.pendingCallbacks) {
            Typeface typeface1 = null;
            switch (((Number) pending.getSecond()).intValue()) {
                case 0:
                    typeface1 = this.regularTypeface;
                    break;
                case 1:
                    typeface1 = this.boldTypeface;
                    break;
                case 2:
                    typeface1 = this.italicTypeface;
                    break;
                default:
                    typeface1 = this.boldItalicTypeface;
                    break;
            }
            if (typeface1 != null) {
                ((Function1) pending.getFirst()).invoke(typeface1);
            }
        }
        // Emptied so no callback runs twice; loadTypeface stops queueing once every retrieval has
        // finished.
        this.pendingCallbacks.clear();
    }

    /**
     * Unlike Companion.getTypeface, codes outside 0 to 2 mean bold italic. A style that has
     * already loaded is delivered at once on the caller's thread; otherwise the callback waits
     * until all four styles have loaded or failed to load.
     */
    public final void loadTypeface(int i, @NotNull Function1<? super Typeface, Unit> callback) {
        Typeface typeface;
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (i == 0) {
            typeface = this.regularTypeface;
        } else if (i == 1) {
            typeface = this.boldTypeface;
        } else if (i == 2) {
            typeface = this.italicTypeface;
        } else {
            typeface = this.boldItalicTypeface;
        }
        // Example: loadTypeface(1, cb) runs cb at once when bold has loaded. If bold has not
        // loaded and one of four requests is still outstanding, cb is queued.
        if (typeface != null) {
            callback.invoke(typeface);
        } else if (this.loadedTypefaces.size() + this.failedCount < this.fontSpecs.size()) {
            // Once every retrieval has finished, a style still null failed and nothing would
            // ever run the queue again, so the callback is not kept.
            this.pendingCallbacks.add(TuplesKt.to((Function1<Typeface, Unit>) callback, Integer.valueOf(i)));
        }
    }
}
