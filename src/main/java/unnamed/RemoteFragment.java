/*
 * Hosts one device-specific remote screen as a child fragment and swaps it whenever the connected
 * device changes. After the view exists, initObservable subscribes to the app's device-state
 * stream, and every distinct emission calls updateDeviceState. That method maps the connected
 * device type to a tab index and pushes it into tabSubject. A second subscription turns each
 * distinct index into the matching child fragment and replaces the container with it. Child
 * fragments are created lazily once and reused, and onDeviceActionClicked sends the single action
 * button to the fragment for the current device type.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tv.remote.control.firetv.tvremote.R;
import tv.remote.control.firetv.tvremote.databinding.FragmentRemoteBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.connectsdk.device.ConnectableDevice;

import tv.remote.control.firetv.tvremote.common.App;
import tv.remote.control.firetv.tvremote.domain.model.Device;

@AndroidEntryPoint
@SourceDebugExtension({"SMAP\nRemoteFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemoteFragment.kt\ntv/remote/control/firetv/tvremote/features/main/remote/RemoteFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,143:1\n256#2,2:144\n*S KotlinDebug\n*F\n+ 1 RemoteFragment.kt\ntv/remote/control/firetv/tvremote/features/main/remote/RemoteFragment\n*L\n69#1:144,2\n*E\n"})
public final class RemoteFragment extends Hilt_RemoteFragment<FragmentRemoteBinding> {
    // Indexes 0 to 6 select the Roku, Samsung, Chromecast, Fire TV, Vizio, LG and other remotes in
    // TabChangeAction. updateDeviceState emits the same numbers as literals, so a renumbering here
    // must be made there too.
    public static final int TAB_5 = 5;
    public static final int TAB_3 = 3;
    public static final int TAB_6 = 6;
    public static final int TAB_0 = 0;
    public static final int TAB_1 = 1;
    public static final int TAB_2 = 2;
    public static final int TAB_4 = 4;
    // Companion2 declares no members, so this instance carries no behaviour.
    @NotNull
    public static final RemoteFragment.Companion2 companion = new RemoteFragment.Companion2(null);
    // Each delegate runs its factory on first getValue and then returns that same instance.
    // Repeated tab switches therefore re-add one existing fragment per device type instead of
    // building new ones.
    @NotNull
    public final Lazy rokuFragment$delegate = LazyKt.lazy(RemoteFragment.RokuFragmentFactory.INSTANCE);
    @NotNull
    public final Lazy samsungFragment$delegate = LazyKt.lazy(RemoteFragment.SamsungFragmentFactory.INSTANCE);
    @NotNull
    public final Lazy chromecastFragment$delegate = LazyKt.lazy(RemoteFragment.ChromecastFragmentFactory.INSTANCE);
    @NotNull
    public final Lazy fireTvFragment$delegate = LazyKt.lazy(RemoteFragment.FireTvFragmentFactory.INSTANCE);
    @NotNull
    public final Lazy vizioFragment$delegate = LazyKt.lazy(RemoteFragment.VizioFragmentFactory.INSTANCE);
    @NotNull
    public final Lazy lgFragment$delegate = LazyKt.lazy(RemoteFragment.LgFragmentFactory.INSTANCE);
    @NotNull
    public final Lazy otherFragment$delegate = LazyKt.lazy(RemoteFragment.OtherFragmentFactory.INSTANCE);
    // A PublishSubject replays nothing, so an index pushed before initObservable subscribes is
    // lost. Only emissions after onViewCreated can change the shown child.
    @NotNull
    public final Subject<Integer> tabSubject;

    // Must run after the view is created, because getViewLifecycleOwner throws while the fragment
    // has no view, so onViewCreated is the caller. The whole setup is wrapped in
    // runCatchingOrNull.
    private final void initObservable() {
        @SourceDebugExtension({"SMAP\nRemoteFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemoteFragment.kt\ntv/remote/control/firetv/tvremote/features/main/remote/RemoteFragment$initObservable$1\n+ 2 KotlinExtensions.kt\ncom/uber/autodispose/android/lifecycle/KotlinExtensionsKt\n+ 3 KotlinExtensions.kt\ncom/uber/autodispose/KotlinExtensions\n*L\n1#1,143:1\n54#2:144\n54#2:146\n180#3:145\n180#3:147\n*S KotlinDebug\n*F\n+ 1 RemoteFragment.kt\ntv/remote/control/firetv/tvremote/features/main/remote/RemoteFragment$initObservable$1\n*L\n79#1:144\n85#1:146\n79#1:145\n85#1:147\n*E\n"})
        final class InitObservableAction extends Lambda<Disposable> implements Function0<Disposable> {
            public InitObservableAction() {
                super(0);
            }

            // forwardDevice and forwardTab adapt a Kotlin Function1 to the Rx consumer lambdas
            // below, checking that the function itself is non-null before invoking it with the
            // emitted value.
            public static final void forwardDevice(Function1 $tmp0, Object value) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                $tmp0.invoke(value);
            }

            public static final void forwardTab(Function1 $tmp0, Object value) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                $tmp0.invoke(value);
            }

            // Builds two auto-disposing subscriptions, device state first and then tab index, and
            // returns the tab subscription's Disposable. The device one is not kept, since
            // AutoDispose ends both at the view's ON_DESTROY.
            @Override
            @Nullable
            public final Disposable invoke() {
                App.Companion appCompanion = App.Companion;
                // distinctUntilChanged drops a device value equal to the previous one. observeOn
                // moves delivery to the main thread, where the fragment transactions triggered
                // downstream must run.
                Observable deviceUpdates = appCompanion.getInstance().getConfigApp().deviceState().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkNotNullExpressionValue(deviceUpdates, "observeOn(...)");
                // The view lifecycle is used rather than the fragment's own. Subscriptions made on
                // a recreated view are therefore scoped to that view and not stacked on older
                // ones.
                LifecycleOwner owner = RemoteFragment.this.getViewLifecycleOwner();
                // Both subscriptions are bound to the view's ON_DESTROY, so they last through pause and stop
                // and keep driving the child fragment until the fragment's view is destroyed.
                Lifecycle.Event untilEvent = Lifecycle.Event.ON_DESTROY;
                AndroidLifecycleScopeProvider provider = AndroidLifecycleScopeProvider.from(owner, untilEvent);
                Intrinsics.checkExpressionValueIsNotNull(provider, "AndroidLifecycleScopePro\u2026er.from(this, untilEvent)");
                // as(autoDisposable) wraps the stream in a subscribe proxy that disposes itself
                // when the provider's lifecycle reaches ON_DESTROY.
                Object deviceProxy = deviceUpdates.as(AutoDispose.autoDisposable(provider));
                Intrinsics.checkExpressionValueIsNotNull(deviceProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
                ObservableSubscribeProxy deviceSubscriber = (ObservableSubscribeProxy) deviceProxy;
                // The handler ignores the emitted Device and re-reads the connected device from
                // the config in updateDeviceState. The stream acts only as a trigger.
                Function1 deviceHandler = new RemoteFragment.DeviceSelectionHandler(RemoteFragment.this);
                deviceSubscriber.subscribe(value -> forwardDevice(deviceHandler, value));
                // distinctUntilChanged on the tab stream means a repeated index does not replace
                // the child again. For example, two Roku emissions give 0, 0, and only the first
                // triggers a transaction.
                Observable tabUpdates = RemoteFragment.subjectOf(RemoteFragment.this).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkNotNullExpressionValue(tabUpdates, "observeOn(...)");
                AndroidLifecycleScopeProvider tabProvider = AndroidLifecycleScopeProvider.from(owner, untilEvent);
                Intrinsics.checkExpressionValueIsNotNull(tabProvider, "AndroidLifecycleScopePro\u2026er.from(this, untilEvent)");
                Object tabProxy = tabUpdates.as(AutoDispose.autoDisposable(tabProvider));
                Intrinsics.checkExpressionValueIsNotNull(tabProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
                ObservableSubscribeProxy tabSubscriber = (ObservableSubscribeProxy) tabProxy;
                Function1 tabHandler = new RemoteFragment.TabSelectionHandler(RemoteFragment.this);
                // Subscribing here makes tab indexes flow, and each one reaches TabChangeAction
                // through TabSelectionHandler.
                return tabSubscriber.subscribe(value -> forwardTab(tabHandler, value));
            }
        }
        // The action is invoked through runCatchingOrNull, and any returned Disposable is
        // discarded here.
        DeviceExtensionsKt.runCatchingOrNull(new InitObservableAction());
    }

    // These getters create the child fragment on first call, so onDeviceActionClicked can
    // instantiate a fragment that has not been shown yet.
    public final RemoteRokuFragment getRokuFragment() {
        return (RemoteRokuFragment)this.rokuFragment$delegate.getValue();
    }

    public final RemoteSamsungFragment getSamsungFragment() {
        return (RemoteSamsungFragment)this.samsungFragment$delegate.getValue();
    }

    public final RemoteChromecastFragment getChromecastFragment() {
        return (RemoteChromecastFragment)this.chromecastFragment$delegate.getValue();
    }

    public final RemoteFireTvFragment getFireTvFragment() {
        return (RemoteFireTvFragment)this.fireTvFragment$delegate.getValue();
    }

    public final RemoteVizioFragment getVizioFragment() {
        return (RemoteVizioFragment)this.vizioFragment$delegate.getValue();
    }

    public final RemoteLgFragment getLgFragment() {
        return (RemoteLgFragment)this.lgFragment$delegate.getValue();
    }

    public final RemoteOtherFragment getOtherFragment() {
        return (RemoteOtherFragment)this.otherFragment$delegate.getValue();
    }

    // Runs on every onResume, so the ad view is hidden again each time the screen returns to the
    // foreground.
    private final void hideAd() {
        View adView = this.getBinding().viewAd;
        Intrinsics.checkNotNullExpressionValue(adView, "viewAd");
        // 8 is View.GONE, so the ad view also stops taking layout space.
        adView.setVisibility(8);
    }

    // Checks run in a fixed order. Without premium the paywall shows first, then a
    // missing device shows the no-device dialog; only after both is the action routed by device
    // type.
    public final void onDeviceActionClicked() {
        App.Companion appCompanion = App.Companion;
        // The upgraded preference is unboxed from a Boolean. The paywall branch wins whenever it
        // is false, whatever device is connected.
        if (!(Boolean) appCompanion.getInstance().getPrefs().getUpgraded().get()) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                NavigationKt.navigateToPremium(activity, false, NavigationKt.REQUEST_PREMIUM, RemoteFragment.EmptyActionOne.INSTANCE);
            }
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() == null) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                DialogHelper.showConnect(activity, RemoteFragment.EmptyActionTwo.INSTANCE);
            }
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null && DeviceExtensionsKt.isRokuDevice(appCompanion.getInstance().getConfigApp().getConnectedDevice())) {
            this.getRokuFragment().onVoiceRequested();
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null && DeviceExtensionsKt.isSamsungDevice(appCompanion.getInstance().getConfigApp().getConnectedDevice())) {
            this.getSamsungFragment().requestHint();
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null && DeviceExtensionsKt.isChromecastFamily(appCompanion.getInstance().getConfigApp().getConnectedDevice())) {
            this.getChromecastFragment().launchVoiceInput();
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null && DeviceExtensionsKt.isFireTvDevice(appCompanion.getInstance().getConfigApp().getConnectedDevice())) {
            this.getFireTvFragment().requestVoiceSearch();
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null && DeviceExtensionsKt.isVizioDevice(appCompanion.getInstance().getConfigApp().getConnectedDevice())) {
            this.getVizioFragment().showUnavailableIfAllowed();
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null && DeviceExtensionsKt.isLgDevice(appCompanion.getInstance().getConfigApp().getConnectedDevice())) {
            this.getLgFragment().onSpeechClicked();
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null) {
            this.getOtherFragment().showToastWhenConnected();
        }

    }

    // Puts the given fragment into the binding's container, replacing whatever child is there.
    public final void replaceChildFragment(Fragment fragment) {
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        // Custom animations must be set before replace, because they apply only to operations
        // added after the call.
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit);
        transaction.replace(this.getBinding().container.getId(), fragment);
        // commit throws once the child manager has saved its state, so in that case the swap is
        // committed allowing state loss. The change can then be lost on restore.
        if (this.getChildFragmentManager().isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }

    }

    /** Publishes the remote layout index that matches the connected device type. */
    public final void updateDeviceState() {
        App.Companion appCompanion = App.Companion;
        ConnectableDevice connectedDevice = appCompanion.getInstance().getConfigApp().getConnectedDevice();
        // No connected device emits 3, the same index as Fire TV, so TabChangeAction shows the
        // Fire TV remote when nothing is connected.
        if (connectedDevice == null) {
            this.tabSubject.onNext(3);
        } else {
            ConnectableDevice currentDevice = connectedDevice;
            // Each branch pushes one index into tabSubject. The subscriber then swaps the child
            // fragment on the main thread, provided the index differs from the last one.
            if (DeviceExtensionsKt.isRokuDevice(currentDevice)) {
                this.tabSubject.onNext(0);
            } else if (DeviceExtensionsKt.isSamsungDevice(currentDevice)) {
                this.tabSubject.onNext(1);
            } else if (DeviceExtensionsKt.isChromecastFamily(currentDevice)) {
                this.tabSubject.onNext(2);
            } else if (DeviceExtensionsKt.isFireTvDevice(currentDevice)) {
                this.tabSubject.onNext(3);
            } else if (DeviceExtensionsKt.isVizioDevice(currentDevice)) {
                this.tabSubject.onNext(4);
            } else if (DeviceExtensionsKt.isLgDevice(currentDevice)) {
                this.tabSubject.onNext(5);
            } else {
                // Any device matching none of the type checks gets index 6, which TabChangeAction
                // maps to the generic remote.
                this.tabSubject.onNext(6);
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscriptions are started only once the view exists, because they are scoped to
        // getViewLifecycleOwner.
        this.initObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.hideAd();
    }

    // The binding inflater is passed to the base class. tabSubject is created here so it exists
    // before updateDeviceState or initObservable can use it.
    public RemoteFragment() {
        super(RemoteFragment.FragmentRemoteBindingInflater.INSTANCE);
        PublishSubject<Integer> createdSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(createdSubject, "create(...)");
        this.tabSubject = createdSubject;
    }

    // These static bridges let the nested handler and action classes reach the fragment's getters,
    // subject and swap method.
    public static final RemoteChromecastFragment chromecastFragmentOf(RemoteFragment instance) {
        return instance.getChromecastFragment();
    }

    public static final RemoteFireTvFragment fireTvFragmentOf(RemoteFragment instance) {
        return instance.getFireTvFragment();
    }

    public static final RemoteLgFragment lgFragmentOf(RemoteFragment instance) {
        return instance.getLgFragment();
    }

    public static final RemoteOtherFragment otherFragmentOf(RemoteFragment instance) {
        return instance.getOtherFragment();
    }

    public static final RemoteRokuFragment rokuFragmentOf(RemoteFragment instance) {
        return instance.getRokuFragment();
    }

    public static final RemoteSamsungFragment samsungFragmentOf(RemoteFragment instance) {
        return instance.getSamsungFragment();
    }

    public static final RemoteVizioFragment vizioFragmentOf(RemoteFragment instance) {
        return instance.getVizioFragment();
    }

    // Returns the raw subject, so callers can both observe and push tab indexes.
    public static final Subject subjectOf(RemoteFragment instance) {
        return instance.tabSubject;
    }

    public static final void updateDeviceType(RemoteFragment instance) {
        instance.updateDeviceState();
    }

    public static final void showChildFragment(RemoteFragment instance, Fragment fragment) {
        instance.replaceChildFragment(fragment);
    }

    // Called for each distinct device-state emission on the main thread.
    public static final class DeviceSelectionHandler extends Lambda implements Function1 {
        public final RemoteFragment fragment;

        public DeviceSelectionHandler(RemoteFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        /**
         * The device argument is unused. The update is deferred to DeviceUpdateAction, which
         * re-reads the connected device.
         */
        public final void handleDevice(Device device) {
            DeviceExtensionsKt.runCatchingOrNull(new RemoteFragment.DeviceUpdateAction(this.fragment));
        }

        @Override
        public Object invoke(Object value) {
            this.handleDevice((Device)value);
            return Unit.INSTANCE;
        }
    }

    // Calls updateDeviceState on the captured fragment, under runCatchingOrNull from handleDevice.
    public static final class DeviceUpdateAction extends Lambda implements Function0 {
        public final RemoteFragment fragment;

        public DeviceUpdateAction(RemoteFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            RemoteFragment.updateDeviceType(this.fragment);
        }
    }

    // Receives each distinct tab index from tabSubject and passes it, with the fragment, to
    // TabChangeAction.
    public static final class TabSelectionHandler extends Lambda implements Function1 {
        public final RemoteFragment fragment;

        public TabSelectionHandler(RemoteFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        /**
         * The boxed index is passed on unchecked; a null value is handled by the else branch in
         * TabChangeAction.
         */
        public final void handleTab(Integer tab) {
            DeviceExtensionsKt.runCatchingOrNull(new RemoteFragment.TabChangeAction(this.fragment, tab));
        }

        @Override
        public Object invoke(Object value) {
            this.handleTab((Integer)value);
            return Unit.INSTANCE;
        }
    }

    // Holds the fragment and the boxed tab index captured at emission time.
    public static final class TabChangeAction extends Lambda implements Function0 {
        public final RemoteFragment fragment;
        public final Integer tab;

        public TabChangeAction(RemoteFragment fragment, Integer tab) {
            super(0);
            this.fragment = fragment;
            this.tab = tab;
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        /** Shows the remote fragment for the selected tab; unknown tabs get the generic remote. */
        public final void perform() {
            RemoteFragment target = this.fragment;
            Integer selected = this.tab;
            Fragment child;
            // Each comparison unboxes only after the null check. For example, 3 selects the Fire
            // TV fragment, while 6, null or any out-of-range value selects the generic remote.
            if (selected != null && selected == RemoteFragment.TAB_0) {
                child = RemoteFragment.rokuFragmentOf(this.fragment);
            } else if (selected != null && selected == RemoteFragment.TAB_1) {
                child = RemoteFragment.samsungFragmentOf(this.fragment);
            } else if (selected != null && selected == RemoteFragment.TAB_2) {
                child = RemoteFragment.chromecastFragmentOf(this.fragment);
            } else if (selected != null && selected == RemoteFragment.TAB_3) {
                child = RemoteFragment.fireTvFragmentOf(this.fragment);
            } else if (selected != null && selected == RemoteFragment.TAB_4) {
                child = RemoteFragment.vizioFragmentOf(this.fragment);
            } else if (selected != null && selected == RemoteFragment.TAB_5) {
                child = RemoteFragment.lgFragmentOf(this.fragment);
            } else {
                child = RemoteFragment.otherFragmentOf(this.fragment);
            }

            // Fetching the child through its lazy getter first creates it, on the first time, and
            // the fragment is then shown with an animated replace.
            RemoteFragment.showChildFragment(target, child);
        }
    }

    // Declares no members; the DefaultConstructorMarker constructor only delegates to the no-argument one.
    public static final class Companion2 {
        public Companion2() {
        }

        public Companion2(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    // A function reference to FragmentRemoteBinding.inflate with three parameters, passed to the
    // base constructor as the binding factory.
    public static final class FragmentRemoteBindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final RemoteFragment.FragmentRemoteBindingInflater INSTANCE = new RemoteFragment.FragmentRemoteBindingInflater();

        public FragmentRemoteBindingInflater() {
            super(3, FragmentRemoteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/FragmentRemoteBinding;", 0);
        }

        /**
         * Casts the untyped arguments. The third is unboxed from Boolean, so a null there throws
         * before inflation.
         */
        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            return this.inflate11((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
        }

        @NotNull
        public final FragmentRemoteBinding inflate11(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentRemoteBinding.inflate(p0, p1, p2);
        }
    }

    // Each factory builds a new child fragment; through the lazy delegates it runs at most once
    // per RemoteFragment.
    public static final class ChromecastFragmentFactory extends Lambda<RemoteChromecastFragment> implements Function0<RemoteChromecastFragment> {
        public static final RemoteFragment.ChromecastFragmentFactory INSTANCE = new RemoteFragment.ChromecastFragmentFactory();

        public ChromecastFragmentFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final RemoteChromecastFragment invoke() {
            return new RemoteChromecastFragment();
        }
    }

    public static final class OtherFragmentFactory extends Lambda<RemoteOtherFragment> implements Function0<RemoteOtherFragment> {
        public static final RemoteFragment.OtherFragmentFactory INSTANCE = new RemoteFragment.OtherFragmentFactory();

        public OtherFragmentFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final RemoteOtherFragment invoke() {
            return new RemoteOtherFragment();
        }
    }

    // EmptyActionOne and EmptyActionTwo are no-op callbacks passed to the premium navigation and
    // the connect dialog, so nothing happens when those flows call them back.
    public static final class EmptyActionOne extends Lambda implements Function0 {
        public static final RemoteFragment.EmptyActionOne INSTANCE = new RemoteFragment.EmptyActionOne();

        public EmptyActionOne() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
        }
    }

    public static final class EmptyActionTwo extends Lambda implements Function0 {
        public static final RemoteFragment.EmptyActionTwo INSTANCE = new RemoteFragment.EmptyActionTwo();

        public EmptyActionTwo() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
        }
    }

    public static final class VizioFragmentFactory extends Lambda<RemoteVizioFragment> implements Function0<RemoteVizioFragment> {
        public static final RemoteFragment.VizioFragmentFactory INSTANCE = new RemoteFragment.VizioFragmentFactory();

        public VizioFragmentFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final RemoteVizioFragment invoke() {
            return new RemoteVizioFragment();
        }
    }

    public static final class LgFragmentFactory extends Lambda<RemoteLgFragment> implements Function0<RemoteLgFragment> {
        public static final RemoteFragment.LgFragmentFactory INSTANCE = new RemoteFragment.LgFragmentFactory();

        public LgFragmentFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final RemoteLgFragment invoke() {
            return new RemoteLgFragment();
        }
    }

    public static final class SamsungFragmentFactory extends Lambda<RemoteSamsungFragment> implements Function0<RemoteSamsungFragment> {
        public static final RemoteFragment.SamsungFragmentFactory INSTANCE = new RemoteFragment.SamsungFragmentFactory();

        public SamsungFragmentFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final RemoteSamsungFragment invoke() {
            return new RemoteSamsungFragment();
        }
    }

    public static final class FireTvFragmentFactory extends Lambda<RemoteFireTvFragment> implements Function0<RemoteFireTvFragment> {
        public static final RemoteFragment.FireTvFragmentFactory INSTANCE = new RemoteFragment.FireTvFragmentFactory();

        public FireTvFragmentFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final RemoteFireTvFragment invoke() {
            return new RemoteFireTvFragment();
        }
    }

    public static final class RokuFragmentFactory extends Lambda<RemoteRokuFragment> implements Function0<RemoteRokuFragment> {
        public static final RemoteFragment.RokuFragmentFactory INSTANCE = new RemoteFragment.RokuFragmentFactory();

        public RokuFragmentFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final RemoteRokuFragment invoke() {
            return new RemoteRokuFragment();
        }
    }
}
