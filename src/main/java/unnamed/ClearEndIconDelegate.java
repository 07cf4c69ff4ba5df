/*
 * Configures a TextInputLayout end icon: a() sets the icon from the stored drawable and removes
 * any click and long-click listeners, leaving the icon without actions.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate extends EndIconDelegate {
    public ClearEndIconDelegate(@NonNull TextInputLayout textInputLayout, @DrawableRes int endIconDrawableResId) {
        super(textInputLayout, endIconDrawableResId);
    }

    @Override
    public void a() {
        this.a_4.setEndIconDrawable(this.d);
        this.a_4.setEndIconOnClickListener(null);
        this.a_4.setEndIconOnLongClickListener(null);
    }
}
