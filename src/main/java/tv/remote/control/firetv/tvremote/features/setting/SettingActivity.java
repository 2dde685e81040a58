/*
 * Settings screen that wires each card in ActivitySettingBinding to a navigation action and
 * adjusts the window's colours and insets. onCreate sets the result, then runs setupWindow and
 * setupClickListeners; onResume shows or hides the premium card from the upgraded preference each
 * time the screen comes back to the foreground. Each card gets a local Function0 class whose
 * invoke calls performAction and returns Unit, registered through ViewKt.setThrottledClick with
 * the same 300L and 0.92f arguments. Hilt injection comes from Hilt_SettingActivity.
 */
package tv.remote.control.firetv.tvremote.features.setting;

import androidx.core.content.ContextCompat;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import tv.remote.control.firetv.tvremote.databinding.ActivitySettingBinding;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import unnamed.NavigationKt;
import tv.remote.control.firetv.tvremote.R;
import unnamed.ViewKt;
import unnamed.WindowUtils;

@AndroidEntryPoint
@SourceDebugExtension({"SMAP\nSettingActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SettingActivity.kt\ntv/remote/control/firetv/tvremote/features/setting/SettingActivity\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,60:1\n256#2,2:61\n256#2,2:63\n*S KotlinDebug\n*F\n+ 1 SettingActivity.kt\ntv/remote/control/firetv/tvremote/features/setting/SettingActivity\n*L\n48#1:61,2\n57#1:63,2\n*E\n"})
public final class SettingActivity extends Hilt_SettingActivity<ActivitySettingBinding> {
    public SettingActivity() {
        // Hands the base class the function that inflates ActivitySettingBinding.
        super(InflateActivityBindingFunction.instance);
    }

