/*
 * Keeps an offscreen bitmap, a canvas that draws into it, a draw scope and a path between calls,
 * so a border can be drawn into the bitmap once and then reused. drawBorderCache keeps the bitmap
 * and canvas unless either is missing, the receiver's b() size is larger than the bitmap, or the
 * config test fails; in those cases it replaces both together. It then points the shared
 * CanvasDrawScope at that canvas for one run of the block and afterwards puts back the scope's
 * earlier parameters. The path is created on the first n() call and kept.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nBorder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Border.kt\nandroidx/compose/foundation/BorderCache\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CanvasDrawScope.kt\nandroidx/compose/ui/graphics/drawscope/CanvasDrawScope\n*L\n1#1,459:1\n1#2:460\n558#3,17:461\n*S KotlinDebug\n*F\n+ 1 Border.kt\nandroidx/compose/foundation/BorderCache\n*L\n207#1:461,17\n*E\n"})
public final class BorderCache {
    // Reused across drawBorderCache calls and replaced only when it is missing, too small or of an
    // incompatible config, so it can be larger than the latest request.
    @Nullable
    public ImageBitmap imageBitmap;
    // Draws into imageBitmap; drawBorderCache assigns it in the same step as the bitmap.
    @Nullable
    public Canvas canvas;
    // Created on the first drawBorderCache call and kept; its draw params are borrowed only while
    // that call runs.
    @Nullable
    public CanvasDrawScope canvasDrawScope;
    @Nullable
    public Path borderPath;

    public BorderCache() {
        // Mask 15 sets all four default bits, so every field starts null.
        this(null, null, null, null, 15, null);
    }

    public BorderCache(@Nullable ImageBitmap imageBitmap, @Nullable Canvas canvas, @Nullable CanvasDrawScope canvasDrawScope, @Nullable Path borderPath) {
        this.imageBitmap = imageBitmap;
        this.canvas = canvas;
        this.canvasDrawScope = canvasDrawScope;
        this.borderPath = borderPath;
    }

    // Each set bit of n replaces the matching argument with null: 1 imageBitmap, 2 canvas, 4
    // canvasDrawScope, 8 borderPath. For example, n = 6 keeps the given bitmap and path and nulls
    // the other two.
    public BorderCache(ImageBitmap imageBitmap, Canvas canvas, CanvasDrawScope canvasDrawScope, Path borderPath, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? null : imageBitmap, (n & 2) != 0 ? null : canvas, (n & 4) != 0 ? null : canvasDrawScope, (n & 8) != 0 ? null : borderPath);
    }

    // Returns the cached bitmap after block has drawn on it with the receiver's density and layout
    // direction. Reuse check example: a cached 200x100 bitmap serves a receiver size of 150x100,
    // while 250x100 causes a new bitmap sized from requiredSize.
    @NotNull
    public final ImageBitmap drawBorderCache(@NotNull wb1 $this$drawBorderCache, long requiredSize, int imageFormat, @NotNull Function1<? super DrawScope, Unit> block) {
        Intrinsics.checkNotNullParameter($this$drawBorderCache, "$this$drawBorderCache");
        Intrinsics.checkNotNullParameter(block, "block");
        ImageBitmap image = this.imageBitmap;
        Canvas canvas = this.canvas;
        ImageBitmapConfig imageBitmapConfig = null;
        // Null when no bitmap exists, which makes the default-config half of the test false.
        ImageBitmapConfig imageBitmapConfig2 = image != null ? ImageBitmapConfig.f(image.getConfig()) : null;
        int defaultConfig = ImageBitmapConfig.b.b();
        // The cached bitmap can be reused when its config is the default one or the requested one
        boolean compatibleConfig = (imageBitmapConfig2 == null ? false : ImageBitmapConfig.i(imageBitmapConfig2.m(), defaultConfig))
                || ImageBitmapConfig.h(imageFormat, image != null ? ImageBitmapConfig.f(image.getConfig()) : imageBitmapConfig);
        // The canvas is rebuilt from the new image, so the two fields never point at different
        // bitmaps after this step.
        if (image == null || canvas == null || Size.getWidth($this$drawBorderCache.b()) > (float)image.getWidth() || Size.getHeight($this$drawBorderCache.b()) > (float)image.getHeight() || !compatibleConfig) {
            image = rd6.b(IntSize.getWidth(requiredSize), IntSize.getHeight(requiredSize), imageFormat, false, null, 24, null);
            this.imageBitmap = image;
            canvas = CanvasKt.Canvas(image);
            this.canvas = canvas;
        }
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        if (canvasDrawScope == null) {
            canvasDrawScope = new CanvasDrawScope();
            this.canvasDrawScope = canvasDrawScope;
        }
        long cachedSize = oo6.f(requiredSize);
        LayoutDirection cachedLayoutDirection = $this$drawBorderCache.getLayoutDirection();
        // Point the draw scope at the cached canvas, draw, then put the previous parameters back
        CanvasDrawScope.DrawParams drawParams = canvasDrawScope.getDrawParams();
        // Saved before being overwritten, so they can be put back once block returns.
        Density oldDensity = drawParams.getDensity();
        LayoutDirection oldLayoutDirection = drawParams.getLayoutDirection();
        Canvas oldCanvas = drawParams.getCanvas();
        long oldSize = drawParams.getSize();
        CanvasDrawScope.DrawParams drawParams2 = canvasDrawScope.getDrawParams();
        drawParams2.setDensity($this$drawBorderCache);
        drawParams2.setLayoutDirection(cachedLayoutDirection);
        drawParams2.setCanvas(canvas);
        drawParams2.setSize(cachedSize);
        // save and restore bracket the first rectangle and block, so clips or transforms that
        // block adds do not stay on the cached canvas for the next call.
        canvas.save();
        // Covers the whole cachedSize area from the origin before block draws, which is the region
        // a reused, possibly larger bitmap still holds old content in.
        DrawScope.drawRect$default(canvasDrawScope, k12.b.a(), 0L, cachedSize, 0.0f, null, null, BlendMode.b.a(), 58, null);
        block.invoke(canvasDrawScope);
        canvas.restore();
        CanvasDrawScope.DrawParams restoredParams = canvasDrawScope.getDrawParams();
        restoredParams.setDensity(oldDensity);
        restoredParams.setLayoutDirection(oldLayoutDirection);
        restoredParams.setCanvas(oldCanvas);
        restoredParams.setSize(oldSize);
        image.prepareToDraw();
        return image;
    }

    // Returns the same path on every call after the first, so all callers share one instance and
    // see each other's changes to it.
    @NotNull
    public final Path n() {
        Path path = this.borderPath;
        if (path == null) {
            path = zo.a();
            this.borderPath = path;
        }
        return path;
    }

    @Nullable
    public final ImageBitmap component1() {
        return this.imageBitmap;
    }

    @Nullable
    public final Canvas component2() {
        return this.canvas;
    }

    @Nullable
    public final CanvasDrawScope component3() {
        return this.canvasDrawScope;
    }

    @Nullable
    public final Path component4() {
        return this.borderPath;
    }

    @NotNull
    public final BorderCache copy(@Nullable ImageBitmap imageBitmap, @Nullable Canvas canvas, @Nullable CanvasDrawScope canvasDrawScope, @Nullable Path borderPath) {
        return new BorderCache(imageBitmap, canvas, canvasDrawScope, borderPath);
    }

    // Each set bit of n takes the field from borderCache instead of the argument, with the same
    // bit order as the masked constructor. For example, n = 5 keeps this cache's bitmap and scope
    // and takes the given canvas and path.
    public static BorderCache copy$default(BorderCache borderCache, ImageBitmap imageBitmap, Canvas canvas, CanvasDrawScope canvasDrawScope, Path path, int n, Object object) {
        if ((n & 1) != 0) {
            imageBitmap = borderCache.imageBitmap;
        }
        if ((n & 2) != 0) {
            canvas = borderCache.canvas;
        }
        if ((n & 4) != 0) {
            canvasDrawScope = borderCache.canvasDrawScope;
        }
        if ((n & 8) != 0) {
            path = borderCache.borderPath;
        }
        return borderCache.copy(imageBitmap, canvas, canvasDrawScope, path);
    }

    @Override
    @NotNull
    public String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
    }

    // Combines the four field hashes with multiplier 31 and counts null as 0, in line with equals.
    @Override
    public int hashCode() {
        ImageBitmap imageBitmap = this.imageBitmap;
        Canvas canvas = this.canvas;
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        Path path = this.borderPath;
        int result = imageBitmap == null ? 0 : imageBitmap.hashCode();
        result = result * 31 + (canvas == null ? 0 : canvas.hashCode());
        result = result * 31 + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode());
        result = result * 31 + (path == null ? 0 : path.hashCode());
        return result;
    }

    // Equal only when all four fields are pairwise equal, nulls included.
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache)object;
        if (!Intrinsics.areEqual(this.imageBitmap, borderCache.imageBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canvas, borderCache.canvas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borderPath, borderCache.borderPath)) {
            return false;
        }
        return true;
    }
}
