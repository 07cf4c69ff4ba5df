/*
 * Holds the history product's image URL and item id as shared static state; each update replaces
 * both values, then posts an update event on the event bus.
 */
package unnamed;

public class HistoryProductThumbnail {
    public static String imageUrl = "";
    public static String itemId = "";

    public static String getHistoryProductImageUrl() {
        return imageUrl;
    }

    public static String getHistoryProductItemId() {
        return itemId;
    }

    public static void initHistoryProductImageInfo(){
        setHistoryProductImageInfo("","");
    }

    public static void setHistoryProductImageInfo(String imgUrl, String textString){
        itemId = textString;
        imageUrl = imgUrl;
        // The event is sent only after both fields are written, so listeners that read the getters
        // see the new pair.
        RxEventBus.get().send("UPDATE_HISTORY_THUMBNAIL");
    }

}
