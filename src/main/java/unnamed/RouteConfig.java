/*
 * AutoValue value class for a route setting: builder() fixes the id and a default priority, and
 * the route builder is optional.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
@RequiresApi(21)
public abstract class RouteConfig extends RouteConfigBase {

    @NonNull
    public static Builder builder(@NonNull String identifier) {
        // The id comes from the argument, and the priority starts at -1 unless the caller sets it.
        return new AutoValue_RouteConfig.Builder()
                .withId(identifier)
                .withPriority(-1);
    }

    @AutoValue.Builder
    public static abstract class Builder extends RouteConfigBase.Builder<Builder> {

        /**
         * Null is accepted, and getRoute() then returns null.
         */
        @NonNull public abstract Builder setRoute(@Nullable RouteSpec.Builder r);

        @NonNull @Override public abstract RouteConfig build();

    }

    @Nullable public abstract RouteSpec.Builder getRoute();

}
