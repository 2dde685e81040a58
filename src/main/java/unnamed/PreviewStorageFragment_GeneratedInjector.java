package unnamed;

/** Implemented by the component that injects PreviewStorageFragment (AppComponent). */
public interface PreviewStorageFragment_GeneratedInjector {
    void injectPreviewStorageFragment(PreviewStorageFragment previewStorageFragment);
}
