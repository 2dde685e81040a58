package unnamed;

import dagger.internal.DaggerGenerated;
import tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast;

/** Makes the cast sheet WebActivity is injected with (AppComponent then injects the sheet's own fields). */
@DaggerGenerated
public final class SheetDataCanCastFactory {
    private SheetDataCanCastFactory() {
    }

    public static SheetDataCanCast newInstance() {
        return new SheetDataCanCast();
    }
}
