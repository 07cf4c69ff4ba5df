/*
 * Finds the two title views and walks the tag container once, at construction, pairing each child
 * with its text_name view in tagList. Binding code then reaches the slots by index in tagList.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The two-column gift tag collection of the search result list (view type 36): two titles and a
 * fixed set of tag slots. Each child of the tag container is one slot whose text is its
 * text_name view; SearchResultAdapter.bindCollectionGiftTwin fills the slots in order and hides
 * the rest.
 */
public class CollectionGiftTwinViewHolder extends BaseAdViewHolder {
    public TextView mainTitle1;
    public TextView mainTitle2;
    public final List<TagSlot> tagList = new ArrayList<>();

    public CollectionGiftTwinViewHolder(View itemView) {
        super(itemView);
        mainTitle1 = itemView.findViewById(R.id.text_title1);
        mainTitle2 = itemView.findViewById(R.id.text_title2);
        ViewGroup container = itemView.findViewById(R.id.tag_list_layout);
        // A layout without the container leaves tagList empty.
        if (container != null) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View slot = container.getChildAt(i);
                TextView name = slot.findViewById(R.id.text_name);
                // Children without text_name are skipped, so an index in tagList can differ from
                // the child's index in the container.
                if (name != null) {
                    tagList.add(new TagSlot(slot, name));
                }
            }
        }
    }

    /** One tag slot: its whole view (clicks, visibility) and its text. */
    public static class TagSlot {
        public final View root;
        public final TextView tagName;

        public TagSlot(View root, TextView tagName) {
            this.root = root;
            this.tagName = tagName;
        }
    }
}
