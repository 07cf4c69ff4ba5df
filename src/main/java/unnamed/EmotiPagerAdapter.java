/*
 * Pages through emoji history entries eight per page, with each page a layout of eight image
 * slots. Page views removed by destroyItem go onto a stack and instantiateItem reuses them before
 * inflating new ones, then fills every slot for its page. Each visible slot gets a click listener
 * that passes a copy of its entry to vasClickListener. setData swaps the list, and getItemPosition
 * returning POSITION_NONE makes a later data change notification rebuild every page from the new
 * list.
 */
package unnamed;

import com.facebook.drawee.drawable.ScalingUtils;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ssgtalk.message.EmotiHistory;

import java.util.ArrayList;
import java.util.Stack;

public class EmotiPagerAdapter extends EmojiPagerAdapter {

    public final String tag = "instantiateItem";
    public Stack<View> recycled = new Stack<>();
    public ArrayList<EmotiHistory> emotiHistories;

    public EmotiPagerAdapter(Context context, ArrayList<EmotiHistory> emotiHistories) {
        super(context);
        this.emotiHistories = emotiHistories;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final View view = (View) object;
        container.removeView(view);
        // indexOf compares by equals, so a view already on the stack is not pushed a second time.
        if(recycled.indexOf(object) < 0) {

            recycled.push(view);
        }
    }
    @Override
    public int getCount() {

        // A null list gives zero pages, so instantiateItem is not asked for a page.
        if(emotiHistories == null) {
            return 0;
        }
        int count = 0;
        int size = emotiHistories.size();
        // Rounds up to whole pages: 17 entries give 17 / 8 = 2 with remainder 1, so 3 pages; 16
        // entries give exactly 2.
        int rem = size % 8;
        count = size / 8;
        if(rem != 0) {
            count = count + 1;
        }
        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        // Treats every page as changed, so a data change notification destroys and re-creates all
        // pages instead of keeping stale ones.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view;

        if (recycled.isEmpty()) {
            view = inflater.inflate(R.layout.layout_emoji, container, false);
        } else {
            view = recycled.pop();
        }

        // Page n starts at entry n * 8, for example page 2 starts at index 16; position 0 yields 0
        // either way.
        int startIndex;
        if(position == 0) {
            startIndex = 0;
        } else {
            startIndex = position * 8;
        }

        for (int i = 0; i < 8; i++) {

            final SimpleDraweeView imageView = view.findViewById(emojiIds[i]);
            // A recycled view may still show images from its previous page, so each slot is
            // cleared before it is filled or hidden.
            imageView.setActualImageResource(DrawableIds2.transparent);
            // Slots past the end of the list are hidden but keep their space; with 17 entries,
            // page 2 shows only slot 0.
            if(emotiHistories.size() <= startIndex + i) {

                imageView.setVisibility(View.INVISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                final EmotiHistory history0 = emotiHistories.get(startIndex + i);
                if(history0.getType().equals("0")) {

                    // Type "0" entries are drawables looked up by name in the app's own package.
                    FrescoImageLoader.loadImage(imageView, (context.getResources()).getIdentifier(history0.getImageName(),"drawable",context.getPackageName()), ScalingUtils.ScaleType.FIT_CENTER);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (vasClickListener != null) {
                                // The listener gets a new object holding only the type and image
                                // name, not the stored entry itself.
                                EmotiHistory history = new EmotiHistory();
                                history.setType(history0.getType());
                                history.setImageName(history0.getImageName());
                                vasClickListener.onEmojiClick(history);
                            }
                        }
                    });
                } else {
                    // Other types load their image from the entry's file path.
                    FrescoImageLoader.loadImage(new ImageLoadTag(this.getClass(), tag), 600, imageView, history0.getFilePath(), null);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (vasClickListener != null) {
                                // For these entries the copy also carries the emoticon ID, both
                                // URLs and the file path.
                                EmotiHistory history = new EmotiHistory();
                                history.setType(history0.getType());
                                history.setImageName(history0.getImageName());
                                history.setEmoticonId(history0.getEmoticonId());
                                history.setEmoticonUrl(history0.getEmoticonUrl());
                                history.setMovingEmoticonUrl(history0.getMovingEmoticonUrl());
                                history.setFilePath(history0.getFilePath());
                                vasClickListener.onEmojiClick(history);
                            }
                        }
                    });
                }
            }
        }

        // The page view itself is returned as the key object, which is what destroyItem later
        // receives and casts back to a View.
        container.addView(view);
        return view;
    }

    /**
     * Only replaces the reference; pages change once the pager is notified, which getItemPosition
     * then turns into a full rebuild.
     */
    public void setData(ArrayList<EmotiHistory> emotiHistories) {
        this.emotiHistories = emotiHistories;
    }

}
