/*
 * Shows the language picker and saves the chosen language. onCreate sets up the window and binds
 * the done button's visibility to visibilitySubject through a lifecycle-scoped subscription. It
 * then attaches the injected LanguageAdapter to the RecyclerView and wires the click handlers.
 * Tapping a row marks that language in the adapter. The done button writes the acceptance flag and
 * the selected language into the preferences object, then proceeds with navigation and finishes
 * the activity in the completion callback. Injected fields must be set before onCreate reaches the
 * setup methods.
 */
package tv.remote.control.firetv.tvremote.features.language;

import com.uber.autodispose.ObservableSubscribeProxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import tv.remote.control.firetv.tvremote.domain.model.Language;

import unnamed.NavigationKt;
import tv.remote.control.firetv.tvremote.databinding.ActivityLanguageBinding;
import unnamed.AppPrefs;
import androidx.core.content.ContextCompat;
import unnamed.LanguageAdapter;
import tv.remote.control.firetv.tvremote.R;
import unnamed.ViewKt;
import unnamed.WindowUtils;

@SourceDebugExtension({"SMAP\nLanguageActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LanguageActivity.kt\ntv/remote/control/firetv/tvremote/features/language/LanguageActivity\n+ 2 KotlinExtensions.kt\ncom/uber/autodispose/android/lifecycle/KotlinExtensionsKt\n+ 3 KotlinExtensions.kt\ncom/uber/autodispose/KotlinExtensions\n*L\n1#1,67:1\n44#2:68\n180#3:69\n*S KotlinDebug\n*F\n+ 1 LanguageActivity.kt\ntv/remote/control/firetv/tvremote/features/language/LanguageActivity\n*L\n41#1:68\n41#1:69\n*E\n"})
@AndroidEntryPoint
public final class LanguageActivity extends Hilt_LanguageActivity<ActivityLanguageBinding> {
    // Controls whether the done button is shown.
    @NonNull
    public final Subject<Boolean> visibilitySubject;
    @Inject
    public LanguageAdapter languageAdapter;
    @Inject
    public AppPrefs prefs;

    public LanguageActivity() {
        super(LanguageBindingInflater.INSTANCE);
        // BehaviorSubject replays its latest value to new subscribers, so the onCreate
        // subscription immediately receives true and shows the button.
        BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(true);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        visibilitySubject = subject;
    }

    private void setupRecyclerView() {
        ((ActivityLanguageBinding) getBinding()).recyclerLanguages.setAdapter(getLanguageAdapter());
    }

    private void setupDoneButton() {
        // A row tap only updates the adapter's selection; nothing is saved until done is tapped.
        getLanguageAdapter().setOnLanguageClick(((Function1<Language, Unit>) (language -> {
            Intrinsics.checkNotNullParameter(language, "it");
            getLanguageAdapter().selectLanguage(language);
            return Unit.INSTANCE;
        })));
        AppCompatImageView viewDone = ((ActivityLanguageBinding) getBinding()).viewDone;
        Intrinsics.checkNotNullExpressionValue(viewDone, "viewDone");
        // Repeated taps within the 300 ms window passed here are throttled, so the preferences are
        // written and navigation starts once per burst.
        ViewKt.setThrottledClick(viewDone, 300L, 0.92F, ((Function0) (() -> {
            getLsPrefs().getAcceptLanguage().set(true);
            // Saves the adapter's current selection at tap time, so the last tapped row wins.
            getLsPrefs().getLanguage2().set(getLanguageAdapter().getSelectedLanguage().getLanguage());
            // finish runs inside the completion callback, so this screen closes only after proceed
            // has handled navigation.
            NavigationKt.proceed(LanguageActivity.this, false, ((Function0) (() -> {
                finish();
                return Unit.INSTANCE;
            })));
            return Unit.INSTANCE;
        })));
    }

    // Bridges the Kotlin function to the subscriber callback, forwarding each emitted value
    // unchanged.
    private static void invokeSubscriber$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @NonNull
    public final LanguageAdapter getLanguageAdapter() {
        LanguageAdapter languageAdapter = this.languageAdapter;
        // The field stays null until Hilt injects it; an earlier access throws instead of
        // returning null.
        if (languageAdapter != null) {
            return languageAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            return null;
        }
    }

    @NonNull
    public final AppPrefs getPrefs() {
        AppPrefs appPrefs = this.prefs;
        if (appPrefs != null) {
            return appPrefs;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            return null;
        }
    }

    public final void setLanguageAdapter(@NonNull LanguageAdapter languageAdapter) {
        Intrinsics.checkNotNullParameter(languageAdapter, "<set-?>");
        this.languageAdapter = languageAdapter;
    }

    public final void setPrefs(@NonNull AppPrefs appPrefs) {
        Intrinsics.checkNotNullParameter(appPrefs, "<set-?>");
        this.prefs = appPrefs;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.navigation_bar));
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // Status bar insets and navigation insets are applied to the window separately.
        WindowUtils.applyStatusBarInsets(window);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "getWindow(...)");
        WindowUtils.applyNavigationInsets(window2);
        Observable<Boolean> visibility = this.visibilitySubject;
        AndroidLifecycleScopeProvider from = AndroidLifecycleScopeProvider.from(this);
        Intrinsics.checkExpressionValueIsNotNull(from, "AndroidLifecycleScopeProvider.from(this)");
        // AutoDispose ends the subscription at the lifecycle event that matches the current state,
        // so the callback cannot touch the binding after the activity is destroyed.
        Object scoped = visibility.as(AutoDispose.autoDisposable(from));
        Intrinsics.checkExpressionValueIsNotNull(scoped, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy<Boolean> subscribeProxy = (ObservableSubscribeProxy<Boolean>) scoped;
        final Function1 onVisibilityChanged = (Function1<Boolean, Unit>) (visible -> {
            View doneView = ((ActivityLanguageBinding) getBinding()).viewDone;
            Intrinsics.checkNotNull(visible);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden button still keeps its layout
            // space.
            doneView.setVisibility(visible ? 0 : 4);
            return Unit.INSTANCE;
        });
        subscribeProxy.subscribe((value) -> invokeSubscriber$lambda$0(onVisibilityChanged, value));
        // The adapter is attached before its click callback is set; both steps need the injected
        // adapter.
        setupRecyclerView();
        setupDoneButton();
    }
}
