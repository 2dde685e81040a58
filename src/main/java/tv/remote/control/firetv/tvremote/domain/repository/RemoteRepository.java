package tv.remote.control.firetv.tvremote.domain.repository;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.KeyControl;
import com.github.kunal52.remote.Remotemessage;

import java.util.List;

import tv.remote.control.firetv.tvremote.domain.model.CastMimeType;
import tv.remote.control.firetv.tvremote.domain.model.CastStatus;
import tv.remote.control.firetv.tvremote.domain.model.ChromecastApp;
import tv.remote.control.firetv.tvremote.domain.model.ConnectState;
import tv.remote.control.firetv.tvremote.domain.model.FireTvApp;

import unnamed.Continuation;
import unnamed.Function1;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.Unit;

/**
 * Covers several TV platforms in one interface. Almost every call is void, so the only way results
 * come back is through the callbacks passed to castUrl and connect, and through getChannels.
 */
public interface RemoteRepository {
    public void cancelCast();
    
    public void cancelPair(@NonNull2 ConnectableDevice device);
    
    public void castUrl(@NonNull2 String url, @NonNull2 CastMimeType mimeType, @NonNull2 Function1<? super CastStatus, Unit> callback);
    
    public void connect(@NonNull2 ConnectableDevice device, @NonNull2 Function1<? super ConnectState, Unit> callback);
    
    /**
     * Kotlin suspend signature. The return value is either the channel list or the coroutine
     * suspension marker, which is why it is nullable Object. The list elements are untyped, so the
     * caller must know the concrete channel class.
     */
    @Nullable2
    Object getChannels(@NonNull2 Continuation<? super List<? extends Object>> continuation);
    
    public void openChannel(@NonNull2 Object channel);
    
    public void openChannelAppleTv();
    
    public void openChannelBrowser();
    
    public void openChannelDisney();
    
    public void openChannelNetflix();
    
    public void openChannelPrimeVideo();
    
    public void openChannelYoutube();
    
    public void openChromecastApp(@NonNull2 ChromecastApp app);
    
    public void openFireTvApp(@NonNull2 FireTvApp app);
    
    public void pairing(@NonNull2 ConnectableDevice device, @NonNull2 String pin);
    
    public void remote3DMode();
    
    public void remoteAsterisk();
    
    public void remoteBack();
    
    public void remoteBackward();
    
    public void remoteCaptions();
    
    public void remoteChannelDown();
    
    public void remoteChannelUp();
    
    /**
     * Takes a key code from the Remotemessage protocol, not the KeyControl codes used by
     * remoteKeyCode.
     */
    public void remoteChromecast(@NonNull2 Remotemessage.RemoteKeyCode keyCode);
    
    public void remoteDown();
    
    public void remoteExit();
    
    public void remoteForward();
    
    public void remoteGuide();
    
    public void remoteHome();
    
    public void remoteInfo();
    
    public void remoteInput();
    
    public void remoteKeyCode(@NonNull2 KeyControl.KeyCode keyCode);
    
    public void remoteLeft();
    
    public void remoteMenu();
    
    public void remoteMute();
    
    public void remotePause();
    
    public void remotePlay();
    
    public void remotePlayPause();
    
    public void remotePower();
    
    public void remoteRecord();
    
    public void remoteReload();
    
    public void remoteRight();
    
    /**
     * Sends the command string as given, with no mapping to a key enum.
     */
    public void remoteSamsung(@NonNull2 String command);
    
    public void remoteSelect();
    
    public void remoteSettings();
    
    public void remoteSource();
    
    public void remoteStop();
    
    public void remoteTools();
    
    public void remoteUp();
    
    /**
     * Expects the pair given by VizioEventType.getCodeSet and getCode, in that order.
     */
    public void remoteVizio(int codeSet, int code);
    
    public void remoteVolumeDown();
    
    public void remoteVolumeUp();
    
    /**
     * Takes a single character, while sendKeyboard takes a whole text.
     */
    public void sendChar(@NonNull2 String character);
    
    public void sendKeyboard(@NonNull2 String text);
}
