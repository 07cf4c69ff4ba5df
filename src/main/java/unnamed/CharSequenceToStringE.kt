/*
 * Stateless singleton callback that converts a CharSequence to its String form.
 */
package unnamed

object CharSequenceToStringE : LambdaBase<String>(1), UnaryCallback<CharSequence, String> {
    override fun invoke(it: CharSequence): String {
        return it.toString()
    }

}
