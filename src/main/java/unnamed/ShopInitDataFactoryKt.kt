/*
 * Builds a ProductSiteInfo from the site number and name, then copies delivery type, holiday type,
 * banner and extra message details from the optional banner info, skipping each one whose source
 * is null.
 */
package unnamed

import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import com.minolio.feature.product.detail.data.entity.cmm.base.info.SiteBanrInfo

class ShopInitDataFactory {
    companion object {
        /**
         * Static, so Java callers need no Companion reference.
         */
        @JvmStatic
        fun getInitData(siteNo: String?, siteNm: String?, siteBanrInfo: SiteBanrInfo?, mbrspItemYn: String? = null) = run {

            ProductSiteInfo().also {
                it.siteNo = siteNo
                it.siteNm = siteNm

                // Without banner info, only the site and membership fields are set.
                siteBanrInfo?.let { siteBanrInfo ->

                    if (siteBanrInfo.deliType != null) {
                        it.deliType = siteBanrInfo.deliType
                    }


                    if (siteBanrInfo.holyType != null) {
                        it.holiType = siteBanrInfo.holyType
                    }


                    siteBanrInfo.banrType?.let { banrType ->
                        it.banr = BannerMapper.getInitBanner(banrType)
                    }

                    if (siteBanrInfo.etcType != null) {
                        // Gets at most one entry, the HTML message parsed into a Spanned; the list
                        // is still assigned when the message is empty.
                        it.etcList = ArrayList<Spanned>().also { etcList ->
                            val etcMsg = siteBanrInfo.etcType.htmlMsg;
                            if (!TextUtils.isEmpty(etcMsg))
                                etcList.add(Html.fromHtml(etcMsg));

                        }
                        // url is written only for a non-empty value.
                        if (!TextUtils.isEmpty(siteBanrInfo.etcType.url)) {
                            it.url = siteBanrInfo.etcType.url
                        }

                    }

                }
                it.mbrspItemYn = mbrspItemYn
            }

        }
    }
}
