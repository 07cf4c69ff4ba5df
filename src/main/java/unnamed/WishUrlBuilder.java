/*
 * Builds a site's product search link. The first EtcUrlList entry whose getSearchEval() is
 * non-null supplies the base link, and the UTF-8 URL-encoded query is appended, so "a b" becomes
 * "a+b".
 */
package unnamed;

import com.minolio.base.data.entity.EtcUrlList;
import com.minolio.base.data.entity.SiteList;

import java.net.URLEncoder;
import java.util.List;

public class WishUrlBuilder {

    public static String getWishProductUrl(String encQuery, String siteNo) {
        String returnVal = "";
        String linkUrl = "";

        try {
            SiteList site = MenuUtils.getSiteList(siteNo);

            if (site != null) {
            	List<EtcUrlList> etcUrlList = site.getEtcUrlList();

            	for(EtcUrlList e : etcUrlList) {

            		if( e != null && e.getSearchEval() != null) {
            			linkUrl = e.getSearchEval().getLinkdUrl();
            			returnVal = linkUrl + URLEncoder.encode(encQuery, "UTF-8");
            			break;
            		}

            	}
            }

        } catch (Exception e ) {
            // Any failure, such as a null query or a null URL list, is printed and yields the
            // empty string, as do an unknown site and a list with no matching entry.
            e.printStackTrace();
        }

        return returnVal;
    }

}
