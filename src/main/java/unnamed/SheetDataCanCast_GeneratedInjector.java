package unnamed;

import tv.remote.control.firetv.tvremote.features.cast.web.SheetDataCanCast;

/** Implemented by the component that injects SheetDataCanCast (AppComponent). */
public interface SheetDataCanCast_GeneratedInjector {
    void injectSheetDataCanCast(SheetDataCanCast sheetDataCanCast);
}
