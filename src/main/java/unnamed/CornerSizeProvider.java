package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * An interface for obtaining real corner size, which can depend on shape bounds
 */
public interface CornerSizeProvider {

    /**
     * Returns the real corner size
     *
     * @param bounds - bounds of the shape using this interface
     */
    float getCornerSize(@NonNull RectF bounds);
}
