package unnamed

/**
 * Login 수행할 때 필요한 LoginClickListener
 *
 */
interface LoginClickListener {
    /**
     * Invoked when the user triggers login; implementers perform the login flow.
     */
    fun onLoginClick()
}