    private final void setupWindow() {
        // The navigation bar colour comes from a resource, resolved through ContextCompat against
        // this activity.
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.navigation_bar));
        Window window = getWindow();
        // getWindow is a platform call, so its result is null-checked before being passed to the
        // Kotlin helper; the message names the call in the exception.
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        WindowUtils.applyStatusBarInsets(window);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "getWindow(...)");
        WindowUtils.applyNavigationInsets(window2);
        View viewGuideForConnect = getBinding().viewGuideForConnect;
        Intrinsics.checkNotNullExpressionValue(viewGuideForConnect, "viewGuideForConnect");
        // 8 is View.GONE, which removes the guide card from layout; setupClickListeners still
        // attaches a listener to it.
        viewGuideForConnect.setVisibility(8);
    }

    private final void setupClickListeners() {
        // The binding is read once and reused for every card below.
        ActivitySettingBinding binding2 = getBinding();
        ConstraintLayout viewPremium = binding2.viewPremium;
        Intrinsics.checkNotNullExpressionValue(viewPremium, "viewPremium");
        // Local Function0 classes capture SettingActivity.this, so each click action runs against
        // this activity; super(0) records the lambda's arity of zero.
        class PremiumCardClickAction extends Lambda implements Function0 {
            public PremiumCardClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // invoke adapts the Function0 contract: it runs the side effect and returns
                // Unit.INSTANCE because Function0 must return an object.
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                // Opens the premium screen with false and the REQUEST_PREMIUM code, plus a no-op
                // callback.
                NavigationKt.navigateToPremium(SettingActivity.this, false, NavigationKt.REQUEST_PREMIUM, PremiumCardNoopAction.instance);
            }
        }
        ViewKt.setThrottledClick(viewPremium, 300L, 0.92f, new PremiumCardClickAction());
        MaterialCardView viewLanguage = binding2.viewLanguage;
        Intrinsics.checkNotNullExpressionValue(viewLanguage, "viewLanguage");
        // Language, FAQ, guide and premium actions pass a singleton no-op function as the last
        // navigation argument instead of creating one per click.
        class LanguageCardClickAction extends Lambda implements Function0 {
            public LanguageCardClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                NavigationKt.navigateToLanguage(SettingActivity.this, LanguageCardNoopAction.instance);
            }
        }
        ViewKt.setThrottledClick(viewLanguage, 300L, 0.92f, new LanguageCardClickAction());
        AppCompatImageView imgBack = binding2.imgBack;
        Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
        class BackButtonClickAction extends Lambda implements Function0 {
            public BackButtonClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                // Back only finishes the activity; the result set in onCreate is what the caller
                // receives.
                SettingActivity.this.finish();
            }
        }
        ViewKt.setThrottledClick(imgBack, 300L, 0.92f, new BackButtonClickAction());
        MaterialCardView viewFAQ = binding2.viewFAQ;
        Intrinsics.checkNotNullExpressionValue(viewFAQ, "viewFAQ");
        class FaqCardClickAction extends Lambda implements Function0 {
            public FaqCardClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                NavigationKt.navigateToFaq(SettingActivity.this, FaqCardNoopAction.instance);
            }
        }
        ViewKt.setThrottledClick(viewFAQ, 300L, 0.92f, new FaqCardClickAction());
        MaterialCardView viewReviewApp = binding2.viewReviewApp;
        Intrinsics.checkNotNullExpressionValue(viewReviewApp, "viewReviewApp");
        class ReviewCardClickAction extends Lambda implements Function0 {
            public ReviewCardClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                // Rating, sharing, contact and privacy actions go through the navigator object
                // rather than the NavigationKt helpers.
                SettingActivity.this.getNavigator().rateApp();
            }
        }
        ViewKt.setThrottledClick(viewReviewApp, 300L, 0.92f, new ReviewCardClickAction());
        MaterialCardView viewGuideForConnect = binding2.viewGuideForConnect;
        Intrinsics.checkNotNullExpressionValue(viewGuideForConnect, "viewGuideForConnect");
        class GuideCardClickAction extends Lambda implements Function0 {
            public GuideCardClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                // Registered like the other cards even though setupWindow hides this card with
                // GONE.
                NavigationKt.navigateToGuide(SettingActivity.this, GuideCardNoopAction.instance);
            }
        }
        ViewKt.setThrottledClick(viewGuideForConnect, 300L, 0.92f, new GuideCardClickAction());
        MaterialCardView viewShareApp = binding2.viewShareApp;
        Intrinsics.checkNotNullExpressionValue(viewShareApp, "viewShareApp");
        class ShareCardClickAction extends Lambda implements Function0 {
            public ShareCardClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                SettingActivity.this.getNavigator().shareApp();
            }
        }
        ViewKt.setThrottledClick(viewShareApp, 300L, 0.92f, new ShareCardClickAction());
        MaterialCardView viewContactUs = binding2.viewContactUs;
        Intrinsics.checkNotNullExpressionValue(viewContactUs, "viewContactUs");
        class ContactCardClickAction extends Lambda implements Function0 {
            public ContactCardClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                SettingActivity.this.getNavigator().contactSupport();
            }
        }
        ViewKt.setThrottledClick(viewContactUs, 300L, 0.92f, new ContactCardClickAction());
        MaterialCardView viewPrivacy = binding2.viewPrivacy;
        Intrinsics.checkNotNullExpressionValue(viewPrivacy, "viewPrivacy");
        class PrivacyCardClickAction extends Lambda implements Function0 {
            public PrivacyCardClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                SettingActivity.this.getNavigator().openPrivacyPolicy();
            }
        }
        ViewKt.setThrottledClick(viewPrivacy, 300L, 0.92f, new PrivacyCardClickAction());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base onCreate dispatches the context-available listener, so Hilt injection has
        // finished before the setup calls below.
        super.onCreate(savedInstanceState);
        // Any return from settings is reported OK: Main then asks for a review (once).
        setResult(RESULT_OK);
        setupWindow();
        // Listeners are attached once per activity instance, since onCreate runs once per
        // instance.
        setupClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on every resume, so an upgrade made on another screen, for example after
        // navigateToPremium, hides the card as soon as this screen returns.
        View viewPremium = getBinding().viewPremium;
        Intrinsics.checkNotNullExpressionValue(viewPremium, "viewPremium");
        // Upgraded true gives 8 (GONE) and false gives 0 (VISIBLE); the flag is read synchronously
        // through get().
        viewPremium.setVisibility(getLsPrefs().getUpgraded().get().booleanValue() ? 8 : 0);
    }
}
