/*
 * Resolves the app's color palette from Android color resources and picks a light or dark variant
 * for each color. Construction reads the stored theme id from AppPrefs and wraps it in a Theme. On
 * the first read of each color, the Theme calls back into the matching get method here with that
 * id. Those methods use the light resource for id 0, the dark one for id 1, and DarkMode for any
 * other id. updateTheme swaps in a new Theme, which is how cached colors get re-read. Companion
 * maps a palette index straight to a dark color without a manager.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import android.content.Context;

import androidx.core.content.ContextCompat;
import tv.remote.control.firetv.tvremote.R;

import androidx.annotation.ColorRes;

import java.util.List;

@Singleton
public final class ThemeManager {
    /**
     * Only resolveColor reads it, to turn resource ids into color ints.
     */
    @NotNull
    public final Context context;
    /**
     * Source of the stored theme id, read at construction and again by updateTheme(-1).
     */
    @NotNull
    public final AppPrefs lsPrefs;
    /**
     * Replaced as a whole by updateTheme; because a Theme caches each color on first read, a
     * DarkMode change only shows in colors that have not been read yet, until a new Theme is made.
     */
    @NotNull
    public Theme theme;
    /**
     * updateTheme compares against the literal -1 to mean reload from preferences.
     */
    public static final int THEME_UNSPECIFIED = -1;
    /**
     * In the get methods here only ids 0 and 1 choose a fixed variant; 2 to 12 behave like any
     * other id and follow DarkMode.
     */
    public static final int THEME_0 = 0;
    public static final int THEME_1 = 1;
    public static final int THEME_2 = 2;
    public static final int THEME_3 = 3;
    public static final int THEME_4 = 4;
    public static final int THEME_5 = 5;
    public static final int THEME_6 = 6;
    public static final int THEME_7 = 7;
    public static final int THEME_8 = 8;
    public static final int THEME_9 = 9;
    public static final int THEME_10 = 10;
    public static final int THEME_11 = 11;
    public static final int THEME_12 = 12;
    /**
     * Same value as THEME_12, so the two cannot be told apart at runtime.
     */
    public static final int THEME_12_ALIAS = 12;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Inject
    public ThemeManager(@NotNull Context context, @NotNull AppPrefs lsPrefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lsPrefs, "lsPrefs");
        this.context = context;
        this.lsPrefs = lsPrefs;
        // Read synchronously from preferences; the stored value is unboxed through Number.
        int n = ((Number)lsPrefs.getThemeId().get()).intValue();
        // Passing this while still constructing works because Theme's constructor only stores the
        // reference and sets up lazy values, resolving no color yet.
        this.theme = new Theme(n, this);
    }

    // 0 picks the light variant, 1 the dark one, any other value follows DarkMode
    public final int getPrimary(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.PRIMARY_DARK : R.color.PRIMARY_LIGHT) : this.resolveColor(R.color.PRIMARY_DARK)) : this.resolveColor(R.color.PRIMARY_LIGHT);
    }

    /**
     * Same 0/1/other rule as getPrimary. For example, id 5 with DarkMode on gives
     * PRIMARY_VARIANT_DARK, and with it off gives PRIMARY_VARIANT_LIGHT.
     */
    public final int getPrimaryVariant(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.PRIMARY_VARIANT_DARK : R.color.PRIMARY_VARIANT_LIGHT) : this.resolveColor(R.color.PRIMARY_VARIANT_DARK)) : this.resolveColor(R.color.PRIMARY_VARIANT_LIGHT);
    }

    /**
     * Example: id 0 always gives SECONDARY_LIGHT, even while DarkMode is enabled.
     */
    public final int getSecondary(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.SECONDARY_DARK : R.color.SECONDARY_LIGHT) : this.resolveColor(R.color.SECONDARY_DARK)) : this.resolveColor(R.color.SECONDARY_LIGHT);
    }

    public final int getSecondaryVariant(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.SECONDARY_VARIANT_DARK : R.color.SECONDARY_VARIANT_LIGHT) : this.resolveColor(R.color.SECONDARY_VARIANT_DARK)) : this.resolveColor(R.color.SECONDARY_VARIANT_LIGHT);
    }

    /**
     * Example: id 1 gives BACKGROUND_DARK whatever DarkMode says; id -1 with DarkMode off gives
     * BACKGROUND_LIGHT.
     */
    public final int getBackground(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.BACKGROUND_DARK : R.color.BACKGROUND_LIGHT) : this.resolveColor(R.color.BACKGROUND_DARK)) : this.resolveColor(R.color.BACKGROUND_LIGHT);
    }

    public final int getSurface(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.SURFACE_DARK : R.color.SURFACE_LIGHT) : this.resolveColor(R.color.SURFACE_DARK)) : this.resolveColor(R.color.SURFACE_LIGHT);
    }

    public final int getError(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.ERROR_DARK : R.color.ERROR_LIGHT) : this.resolveColor(R.color.ERROR_DARK)) : this.resolveColor(R.color.ERROR_LIGHT);
    }

    public final int getOnPrimary(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.ON_PRIMARY_DARK : R.color.ON_PRIMARY_LIGHT) : this.resolveColor(R.color.ON_PRIMARY_DARK)) : this.resolveColor(R.color.ON_PRIMARY_LIGHT);
    }

    public final int getOnSecondary(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.ON_SECONDARY_DARK : R.color.ON_SECONDARY_LIGHT) : this.resolveColor(R.color.ON_SECONDARY_DARK)) : this.resolveColor(R.color.ON_SECONDARY_LIGHT);
    }

    public final int getOnBackground(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.ON_BACKGROUND_DARK : R.color.ON_BACKGROUND_LIGHT) : this.resolveColor(R.color.ON_BACKGROUND_DARK)) : this.resolveColor(R.color.ON_BACKGROUND_LIGHT);
    }

    public final int getOnSurface(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.ON_SURFACE_DARK : R.color.ON_SURFACE_LIGHT) : this.resolveColor(R.color.ON_SURFACE_DARK)) : this.resolveColor(R.color.ON_SURFACE_LIGHT);
    }

    public final int getOnError(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.ON_ERROR_DARK : R.color.ON_ERROR_LIGHT) : this.resolveColor(R.color.ON_ERROR_DARK)) : this.resolveColor(R.color.ON_ERROR_LIGHT);
    }

    /**
     * Theme's onDisabled color comes from this method.
     */
    public final int getOnErrorVariant(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.ON_ERROR_VARIANT_DARK : R.color.ON_ERROR_VARIANT_LIGHT) : this.resolveColor(R.color.ON_ERROR_VARIANT_DARK)) : this.resolveColor(R.color.ON_ERROR_VARIANT_LIGHT);
    }

    /**
     * Every branch names ON_DEFAULT, so neither colorId nor DarkMode changes the result.
     */
    public final int getOnDefault(int colorId) {
        return colorId != 0 ? (colorId != 1 ? this.resolveColor(DarkMode.isEnabled() ? R.color.ON_DEFAULT : R.color.ON_DEFAULT) : this.resolveColor(R.color.ON_DEFAULT)) : this.resolveColor(R.color.ON_DEFAULT);
    }

    public static void updateTheme$default(ThemeManager themeManager, int n, int n2, Object object) {
        // Bit 1 of n2 substitutes -1, so calling without an index reloads the stored theme.
        if ((n2 & 1) != 0) {
            n = -1;
        }
        themeManager.updateTheme(n);
    }

    // -1 reloads the theme stored in the preferences
    public final void updateTheme(int themeIndex) {
        // A fresh Theme is built even for the current index, which drops all cached colors and
        // re-resolves them under the present DarkMode state.
        this.theme = themeIndex != -1 ? new Theme(themeIndex, this) : new Theme(((Number)this.lsPrefs.getThemeId().get()).intValue(), this);
    }

    /**
     * Every color get method ends here, returning the packed ARGB int that ContextCompat resolves
     * for the current context.
     */
    public final int resolveColor(@ColorRes int resId) {
        return ContextCompat.getColor(this.context, resId);
    }

    @NotNull
    public final Theme getTheme() {
        return this.theme;
    }

    /**
     * Holds a theme id and the manager and resolves each color lazily through Kotlin's default
     * synchronized lazy, so each value is computed at most once per Theme. Equality and hashing
     * use only the id and the manager, not the resolved colors.
     */
    public static final class Theme {
        public final int theme;
        @NotNull
        public final ThemeManager colorManager;
        @NotNull
        public final Lazy colors$delegate;
        @NotNull
        public final Lazy defaultColor$delegate;
        @NotNull
        public final Lazy primary$delegate;
        @NotNull
        public final Lazy primaryVariant$delegate;
        @NotNull
        public final Lazy secondary$delegate;
        @NotNull
        public final Lazy secondaryVariant$delegate;
        @NotNull
        public final Lazy background$delegate;
        @NotNull
        public final Lazy surface$delegate;
        @NotNull
        public final Lazy error$delegate;
        @NotNull
        public final Lazy onPrimary$delegate;
        @NotNull
        public final Lazy onSecondary$delegate;
        @NotNull
        public final Lazy onBackground$delegate;
        @NotNull
        public final Lazy onSurface$delegate;
        @NotNull
        public final Lazy onError$delegate;
        @NotNull
        public final Lazy onDisabled$delegate;

        public Theme(int theme, @NotNull ThemeManager colorManager) {
            Intrinsics.checkNotNullParameter(colorManager, "colorManager");
            this.theme = theme;
            this.colorManager = colorManager;
            // List order is fixed: 0 default, 1 primary, 2 primaryVariant, 3 onPrimary, 4
            // onSecondary, 5 onBackground, 6 background, 7 surface, 8 error, 9 onSurface, 10
            // onError, 11 onDisabled, 12 secondary, 13 secondaryVariant. This matches the indices
            // in Companion.getColorResource, so the two must be changed together. Reading the list
            // forces all fourteen lazy colors.
            this.colors$delegate = LazyKt.lazy(() -> CollectionsKt.listOf(new Integer[]{this.getDefaultColor(), this.getPrimary(), this.getPrimaryVariant(), this.getOnPrimary(), this.getOnSecondary(), this.getOnBackground(), this.getBackground(), this.getSurface(), this.getError(), this.getOnSurface(), this.getOnError(), this.getOnDisabled(), this.getSecondary(), this.getSecondaryVariant()}));
            this.defaultColor$delegate = LazyKt.lazy(() -> this.colorManager.getOnDefault(this.theme));
            this.primary$delegate = LazyKt.lazy(() -> this.colorManager.getPrimary(this.theme));
            this.primaryVariant$delegate = LazyKt.lazy(() -> this.colorManager.getPrimaryVariant(this.theme));
            this.secondary$delegate = LazyKt.lazy(() -> this.colorManager.getSecondary(this.theme));
            this.secondaryVariant$delegate = LazyKt.lazy(() -> this.colorManager.getSecondaryVariant(this.theme));
            this.background$delegate = LazyKt.lazy(() -> this.colorManager.getBackground(this.theme));
            this.surface$delegate = LazyKt.lazy(() -> this.colorManager.getSurface(this.theme));
            this.error$delegate = LazyKt.lazy(() -> this.colorManager.getError(this.theme));
            this.onPrimary$delegate = LazyKt.lazy(() -> this.colorManager.getOnPrimary(this.theme));
            this.onSecondary$delegate = LazyKt.lazy(() -> this.colorManager.getOnSecondary(this.theme));
            this.onBackground$delegate = LazyKt.lazy(() -> this.colorManager.getOnBackground(this.theme));
            this.onSurface$delegate = LazyKt.lazy(() -> this.colorManager.getOnSurface(this.theme));
            this.onError$delegate = LazyKt.lazy(() -> this.colorManager.getOnError(this.theme));
            // onDisabled is resolved through getOnErrorVariant.
            this.onDisabled$delegate = LazyKt.lazy(() -> this.colorManager.getOnErrorVariant(this.theme));
        }

        public final int component1() {
            return this.theme;
        }

        @NotNull
        public final ThemeManager component2() {
            return this.colorManager;
        }

        @NotNull
        public final Theme copy(int theme, @NotNull ThemeManager colorManager) {
            Intrinsics.checkNotNullParameter(colorManager, "colorManager");
            return new Theme(theme, colorManager);
        }

        /**
         * Bit 1 of n2 keeps this theme id and bit 2 keeps this manager; n2 = 3 yields a Theme
         * equal to theme.
         */
        public static Theme copy$default(Theme theme, int n, ThemeManager themeManager, int n2, Object object) {
            if ((n2 & 1) != 0) {
                n = theme.theme;
            }
            if ((n2 & 2) != 0) {
                themeManager = theme.colorManager;
            }
            return theme.copy(n, themeManager);
        }

        @Override
        @NotNull
        public String toString() {
            return "Theme(theme=" + this.theme + ", colorManager=" + this.colorManager + ')';
        }

        @Override
        public int hashCode() {
            // Example: theme id 2 gives 2 * 31 plus the manager's hash.
            int result = Integer.hashCode(this.theme);
            result = result * 31 + this.colorManager.hashCode();
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Theme)) {
                return false;
            }
            Theme theme = (Theme)other;
            // Compared by id and then by manager, so two Themes with the same id but different
            // managers are not equal.
            if (this.theme != theme.theme) {
                return false;
            }
            if (!Intrinsics.areEqual(this.colorManager, theme.colorManager)) {
                return false;
            }
            return true;
        }

        public final int getPrimary() {
            return (Integer)this.primary$delegate.getValue();
        }

        public final int getPrimaryVariant() {
            return (Integer)this.primaryVariant$delegate.getValue();
        }

        public final int getSecondary() {
            return (Integer)this.secondary$delegate.getValue();
        }

        public final int getSecondaryVariant() {
            return (Integer)this.secondaryVariant$delegate.getValue();
        }

        public final int getBackground() {
            return (Integer)this.background$delegate.getValue();
        }

        public final int getSurface() {
            return (Integer)this.surface$delegate.getValue();
        }

        public final int getError() {
            return (Integer)this.error$delegate.getValue();
        }

        public final int getOnPrimary() {
            return (Integer)this.onPrimary$delegate.getValue();
        }

        public final int getOnSecondary() {
            return (Integer)this.onSecondary$delegate.getValue();
        }

        public final int getOnBackground() {
            return (Integer)this.onBackground$delegate.getValue();
        }

        public final int getOnSurface() {
            return (Integer)this.onSurface$delegate.getValue();
        }

        public final int getOnError() {
            return (Integer)this.onError$delegate.getValue();
        }

        public final int getOnDisabled() {
            return (Integer)this.onDisabled$delegate.getValue();
        }

        public final List<Integer> getColors() {
            // Built once on the first call; later calls return the same list.
            return (List)this.colors$delegate.getValue();
        }

        public final int getDefaultColor() {
            return (Integer)this.defaultColor$delegate.getValue();
        }

        @Nullable
        public final Integer getColorAt(int index) {
            // getOrNull returns null for indices below 0 or above 13 instead of throwing; index 1
            // gives the primary color, and index 14 gives null.
            return CollectionsKt.getOrNull(this.getColors(), index);
        }
    }

    public static final class Companion {
        /**
         * The marker only separates this overload; it delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Maps a palette index to its dark-variant color, ignoring DarkMode and the stored theme;
         * index 11 gives ON_ERROR_VARIANT_DARK, the same resource Theme uses for onDisabled.
         */
        @Nullable
        public final Integer getColorResource(@NotNull Context context, int colorId) {
            Intrinsics.checkNotNullParameter(context, "context");
            switch (colorId) {
                case 0: {
                    return ContextCompat.getColor(context, R.color.ON_DEFAULT);
                }
                case 1: {
                    return ContextCompat.getColor(context, R.color.PRIMARY_DARK);
                }
                case 2: {
                    return ContextCompat.getColor(context, R.color.PRIMARY_VARIANT_DARK);
                }
                case 3: {
                    return ContextCompat.getColor(context, R.color.ON_PRIMARY_DARK);
                }
                case 4: {
                    return ContextCompat.getColor(context, R.color.ON_SECONDARY_DARK);
                }
                case 5: {
                    return ContextCompat.getColor(context, R.color.ON_BACKGROUND_DARK);
                }
                // Listed out of order, but the switch matches by value, so its position does not
                // matter.
                case 12: {
                    return ContextCompat.getColor(context, R.color.SECONDARY_DARK);
                }
                case 6: {
                    return ContextCompat.getColor(context, R.color.BACKGROUND_DARK);
                }
                case 7: {
                    return ContextCompat.getColor(context, R.color.SURFACE_DARK);
                }
                case 8: {
                    return ContextCompat.getColor(context, R.color.ERROR_DARK);
                }
                case 9: {
                    return ContextCompat.getColor(context, R.color.ON_SURFACE_DARK);
                }
                case 10: {
                    return ContextCompat.getColor(context, R.color.ON_ERROR_DARK);
                }
                case 11: {
                    return ContextCompat.getColor(context, R.color.ON_ERROR_VARIANT_DARK);
                }
                case 13: {
                    return ContextCompat.getColor(context, R.color.SECONDARY_VARIANT_DARK);
                }
            }
            // Any index outside 0 to 13, such as -1 or 14, returns null.
            return null;
        }
    }
}
