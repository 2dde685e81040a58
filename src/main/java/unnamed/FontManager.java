package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Loads the four font styles asynchronously when constructed. Requests made before all four arrive
 * are queued and answered together once every style has loaded.
 */
@ijd
@bpd("SMAP\nFontManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FontManager.kt\ncom/basic/common/util/theme/FontManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,86:1\n1549#2:87\n1620#2,3:88\n*S KotlinDebug\n*F\n+ 1 FontManager.kt\ncom/basic/common/util/theme/FontManager\n*L\n45#1:87\n45#1:88,3\n*E\n")
public final class FontManager {

    @ys9
    public static final Companion Companion = new Companion((ja3) null);
    public static final int STYLE_BOLD = 1;
    public static final int STYLE_BOLD_ITALIC = 3;
    public static final int STYLE_ITALIC = 2;
    public static final int STYLE_REGULAR = 0;
    @xu9
    public Typeface boldItalicTypeface;
    @xu9
    public Typeface boldTypeface;
    @ys9
    public final Context context;
    @ys9
    public final List<tfa<Integer, Integer>> fontSpecs;
    @xu9
    public Typeface italicTypeface;
    @ys9
    public final ArrayList<Typeface> loadedTypefaces;
    @ys9
    public final ArrayList<tfa<rl5<Typeface, n9f>, Integer>> pendingCallbacks;
    @xu9
    public Typeface regularTypeface;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(ja3 defaultConstructorMarker) {
            this();
        }

        /**
         * Codes 0 to 3 follow the STYLE_ constants; any other code returns null.
         */
        @xu9
        public final Typeface getTypeface(@ys9 Context context, int i) {
            ks6.p(context, "context");
            if (i == 0) {
                return u8c.j(context, FontResource.Style.REGULAR);
            }
            if (i == 1) {
                return u8c.j(context, FontResource.Style.BOLD);
            }
            if (i == 2) {
                return u8c.j(context, FontResource.Style.ITALIC);
            }
            if (i != 3) {
                return null;
            }
            return u8c.j(context, FontResource.Style.BOLD_ITALIC);
        }
    }

    @dk6
    public FontManager(@ys9 Context context) {
        ks6.p(context, "context");
        this.context = context;
        // Each entry pairs a FontResource style with its STYLE_ code, and the code decides which
        // field a retrieved font fills.
        this.fontSpecs = y02.O(
                j0f.a(FontResource.Style.REGULAR, 0),
                j0f.a(FontResource.Style.BOLD, 1),
                j0f.a(FontResource.Style.ITALIC, 2),
                j0f.a(FontResource.Style.BOLD_ITALIC, 3)
        );
        this.pendingCallbacks = new ArrayList<>();
        this.loadedTypefaces = new ArrayList<>();
        Iterable<tfa<Integer, Integer>> iterable = this.fontSpecs;
        Collection arrayList = new ArrayList(z02.b0(iterable, 10));
        for (tfa<Integer, Integer> spec : iterable) {
            u8c.l(this.context, ((Number) spec.f()).intValue(), new u8c.f() {
                @Override
                public void onFontRetrievalFailed(int i) {
                    zpe.a.d("Font retrieval failed: " + i);
                }

                @Override
                public void onFontRetrieved(@ys9 Typeface typeface) {
                    ks6.p(typeface, "typeface");
                    // A code outside 0 to 3 fills no field but still counts as loaded.
                    switch (((Number) spec.g()).intValue()) {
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
                    // Queued callbacks run only when the count reaches fontSpecs.size(), which is
                    // four. If any retrieval fails the count never gets there and they are never
                    // called. The queue is not cleared afterwards.
                    if (FontManager.this.loadedTypefaces.size() == FontManager.this.fontSpecs.size()) {
                        for (tfa pending : FontManager.this.pendingCallbacks) {
                            Typeface typeface1 = null;
                            switch (((Number) pending.g()).intValue()) {
                                case 0:
                                    typeface1 = FontManager.this.regularTypeface;
                                    break;
                                case 1:
                                    typeface1 = FontManager.this.boldTypeface;
                                    break;
                                case 2:
                                    typeface1 = FontManager.this.italicTypeface;
                                    break;
                                // Any code other than 0 to 2 gets bold italic, as in loadTypeface.
                                // Callbacks whose style did not load are skipped.
                                default:
                                    typeface1 = FontManager.this.boldItalicTypeface;
                                    break;
                            }
                            if (typeface1 != null) {
                                ((rl5) pending.f()).invoke(typeface1);
                            }
                        }
                    }
                }
            }, null);
            arrayList.add(n9f.a);
        }
    }

    /**
     * Unlike Companion.getTypeface, codes outside 0 to 2 mean bold italic. A style that has
     * already loaded is delivered at once on the caller's thread; otherwise the callback waits
     * until all four styles have loaded.
     */
    public final void loadTypeface(int i, @ys9 rl5<? super Typeface, n9f> callback) {
        Typeface typeface;
        ks6.p(callback, "callback");
        if (i == 0) {
            typeface = this.regularTypeface;
        } else if (i == 1) {
            typeface = this.boldTypeface;
        } else if (i == 2) {
            typeface = this.italicTypeface;
        } else {
            typeface = this.boldItalicTypeface;
        }
        if (typeface != null) {
            callback.invoke(typeface);
        } else {
            this.pendingCallbacks.add(j0f.a((rl5<Typeface, n9f>) callback, Integer.valueOf(i)));
        }
    }
}
