/*
 * Builds event and member-page URLs by appending fixed paths to the mobile web domain that
 * AppConfig returns for a fixed key; the two base builders are reused by the others, and nothing
 * is cached.
 */
package unnamed

import unnamed.AppConfig as ServerDomains

fun getWinnerLink(): String {
    return getEventEventUrl() + "/eventWinnerList.ssg"
}

fun getEventEventUrl() : String {
    return ServerDomains.getInstance().getMobileWebDomain("6005") + "/event"
}

fun getEventMySsgUrl(): String {
    return ServerDomains.getInstance().getMobileWebDomain("6005") + "/myssg"
}

fun getEventBirthdayBannerUrl(): String {
    return getEventEventUrl() + "/birthdayCpn.ssg"
}

fun getEventCouponAvailableUrl(): String {
    return getEventMySsgUrl() + "/moneyMng/memberCpnOwnList.ssg"
}

fun getEventCouponEventApplyUrl(): String {
    return getEventMySsgUrl() + "/activityMng/eventEntryStatusList.ssg"
}
