package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Gives typed access to the check box, the icon and the three text views of a checkable row.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public CheckableItemBinding(Object obj, View view, TextView textView, CheckBox checkBox2, TextView textView2, ImageView imageView, TextView textView3) {
        // The arguments don't follow field order: the first text view comes before the check box.
        // Zero tells the data-binding base that there are no observable fields to track.
        super(obj, view, 0);
        this.firstText = textView;
        this.checkBox = checkBox2;
        this.secondText = textView2;
        this.icon = imageView;
        this.thirdText = textView3;
    }
}
