/*
 * Copies each map entry into a fresh RequestParams; an empty map gives empty parameters.
 */
@file:JvmName("MapParametersKt")

package unnamed

/**
 * Map 객체를 RequestParams 로 치환
 */
fun <VALUE> HashMap<String, VALUE>.toParameters(): RequestParams {

    val requestParams = RequestParams.create()
    entries.map {
        requestParams.put(it.key, it.value)
    }

    return requestParams
}
