/*
 * Caches one banner item per site number in a lazily created singleton, fetching it from the
 * network when it is absent. requestChannelBanner sends the request, and its success callback
 * hands the returned banner to setChannelBanner. That method stores the banner and posts an
 * "UPDATE_CHANNEL_BANNER" event carrying the site number, so listeners can then read the banner
 * through getChannelBanner. release empties the map and drops the singleton, so the next
 * getInstance call builds a new, empty manager.
 */
package unnamed;

import android.text.TextUtils;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ReqMainBanner;
import com.minolio.base.data.entity.ChannelBanner;
import com.minolio.base.data.entity.ChannelBannerItem;
import com.minolio.base.data.entity.common.GetCommonData;

import java.util.HashMap;

public class ChannelBannerManager {
    public static ChannelBannerManager instance;

    public HashMap<String, ChannelBannerItem> channelBanners = new HashMap<>();

    /**
     * Returns null for a null or empty site number, or for a site that has no cached banner yet.
     */
    public ChannelBannerItem getChannelBanner(String siteNo) {
        if (!TextUtils.isEmpty(siteNo) && channelBanners.containsKey(siteNo)) {
            return channelBanners.get(siteNo);
        }

        return null;
    }

    public void release() {
        channelBanners.clear();

        if (instance != null) {
            instance = null;
        }
    }

    // 가지고 있는 배너 없으면 배너 조회해서 가져옴
    public void requestChannelBanner(String siteNo) {
        if (TextUtils.isEmpty(siteNo)) {
            return;
        }

        // A request is skipped only once a banner is cached; while a reply is still pending the
        // site is not in the map, so calling again sends another request.
        if (channelBanners.containsKey(siteNo)) {
            return;
        }

        RequestParams uo = RequestParams.create();
        uo.put("siteNo", siteNo);

        new ReqMainBanner().send(new BaseNetRequest.ViewSiteParam(siteNo), uo, new ResultCallback.EmptyResultCallback<ReqMainBanner, GetCommonData<ChannelBanner>>() {
            @Override
            public void onResultSuccess(boolean success, ReqMainBanner request, GetCommonData<ChannelBanner> result) {
                // A missing result or payload leaves the cache unchanged and posts no event.
                if (result == null || result.getData() == null) {
                    return;
                }

                setChannelBanner(siteNo, result.getData().getChnlBanner());
            }
        });
    }
    
    public void setChannelBanner(String siteNo, ChannelBannerItem bannerItem) {
        if (TextUtils.isEmpty(siteNo)) {
            return;
        }
        if (bannerItem != null) {
            // An existing entry is kept, never replaced, but the update event is still sent for
            // that site number.
            if (!channelBanners.containsKey(siteNo)) {
                channelBanners.put(siteNo, bannerItem);
            }
            RxEventBus.get().send("UPDATE_CHANNEL_BANNER", siteNo);
        }
    }

    public static ChannelBannerManager getInstance() {
        if (instance == null) {
            synchronized (ChannelBannerManager.class) {
                if (instance == null) {
                    instance = new ChannelBannerManager();
                }
            }
        }

        return instance;
    }
}
