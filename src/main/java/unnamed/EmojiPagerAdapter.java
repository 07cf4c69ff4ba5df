/*
 * Abstract base for emoji pager adapters: it creates the LayoutInflater once from the context and
 * leaves page building, removal and count to subclasses.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class EmojiPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Equals the eight entries of emojiIds.
     */
    public final int pageCount = 8;
    public final int[] emojiIds = {
        ViewIds2.emoji_01, ViewIds2.emoji_02,
        ViewIds2.emoji_03, ViewIds2.emoji_04,
        ViewIds2.emoji_05, ViewIds2.emoji_06,
        ViewIds2.emoji_07, ViewIds2.emoji_08
    };
    public final String resourceType = "drawable";
    /**
     * Null until setOnVasClickListener is called.
     */
    public EmojiVasClickListener vasClickListener;
    @Override
    public abstract void destroyItem(ViewGroup viewGroup, int n, Object object);
    @Override
    public abstract int getCount();
    @Override
    public abstract Object instantiateItem(ViewGroup viewGroup, int n);

    public EmojiPagerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison, so subclasses must return the page view itself from
        // instantiateItem.
        return view == object;
    }

    public void setOnVasClickListener(EmojiVasClickListener listener) {
        this.vasClickListener = listener;
    }
}
