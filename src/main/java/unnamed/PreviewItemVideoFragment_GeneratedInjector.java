package unnamed;

/** Implemented by the component that injects PreviewItemVideoFragment (AppComponent). */
public interface PreviewItemVideoFragment_GeneratedInjector {
    void injectPreviewItemVideoFragment(PreviewItemVideoFragment previewItemVideoFragment);
}
