/*
 * Supplies fixed draw-cache parameters through INSTANCE. The size comes from Size.Companion.a(),
 * the layout is left-to-right, and the density has a scale of 1 and a font scale of 1.
 */
package unnamed;

public final class DefaultDensityScope implements BuildDrawCacheParams {
	@NotNull
	public static final DefaultDensityScope INSTANCE = new DefaultDensityScope();

	public static final long size;


	@NotNull
	public static final LayoutDirection direction;


	@NotNull
	public static final Density density;

	static {
		size = Size.Companion.a();
		direction = LayoutDirection.Ltr;
		// The first argument is the density and the second is the font scale.
		density = DensityKt.Density(1.0F, 1.0F);
	}

	@Override
	public long getSize() {
		return size;
	}

	@Override
	@NotNull
	public Density getDensity() {
		return density;
	}

	@Override
	@NotNull
	public LayoutDirection getLayoutDirection() {
		return direction;
	}
}
