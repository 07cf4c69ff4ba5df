package unnamed

/**
 * Gives back the characters that the server's text filter wrote as HTML entities in a display
 * text, as BannerList.getMaiTitleNm1 does for "&amp;". One level per call: "&amp;" is replaced
 * last, so "&amp;lt;" gives "&lt;".
 */
fun String.replaceFilterWithString(): String =
    // not in the code: the entities besides "&amp;" (those that an HTML escape writes)
    replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&quot;", "\"")
        .replace("&#39;", "'")
        .replace("&amp;", "&")
