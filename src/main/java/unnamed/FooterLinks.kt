/*
 * Resolves footer link URLs from data cached in UserInfoStore and bundles them into a
 * CustomerServiceLinks for a display mall. Customer-center and suggestion links come from the site
 * entry whose trimmed siteNo matches the caller's. The notice link comes from the cached notice,
 * narrowed to the top display mall's site. Each lookup falls back to an empty string, except the
 * partner link, which may be null.
 */
@file:JvmName("FooterLinks")

package unnamed

import com.minolio.base.data.entity.SiteList

/**
 * Every entry must be non-null because of the !! on site; only the first etcUrlList element's
 * customer link is read, a later matching site overwrites an earlier one, and a null list or no
 * match returns "".
 */
fun getCustomCenterLink(siteList: ArrayList<SiteList?>?, siteNo: String?): String {
    var customServicePhoneNumberNormal = ""
    if (siteList != null) {
        for (site in siteList) {
            if (siteNo == site!!.siteNo.trim { it <= ' ' }) {
                val etcUrlList = site.etcUrlList.safeGet(0)
                customServicePhoneNumberNormal = etcUrlList?.customer?.linkdUrl ?: customServicePhoneNumberNormal
            }
        }
    }
    return customServicePhoneNumberNormal
}

/**
 * Starts from the notice's own lnkdUrl; a group whose siteNo equals the top display mall's
 * replaces it with its first notice's link, keeping the previous value when that link is null.
 */
fun getNoticeLink(): String {
    val notice = UserInfoStore.notice ?: return ""
    var link = notice.lnkdUrl
    if (notice.noticeGroupList != null) {
        for (group in notice.noticeGroupList) {
            if (group.siteNo == DisplayMallProvider.topDisplayMall.siteNo) {
                link = group.noticeList.safeGet(0)?.lnkdUrl ?: link
            }
        }
    }
    return link
}

fun getPartnerLink(): String? {
    return UserInfoStore.staticData?.footer?.ssgInfoMap?.partnerLink
}

/**
 * Unlike the customer-center lookup, this scans every etcUrlList entry of a matching site, so the
 * last non-null itemSuggest link wins.
 */
fun getSuggestSsgLink(siteList: java.util.ArrayList<SiteList?>?, siteNo: String?): String {
    var customServicePhoneNumberNormal = ""
    if (siteList != null) {
        for (site in siteList) {
            if (siteNo == site!!.siteNo.trim { it <= ' ' }) {
                for (etc in site.etcUrlList) {
                    customServicePhoneNumberNormal = etc?.itemSuggest?.linkdUrl ?: customServicePhoneNumberNormal
                }
            }
        }
    }
    return customServicePhoneNumberNormal
}

fun DisplayMall.getFooterData(ssgUrl: String?, areaId: String?): CustomerServiceLinks {
    val siteList = UserInfoStore.commonMenu?.siteList

    return CustomerServiceLinks(
        getSuggestSsgLink(siteList, siteNo),
        getCustomCenterLink(siteList, siteNo),
        getNoticeLink(),
        getPartnerLink(),
        ssgUrl,
        areaId
    )
}
