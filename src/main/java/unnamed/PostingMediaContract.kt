/*
 * Declares access to a guide image URL, step position, posting type and photo and video lists
 * grouped by String key.
 */
package unnamed

interface PostingMediaContract {
    fun getMediaGuideImgUrl(): String
    fun getCurStepPosition(): Int
    /**
     * LinkedHashMap keeps the groups in insertion order.
     */
    fun getPhotoItems(): LinkedHashMap<String, ArrayList<UploadMedia>>
    fun getVideoItems(): LinkedHashMap<String, ArrayList<UploadMedia>>
    fun getPostingType(): String
    fun updateMedia(
        uriPairs: ArrayList<UriPair>?,
        requestCode: Int,
        callback: ((ArrayList<ListItem2>) -> Unit)?
    )

    /**
     * Single-pair form of the list overload above.
     */
    fun updateMedia(
        uriPair: UriPair?,
        requestCode: Int,
        callback: ((ArrayList<ListItem2>) -> Unit)?
    )
}
