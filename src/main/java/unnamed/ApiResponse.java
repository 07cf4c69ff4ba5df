/*
 * Describes a UI entry's title, icon, selected icon and color, each held either as a resource ID
 * or as a direct value. The getters take a Context and resolve a nonzero resource ID on each call,
 * otherwise returning the direct value, so a resource ID always wins over the matching direct
 * field. Most setters store one form and reset the other, so the most recent of those setters
 * decides what the getters return.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class ApiResponse {
    /**
     * Direct icon, returned by getDrawable only while drawableRes is 0, and by
     * getSelectedDrawableRes while selectedDrawableRes is 0.
     */
    public Drawable drawable;
    /**
     * Resource ID of the selected-state icon; 0 means unset, and only the two-int constructor or
     * its setter stores anything else.
     */
    public int selectedDrawableRes;
    public int drawableRes;
    /**
     * Direct color; getColor returns it only while colorRes is 0. Every constructor except the one
     * taking a color int stores the same fixed default here.
     */
    public int color;
    public int titleRes;
    public int colorRes;
    public String title;
    
    @Deprecated
    public ApiResponse(String title, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        this.titleRes = 0;
        this.colorRes = colorRes;
        this.selectedDrawableRes = 0;
        this.title = title;
        this.drawableRes = drawableRes;
        this.color = -7829368;
    }
    
    public ApiResponse(@StringRes int titleRes, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        this.title = "";
        this.color = -7829368;
        this.selectedDrawableRes = 0;
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }
    
    public ApiResponse(String title, Drawable drawable) {
        this.color = -7829368;
        this.titleRes = 0;
        this.drawableRes = 0;
        this.colorRes = 0;
        this.selectedDrawableRes = 0;
        this.title = title;
        this.drawable = drawable;
    }
    
    public ApiResponse(String title, Drawable drawable, @ColorInt int color) {
        this.titleRes = 0;
        this.drawableRes = 0;
        this.colorRes = 0;
        this.selectedDrawableRes = 0;
        this.title = title;
        this.drawable = drawable;
        this.color = color;
    }
    
    public ApiResponse(String title, @DrawableRes int drawableRes) {
        this.color = -7829368;
        this.titleRes = 0;
        this.colorRes = 0;
        this.selectedDrawableRes = 0;
        this.title = title;
        this.drawableRes = drawableRes;
    }
    
    public ApiResponse(int drawableRes, int selectedDrawableRes) {
        this.title = "";
        this.color = -7829368;
        this.titleRes = 0;
        this.colorRes = 0;
        this.drawableRes = drawableRes;
        this.selectedDrawableRes = selectedDrawableRes;
    }
    
    public Drawable getDrawable(Context context) {
        if (this.drawableRes != 0) {
            try {
                // Vector loading is tried first; if the resource lookup throws NotFoundException,
                // the same ID is retried through ContextCompat, which also handles non-vector
                // drawables.
                return VectorDrawableCompat.create(context.getResources(), this.drawableRes, null);
            }
            catch (Resources.NotFoundException e) {
                return ContextCompat.getDrawable(context, this.drawableRes);
            }
        }
        return this.drawable;
    }
    
    public Drawable getSelectedDrawableRes(Context context) {
        if (this.selectedDrawableRes != 0) {
            try {
                return VectorDrawableCompat.create(context.getResources(), this.selectedDrawableRes, null);
            }
            catch (Resources.NotFoundException e) {
                return ContextCompat.getDrawable(context, this.selectedDrawableRes);
            }
        }
        // With no selected resource this falls back to the direct drawable field, not to
        // drawableRes, so an entry built from a drawable resource ID with no selected resource
        // yields null here.
        return this.drawable;
    }
    
    public String getTitle(Context context) {
        if (this.titleRes != 0) {
            return context.getString(this.titleRes);
        }
        return this.title;
    }
    
    public int getColor(Context context) {
        if (this.colorRes != 0) {
            return ContextCompat.getColor(context, this.colorRes);
        }
        return this.color;
    }
    
    public void setTitle(String title) {
        this.title = title;
        this.titleRes = 0;
    }
    
    public void setTitle(@StringRes int titleRes) {
        this.titleRes = titleRes;
        // Clearing title makes getTitle depend only on the resource; setTitle(0) therefore makes
        // getTitle return an empty string.
        this.title = "";
    }
    
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        this.drawableRes = 0;
    }
    
    public void setSelectedDrawableRes(int selectedDrawableRes) {
        this.selectedDrawableRes = selectedDrawableRes;
    }
    
    public void setDrawable(@DrawableRes int drawableRes) {
        this.drawableRes = drawableRes;
        this.drawable = null;
    }
    
    public void setColor(@ColorInt int color) {
        this.color = color;
        this.colorRes = 0;
    }
    
    public void setColorRes(@ColorRes int colorRes) {
        this.colorRes = colorRes;
        // Zeroing color means setColorRes(0) leaves both fields at 0, so getColor then returns 0
        // rather than the constructors' default color.
        this.color = 0;
    }
}
