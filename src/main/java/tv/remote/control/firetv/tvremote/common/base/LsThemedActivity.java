/*
 * Base activity that screens extend with a view-binding type. A subclass passes a function from
 * LayoutInflater to that type, and the binding is inflated lazily on the first getBinding call.
 * onCreate reads the stored theme id, applies the theme, sets the navigation bar colour,
 * subscribes to the stored language, then shows the binding's root. Each language value the
 * subscription emits flows through LocaleObserver and applyLocaleTo into updateLocale until the
 * lifecycle scope disposes the subscription. The injected fields must be set before onCreate,
 * because their getters throw while a field is still null.
 */
package tv.remote.control.firetv.tvremote.common.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import tv.remote.control.firetv.tvremote.domain.manager.PermissionManager;

import unnamed.BillingManager;
import unnamed.ExternalLinkLauncher;
import unnamed.ThemeApplier;
import io.reactivex.Observable;
import unnamed.AppPrefs;
import tv.remote.control.firetv.tvremote.R;

/**
 * VB is the binding type that getBinding returns and whose root becomes the content view.
 */
@SourceDebugExtension("SMAP\nLsThemedActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LsThemedActivity.kt\ntv/remote/control/firetv/tvremote/common/base/LsThemedActivity\n+ 2 KotlinExtensions.kt\ncom/uber/autodispose/android/lifecycle/KotlinExtensionsKt\n+ 3 KotlinExtensions.kt\ncom/uber/autodispose/KotlinExtensions\n*L\n1#1,69:1\n44#2:70\n180#3:71\n*S KotlinDebug\n*F\n+ 1 LsThemedActivity.kt\ntv/remote/control/firetv/tvremote/common/base/LsThemedActivity\n*L\n50#1:70\n50#1:71\n*E\n")
public abstract class LsThemedActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Invoked at most once, by BindingProvider, when the lazy binding is first read.
     */
    @NonNull
    public final Function1<LayoutInflater, VB> bindingInflater;

    /**
     * Stays null until field injection sets it; getBillingManager throws until then.
     */
    @Inject
    public BillingManager billingManager;
    /**
     * Kotlin's lazy runs BindingProvider on the first getValue and returns the same binding
     * afterwards, so every getBinding call in one activity shares one view tree.
     */
    @NonNull
    private final Lazy binding = LazyKt.lazy(new BindingProvider());

    /**
     * Read through getNavigator, which throws while this is unset.
     */
    @Inject
    public ExternalLinkLauncher navigator;

    /**
     * Read through getPermissionManager, which throws while this is unset.
     */
    @Inject
    public PermissionManager permissionManager;

    /**
     * Read through getLsPrefs for the theme id and the language stream in onCreate, so it must be
     * injected before onCreate runs.
     */
    @Inject
    public AppPrefs prefs;

    /**
     * Feeds the lazy binding: calls the subclass's inflater with this activity's LayoutInflater.
     */
    private final class BindingProvider extends Lambda<VB> implements Function0<VB> {
        BindingProvider() {
            super(0);
        }

        @Override
        @NonNull
        public final VB invoke() {
            Function1<LayoutInflater, VB> bindingInflater = LsThemedActivity.this.getBindingInflater();
            LayoutInflater layoutInflaterGetLayoutInflater = LsThemedActivity.this.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflaterGetLayoutInflater, "getLayoutInflater(...)");
            return (VB) bindingInflater.invoke(layoutInflaterGetLayoutInflater);
        }
    }

    /**
     * Adapts each emitted language string into a call to updateLocale through the static
     * applyLocaleTo bridge.
     */
    private final class LocaleObserver extends Lambda implements Function1 {
        LocaleObserver() {
            super(1);
        }

        public final void applyLocale(String str) {
            LsThemedActivity<VB> activity = LsThemedActivity.this;
            // A null emission throws a NullPointerException here, before any locale is built.
            Intrinsics.checkNotNull(str);
            LsThemedActivity.applyLocaleTo(activity, str);
        }

        @Override
        public Object invoke(Object obj) {
            applyLocale((String) obj);
            // Function1 requires a return value, so Unit stands in for the void result.
            return Unit.INSTANCE;
        }
    }

    /**
     * A null function fails immediately with a NullPointerException. The cast only fixes the
     * wildcard types; the function is called only with a LayoutInflater, and its result is used as
     * a VB.
     */
    public LsThemedActivity(@NonNull Function1<? super LayoutInflater, ? extends VB> function1) {
        Intrinsics.checkNotNullParameter(function1, "bindingInflater");
        this.bindingInflater = (Function1<LayoutInflater, VB>) (Function1) function1;
    }

    /**
     * Static bridge that lets LocaleObserver reach updateLocale on the outer activity.
     */
    public static final void applyLocaleTo(LsThemedActivity lsThemedActivity, String str) {
        lsThemedActivity.updateLocale(str);
    }

    // Re-applies the locale whenever the stored language changes, for as long as the activity lives.
    private final void observeLocaleChanges() {
        // Subscribes to the stored language preference as an Observable of language strings.
        Observable<String> languageChanges = getLsPrefs().getLanguage2().asObservable();
        Intrinsics.checkNotNullExpressionValue(languageChanges, "asObservable(...)");
        // Because the subscription is made in onCreate, AutoDispose's lifecycle provider disposes
        // it at the matching onDestroy, so a destroyed activity is never updated.
        AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(this);
        Intrinsics.checkNotNullExpressionValue(scopeProvider, "AndroidLifecycleScopeProvider.from(this)");
        Object converted = languageChanges.as(AutoDispose.autoDisposable(scopeProvider));
        Intrinsics.checkNotNullExpressionValue(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy<String> subscribeProxy = (ObservableSubscribeProxy<String>) converted;
        Function1 onLanguage = new LocaleObserver();
        // Only a success consumer is passed; each value goes through the static helper into
        // LocaleObserver.
        subscribeProxy.subscribe(value -> observeLocaleChanges$lambda$0(onLanguage, value));
    }

    private static final void observeLocaleChanges$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(obj);
    }

    @NonNull
    public final BillingManager getBillingManager() {
        // Throws UninitializedPropertyAccessException if injection has not run; the return after
        // it is never reached.
        BillingManager billingManager = this.billingManager;
        if (billingManager != null) {
            return billingManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingManager");
        return null;
    }

    @NonNull
    public final VB getBinding() {
        return (VB) this.binding.getValue();
    }

    @NonNull
    public final Function1<LayoutInflater, VB> getBindingInflater() {
        return this.bindingInflater;
    }

    @NonNull
    public final AppPrefs getLsPrefs() {
        AppPrefs devicePrefs = this.prefs;
        if (devicePrefs != null) {
            return devicePrefs;
        }
        // The error message names lsPrefs even though the backing field is prefs.
        Intrinsics.throwUninitializedPropertyAccessException("lsPrefs");
        return null;
    }

    @NonNull
    public final ExternalLinkLauncher getNavigator() {
        ExternalLinkLauncher externalLinkLauncher = this.navigator;
        if (externalLinkLauncher != null) {
            return externalLinkLauncher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    @NonNull
    public final PermissionManager getPermissionManager() {
        PermissionManager permissionManager = this.permissionManager;
        if (permissionManager != null) {
            return permissionManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
        return null;
    }

    /**
     * Builds the locale from the string, for example "ar", and makes it the process-wide default.
     * It then copies the current configuration rather than editing the live one, sets the locale
     * and its layout direction (right-to-left for "ar"), and pushes the copy into this activity's
     * resources.
     */
    public final void updateLocale(String str) {
        Locale locale = new Locale(str);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        getApplicationContext().createConfigurationContext(configuration);
    }

    public final void setBillingManager(@NonNull BillingManager billingManager) {
        // Kotlin's parameter check throws a NullPointerException for null, so a setter cannot
        // clear an injected field.
        Intrinsics.checkNotNullParameter(billingManager, "<set-?>");
        this.billingManager = billingManager;
    }

    public final void setLsPrefs(@NonNull AppPrefs devicePrefs) {
        Intrinsics.checkNotNullParameter(devicePrefs, "<set-?>");
        this.prefs = devicePrefs;
    }

    public final void setNavigator(@NonNull ExternalLinkLauncher externalLinkLauncher) {
        Intrinsics.checkNotNullParameter(externalLinkLauncher, "<set-?>");
        this.navigator = externalLinkLauncher;
    }

    public final void setPermissionManager(@NonNull PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(permissionManager, "<set-?>");
        this.permissionManager = permissionManager;
    }

    /**
     * super.onCreate runs first; the prefs read that follows needs the injected fields already in
     * place.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Integer num = (Integer) getLsPrefs().getThemeId().get();
        // A theme id of 1 applies the alternate theme before the base theme. A null id or any
        // other value applies only the base theme, and every path ends with applyTheme.
        if (num != null && num.intValue() == 1) {
            ThemeApplier.applyAlternateTheme(this);
            ThemeApplier.applyTheme(this);
        }
        ThemeApplier.applyTheme(this);
        getWindow().setNavigationBarColor(getColor(R.color.navigation_bar));
        observeLocaleChanges();
        // This is normally the first getBinding call, so inflation happens here, after the theme
        // and locale setup above.
        setContentView(getBinding().getRoot());
    }
}
