/*
 * Extends MediaItem with an accessibility string fixed at construction, plus mutable flags, a
 * sequence string and a MapperDataWrapper. The getters and setters read and write the fields
 * directly with no checks or derived state.
 */
package unnamed;

public class AccessibleItem extends MediaItem {

    public boolean pinch;
    public MapperDataWrapper mapperDataWrapper;
    public String accessibility;
    public boolean shopAt;
    public boolean style;
    public String dataSeq;

    /**
     * Passes url and type straight to MediaItem. The three flags start false, and dataSeq and
     * mapperDataWrapper start null until set. Because the fields are public, callers can also
     * change them without going through the setters.
     */
    public AccessibleItem(String url, int type, String accessibility) {
        super(url, type);
        this.accessibility = accessibility;
    }

    public String getAccessibility() {
        return accessibility;
    }

    public boolean isPinch() {
        return pinch;
    }

    public boolean isShopAt() {
        return shopAt;
    }

    public boolean isStyle() {
        return style;
    }

    public String getDataSeq() {
        return dataSeq;
    }

    public void setDataSeq(String dataSeq) {
        this.dataSeq = dataSeq;
    }

    public MapperDataWrapper getMapperDataWrapper() {
        return mapperDataWrapper;
    }

    public void setMapperDataWrapper(MapperDataWrapper mapperDataWrapper) {
        this.mapperDataWrapper = mapperDataWrapper;
    }

    public void setPinch(boolean pinch) {
        this.pinch = pinch;
    }

    public void setShopAt(boolean shopAt) {
        this.shopAt = shopAt;
    }

    public void setStyle(boolean style) {
        this.style = style;
    }
}
