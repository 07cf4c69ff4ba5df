/*
 * Listens to device tilt readings and turns them into one of four screen rotations, notifying a
 * registered listener only when the rotation sector changes. The anonymous
 * OrientationEventListener owns the mapping and writes the rotation and orientation fields through
 * the static accessors. Calls to enable and disable start and stop it. An optional mode makes
 * readings count only while the system auto-rotate setting is on. The request methods separately
 * lock the activity to a portrait or landscape orientation.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import androidx.annotation.NonNull;

/**
 * 화면회전 이벤트를 감지하여 분기되는 부분에 대해서 callback 을 등록할 수 있도록 한다
 *
 * 시스템의 화면회전설정("다른 앱들에 의한 화면회전"을 ON/OFF하는 것)에 대해서 
 * 무시할 수 있는 옵션을 적용할 수 있도록 한다 
 */
public class ScreenRotationMonitor {
    public static final int ORIENTATION_PORTRAIT_NORMAL = 0;
    public static final int ORIENTATION_LANDSCAPE_INVERTED = 90;
    public static final int ORIENTATION_PORTRAIT_INVERTED = 180;
    public static final int ORIENTATION_LANDSCAPE_NORMAL = 270;
    /**
     * Created in the constructor and idle until enable is called.
     */
    public OrientationEventListener orientationListener;
    public Activity activity;
    public OnScreenRotationListener rotationListener;
    /**
     * Last rotation reported to the listener; stays -1 until the first sector change, and is
     * written only after the listener returns.
     */
    public int orientation = -1;
    public boolean autoDetectSystemRotation;
    /**
     * Starts at -1, outside every sector, so the first mapped reading reports its sector.
     */
    public int rotation = -1;

    public ScreenRotationMonitor(@NonNull Activity activity) {
        this.activity = activity;
        orientationListener = new OrientationEventListener(this.activity, 3) {
            @Override
            public void onOrientationChanged(int orientation) {
                int degree = orientation;
                // With auto-detect on and the system setting off, readings are ignored entirely,
                // so rotation keeps its last value and no callback fires.
                if (ScreenRotationMonitor.readAutoDetect(ScreenRotationMonitor.this) && !checkSystemRotationSetting()) {
                    return;
                }
                if (degree != ORIENTATION_UNKNOWN) {
                    // Degrees wrap at 360, so this sector covers 315–359 and 0–44; for example a
                    // reading of 350 maps to 0.
                    if (degree >= 315 || degree < 45) {
                        // Only a change of sector reports; further readings inside the same
                        // sector, such as 10 after 350, do nothing.
                        if(ScreenRotationMonitor.readRotation(ScreenRotationMonitor.this) != ORIENTATION_PORTRAIT_NORMAL ) {
                            ScreenRotationMonitor.writeRotation(ScreenRotationMonitor.this, ORIENTATION_PORTRAIT_NORMAL);
                            // Rotation is stored before the callback but orientation only after
                            // it, so getOrientation inside the listener still returns the previous
                            // value.
                            ScreenRotationMonitor.this.onChangeRotation(ScreenRotationMonitor.readRotation(ScreenRotationMonitor.this));
                            ScreenRotationMonitor.writeOrientation(ScreenRotationMonitor.this, ScreenRotationMonitor.readRotation(ScreenRotationMonitor.this));
                        }
                    } else if ((degree >= 225 && degree < 315)) {
                        if (ScreenRotationMonitor.readRotation(ScreenRotationMonitor.this) != ORIENTATION_LANDSCAPE_NORMAL) {
                            ScreenRotationMonitor.writeRotation(ScreenRotationMonitor.this, ORIENTATION_LANDSCAPE_NORMAL);
                            ScreenRotationMonitor.this.onChangeRotation(ScreenRotationMonitor.readRotation(ScreenRotationMonitor.this));
                            ScreenRotationMonitor.writeOrientation(ScreenRotationMonitor.this, ScreenRotationMonitor.readRotation(ScreenRotationMonitor.this));
                        }
                    } else if (degree < 225 && degree >= 135) {
                        if (ScreenRotationMonitor.readRotation(ScreenRotationMonitor.this) != ORIENTATION_PORTRAIT_INVERTED) {
                            ScreenRotationMonitor.writeRotation(ScreenRotationMonitor.this, ORIENTATION_PORTRAIT_INVERTED);
                            ScreenRotationMonitor.this.onChangeRotation(ScreenRotationMonitor.readRotation(ScreenRotationMonitor.this));
                            ScreenRotationMonitor.writeOrientation(ScreenRotationMonitor.this, ScreenRotationMonitor.readRotation(ScreenRotationMonitor.this));
                        }
                    } else if (ScreenRotationMonitor.readRotation(ScreenRotationMonitor.this) != ORIENTATION_LANDSCAPE_INVERTED) {
                        ScreenRotationMonitor.writeRotation(ScreenRotationMonitor.this, ORIENTATION_LANDSCAPE_INVERTED);
                        ScreenRotationMonitor.this.onChangeRotation(ScreenRotationMonitor.readRotation(ScreenRotationMonitor.this));
                        ScreenRotationMonitor.writeOrientation(ScreenRotationMonitor.this, ScreenRotationMonitor.readRotation(ScreenRotationMonitor.this));
                    }
                }
            }
        };
    }

    /**
     * Static accessors used by the inner listener to read and write this instance's fields; the
     * writers return the value they store.
     */
    public static int writeOrientation(ScreenRotationMonitor orientationMonitor, int value) {
        return orientationMonitor.orientation = value;
    }

    public static int writeRotation(ScreenRotationMonitor orientationMonitor, int orientation) {
        return orientationMonitor.rotation = orientation;
    }

    public static int readRotation(ScreenRotationMonitor orientationMonitor) {
        return orientationMonitor.rotation;
    }

    public static boolean readAutoDetect(ScreenRotationMonitor orientationMonitor) {
        return orientationMonitor.autoDetectSystemRotation;
    }

    //시스템 화면회전설정 상태를 확인한다
    public boolean checkSystemRotationSetting() {
        // Reads the system accelerometer_rotation setting, defaulting to 0 when it is absent; only
        // the value 1 counts as enabled.
        int value = Settings.System.getInt(this.activity.getContentResolver(), "accelerometer_rotation", 0);
        return value == 1?true:false;
    }

    public void disable() {
        this.orientationListener.disable();
    }

    public void enable() {
        // On a device that cannot detect orientation this does nothing and no callbacks ever
        // arrive.
        if (this.orientationListener.canDetectOrientation()) {
            this.orientationListener.enable();
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isAutoDetectSystemRotationSetting() {
        return autoDetectSystemRotation;
    }

    /**
     * Forwards to the listener if one is set; with no listener the event is dropped, though
     * rotation is still updated.
     */
    public void onChangeRotation(int rotation) {
        OnScreenRotationListener listener = rotationListener;
        if (listener != null) {
            listener.onChangeRotation(rotation);
        }
    }

    public void requestLandscapeDisplay(boolean force) {
        // The force flag selects the reverse variant of the orientation, not a stronger request.
        if (force) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void requestPortraitDisplay(boolean force) {
        if (force) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setAutoDetectSystemRotationSetting(boolean autoDetect) {
        this.autoDetectSystemRotation = autoDetect;
    }

    public void setOnScreenRotationListener(OnScreenRotationListener listener) {
        this.rotationListener = listener;
    }

    public interface OnScreenRotationListener {
        void onChangeRotation(int rotation);
    }
}
