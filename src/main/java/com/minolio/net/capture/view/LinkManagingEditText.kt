/*
 * An EditText whose keyboard editing can be switched on or off at runtime while its text stays
 * selectable. Links are clickable only while editing is off.
 */
package com.minolio.net.capture.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class LinkManagingEditText(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatEditText(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, android.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)

    init {
        setTextIsSelectable(true)
    }

    /**
     * Returning false while editing is off stops the view from presenting itself to the input
     * method as an editor, so the keyboard does not treat it as editable.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return if (editable)
            super.onCheckIsTextEditor()
        else false
    }

    private var editable: Boolean = false

    // Links are clickable only while the text is not editable
    fun setEditable(isEditable: Boolean) {
        editable = isEditable
        linksClickable = !isEditable
        invalidate()
    }
}
