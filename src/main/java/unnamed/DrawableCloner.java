package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Implement to clone a Drawable
 */
public interface DrawableCloner {

	/**
	 * @return a clone of the Drawable
	 */
	Drawable cloneDrawable();
}
