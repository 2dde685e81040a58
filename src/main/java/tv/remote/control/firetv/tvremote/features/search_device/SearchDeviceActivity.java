/*
 * Shows the device-search screen: it lists discovered TVs, refreshes on swipe, and routes a tapped
 * device either to a direct connect request or to its platform's pairing or connect dialog.
 * onCreate sets window colors and insets. It then attaches the shared lazy DeviceAdapter,
 * subscribes to the close and devices-changed streams of AppConfig, and wires the back, close,
 * guide, refresh and device-tap handlers. The close event and the back button end the screen with
 * RESULT_OK; the close button sets no result. Injected fields are filled during super.onCreate, so
 * they must not be read before it runs.
 */
package tv.remote.control.firetv.tvremote.features.search_device;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tv.remote.control.firetv.tvremote.databinding.ActivitySearchDeviceBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;

import com.connectsdk.device.ConnectableDevice;

import java.util.List;

import tv.remote.control.firetv.tvremote.common.App;

import unnamed.DeviceExtKt;
import unnamed.ActivityNavigator;
import unnamed.NavigationKt;
import unnamed.AppConfig;
import androidx.activity.OnBackPressedCallback;
import unnamed.DeviceAdapter;
import unnamed.DeviceExtensionsKt;
import androidx.activity.OnBackPressedDispatcherKt;
import unnamed.PairCodeChromeCastDialog;
import unnamed.PairCodeDialog;
import tv.remote.control.firetv.tvremote.R;
import unnamed.ConnectedDialog;
import androidx.core.content.ContextCompat;
import tv.remote.control.firetv.tvremote.domain.model.DeviceType;
import unnamed.ViewKt;
import unnamed.WindowUtils;

@AndroidEntryPoint
@SourceDebugExtension("SMAP\nSearchDeviceActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SearchDeviceActivity.kt\ntv/remote/control/firetv/tvremote/features/search_device/SearchDeviceActivity\n+ 2 KotlinExtensions.kt\ncom/uber/autodispose/android/lifecycle/KotlinExtensionsKt\n+ 3 KotlinExtensions.kt\ncom/uber/autodispose/KotlinExtensions\n*L\n1#1,226:1\n44#2:227\n161#2,4:229\n180#3:228\n*S KotlinDebug\n*F\n+ 1 SearchDeviceActivity.kt\ntv/remote/control/firetv/tvremote/features/search_device/SearchDeviceActivity\n*L\n89#1:227\n98#1:229,4\n89#1:228\n*E\n")
public final class SearchDeviceActivity extends Hilt_SearchDeviceActivity<ActivitySearchDeviceBinding> {
    /**
     * Supplies the close-search event, the connect-request stream, the devices-changed stream and
     * the discovered device list. It is read through getConfigApp, which throws until injection
     * has set it.
     */
    @Inject
    public AppConfig configApp;
    /**
     * Each pairing dialog below is shown by DeviceClickHandler for one platform, and each getter
     * throws if injection has not set its field.
     */
    @Inject
    public PairCodeDialog pairCodeFireTvDialog;
    @Inject
    public PairCodeDialog pairCodeLGDialog;
    @Inject
    public PairCodeChromeCastDialog pairCodeChromecastDialog;
    @Inject
    public PairCodeDialog pairCodeVizioDialog;
    /**
     * Shown instead of a pairing dialog for Samsung devices that also pass isSamsungDlnaDevice.
     */
    @Inject
    public ConnectedDialog requestConnectDialog;
    /**
     * Kotlin lazy built from AdapterFactory in the default synchronized mode. The first
     * getDeviceAdapter call creates one DeviceAdapter and every later call returns that same
     * instance, so the list view, the click handler and showDevices all share it.
     */
    @NotNull
    public final Lazy deviceAdapterDelegate = LazyKt.lazy(SearchDeviceActivity$AdapterFactory.INSTANCE);

    public SearchDeviceActivity() {
        // Passes the ActivitySearchDeviceBinding inflater up the constructor chain to
        // LsThemedActivity, which getBinding depends on.
        super(SearchDeviceActivity$BindingInflater.INSTANCE);
    }

    /**
     * Static bridge that DevicesChangedHandler uses to call showDevices on the outer activity.
     */
    public static final void access$showDevices(SearchDeviceActivity activity, List list) {
        activity.showDevices(list);
    }

    /**
     * Starts a device sync and attaches the lazily created adapter to rvDevices. Later showDevices
     * calls then only need to hand the adapter a new list.
     */
    private final void setupDeviceList() {
        App.Companion.getInstance().syncDevices();
        getBinding().rvDevices.setAdapter(getDeviceAdapter());
    }

