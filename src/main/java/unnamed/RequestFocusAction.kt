/*
 * A no-argument callback that focuses the fragment's edit text and puts the cursor at its end.
 */
package unnamed

class RequestFocusAction(private val owner:IdPwdLoginFragment): Lambda(0),Function0<Unit> {

    override fun invoke() {
        owner.apply {
            binding.editText.requestFocus()
            binding.editText.setSelection(binding.editText.text.length)
        }
    }
}
