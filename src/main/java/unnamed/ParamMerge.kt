/*
 * Puts each appendParams entry into the receiver and returns that same object, or a newly created
 * RequestParams when the receiver is null.
 */
package unnamed

fun RequestParams?.merge(appendParams: RequestParams?): RequestParams {
    val resultParams = this ?: RequestParams.create()
    if(appendParams != null) {
        val size = appendParams.size
        for(i in 0 until size) {
            val key = appendParams.keyAt(i)
            val value = appendParams.valueAt(i)
            resultParams.put(key, value)
        }
    }
    return resultParams
}
