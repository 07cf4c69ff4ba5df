/*
 * Shows a list of keyword strings as tappable rounded tags in a RecyclerView. setData wraps each
 * string in a ListItem2 of type RELATED_WORD and redraws the whole list. onCreateViewHolder and
 * onBindVHolder handle that type here and pass every other type to BaseDisplayAdapter. Tapping a
 * tag sends a reacting log with the keyword, then reports the tag view and keyword to the
 * registered KeywordChangeListener.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class Name : SearchTagAdapter
 * @Description : 연관검색 태그 items
 */
public class SearchTagAdapter extends BaseDisplayAdapter {
    /**
     * The view type given to every item that getViewData builds. Any other type falls through to
     * the base adapter.
     */
    public static final int RELATED_WORD = 14;
    /**
     * Starts empty, so getItemCount is 0 before setData. setData replaces the whole list rather
     * than editing it.
     */
    public ArrayList<ListItem2> items = new ArrayList<>();
    public KeywordChangeListener keywordChangeListener;

    /**
     * Static accessor the anonymous click listener uses to read the field at click time, so a
     * listener set after binding is still reached.
     */
    public static KeywordChangeListener getKeywordChangeListener(SearchTagAdapter searchTagAdapter) {
        return searchTagAdapter.keywordChangeListener;
    }

    /**
     * Constructs a commontag of RecyclerView.Adapter
     */
    public SearchTagAdapter(DisplayMall displayMall) {
        super(displayMall);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //                                    viewholder processing
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case RELATED_WORD:
                // The item layout's root must be a TextView, because TagViewHolder casts itemView
                // to TextView.
                return new TagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_commontag_text, parent, false));
            default:
                break;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * all viewholder binded here.
     */
    @Override
    public void onBindVHolder(RecyclerView.ViewHolder holder, int position) {

        ListItem2 listItem2 = items.get(position);
        int type = listItem2.getViewType();
        Object item = listItem2.getItem();

        switch (type) {
            case RELATED_WORD:
                TagViewHolder tagViewHolder = (TagViewHolder) holder;
                // The payload is cast to String. getViewData creates RELATED_WORD items with
                // String payloads, and this cast relies on that.
                bindTag(tagViewHolder, (String) item);
                break;

            default:
                super.onBindVHolder(holder, position);
                break;
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //                              view binding
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public final void bindTag(TagViewHolder tagViewHolder, String keyword) {

        TagViewHolder.getTagText(tagViewHolder).setText(keyword);
        // Each bind replaces the previous click listener, so a recycled holder acts on its current
        // tag.
        tagViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyword is read back from the TextView at click time rather than taken from
                // the parameter, so it matches the text shown when tapped.
                String keyword = TagViewHolder.getTagText(tagViewHolder).getText().toString();
                ReactingLogSender.send("\uac80\uc0c9\uacb0\uacfc|\uacb0\uacfc\uc5c6\uc74c_\uc5f0\uad00\uac80\uc0c9\uc5b4_\ucd94\ucc9c|\ud0a4\uc6cc\ub4dc_\ud074\ub9ad|" + keyword, new ReactingParam.Builder()
                        .setQuery(keyword)
                        .toParam());
                // Runs after the log is sent. It needs setKeywordChangeListener to have been
                // called first; with a null listener this call throws NullPointerException.
                getKeywordChangeListener(SearchTagAdapter.this).onKeywordChanged(TagViewHolder.getTagText(tagViewHolder), keyword);

            }
        });
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //                                  view holder implementation
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public static class TagViewHolder extends BaseAdViewHolder {
        public TextView tagText;

        public TagViewHolder(View itemView) {
            super(itemView);

            tagText = (TextView) itemView;
            // The styling is built in code: a white rectangle with 17dp corners and a 1dp grey
            // stroke, centered 13sp text, a 34dp minimum height and 15dp side padding. All dp
            // values are converted through SsgApplication.sActivityContext.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(Color.WHITE);
            drawable.setCornerRadius(DisplayUtils.dpToPx(SsgApplication.sActivityContext, 17));
            drawable.setStroke(DisplayUtils.dpToPx(SsgApplication.sActivityContext, 1), Color.parseColor("#d8d8d8"));
            tagText.setBackground(drawable);
            tagText.setTextColor(Color.parseColor("#555555"));
            tagText.setGravity(Gravity.CENTER);
            tagText.setMinHeight(DisplayUtils.dpToPx(SsgApplication.sActivityContext, 34));
            tagText.setPadding(DisplayUtils.dpToPx(SsgApplication.sActivityContext, 15), 0, DisplayUtils.dpToPx(SsgApplication.sActivityContext, 15), 0);
            tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }

        public static TextView getTagText(TagViewHolder tagViewHolder) {
            return tagViewHolder.tagText;
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //                               data processing
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void setData(List<String> list) {
        items = getViewData(list);
        notifyDataSetChanged();
    }

    public ArrayList<ListItem2> getViewData(List<String> list) {
        ArrayList<ListItem2> listItems = new ArrayList<>();
        // Null or empty input yields an empty list, so setData(null) clears the tags. Duplicates
        // are kept; for example, ["a","a"] gives two tags.
        if (list != null && list.size() > 0) {
            for (String str : list) {
                listItems.add(new ListItem2(RELATED_WORD, str));
            }
        }

        return listItems;
    }

    public void setKeywordChangeListener(KeywordChangeListener keywordChangeListener) {
        this.keywordChangeListener = keywordChangeListener;
    }
}
