/*
 * Holds the views of one video banner row. They are looked up by id once, when the holder is
 * created, and kept in public fields for the binding code to fill. Nothing is bound or listened to
 * here. An id that is absent from the inflated layout leaves its field null, because findViewById
 * returns null instead of throwing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.video.view.AutoVideoView;

/**
 * Holder of the special store's video banner (list_special_store_video_banner): the title block
 * with main and sub title above an auto-playing video. SpecialStoreAdapter2.bindVideoBanner fills
 * it and passes the holder's log data and reacting to the video.
 */
public class SpecialVideoBannerViewHolder extends BaseAdViewHolder {
    public View layoutTitle;
    public TextView mainTitle;
    public TextView subTitle;
    public AutoVideoView autoVideoView;

    public SpecialVideoBannerViewHolder(@NonNull View itemView) {
        super(itemView);
        layoutTitle = itemView.findViewById(R.id.layoutTitle);
        mainTitle = itemView.findViewById(R.id.mainTitle);
        subTitle = itemView.findViewById(R.id.subTitle);
        // The video view's id as in VideoItemViewHolder3, whose autoVideoView is found the same way.
        autoVideoView = itemView.findViewById(R.id.layout_video);
    }
}
