/*
 * Drawer category entry; isSelected and logData sit outside generated equals and copy.
 */
package unnamed

data class SiblingsCtgListDrawerItemUiData(
    val dispCtgId: String?,
    val dispCtgNm: String?,
    val linkUrl: String?
){
    var isSelected  :Boolean=false
    var logData: ReactingLogData? = null
}
