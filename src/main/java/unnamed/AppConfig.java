package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.TextInputControl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.Pair;
import kotlin.Unit;
import tv.remote.control.firetv.tvremote.domain.model.Device;
import tv.remote.control.firetv.tvremote.domain.model.DeviceType;
import tv.remote.control.firetv.tvremote.domain.repository.RemoteRepository;

/**
 * The app's shared state: the TVs discovery found, the current TV, the events screens send each
 * other about connecting, and the remote repository of each TV type.
 */
@Singleton
public final class AppConfig {
    @NonNull
    private final AppPrefs prefs;
    @NonNull
    private final Map<DeviceType, RemoteRepository> repositories;
    /** One entry per IP; App adds and removes entries while holding this list's lock. */
    private final List<ConnectableDevice> discoveredDevices = new ArrayList<>();
    private final Subject<Unit> devicesChanged = PublishSubject.<Unit>create().toSerialized();
    private final BehaviorSubject<Device> deviceState = BehaviorSubject.createDefault(new Device(null));
    /** (true, device) asks Main to connect the device; Main answers (false, null) once handled. */
    private final Subject<Pair<Boolean, ConnectableDevice>> connectDeviceRequest =
            BehaviorSubject.createDefault(new Pair<Boolean, ConnectableDevice>(false, null));
    private final Subject<Unit> closeSearchEvent = PublishSubject.create();
    private final Subject<Unit> connectedEvents = PublishSubject.create();
    private final Subject<Unit> pairCodeRequest = PublishSubject.create();
    @Nullable
    private volatile ConnectableDevice connectedDevice;
    @NonNull
    private volatile List<File> files = Collections.emptyList();

    @Inject
    public AppConfig(@NonNull AppPrefs prefs, @NonNull Map<DeviceType, RemoteRepository> repositories) {
        this.prefs = prefs;
        this.repositories = repositories;
    }

    @NonNull
    public List<ConnectableDevice> discoveredDevices() {
        return discoveredDevices;
    }

    /** Fires after every change of {@link #discoveredDevices()}. */
    @NonNull
    public Subject<Unit> devicesChanged() {
        return devicesChanged;
    }

    @Nullable
    public ConnectableDevice getConnectedDevice() {
        return connectedDevice;
    }

    /** Stores the current TV (null: none) and publishes it on {@link #deviceState()}. */
    public void setConnectedDevice(@Nullable ConnectableDevice device) {
        connectedDevice = device;
        if (device != null) {
            prefs.getTimeConnectedDevice().set(System.currentTimeMillis());
        }
        deviceState.onNext(new Device(device));
    }

    /** The current TV, replayed to each new subscriber. */
    @NonNull
    public BehaviorSubject<Device> deviceState() {
        return deviceState;
    }

    @NonNull
    public Subject<Pair<Boolean, ConnectableDevice>> connectDeviceRequest() {
        return connectDeviceRequest;
    }

    /** Tells the search screen to close. */
    @NonNull
    public Subject<Unit> getCloseSearchEvent() {
        return closeSearchEvent;
    }

    /** Fires when a pairing finished and the TV is connected. */
    @NonNull
    public Subject<Unit> connectedEvents() {
        return connectedEvents;
    }

    /** Asks Main to show the PIN dialog for the current TV. */
    @NonNull
    public Subject<Unit> pairCodeRequest() {
        return pairCodeRequest;
    }

    /** The repository that talks to TVs of this type, or null when none is wired for it. */
    @Nullable
    public RemoteRepository getRepository(@Nullable DeviceType type) {
        return type == null ? null : repositories.get(type);
    }

    /** Media playback of the current TV, or null without a TV or without that capability. */
    @Nullable
    public MediaPlayer getMediaPlayer() {
        ConnectableDevice device = connectedDevice;
        return device == null ? null : device.getCapability(MediaPlayer.class);
    }

    @Nullable
    public TextInputControl getTextInputControl() {
        ConnectableDevice device = connectedDevice;
        return device == null ? null : device.getCapability(TextInputControl.class);
    }

    /** The media files of the last scan. */
    @NonNull
    public List<File> getFiles() {
        return files;
    }

    public void setFiles(@NonNull List<File> files) {
        this.files = Collections.unmodifiableList(new ArrayList<>(files));
    }
}
