/*
 * Builds the empty-result row once per holder. The constructor finds the two views and wires the
 * wrapping tag list to its own adapter. setContent is then called on each bind to fill or hide
 * that list, and tvKeyword is left for the caller to fill.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.minolio.feature.search_old.data.entity.collection.CollectionStrList;

import java.util.List;

/**
 * The "no results" row of the search result list: the keyword line (written by
 * SearchResultAdapter.bindNoItemContent) and the related keyword tags below it, shown through a
 * SearchTagAdapter whose tag clicks go to the screen's KeywordChangeListener.
 */
public class NoItemContentViewHolder extends BaseAdViewHolder {
    public TextView tvKeyword;
    public RecyclerView rvKeyword;
    /**
     * One adapter per holder, made with the mall and listener given to the constructor. setContent
     * only swaps its data.
     */
    private final SearchTagAdapter tagAdapter;

    public NoItemContentViewHolder(View itemView, DisplayMall displayMall, KeywordChangeListener keywordChangeListener) {
        super(itemView);
        tvKeyword = itemView.findViewById(R.id.tv_keyword);
        rvKeyword = itemView.findViewById(R.id.rv_keyword);

        tagAdapter = new SearchTagAdapter(displayMall);
        tagAdapter.setKeywordChangeListener(keywordChangeListener);
        // The tags wrap onto as many lines as they need.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(itemView.getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        rvKeyword.setLayoutManager(layoutManager);
        rvKeyword.setAdapter(tagAdapter);
    }

    /**
     * Shows the related keywords of the collection; with none the tag list is hidden.
     */
    public void setContent(CollectionStrList relatedKeywords) {
        // A null collection and a collection whose list is null are handled alike: both hide the
        // tags.
        List<String> keywords = relatedKeywords != null ? relatedKeywords.getDataList() : null;
        if (keywords == null || keywords.isEmpty()) {
            rvKeyword.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back explicitly, because a recycled holder may still be GONE from an
        // earlier empty bind.
        rvKeyword.setVisibility(View.VISIBLE);
        tagAdapter.setData(keywords);
    }
}
