package tv.remote.control.firetv.tvremote.domain.manager;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import tv.remote.control.firetv.tvremote.domain.model.CastType;

import unnamed.NonNull2;

/**
 * Permission checks and requests used by the cast and remote screens.
 */
public interface PermissionManager {
    boolean hasCall();
    boolean hasCallLog();
    /**
     * Storage access takes a cast type, so the answer can differ between video, audio, photo and
     * mirror casting.
     */
    boolean hasStorage(@NonNull2 CastType castType);
    boolean hasContact();
    boolean hasCamera();
    boolean hasMicrophone();
    boolean hasReadImage();
    boolean hasStorageImage();
    boolean hasWriteStorage();
    boolean hasPhoneReceiver();
    boolean hasDefaultDialer();
    boolean hasOverlay();

    /**
     * requestCode is passed through so the caller can match the result to this request.
     */
    void requestCall(@NonNull2 Activity activity, int requestCode);
    /**
     * Only call, contact, camera, microphone and read-image have a Fragment overload. The rest can
     * only be requested from an activity.
     */
    void requestCall(@NonNull2 Fragment fragment, int requestCode);
    void requestCallLog(@NonNull2 Activity activity, int requestCode);
    void requestStorage(@NonNull2 Activity activity, @NonNull2 CastType castType, int requestCode);
    void requestContact(@NonNull2 Activity activity, int requestCode);
    void requestContact(@NonNull2 Fragment fragment, int requestCode);
    void requestCamera(@NonNull2 Activity activity, int requestCode);
    void requestCamera(@NonNull2 Fragment fragment, int requestCode);
    void requestMicrophone(@NonNull2 Activity activity, int requestCode);
    void requestMicrophone(@NonNull2 Fragment fragment, int requestCode);
    void requestReadImage(@NonNull2 Activity activity, int requestCode);
    void requestReadImage(@NonNull2 Fragment fragment, int requestCode);
    void requestWriteStorage(@NonNull2 Activity activity, int requestCode);
    void requestStorageImage(@NonNull2 Activity activity, int requestCode);
    void requestPhoneReceiver(@NonNull2 Activity activity, int requestCode);
    void requestDefaultDialer(@NonNull2 Activity activity, int requestCode);
}
