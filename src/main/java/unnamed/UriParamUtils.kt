/*
 * Helpers that read and edit URL query parameters with android.net.Uri. They can add or replace
 * one parameter, copy all parameters into RequestParams (optionally with the path), read the
 * mGnbYn flag and look up a name ignoring case. A parse failure does not throw; it yields null,
 * the unchanged Uri or empty results.
 */
@file:JvmName("UriParamUtils")

package unnamed

import android.net.Uri
import java.net.URLDecoder

fun getUrlWithQueryParameter(url: String?, key: String?, value: String?): String? {
    if (url.isNullOrBlank()) return null
    return try {
        Uri.parse(url).addQueryParameter(key, value).toString()
    } catch (e: Exception) {
        null
    }
}

fun Uri.addQueryParameter(key: String?, value: String?): Uri {
    // A null or blank key or value returns the Uri unchanged.
    return if (key.isNullOrBlank().not() && value.isNullOrBlank().not() ) {
        try {
            // The query is rebuilt without key, and key is appended last, so a=1&k=2&b=3 with k=9
            // becomes a=1&b=3&k=9. A repeated name keeps only its first value.
            buildUpon()
                .clearQuery()
                .apply {
                    this@addQueryParameter.queryParameterNames?.forEach {
                        if (it != key) appendQueryParameter(it, getQueryParameter(it))
                    }
                    appendQueryParameter(key, value)
                }.build()
        } catch (e: Exception) {
            this
        }
    } else {
        this
    }
}

fun setParametersFromUrl(params: RequestParams, url: String?) {
    if (url == null || url.isEmpty()) return
    try {
        // The whole URL is percent-decoded before parsing, so an encoded separator inside a value
        // becomes a real separator.
        val uri = Uri.parse(URLDecoder.decode(url, "UTF-8"))
        for (key in uri.queryParameterNames) {
            params.put(key, uri.getQueryParameter(key))
        }
    } catch (e  : Exception) {
        e.printStackTrace()
    }
}

fun getParametersFromUrl(url: String?): RequestParams {
    val params = RequestParams.create()
    setParametersFromUrl(params, url)
    return params
}

fun getPathNParameters(url: String?): androidx.core.util.Pair<String, RequestParams> {
    val params = RequestParams.create()
    var path = ""
    // A null or empty URL yields an empty path and empty params.
    if(url == null || url.isNullOrEmpty() == true) return androidx.core.util.Pair.create(path, params)
    try {
        val uri = Uri.parse(URLDecoder.decode(url, "UTF-8"))
        path = uri?.path ?: ""

        for (key in uri.queryParameterNames) {
            params.put(key, uri.getQueryParameter(key))
        }
    } catch (e  : Exception) {
        e.printStackTrace()
    }
    return androidx.core.util.Pair.create(path, params)
}

fun isMGnbYn(url: String): Boolean {
    // Only an explicit N, in any case, gives false. A missing parameter or a parse failure counts
    // as true.
    return !"N".equals(getMGnbYn(url), true)
}

fun getMGnbYn(url: String): String? {
    return try {
        Uri.parse(url).getQueryParameter("mGnbYn")
    } catch (e: Exception) {
        null
    }
}

/**
 * 대소문자 구분 없이 query와 같은 이름의 첫 파라미터 값을 반환, 없으면 빈 문자열
 */
fun Uri.getQueryParameterIgnoreCase(query: String): String {
    var result = ""
    run loop@{
        queryParameterNames.forEach { queryKey ->
            if (query.equals(queryKey, true)) {
                result = getQueryParameter(queryKey) ?: result
                // Leaves the run block, which stops the forEach at the first matching name.
                return@loop
            }
        }
    }
    return result
}
