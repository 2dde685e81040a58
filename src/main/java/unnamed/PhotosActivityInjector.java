package unnamed;

import dagger.internal.InjectedFieldSignature;
import tv.remote.control.firetv.tvremote.features.cast.photo.PhotosActivity;

/** Sets the @Inject fields of PhotosActivity for AppComponent. */
public final class PhotosActivityInjector {
    private PhotosActivityInjector() {
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.photo.PhotosActivity.previewStorageAdapter")
    public static void injectPreviewPhotoAdapter(PhotosActivity instance, PreviewStorageAdapter previewStorageAdapter) {
        instance.previewStorageAdapter = previewStorageAdapter;
    }

    @InjectedFieldSignature("tv.remote.control.firetv.tvremote.features.cast.photo.PhotosActivity.configApp")
    public static void injectAppConfig(PhotosActivity instance, AppConfig configApp) {
        instance.configApp = configApp;
    }
}
