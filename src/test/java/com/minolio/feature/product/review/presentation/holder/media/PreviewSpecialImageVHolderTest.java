/*
 * Checks how a step-review photo cell rebinds when a list reuses it. Each test builds the holder
 * on a FrameLayout parent, initialises its view, and binds a first photo with a short caption and
 * a limit of 5. One test then binds a photo with a longer caption and a limit of 50 and expects
 * the whole text in both the edit box and the media. The other binds an item with no media and
 * expects the caption box and its counter to be hidden.
 */
package com.minolio.feature.product.review.presentation.holder.media;

import static org.junit.Assert.assertEquals;

import android.view.View;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.LayoutIds;
import unnamed.ListItem2;
import unnamed.MediaUploadManager;
import unnamed.TryApplication;
import unnamed.UploadMedia;

/** The caption box of a step-review photo cell, as the upload list binds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class PreviewSpecialImageVHolderTest {

    @Test
    public void reusedCellShowsTheWholeCaptionOfTheNextPhoto() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        PreviewSpecialImageVHolder cell = new PreviewSpecialImageVHolder(
                LayoutIds.list_item_review_special_upload_media_child, new FrameLayout(activity));
        cell.initView(null);
        cell.setData(0, photo("short", 5));

        ListItem2 next = photo("a caption of twenty", 50);
        // The caption has 19 characters, over the first photo's limit of 5 but within the new 50,
        // so it stays whole only if the new item's limit is used.
        cell.setData(1, next);

        assertEquals("a caption of twenty", cell.getBinding().vEditText.getText().toString());
        // The media's own caption must also stay whole, so the rebind must not write a shortened
        // text back into it.
        assertEquals("a caption of twenty", ((UploadMedia) next.getItem()).getPhotoCntt());
    }

    @Test
    public void reusedEmptyCellHidesTheCaptionOfThePreviousPhoto() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        PreviewSpecialImageVHolder cell = new PreviewSpecialImageVHolder(
                LayoutIds.list_item_review_special_upload_media_child, new FrameLayout(activity));
        cell.initView(null);
        cell.setData(0, photo("short", 5));

        // Same view type but null media, as for an empty slot.
        cell.setData(1, new ListItem2(ReviewUploadMediaVHolder.ViewType.MEDIA_SPECIAL, null));

        assertEquals(View.GONE, cell.getBinding().vEditText.getVisibility());
        assertEquals(View.GONE, cell.getBinding().groupTextCnt.getVisibility());
    }

    /**
     * Builds a list item for one URL photo with the given caption and stores the character limit
     * on the item under TAG_CNTT_MAX_CNT.
     */
    private static ListItem2 photo(String caption, int maxCnt) {
        UploadMedia media = new UploadMedia.UrlData();
        media.setPhotoCntt(caption);
        ListItem2 item = new ListItem2(ReviewUploadMediaVHolder.ViewType.MEDIA_SPECIAL, media);
        item.set(MediaUploadManager.TAG_CNTT_MAX_CNT, maxCnt);
        return item;
    }
}
