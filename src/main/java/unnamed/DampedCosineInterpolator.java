/*
 * Animation interpolator mapping input t to 1 - e^(-t/decay)·cos(frequency·t), an oscillation that
 * swings around 1 and settles there.
 */
package unnamed;

import android.view.animation.Interpolator;

public class DampedCosineInterpolator implements Interpolator {
    public double decay;
    public double frequency;

    public DampedCosineInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        float output;
        // At input 0 this gives -1·1·1 + 1 = 0; a larger decay makes the swings die out more
        // slowly.
        output = (float) (-1 * Math.pow(Math.E, -input / decay) * Math.cos(frequency * input) + 1);
        return output;
    }
}
