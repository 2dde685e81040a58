package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.connectsdk.device.ConnectableDevice;

import tv.remote.control.firetv.tvremote.common.App;
import tv.remote.control.firetv.tvremote.domain.model.Device;

@vm
@bpd({"SMAP\nRemoteFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemoteFragment.kt\ntv/remote/control/firetv/tvremote/features/main/remote/RemoteFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,143:1\n256#2,2:144\n*S KotlinDebug\n*F\n+ 1 RemoteFragment.kt\ntv/remote/control/firetv/tvremote/features/main/remote/RemoteFragment\n*L\n69#1:144,2\n*E\n"})
public final class RemoteFragment extends ViewBindingFragment<FragmentRemoteBinding> {
    // Tab indices published on tabSubject and mapped to child remotes in TabChangeAction.perform:
    // 0 Roku, 1 Samsung, 2 Chromecast, 3 Fire TV, 4 Vizio, 5 LG, 6 any other device.
    // updateDeviceState must publish the same numbers.
    public static final int TAB_5 = 5;
    public static final int TAB_3 = 3;
    public static final int TAB_6 = 6;
    public static final int TAB_0 = 0;
    public static final int TAB_1 = 1;
    public static final int TAB_2 = 2;
    public static final int TAB_4 = 4;
    @ys9
    public static final RemoteFragment.Companion2 companion = new RemoteFragment.Companion2(null);
    // Each child remote comes from its delegate, which is built with the factory for that fragment
    // type. The getters below read it through getValue.
    @ys9
    public final zl7 rokuFragment$delegate = sn7.a(RemoteFragment.RokuFragmentFactory.INSTANCE);
    @ys9
    public final zl7 samsungFragment$delegate = sn7.a(RemoteFragment.SamsungFragmentFactory.INSTANCE);
    @ys9
    public final zl7 chromecastFragment$delegate = sn7.a(RemoteFragment.ChromecastFragmentFactory.INSTANCE);
    @ys9
    public final zl7 fireTvFragment$delegate = sn7.a(RemoteFragment.FireTvFragmentFactory.INSTANCE);
    @ys9
    public final zl7 vizioFragment$delegate = sn7.a(RemoteFragment.VizioFragmentFactory.INSTANCE);
    @ys9
    public final zl7 lgFragment$delegate = sn7.a(RemoteFragment.LgFragmentFactory.INSTANCE);
    @ys9
    public final zl7 otherFragment$delegate = sn7.a(RemoteFragment.OtherFragmentFactory.INSTANCE);
    // Carries the selected tab index. Once initObservable has subscribed, each value written here
    // (by updateDeviceState) replaces the visible child remote.
    @ys9
    public final t2e<Integer> tabSubject;

