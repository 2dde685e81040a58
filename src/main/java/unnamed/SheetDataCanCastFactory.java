package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast;

/** Builds the web screen's cast sheet; its fields are set afterwards by SheetDataCanCastInjector. */
public final class SheetDataCanCastFactory {
    private SheetDataCanCastFactory() {
    }

    public static SheetDataCanCast newInstance() {
        return new SheetDataCanCast();
    }
}
