/*
 * Pairs a menu display name with a display site number; both are nullable.
 */
package unnamed

class MenuSiteInfo(val menuDispNm: String?, val dispSiteNo: String?)
