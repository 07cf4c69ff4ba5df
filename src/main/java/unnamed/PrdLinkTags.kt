/*
 * Reads link data stored as View tags under fixed resource ids. Each getter returns null when its
 * tag is missing or holds another type.
 */
package unnamed

import android.view.View

import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdLayerInfoRoot

object PrdLinkTags {

    /**
     * Makes these getters callable from Java as static methods.
     */
    @JvmStatic
    fun getLayerInfo(v: View): PrdLayerInfoRoot? {
        return v.getTag(R.id.pd_link_data) as? PrdLayerInfoRoot
    }

    @JvmStatic
    fun getLinkTxt(v: View): String? {
        return v.getTag(R.id.pd_link_txt) as? String
    }

    @JvmStatic
    fun getUrl(v: View): String? {
        return v.getTag(R.id.pd_link_url) as? String
    }

    @JvmStatic
    fun getUrlType(v: View): String? {
        return v.getTag(R.id.pd_link_url_type) as? String
    }

}
