/*
 * An immutable holder of the end tile's data: its public final fields are set once by the
 * constructor, and the getters return the same references.
 */
package unnamed;

import android.text.Spanned;

import java.util.ArrayList;

/**
 * The "more" (end-plus) tile of the associated-items list (AssoItemViewFactory.createEndPlusView):
 * its styled title, the link it opens and its four preview images.
 */
public class EndPlusData {
    public final Spanned title;
    public final String url;
    /**
     * The list is stored as given and not copied, so later changes the caller makes to it show
     * through here.
     */
    public final ArrayList<String> itemImgList;

    public EndPlusData(Spanned title, String url, ArrayList<String> itemImgList) {
        this.title = title;
        this.url = url;
        this.itemImgList = itemImgList;
    }

    public Spanned getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public ArrayList<String> getItemImgList() {
        return itemImgList;
    }
}
