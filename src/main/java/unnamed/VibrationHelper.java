package unnamed;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.RequiresPermission;

/**
 * Short haptic feedback; every failure inside is caught and printed, never thrown to the caller.
 */
public class VibrationHelper {

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibrate(Context context) {
        // Defaults are 15 ms with amplitude argument 245 (a firm pulse).
        vibrate(context, 15L, 245);
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibrate(Context context, long milliseconds) {
        vibrate(context, milliseconds, 245);
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibrate(Context context, long milliseconds, int amplitude) {
        final String VIBRATOR_SERVICE =  "vibrator";

        Vibrator vibrator = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);

        if (vibrator == null) {
            return;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                long[] pattern = new long[]{0, milliseconds};
                // On API 28 and up the argument is played as given, as on API 26 and 27,
                // so a larger argument gives a stronger pulse.
                int[] amplitudes = new int[] { 0, amplitude };
                // An argument outside 0..255 is not a valid amplitude, and the call then does
                // nothing.
                if (amplitude < 0 || amplitude > 255) {
                    return;
                }
                VibrationEffect effect = VibrationEffect.createWaveform(pattern, amplitudes, -1);
                vibrator.vibrate(effect);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and 27 the amplitude is passed as given.
                VibrationEffect effect = VibrationEffect.createOneShot(milliseconds, amplitude);
                vibrator.vibrate(effect);
            } else {
                vibrator.vibrate(milliseconds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
