/*
 * Adapter that creates a ProductUnitTwinViewHolder for view type 1 and hands every other view type
 * to BaseAdapter2. The bridge callback and video event listener are set on the base at
 * construction, then read back when each twin holder is built. The class also keeps the
 * DisplayMall options and a page type, which defaults to 1.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class TalkListAdapter2 extends BaseAdapter2 {

    public static final String QUERY = "query";
    public static final String SITE_NO = "siteNo";

    public static final int TYPE_NO_ITEM_CONTENT = 2920;
    public static final int TYPE_BOTTOM_INFO = 2921;
    public DisplayMall options;
    public int pageType = 1;

    public TalkListAdapter2(BridgeCallback bridgeCallback, VideoEventListener videoEventListener) {
        // Callers that give no display options get a new default DisplayMall.
        this(bridgeCallback, videoEventListener, new DisplayMall());
    }

    public TalkListAdapter2(BridgeCallback bridgeCallback, VideoEventListener videoEventListener, DisplayMall options) {
        super(options);
        setBridgeCallback(bridgeCallback);
        setVideoEventListener(videoEventListener);
        // The same options object is given to the base class and stored here, so changes made
        // through either reference are seen by both.
        this.options = options;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // Each holder gets a new HolderProperty built from the current callback and
                // listener. A later call to setBridgeCallback therefore affects only holders
                // created after it.
                return new ProductUnitTwinViewHolder(parent, new AbstractReactingViewHolder.HolderProperty(getBridgeCallback(), getVideoEventListener()));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Only stores the value; nothing is rebound here.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

}
