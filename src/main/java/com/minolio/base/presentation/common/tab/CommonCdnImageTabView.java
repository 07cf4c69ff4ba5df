/*
 * Shows a tab as one image that switches between a normal picture and a second picture used for
 * the pressed and selected looks. setImageResources loads both URLs through GlideImageLoader into
 * a fresh LevelListDrawable. Level 0 comes from the normal URL, and levels 1 and 2 come from the
 * other URL. loadCount counts finished loads, and updateTabDrawable puts the drawable on tabImage
 * only once both have arrived. The normal URL is kept as the view tag, so a repeated call only
 * changes the level, and onTouchEvent moves the same drawable to level 1 while pressed and back to
 * level 0 afterwards.
 */
package com.minolio.base.presentation.common.tab;

import com.bumptech.glide.request.target.SimpleTarget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ImageLoadTag;
import unnamed.GlideImageLoader;
import unnamed.LayoutIds;
import com.bumptech.glide.request.transition.Transition;
import unnamed.ViewIds;

/**
 * cdn image tab
 */
public class CommonCdnImageTabView extends LinearLayout {

    //region init
    public ImageView tabImage;

    public CommonCdnImageTabView(Context context) {
        this(context, null);
    }

    public CommonCdnImageTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonCdnImageTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Because the layout is attached to this view, inflate returns this view itself, so
        // bindImageView searches the whole tab for the image.
        View view = LayoutInflater.from(context).inflate(LayoutIds.view_tab_image, this, true);
        bindImageView(view);
    }

    public final void bindImageView(View view) {
        this.tabImage = view.findViewById(ViewIds.ivTab);
    }
    //endregion

    //region data load
    public LevelListDrawable imageLevels = new LevelListDrawable();
    /**
     * Number of image loads finished since the last reset in setImageResources; each of the two
     * loads adds one, so 2 means every level is filled.
     */
    public int loadCount = 0;

    /**
     * Called from both load callbacks with the drawable that just arrived. The width is recomputed
     * from the layout height to keep the drawable's aspect ratio: a 200x100 drawable gives ratio
     * 2.0, so a height of 40 becomes a width of 80.
     */
    public final void updateTabDrawable(Drawable drawable, boolean isSelected) {
        //set Image size by image ratio
        float ratio = drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
        float viewRatio =  tabImage.getWidth() / (float) tabImage.getHeight();
        if(ratio != viewRatio){
            ViewGroup.LayoutParams params = tabImage.getLayoutParams();
            params.width = (int)(ratio * params.height);
            tabImage.setLayoutParams(params);
        }

        // Before both loads finish, only the size is updated; the drawable is shown by whichever
        // callback comes second, so the finish order does not matter.
        if (loadCount == 2) {
            setSelected(isSelected);
            tabImage.setImageDrawable(imageLevels);
            imageLevels.setLevel(isSelected ? 2 : 0);
        }
    }

    /**
     * set image resources by cdn
     */
    public void setImageResources(String normalUrl, String imageUrl, boolean isSelected) {

        Object loadUrl = getTag();

        //check same url
        if(loadUrl != null && TextUtils.equals((String)loadUrl, normalUrl)){
            // Only normalUrl is compared, so a call that changes just imageUrl keeps the old
            // images and only updates the selected level.
            setSelected(isSelected);
            imageLevels.setLevel(isSelected ? 2 : 0);
            return;
        }

        //region set load image urls
        setTag(normalUrl);
        loadCount = 0;
        // A new drawable and a zero count make the two loads below start from empty levels.
        imageLevels = new LevelListDrawable();
        //endregion

        //load ImageUrls
        GlideImageLoader.loadDrawable(new ImageLoadTag(this.getClass(), "setImageResources"), 700, tabImage, imageUrl, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The second image fills level 1, shown while pressed, and level 2, shown while
                // selected.
                loadCount++;
                imageLevels.addLevel(1, 1, resource);
                imageLevels.addLevel(2, 2, resource);
                updateTabDrawable(resource, isSelected);
            }
        });

        GlideImageLoader.loadDrawable(new ImageLoadTag(this.getClass(), "setImageResources"), 700, tabImage, normalUrl, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The normal image fills level 0, shown when the tab is neither pressed nor
                // selected.
                loadCount++;
                imageLevels.addLevel(0, 0, resource);
                updateTabDrawable(resource, isSelected);
            }
        });
    }
    //endregion

    //region onTouchEvent - click highlight
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            // Touch down shows the pressed image at level 1.
            case MotionEvent.ACTION_DOWN: {
                imageLevels.setLevel(1);
                break;
            }

            // Any move, lift or cancel returns to level 0, even when the tab is selected.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                imageLevels.setLevel(0);
                break;
            }
        }

        // The superclass result is returned, so clicks are handled as in a plain LinearLayout.
        return super.onTouchEvent(event);
    }
    //endregion
}
