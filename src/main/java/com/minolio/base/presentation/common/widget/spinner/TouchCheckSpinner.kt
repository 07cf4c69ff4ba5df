/*
 * Extends AppCompatSpinner in drop-down mode so that item-selection events reach the caller only
 * after the spinner has received a touch. Selections made in code before any touch are therefore
 * not reported. The spinner installs its own touch and selection listeners on the superclass. The
 * overridden setters store the caller's listeners in fields rather than replacing these wrappers.
 */
package com.minolio.base.presentation.common.widget.spinner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

@SuppressLint("ClickableViewAccessibility")
class TouchCheckSpinner @JvmOverloads constructor(
    cotext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(cotext, attrs, defStyleAttr, Spinner.MODE_DROPDOWN) {

    /**
     * The flag is set on the first touch and never cleared, so every later selection is forwarded,
     * including programmatic ones.
     */
    private var touched = false

    private var userTouchListener: OnTouchListener? = null
    private var userItemSelectedListener: OnItemSelectedListener? = null

    init {
        super.setOnTouchListener { v, event ->
            touched = true
            userTouchListener?.onTouch(v, event)
            // Returning false leaves the event to the spinner's normal handling, so the drop-down
            // still opens.
            false
        }

        super.setOnItemSelectedListener(object : OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (touched) {
                    userItemSelectedListener?.onItemSelected(parent, view, position, id)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                if (touched) {
                    userItemSelectedListener?.onNothingSelected(parent)
                }
            }

        })
    }

    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.userItemSelectedListener = listener
    }

    override fun setOnTouchListener(l: OnTouchListener?) {
        this.userTouchListener = l
    }

}
