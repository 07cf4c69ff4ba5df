/*
 * Builds a cut corner as one straight diagonal line whose length scales with radius times
 * interpolation.
 */
package unnamed;

import androidx.annotation.NonNull;

public class CutCornerTreatment extends CornerTreatmentBase {

    public float size;

    public CutCornerTreatment() {
        this.size = -1.0F;
    }

    @Deprecated
    public CutCornerTreatment(float size) {
        this.size = size;
    }

    @Override
    public void getCornerPath(@NonNull Path2 shapePath, float angle, float interpolation, float radius) {
        shapePath.reset(0.0F, radius * interpolation, 180.0F, 180.0F - angle);
        double sin = Math.sin(Math.toRadians(angle));
        double r = radius;
        double d = interpolation;
        // The end point is (sin(angle)·r·d, sin(90−angle)·r·d). For angle 90, radius 10 and
        // interpolation 1 this gives (10, 0), while the reset starts at (0, 10).
        shapePath.lineTo(((float)(sin * r * d)), ((float)(Math.sin(Math.toRadians(90.0F - angle)) * r * d)));
    }
}
