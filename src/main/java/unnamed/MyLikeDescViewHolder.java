/*
 * View holder that looks up one TextView in its item view and shows HTML-formatted text in it.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public class MyLikeDescViewHolder extends BaseAdViewHolder {
    public TextView tvMyLikeDesc;

    public MyLikeDescViewHolder(@NotNull View itemView) {
        super(itemView);
        tvMyLikeDesc = itemView.findViewById(ViewIds2.tvMyLikeDesc);
    }

    public void setData(@NonNull String title) {

        // Html.fromHtml parses markup in title, so tags show as styling rather than as literal
        // text.
        tvMyLikeDesc.setText(Html.fromHtml(title));

    }

}
