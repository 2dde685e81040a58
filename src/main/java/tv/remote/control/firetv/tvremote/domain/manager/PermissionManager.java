/*
 * Splits permission handling into checks and requests: every has method reports whether a
 * permission or role is held, and each one except hasOverlay has a request method that asks for it
 * from an Activity, with Fragment overloads for call, contact, camera, microphone and read-image.
 * Storage takes a CastType on both sides, so its answer can vary with the kind of media being
 * cast.
 */
package tv.remote.control.firetv.tvremote.domain.manager;

import androidx.annotation.NonNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import tv.remote.control.firetv.tvremote.domain.model.CastType;


public interface PermissionManager {
    boolean hasCall();
    boolean hasCallLog();
    boolean hasStorage(@NonNull CastType castType);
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
     * The caller picks requestCode so it can match the later permission result to this request;
     * the method itself returns nothing.
     */
    void requestCall(@NonNull Activity activity, int requestCode);
    void requestCall(@NonNull Fragment fragment, int requestCode);
    void requestCallLog(@NonNull Activity activity, int requestCode);
    void requestStorage(@NonNull Activity activity, @NonNull CastType castType, int requestCode);
    void requestContact(@NonNull Activity activity, int requestCode);
    void requestContact(@NonNull Fragment fragment, int requestCode);
    void requestCamera(@NonNull Activity activity, int requestCode);
    void requestCamera(@NonNull Fragment fragment, int requestCode);
    void requestMicrophone(@NonNull Activity activity, int requestCode);
    void requestMicrophone(@NonNull Fragment fragment, int requestCode);
    void requestReadImage(@NonNull Activity activity, int requestCode);
    void requestReadImage(@NonNull Fragment fragment, int requestCode);
    void requestWriteStorage(@NonNull Activity activity, int requestCode);
    void requestStorageImage(@NonNull Activity activity, int requestCode);
    void requestPhoneReceiver(@NonNull Activity activity, int requestCode);
    void requestDefaultDialer(@NonNull Activity activity, int requestCode);
}
