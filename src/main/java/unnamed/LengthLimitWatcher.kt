/*
 * Shows the given view only while the text is non-empty, and calls function whenever a change
 * leaves the text longer than limit.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

/**
 * 글자수 제한 watcher
 */
class LengthLimitWatcher(
    view: ImageView,
    private val limit: Int,
    private val function: () -> Unit,
) : TextWatcher {
    private var view: View = view

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Runs on every change while over the limit, so with limit 10, typing an 11th and then a
        // 12th character calls function twice.
        if (s.length > limit) function.invoke()
    }

    override fun afterTextChanged(s: Editable) {
        view.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
    }
}
