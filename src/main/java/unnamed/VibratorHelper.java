/*
 * Vibrates the device once for a given number of milliseconds through the view's context. It uses
 * the VibratorManager API from Android 12 (S) onward and the older Vibrator service on earlier
 * versions.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;

public class VibratorHelper {

    public static void vibrate2(View view , int vibrateMilliseconds) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager vibratorManager = (VibratorManager) view.getContext()
                    .getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            Vibrator defaultVibrator = vibratorManager.getDefaultVibrator();
            // Plays at the device's default strength; createOneShot rejects a zero or negative
            // duration.
            defaultVibrator.vibrate(VibrationEffect.createOneShot(
                    vibrateMilliseconds,
                    VibrationEffect.DEFAULT_AMPLITUDE
            ));
        }
        else {
            Vibrator vibrator = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // The int duration is widened to long for this call.
            vibrator.vibrate(vibrateMilliseconds); // Deprecated in API 26
        }
    }
}
