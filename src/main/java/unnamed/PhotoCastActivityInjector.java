package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.cast.photo.cast.PhotoCastActivity;

/** Sets the @Inject fields of PhotoCastActivity for AppComponent. */
public final class PhotoCastActivityInjector {
    private PhotoCastActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.photo.cast.PhotoCastActivity.viewPagerPreviewCastAdapter")
    public static void injectPreviewCastAdapter(PhotoCastActivity instance, PreviewCastAdapter viewPagerPreviewCastAdapter) {
        instance.viewPagerPreviewCastAdapter = viewPagerPreviewCastAdapter;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.photo.cast.PhotoCastActivity.itemPreviewCastAdapter")
    public static void injectPhotoAdapter(PhotoCastActivity instance, ItemPreviewCastAdapter itemPreviewCastAdapter) {
        instance.itemPreviewCastAdapter = itemPreviewCastAdapter;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.photo.cast.PhotoCastActivity.configApp")
    public static void injectAppConfig(PhotoCastActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