    // Wires two chains. Any device update recomputes the tab index, and any tab update replaces
    // the child fragment.
    private final void initObservable() {
        @bpd({"SMAP\nRemoteFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemoteFragment.kt\ntv/remote/control/firetv/tvremote/features/main/remote/RemoteFragment$initObservable$1\n+ 2 KotlinExtensions.kt\ncom/uber/autodispose/android/lifecycle/KotlinExtensionsKt\n+ 3 KotlinExtensions.kt\ncom/uber/autodispose/KotlinExtensions\n*L\n1#1,143:1\n54#2:144\n54#2:146\n180#3:145\n180#3:147\n*S KotlinDebug\n*F\n+ 1 RemoteFragment.kt\ntv/remote/control/firetv/tvremote/features/main/remote/RemoteFragment$initObservable$1\n*L\n79#1:144\n85#1:146\n79#1:145\n85#1:147\n*E\n"})
        final class InitObservableAction extends kj7<qs3> implements ol5<qs3> {
            public InitObservableAction() {
                super(0);
            }

            public static final void forwardDevice(rl5 $tmp0, Object value) {
                ks6.p($tmp0, "$tmp0");
                $tmp0.invoke(value);
            }

            public static final void forwardTab(rl5 $tmp0, Object value) {
                ks6.p($tmp0, "$tmp0");
                $tmp0.invoke(value);
            }

            @Override
            @xu9
            public final qs3 invoke() {
                App.Companion appCompanion = App.Companion;
                sx9 deviceUpdates = appCompanion.getInstance().getConfigApp().getDeviceSubject().T1().j4(sp.c());
                ks6.o(deviceUpdates, "observeOn(...)");
                RemoteFragment owner = RemoteFragment.this;
                // Both subscriptions are bound to ON_DESTROY, so they last through pause and stop
                // and keep driving the child fragment until the fragment is destroyed.
                androidx.lifecycle.i.a untilEvent = androidx.lifecycle.i.a.ON_DESTROY;
                wn provider = wn.h(owner, untilEvent);
                ks6.h(provider, "AndroidLifecycleScopePro\u2026er.from(this, untilEvent)");
                Object deviceProxy = deviceUpdates.r(eh0.b(provider));
                ks6.h(deviceProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
                k2a deviceSubscriber = (k2a) deviceProxy;
                // The emitted device value is discarded; the handler rereads the connected device
                // from the app config.
                rl5 deviceHandler = new RemoteFragment.DeviceSelectionHandler(RemoteFragment.this);
                deviceSubscriber.f(value -> forwardDevice(deviceHandler, value));
                // Tab chain: each index published by updateDeviceState ends in
                // replaceChildFragment.
                sx9 tabUpdates = RemoteFragment.subjectOf(RemoteFragment.this).T1().j4(sp.c());
                ks6.o(tabUpdates, "observeOn(...)");
                wn tabProvider = wn.h(RemoteFragment.this, untilEvent);
                ks6.h(tabProvider, "AndroidLifecycleScopePro\u2026er.from(this, untilEvent)");
                Object tabProxy = tabUpdates.r(eh0.b(tabProvider));
                ks6.h(tabProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
                k2a tabSubscriber = (k2a) tabProxy;
                rl5 tabHandler = new RemoteFragment.TabSelectionHandler(RemoteFragment.this);
                return tabSubscriber.f(value -> forwardTab(tabHandler, value));
            }
        }
        BlockRunner.run$default(false, new InitObservableAction(), 1, null);
    }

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

    // 8 is View.GONE, so the ad view also gives up its layout space.
    private final void hideAd() {
        View adView = this.getBinding().viewAd;
        ks6.o(adView, "viewAd");
        adView.setVisibility(8);
    }

    // Checks run in a fixed order. An ads preference that is off shows its dialog first, then a
    // missing device shows the no-device dialog; only after both is the action routed by device
    // type.
    public final void onDeviceActionClicked() {
        App.Companion appCompanion = App.Companion;
        if (!(Boolean) appCompanion.getInstance().getPrefs().getAdsPref().get()) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                ActivityDialogs.showAdsPrefDialog$default(activity, false, 0, RemoteFragment.EmptyActionOne.INSTANCE, 3, null);
            }
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() == null) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                ActivityDialogs.showNoDeviceDialog$default(activity, 0, RemoteFragment.EmptyActionTwo.INSTANCE, 1, null);
            }
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null && DeviceExtensionsKt.isRokuDeviceByModel(appCompanion.getInstance().getConfigApp().getConnectedDevice())) {
            this.getRokuFragment().onVoiceRequested();
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null && DeviceExtensionsKt.isSamsungDevice(appCompanion.getInstance().getConfigApp().getConnectedDevice())) {
            this.getSamsungFragment().requestHint();
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null && DeviceExtensionsKt.isChromecastFamily(appCompanion.getInstance().getConfigApp().getConnectedDevice())) {
            this.getChromecastFragment().requestVoiceInput();
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null && DeviceExtensionsKt.isFireTvDevice(appCompanion.getInstance().getConfigApp().getConnectedDevice())) {
            this.getFireTvFragment().requestVoice();
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null && DeviceExtensionsKt.isVizioDevice(appCompanion.getInstance().getConfigApp().getConnectedDevice())) {
            this.getVizioFragment().showUnavailableIfAllowed();
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null && DeviceExtensionsKt.isLgTvDevice(appCompanion.getInstance().getConfigApp().getConnectedDevice())) {
            this.getLgFragment().onSpeechClicked();
        } else if (appCompanion.getInstance().getConfigApp().getConnectedDevice() != null) {
            this.getOtherFragment().showToastWhenConnected();
        }

    }

    // Replaces the single child shown in the binding's container, using the enter and exit
    // animations.
    public final void replaceChildFragment(androidx.fragment.app.f fragment) {
        androidx.fragment.app.r transaction = this.getChildFragmentManager().u();
        ks6.o(transaction, "beginTransaction(...)");
        transaction.M(ResourceIds3.AnimIds.enter, ResourceIds3.AnimIds.exit);
        transaction.C(this.getBinding().container.getId(), fragment);
        if (this.getChildFragmentManager().e1()) {
            transaction.r();
        } else {
            transaction.q();
        }

    }

    /** Publishes the remote layout index that matches the connected device type. */
    public final void updateDeviceState() {
        App.Companion appCompanion = App.Companion;
        ConnectableDevice connectedDevice = appCompanion.getInstance().getConfigApp().getConnectedDevice();
        // With no connected device the index is 3, the same as Fire TV, so the Fire TV remote is
        // shown.
        if (connectedDevice == null) {
            this.tabSubject.h(3);
        } else {
            ConnectableDevice currentDevice = connectedDevice;
            if (DeviceExtensionsKt.isRokuDeviceByModel(currentDevice)) {
                this.tabSubject.h(0);
            } else if (DeviceExtensionsKt.isSamsungDevice(currentDevice)) {
                this.tabSubject.h(1);
            } else if (DeviceExtensionsKt.isChromecastFamily(currentDevice)) {
                this.tabSubject.h(2);
            } else if (DeviceExtensionsKt.isFireTvDevice(currentDevice)) {
                this.tabSubject.h(3);
            } else if (DeviceExtensionsKt.isVizioDevice(currentDevice)) {
                this.tabSubject.h(4);
            } else if (DeviceExtensionsKt.isLgTvDevice(currentDevice)) {
                this.tabSubject.h(5);
            } else {
                // 6 has no dedicated branch in TabChangeAction.perform and falls through to the
                // generic remote.
                this.tabSubject.h(6);
            }
        }

    }

    @Override
    public void onInitView() {
        // From here on the child remote follows both device and tab updates.
        this.initObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad is hidden on every resume, not once, so it stays hidden after returning to this
        // fragment.
        this.hideAd();
    }

    // The binding inflater goes to the superclass. The tab subject is created here so it exists
    // before onInitView subscribes to it.
    public RemoteFragment() {
        super(RemoteFragment.FragmentRemoteBindingInflater.INSTANCE);
        ieb<Integer> createdSubject = ieb.o8();
        ks6.o(createdSubject, "create(...)");
        this.tabSubject = createdSubject;
    }

    // Static bridges used by the nested handler and action classes.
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

    public static final t2e subjectOf(RemoteFragment instance) {
        return instance.tabSubject;
    }

    public static final void updateDeviceType(RemoteFragment instance) {
        instance.updateDeviceState();
    }

    public static final void showChildFragment(RemoteFragment instance, androidx.fragment.app.f fragment) {
        instance.replaceChildFragment(fragment);
    }

    // Receives device updates and schedules a recompute of the tab index for each one.
    public static final class DeviceSelectionHandler extends kj7 implements rl5 {
        public final RemoteFragment fragment;

        public DeviceSelectionHandler(RemoteFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void handleDevice(Device device) {
            BlockRunner.run$default(false, new RemoteFragment.DeviceUpdateAction(this.fragment), 1, null);
        }

        @Override
        public Object invoke(Object value) {
            this.handleDevice((Device)value);
            return n9f.a;
        }
    }

    // Recomputes and publishes the tab index for the current connected device.
    public static final class DeviceUpdateAction extends kj7 implements ol5 {
        public final RemoteFragment fragment;

        public DeviceUpdateAction(RemoteFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            this.perform();
            return n9f.a;
        }

        public final void perform() {
            RemoteFragment.updateDeviceType(this.fragment);
        }
    }

    // Receives tab indices and schedules a child fragment swap for each one.
    public static final class TabSelectionHandler extends kj7 implements rl5 {
        public final RemoteFragment fragment;

        public TabSelectionHandler(RemoteFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void handleTab(Integer tab) {
            BlockRunner.run$default(false, new RemoteFragment.TabChangeAction(this.fragment, tab), 1, null);
        }

        @Override
        public Object invoke(Object value) {
            this.handleTab((Integer)value);
            return n9f.a;
        }
    }

    // Holds one tab index, which may be null, and applies it when performed.
    public static final class TabChangeAction extends kj7 implements ol5 {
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
            return n9f.a;
        }

        /** Shows the remote fragment for the selected tab; unknown tabs get the generic remote. */
        public final void perform() {
            RemoteFragment target = this.fragment;
            Integer selected = this.tab;
            androidx.fragment.app.f child;
            // The null check must come first: comparing the Integer with an int unboxes it, and a
            // null would throw NullPointerException.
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

            RemoteFragment.showChildFragment(target, child);
        }
    }

    // Declares no members; the ja3 constructor only delegates to the no-argument one.
    public static final class Companion2 {
        public Companion2() {
        }

        public Companion2(ja3 constructorMarker) {
            this();
        }
    }

    // Adapts the three-argument function shape to FragmentRemoteBinding.inflate for the superclass
    // constructor.
    public static final class FragmentRemoteBindingInflater extends dn5 implements hm5 {
        public static final RemoteFragment.FragmentRemoteBindingInflater INSTANCE = new RemoteFragment.FragmentRemoteBindingInflater();

        public FragmentRemoteBindingInflater() {
            super(3, FragmentRemoteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/FragmentRemoteBinding;", 0);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            // Unboxing attachToParent to boolean means a null third argument throws
            // NullPointerException.
            return this.inflate11((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
        }

        @ys9
        public final FragmentRemoteBinding inflate11(@ys9 LayoutInflater p0, @xu9 ViewGroup p1, boolean p2) {
            ks6.p(p0, "p0");
            return FragmentRemoteBinding.inflate(p0, p1, p2);
        }
    }

    // Builds a new RemoteChromecastFragment on every invoke; the delegate decides how often that
    // happens.
    public static final class ChromecastFragmentFactory extends kj7<RemoteChromecastFragment> implements ol5<RemoteChromecastFragment> {
        public static final RemoteFragment.ChromecastFragmentFactory INSTANCE = new RemoteFragment.ChromecastFragmentFactory();

        public ChromecastFragmentFactory() {
            super(0);
        }

        @Override
        @ys9
        public final RemoteChromecastFragment invoke() {
            return new RemoteChromecastFragment();
        }
    }

    // Builds a new RemoteOtherFragment on every invoke.
    public static final class OtherFragmentFactory extends kj7<RemoteOtherFragment> implements ol5<RemoteOtherFragment> {
        public static final RemoteFragment.OtherFragmentFactory INSTANCE = new RemoteFragment.OtherFragmentFactory();

        public OtherFragmentFactory() {
            super(0);
        }

        @Override
        @ys9
        public final RemoteOtherFragment invoke() {
            return new RemoteOtherFragment();
        }
    }

    // Callback passed to the ads-preference dialog; it does nothing when invoked.
    public static final class EmptyActionOne extends kj7 implements ol5 {
        public static final RemoteFragment.EmptyActionOne INSTANCE = new RemoteFragment.EmptyActionOne();

        public EmptyActionOne() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return n9f.a;
        }

        public final void perform() {
        }
    }

    // Callback passed to the no-device dialog; it does nothing when invoked.
    public static final class EmptyActionTwo extends kj7 implements ol5 {
        public static final RemoteFragment.EmptyActionTwo INSTANCE = new RemoteFragment.EmptyActionTwo();

        public EmptyActionTwo() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.perform();
            return n9f.a;
        }

        public final void perform() {
        }
    }

    public static final class VizioFragmentFactory extends kj7<RemoteVizioFragment> implements ol5<RemoteVizioFragment> {
        public static final RemoteFragment.VizioFragmentFactory INSTANCE = new RemoteFragment.VizioFragmentFactory();

        public VizioFragmentFactory() {
            super(0);
        }

        @Override
        @ys9
        public final RemoteVizioFragment invoke() {
            return new RemoteVizioFragment();
        }
    }

    public static final class LgFragmentFactory extends kj7<RemoteLgFragment> implements ol5<RemoteLgFragment> {
        public static final RemoteFragment.LgFragmentFactory INSTANCE = new RemoteFragment.LgFragmentFactory();

        public LgFragmentFactory() {
            super(0);
        }

        @Override
        @ys9
        public final RemoteLgFragment invoke() {
            return new RemoteLgFragment();
        }
    }

    public static final class SamsungFragmentFactory extends kj7<RemoteSamsungFragment> implements ol5<RemoteSamsungFragment> {
        public static final RemoteFragment.SamsungFragmentFactory INSTANCE = new RemoteFragment.SamsungFragmentFactory();

        public SamsungFragmentFactory() {
            super(0);
        }

        @Override
        @ys9
        public final RemoteSamsungFragment invoke() {
            return new RemoteSamsungFragment();
        }
    }

    public static final class FireTvFragmentFactory extends kj7<RemoteFireTvFragment> implements ol5<RemoteFireTvFragment> {
        public static final RemoteFragment.FireTvFragmentFactory INSTANCE = new RemoteFragment.FireTvFragmentFactory();

        public FireTvFragmentFactory() {
            super(0);
        }

        @Override
        @ys9
        public final RemoteFireTvFragment invoke() {
            return new RemoteFireTvFragment();
        }
    }

    public static final class RokuFragmentFactory extends kj7<RemoteRokuFragment> implements ol5<RemoteRokuFragment> {
        public static final RemoteFragment.RokuFragmentFactory INSTANCE = new RemoteFragment.RokuFragmentFactory();

        public RokuFragmentFactory() {
            super(0);
        }

        @Override
        @ys9
        public final RemoteRokuFragment invoke() {
            return new RemoteRokuFragment();
        }
    }
}
