/*
 * Data holder that pairs a query string with a DisplayMall. Its getReacting value for a key is
 * built by LabelBuilder from this whole object.
 */
package unnamed;

import com.minolio.base.data.entity.base.ReactingData;

public class MallQueryData extends ReactingData {
    public String query;
    public DisplayMall displayMall;

    public MallQueryData(String query, DisplayMall displayMall) {
        this.query = query;
        this.displayMall = displayMall;
    }

    public DisplayMall getDisplayMall() {
        return this.displayMall;
    }

    public String getQuery() {
        return this.query;
    }

    @Override
    public String getReacting(String key) {
        return LabelBuilder.buildLabel(this, key);
    }
}
