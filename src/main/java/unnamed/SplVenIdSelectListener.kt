/*
 * Callback contract through which a chosen splVenId string is passed on.
 */
package unnamed

interface SplVenIdSelectListener {
    fun setSelectSplVenId(splVenId: String)
}
