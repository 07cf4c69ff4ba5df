/*
 * Holds imgUrl, rplcTxt and mapperData, each nullable, with data-class equality, hashing and copy.
 */
package unnamed

data class ImgTagBanrUiData(
    val imgUrl: String?,
    val rplcTxt: String?,
    val mapperData: SCMapperDataWrapper?
)
