/*
 * A generic two-way result hook, where T is the response type of the cart request.
 */
package unnamed

/**
 * Told how a cart request ended (CartActions' uiCallback): onSuccess with the response, or
 * onFailed with the response, or null when the user cancelled the retry.
 */
interface CartResultCallback<T> {
    fun onSuccess(result: T)

    fun onFailed(result: T)
}
