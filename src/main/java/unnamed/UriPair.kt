package unnamed

import android.net.Uri

/**
 * Both Uris are nullable; Identical always sets both fields to the same value.
 */
sealed class UriPair(
    /**
     * 원본 Uri
     * */
    var originUri: Uri?,
    /**
     * 업로드 용 Uri
     * */
    var uploadUri: Uri?
) {
    /**
     * 원본과 업로드용 Uri 가 동일한 경우
     * */
    class Identical(uri: Uri?) : UriPair(uri, uri)

    /**
     * 원본과 업로드용 Uri 가 다른 경우
     * */
    class Separate(originUri: Uri?, uploadUri: Uri?) : UriPair(originUri, uploadUri)
}
