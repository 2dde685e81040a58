/*
 * Fills a t2d.b builder for a surface size from a tdf config. a reads the config's optional t2d
 * entry and copies its values, or keeps defaults when that entry is null. It applies k5b.b only
 * for c5b configs. It then reads further options through an hh1 wrapper, passing a second argument
 * to each read, and hands two option sets to builder.h.
 */
package unnamed;

import android.util.Size;

/**
 * Applies the options of a {@link tdf} config to a {@link t2d.b} builder.
 */
@w6c(21)
public final class Camera2PreviewConfigurer implements t2d.d {

    public static final Camera2PreviewConfigurer INSTANCE = new Camera2PreviewConfigurer();

    @h8a(markerClass = vo4.class)
    @Override
    public void a(@js9 Size surfaceSize, @js9 tdf<?> config, @js9 t2d.b builder) {
        t2d camera2Config = config.k0(null);

        zd2 templateParameter = y8a.s0();
        // templateType is overwritten only when camera2Config exists, and is later passed to
        // interposedConfig.x0.
        int templateType = t2d.a().m();
        if (camera2Config != null) {
            templateType = camera2Config.m();
            builder.b(camera2Config.b());
            builder.d(camera2Config.j());
            builder.c(camera2Config.h());
            templateParameter = camera2Config.e();
        }
        builder.x(templateParameter);

        if (config instanceof c5b) {
            k5b.b(surfaceSize, builder);
        }

        hh1 interposedConfig = new hh1(config);

        builder.z(interposedConfig.x0(templateType));

        builder.f(interposedConfig.y0(wj1.c()));
        builder.m(interposedConfig.B0(pi1.c()));

        builder.e(eo1.d(
                interposedConfig.A0(kg1.c())
        ));

        if9 captureStageBuilder = if9.v0();
        captureStageBuilder.N(hh1.R,
                interposedConfig.u0(ak1.e())
        );

        captureStageBuilder.N(hh1.T,
                interposedConfig.z0(null)
        );
        captureStageBuilder.N(hh1.N,
                interposedConfig.C0(-1L)
        );
        builder.h(captureStageBuilder);

        builder.h(interposedConfig.v0());
    }
}