    private final void setupClickListeners() {
        ActivitySearchDeviceBinding binding = getBinding();
        // Back is handled here rather than by the default behavior: the screen reports RESULT_OK
        // (-1) and closes, the same result the close event sets.
        final class BackPressHandler extends Lambda implements Function1 {
            public final void onBack(@NotNull OnBackPressedCallback callback) {
                SearchDeviceActivity.this.setResult(-1);
                SearchDeviceActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                onBack((OnBackPressedCallback) o);
                return Unit.INSTANCE;
            }

            public BackPressHandler() {
                super(1);
            }
        }
        // Registered with this activity as lifecycle owner and enabled from the start. It handles
        // every back press until the activity is destroyed, when the dispatcher removes it.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new BackPressHandler());
        AppCompatImageView btnClose = binding.btnClose;
        // Finishes without calling setResult, so unlike back or the close event the caller
        // receives the default RESULT_CANCELED unless a result was set earlier.
        final class CloseClickHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                close();
                return Unit.INSTANCE;
            }

            public final void close() {
                SearchDeviceActivity.this.finish();
            }

            public CloseClickHandler() {
                super(0);
            }
        }
        ViewKt.setThrottledClick(btnClose, 300L, 0.9F, new CloseClickHandler());
        SearchDeviceActivity activity = this;
        // Captures both the binding and the activity so the static onRefresh has everything it
        // needs.
        binding.swipeRefresh.setOnRefreshListener(() -> onRefresh(binding, activity));
        TextView tvCantFindTv = binding.tvCantFindTv;
        final class CantFindTvClickHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                openGuide();
                return Unit.INSTANCE;
            }

            public final void openGuide() {
                // EmptyAction does nothing, so no follow-up runs from this side once
                // navigateToGuide invokes it.
                NavigationKt.navigateToGuide(SearchDeviceActivity.this, SearchDeviceActivity$EmptyAction.INSTANCE);
            }

            public CantFindTvClickHandler() {
                super(0);
            }
        }
        ViewKt.setThrottledClick(tvCantFindTv, 300L, 0.94F, new CantFindTvClickHandler());
        // Chooses what a tapped device does, and the first match wins. Roku or OTHER connects
        // directly, and Samsung DLNA opens requestConnectDialog. Chromecast opens its pairing
        // dialog, and FireTV connects directly when a saved token and a matching IP exist, else
        // opens its pairing dialog. Vizio cast and LG webOS open their own pairing dialogs, and a
        // device matching none of these is ignored.
        final class DeviceClickHandler extends Lambda implements Function1 {
            public final void onDeviceClick(@NotNull ConnectableDevice device) {
                if (DeviceExtensionsKt.getDeviceType(device) == DeviceType.ROKU || DeviceExtensionsKt.getDeviceType(device) == DeviceType.OTHER) {
                    // For a direct connect, the close event is emitted first and then a (true,
                    // device) pair goes to connectDeviceRequest. The close subscriber in
                    // bindObservers then finishes this screen with RESULT_OK.
                    SearchDeviceActivity.this.getConfigApp().getCloseSearchEvent().onNext(Unit.INSTANCE);
                    SearchDeviceActivity.this.getConfigApp().connectDeviceRequest().onNext(TuplesKt.to(Boolean.TRUE, device));
                } else if (DeviceExtensionsKt.isSamsungDevice(device) && DeviceExtensionsKt.isSamsungDlnaDevice(device)) {
                    SearchDeviceActivity.this.getRequestConnectDialog().show(SearchDeviceActivity.this, device);
                } else if (DeviceExtensionsKt.isChromecastFamily(device) && DeviceExtensionsKt.isChromecastDevice(device)) {
                    SearchDeviceActivity.this.getPairCodeChromecastDialog().show(SearchDeviceActivity.this, device);
                } else {
                    // Skip the pair code when stored FireTV data matches this device's address
                    if (DeviceExtensionsKt.isFireTvDevice(device)) {
                        // The token is treated as a CharSequence. An empty token fails the length
                        // check and falls through to the pairing dialog, as does a saved IP that
                        // differs from device.getIpAddress(). areEqual also counts two nulls as
                        // equal.
                        Object token = SearchDeviceActivity.this.getLsPrefs().getClientTokenFireTv().get();
                        if (((CharSequence) token).length() > 0
                                && Intrinsics.areEqual(SearchDeviceActivity.this.getLsPrefs().getIpAddressFireTv().get(), device.getIpAddress())) {
                            SearchDeviceActivity.this.getConfigApp().getCloseSearchEvent().onNext(Unit.INSTANCE);
                            SearchDeviceActivity.this.getConfigApp().connectDeviceRequest().onNext(TuplesKt.to(Boolean.TRUE, device));
                            // Returning here skips the pairing-dialog branches below.
                            return;
                        }
                    }
                    // A FireTV device reaches this point only when the saved token is empty or the
                    // saved IP differs.
                    if (DeviceExtensionsKt.isFireTvDevice(device)) {
                        SearchDeviceActivity.this.getPairCodeFireTvDialog().show(SearchDeviceActivity.this, device);
                    } else if (DeviceExtensionsKt.isVizioDevice(device) && DeviceExtensionsKt.isVizioCastDevice(device)) {
                        SearchDeviceActivity.this.getPairCodeVizioDialog().show(SearchDeviceActivity.this, device);
                    } else if (DeviceExtensionsKt.isLgDevice(device) && DeviceExtensionsKt.isLgWebOsDevice(device)) {
                        SearchDeviceActivity.this.getPairCodeLGDialog().show(SearchDeviceActivity.this, device);
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                onDeviceClick((ConnectableDevice) o);
                return Unit.INSTANCE;
            }

            public DeviceClickHandler() {
                super(1);
            }
        }
        // The click handler goes on the same lazily created adapter that setupDeviceList attached
        // to rvDevices.
        getDeviceAdapter().setOnDeviceClick(new DeviceClickHandler());
    }

    /**
     * Clears the refresh spinner at once rather than after reloading. The reload runs only if the
     * network is available; otherwise runIfConnected shows a no-connection toast.
     */
    public static final void onRefresh(ActivitySearchDeviceBinding binding, SearchDeviceActivity activity) {
        binding.swipeRefresh.setRefreshing(false);
        activity.runIfConnected(SearchDeviceActivity$DeviceReloader.INSTANCE);
    }

    /**
     * Adapts the Kotlin function to the RxJava consumer lambda in bindObservers. Each emitted
     * value is passed through unchanged, and the returned Unit is dropped.
     */
    public static final void acceptFinish(Function1 action, Object value) {
        action.invoke(value);
    }

    /**
     * Same adapter as acceptFinish, used for the devices-changed stream.
     */
    public static final void acceptRefresh(Function1 action, Object value) {
        action.invoke(value);
    }

    public final void setRequestConnectDialog(@NotNull ConnectedDialog requestConnectDialog) {
        this.requestConnectDialog = requestConnectDialog;
    }

    /**
     * Runs action only when isNetworkAvailable reports a connection. Otherwise the action is
     * skipped and a no-internet toast is shown, which is the only sign to callers that nothing
     * ran.
     */
    public final void runIfConnected(Function0<Unit> action) {
        if (DeviceExtKt.isNetworkAvailable(this)) {
            action.invoke();
        } else {
            String message = getString(R.string.no_internet_connection);
            ActivityNavigator.showToast(this, message);
        }
    }

    @NotNull
    public final AppConfig getConfigApp() {
        // Throws UninitializedPropertyAccessException while injection has not set the field, so
        // the return null after it is never reached; the dialog getters below follow the same
        // rule.
        AppConfig configApp = this.configApp;
        if (configApp != null) {
            return configApp;
        }
        Intrinsics.throwUninitializedPropertyAccessException("configApp");
        return null;
    }

    public final DeviceAdapter getDeviceAdapter() {
        // The cast is needed because the delegate is a raw Lazy; the first call creates the
        // adapter.
        return (DeviceAdapter) deviceAdapterDelegate.getValue();
    }

    @NotNull
    public final PairCodeChromeCastDialog getPairCodeChromecastDialog() {
        PairCodeChromeCastDialog pairCodeChromecastDialog = this.pairCodeChromecastDialog;
        if (pairCodeChromecastDialog != null) {
            return pairCodeChromecastDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pairCodeChromecastDialog");
        return null;
    }

    @NotNull
    public final PairCodeDialog getPairCodeFireTvDialog() {
        PairCodeDialog pairCodeFireTvDialog = this.pairCodeFireTvDialog;
        if (pairCodeFireTvDialog != null) {
            return pairCodeFireTvDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pairCodeFireTvDialog");
        return null;
    }

    @NotNull
    public final PairCodeDialog getPairCodeLGDialog() {
        PairCodeDialog pairCodeLGDialog = this.pairCodeLGDialog;
        if (pairCodeLGDialog != null) {
            return pairCodeLGDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pairCodeLGDialog");
        return null;
    }

    @NotNull
    public final PairCodeDialog getPairCodeVizioDialog() {
        PairCodeDialog pairCodeVizioDialog = this.pairCodeVizioDialog;
        if (pairCodeVizioDialog != null) {
            return pairCodeVizioDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pairCodeVizioDialog");
        return null;
    }

    @NotNull
    public final ConnectedDialog getRequestConnectDialog() {
        ConnectedDialog requestConnectDialog = this.requestConnectDialog;
        if (requestConnectDialog != null) {
            return requestConnectDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("requestConnectDialog");
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing network only shows a toast, and setup continues, so the list and listeners are
        // still in place for a later refresh.
        if (!DeviceExtKt.isNetworkAvailable(this)) {
            String message = getString(R.string.no_internet_connection);
            ActivityNavigator.showToast(this, message);
        }
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.navigation_bar));
        Window window = getWindow();
        WindowUtils.applyStatusBarInsets(window);
        Window navWindow = getWindow();
        WindowUtils.applyNavigationInsets(navWindow);
        // These three steps read getBinding and the injected fields, both of which are ready only
        // after super.onCreate above.
        setupDeviceList();
        bindObservers();
        setupClickListeners();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void bindObservers() {
        // Close events are observed on the main thread because the handler calls finish.
        // AutoDispose ends the subscription at the event matching the current lifecycle state,
        // which is ON_DESTROY when called from onCreate.
        Observable closeObservable = getConfigApp().getCloseSearchEvent().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread());
        AndroidLifecycleScopeProvider provider = AndroidLifecycleScopeProvider.from(this);
        Object closeConverted = closeObservable.as(AutoDispose.autoDisposable(provider));
        ObservableSubscribeProxy closeProxy = (ObservableSubscribeProxy) closeConverted;
        final class CloseEventHandler extends Lambda implements Function1 {
            public final void onClose(Unit unit) {
                SearchDeviceActivity.this.setResult(-1);
                SearchDeviceActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                onClose((Unit) o);
                return Unit.INSTANCE;
            }

            public CloseEventHandler() {
                super(1);
            }
        }
        Function1 closeAction = new CloseEventHandler();
        closeProxy.subscribe(value -> acceptFinish(closeAction, value));
        // Devices-changed events are also delivered on the main thread, and their subscription is
        // disposed explicitly at ON_DESTROY.
        Observable devicesObservable = getConfigApp().devicesChanged().observeOn(AndroidSchedulers.mainThread());
        Lifecycle.Event untilEvent = Lifecycle.Event.ON_DESTROY;
        ObservableSubscribeProxy devicesProxy;
        if (untilEvent == null) {
            Object devicesConverted = devicesObservable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
            devicesProxy = (ObservableSubscribeProxy) devicesConverted;
        } else {
            Object devicesConverted = devicesObservable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, untilEvent)));
            devicesProxy = (ObservableSubscribeProxy) devicesConverted;
        }
        final class DevicesChangedHandler extends Lambda implements Function1 {
            /**
             * Ignores the event payload and re-reads discoveredDevices from configApp, so the list
             * reflects the current state of AppConfig rather than anything the event carried.
             */
            public final void onDevicesChanged(Unit unit) {
                SearchDeviceActivity activity = SearchDeviceActivity.this;
                SearchDeviceActivity.access$showDevices(activity, activity.getConfigApp().discoveredDevices());
            }

            @Override
            public Object invoke(Object o) {
                onDevicesChanged((Unit) o);
                return Unit.INSTANCE;
            }

            public DevicesChangedHandler() {
                super(1);
            }
        }
        Function1 refreshAction = new DevicesChangedHandler();
        devicesProxy.subscribe(value -> acceptRefresh(refreshAction, value));
        // This sync runs after both subscriptions exist, so a devices-changed event it triggers
        // reaches DevicesChangedHandler. setupDeviceList has already started one sync earlier in
        // onCreate.
        App.Companion.getInstance().syncDevices();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showDevices(List<? extends ConnectableDevice> devices) {
        ActivitySearchDeviceBinding binding = getBinding();
        binding.tvTitle.setText(getResources().getString(R.string.select_device));
        binding.devicesHeader.setVisibility(0);
        binding.rvDevices.setVisibility(0);
        binding.tvCantFindTv.setVisibility(0);
        getDeviceAdapter().setDevices(devices);
    }

    /**
     * Setters take non-null values, so the getters' throw only guards the time before injection.
     */
    public final void setConfigApp(@NotNull AppConfig configApp) {
        this.configApp = configApp;
    }

    /**
     * DeviceClickHandler reads each dialog through its getter at tap time, so a dialog set here
     * after onCreate is used by later taps.
     */
    public final void setPairCodeChromecastDialog(@NotNull PairCodeChromeCastDialog pairCodeChromecastDialog) {
        this.pairCodeChromecastDialog = pairCodeChromecastDialog;
    }

    public final void setPairCodeFireTvDialog(@NotNull PairCodeDialog pairCodeFireTvDialog) {
        this.pairCodeFireTvDialog = pairCodeFireTvDialog;
    }

    public final void setPairCodeLGDialog(@NotNull PairCodeDialog pairCodeLGDialog) {
        this.pairCodeLGDialog = pairCodeLGDialog;
    }

    public final void setPairCodeVizioDialog(@NotNull PairCodeDialog pairCodeVizioDialog) {
        this.pairCodeVizioDialog = pairCodeVizioDialog;
    }
}
