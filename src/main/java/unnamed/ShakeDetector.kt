/*
 * Computes the overall g-force from the three axis values of each sensor event and notifies the
 * registered listener when that force exceeds a fixed threshold.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * 가속도가 2.3G를 넘으면 흔들림으로 판단하여 리스너에 알림
 */
class ShakeDetector : SensorEventListener {
    private var listener: OnShakeListener? = null
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    override fun onSensorChanged(event: SensorEvent) {
        val _x = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
        val _y = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
        val _z = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
        // Each axis is divided by standard gravity, so a device at rest reads about 1.0. For
        // example, values of 0, 0 and 2.5 times gravity give 2.5, which is above the threshold.
        val _gForce = Math.sqrt(_x * _x + _y * _y + _z * _z)
        val gfs = 2.3
        if (_gForce > gfs) {
            // The listener fires on every event above the threshold, with no cooldown.
            listener?.onShake()
        }
    }

    fun setOnShakeListener(listener: OnShakeListener?) {
        this.listener = listener
    }

    interface OnShakeListener {
        fun onShake()
    }
}
