/*
 * Holds a titled, typed list of shareable items, all set in the constructor. The getters return
 * the stored references, so getmShareItems returns the same list that was passed in.
 */
package unnamed;

import java.util.ArrayList;

public class ShareCollection {

    public ArrayList<ListItem2> shareItems;
    public String title;
    public String collectionType;

    public ShareCollection(String collectionType, String title, ArrayList<ListItem2> shareItems) {
        this.shareItems = shareItems;
        this.title = title;
        this.collectionType = collectionType;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ListItem2> getmShareItems() {
        return shareItems;
    }
}
