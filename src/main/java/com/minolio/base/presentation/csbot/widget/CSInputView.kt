/*
 * A chat input bar that inflates an edit field, a send button and a toggle button, and coordinates
 * the keyboard, a VAS panel and an autocomplete popup around them. Typed text takes two paths:
 * SendButtonWatcher enables or disables sending, and in DEFAULT mode InputTextWatcher forwards the
 * text to the autocomplete controller. That controller's view model results come back through
 * handleAutoCompleteResults, which shows or hides the popup. Sent text goes to a weakly held
 * CSChatViewModel. The host must call setVASController and setAutoCompleteController before any
 * click, focus or keyboard callback arrives, because those callbacks read the lateinit
 * controllers.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionManager
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.presentation.common.widget.RippleImageButton
import com.minolio.base.presentation.csbot.entity.CSExecuteData
import com.minolio.base.presentation.csbot.fragment.CSProductSelectFragment
import com.minolio.base.presentation.csbot.vm.CSAutoCompleteViewModel
import com.minolio.base.presentation.csbot.vm.CSChatViewModel
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import unnamed.BridgeCallback
import unnamed.AutoCompleteListener
import unnamed.AutoCompletePopup
import unnamed.LoadMenuListener
import unnamed.KeyboardUtils
import unnamed.KeyboardVisibilityCallback
import unnamed.R
import unnamed.ResourceUtils2 as ResourceUtils
import unnamed.TalkRequestFactory
import unnamed.VasViewManager
import unnamed.loadCamera
import unnamed.loadPhotoGallery
import unnamed.openToastWebView

/**
 * Also receives keyboard height changes and menu actions. Each menu action goes through the weakly
 * held chat view model and does nothing once that model is gone.
 */
internal class CSInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KeyboardVisibilityCallback, LoadMenuListener {
    private val btnVas by lazy {
        findViewById<RippleImageButton>(R.id.btnVas)
    }
    private val etInput by lazy {
        findViewById<AppCompatEditText>(R.id.etInput)
    }
    private val btnSend by lazy {
        findViewById<RippleImageButton>(R.id.btnSend)
    }
    /**
     * Set only by setVASController; reading it earlier (focus, click, back, keyboard callbacks)
     * throws an uninitialized property exception.
     */
    private lateinit var vasController: VasViewManager
    private lateinit var autoCompleteController: AutoCompletePopup
    /**
     * Every use goes through ?.get(), so after the view model is collected, sending and menu
     * actions are skipped without error.
     */
    private var viewModelRef: WeakReference<CSChatViewModel>? = null
    /**
     * Starts empty so that the init call setInputMode("DEFAULT") passes the change check and runs
     * the DEFAULT branch.
     */
    private var inputMode: String = ""
    private var inputType: String = ""
    private val inputTextWatcher = InputTextWatcher()
    init {
        View.inflate(context, R.layout.layout_csbot_input, this)
        setBackgroundColor(Color.WHITE)
        isClickable = true
        // Converts dp to pixels for the current density, e.g. 15dp at density 2.0 gives 30px and
        // 8dp gives 16px.
        val horizontalPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics
        ).roundToInt()
        val verticalPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
        ).roundToInt()
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // Stays disabled until SendButtonWatcher sees non-empty text.
        btnSend.isEnabled = false
        btnVas.setOnClickListener {
            // The panel and the keyboard are toggled in opposite directions, so only one of them
            // is meant to be open at a time.
            if (!vasController.isContainingVAS) {
                // Hide keyboard first, then show VAS
                hideKeyboard()
                showVAS()
            } else {
                // Show keyboard first, then hide VAS
                showKeyboard()
                hideVAS()
            }
        }
        etInput.hint = context.getString(R.string.talk_input_hint)
        etInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideVAS() // Hide VAS when keyboard is showing
                // Only DEFAULT mode uses autocomplete; focusing an empty field there requests
                // suggestions for an empty query.
                if (inputMode != "DEFAULT") return@setOnFocusChangeListener
                if (etInput.text.isNullOrEmpty()) {
                    autoCompleteController.onInputText("")
                }
            }
        }
        etInput.addTextChangedListener(SendButtonWatcher())
        // Both calls pass their change checks because the fields start empty; the DEFAULT branch
        // registers InputTextWatcher.
        setInputType("D")
        setInputMode("DEFAULT")
        btnSend.setOnClickListener {
            if (inputMode == "DEFAULT") {
                hideKeyboard()
            }
            hideVAS() // Hide VAS too if it's already open when send the message
            // A null or empty text is sent as an empty string, although the button is normally
            // disabled in that state.
            viewModelRef?.get()?.sendTextMessage(
                if (!etInput.text.isNullOrEmpty()) etInput.text.toString() else ""
            )
            // Clearing the text fires SendButtonWatcher, which disables the button again; it runs
            // before clearFocus, so InputTextWatcher may still forward an empty query.
            etInput.setText("")
            etInput.clearFocus()
        }
    }

    private fun handleAutoCompleteResults(results: List<*>?) {
        // Null and empty result lists both hide the popup.
        if (!results.isNullOrEmpty()) {
            showAutoComplete()
        } else {
            hideAutoComplete()
        }
    }

    /** Adjust height of VAS **/
    fun adjustVASHeight() {
        vasController.adjustHeight(this)
    }

    /** Reset translation and hide VAS and Keyboard **/
    fun hideAll() {
        translationY = 0f
        hideVAS()
        hideKeyboard()
    }

    /** Hide AutoComplete **/
    fun hideAutoComplete() {
        autoCompleteController.hide(this)
    }

    /** Hide Keyboard **/
    fun hideKeyboard() {
        KeyboardUtils.hide(context, etInput, null)
    }

    /** Hide VAS with animation of Vas button **/
    fun hideVAS() {
        // The button rotation is reset only when hide reports a change, and only if the button is
        // still rotated.
        if (vasController.hide(this)) {
            if (btnVas.rotation != 0f) {
                btnVas.animate().rotation(0f).setDuration(150).start()
            }
        }
    }

    /** Show Auto Complete  **/
    fun showAutoComplete() {
        autoCompleteController.show(this)
    }

    /**
     * @return true if VAS is containing inside, otherwise false
     */
    fun isContainingVAS(): Boolean {
        return vasController.isContainingVAS
    }

    /** Show VAS with animation of Vas button **/
    fun showVAS() {
        if (vasController.show(this)) {
            // A 45-degree rotation marks the open state; the 0 check avoids restarting the
            // animation when the button is already rotated.
            if (btnVas.rotation == 0f) {
                btnVas.animate().rotation(45f).setDuration(150).start()
            }
        }
    }

    /** Handle Back event if AutoComplete or VAS is showing
     * @return true if AutoComplete or VAS is handling back event,
     * otherwise return false
     */
    fun onBackPressed(): Boolean {
        // The popup gets the back event first; the panel is checked only when hide reports that
        // nothing was hidden.
        val isAutoCompleteHandlingBack = autoCompleteController.hide(this)
        if (isAutoCompleteHandlingBack) {
            return true
        }
        return if (vasController.isContainingVAS) {
            translationY = 0f
            hideVAS()
            true
        } else {
            false
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        vasController.onConfigurationChanged(this)
    }

    override fun onKeyboardHeightChanged(isShown: Boolean, height: Int, orientation: Int) {
        // While the panel is not contained, the bar follows the keyboard, e.g. a keyboard of
        // height 800 gives translationY -800, and hiding the keyboard gives 0.
        if (!vasController.isContainingVAS) {
            /* Move down when keyboard is hiding - Move up when keyboard is showing */
            translationY = if (isShown) {
                -height.toFloat()
            } else {
                0f
            }
            autoCompleteController.adjustPosition(this)
            // When the keyboard closes, any pending autocomplete task is dropped and the popup is
            // hidden.
            if (!isShown) {
                autoCompleteController.removeTask()
                autoCompleteController.hide(this)
            }
        }
        // Forwarded in both cases, so the controller always learns the keyboard height.
        vasController.onKeyboardHeightChanged(isShown, height)
    }

    override fun onLoadCamera() {
        viewModelRef?.get()?.let {
            loadCamera(context, it)
        }
    }

    override fun onLoadGallery() {
        viewModelRef?.get()?.let {
            // The trailing lambda resets the bar via hideAll.
            loadPhotoGallery(context, it, {
                hideAll()
            })
        }
    }

    override fun onLoadOrder() {
        viewModelRef?.get()?.let {
            openToastWebView(
                TalkRequestFactory.BUY_PRODUCT_URL,
                ResourceUtils.getString(R.string.talk_csbot_orderitem_selected),
                it
            ) {
                hideAll()
            }
        }
    }

    override fun onLoadProductList(type: String) {
        viewModelRef?.get()?.let { viewModel ->
            viewModel.actionExecuteLiveData.value = CSExecuteData(
                "CHILD",
                CSProductSelectFragment.newInstance(type, object : CSProductSelectFragment.SelectionCallback {
                    override fun onItemSelected(itemList: ArrayList<ItemUnit>) {
                        hideAll()
                        viewModel.sendProductItemMessage(itemList)
                    }

                    // Leaving the fragment without a selection leaves the bar unchanged.
                    override fun onExitFragment() {

                    }
                })
            )
        }
    }

    fun setAutoCompleteController(
        viewModel: CSAutoCompleteViewModel,
        viewLifecycleOwner: LifecycleOwner
    ) {
        // The observer is bound to the given lifecycle, so results stop arriving once that owner
        // is destroyed.
        viewModel.apiLiveData.observe(viewLifecycleOwner, ::handleAutoCompleteResults)
        autoCompleteController =
            AutoCompletePopup(context, viewModel, viewLifecycleOwner, object : AutoCompleteListener {
                override fun onClickAutoCompleteText(text: String) {
                    // A tapped suggestion is sent at once, and the typed text is cleared.
                    viewModelRef?.get()?.sendTextMessage(text)
                    etInput.setText("")
                    hideAutoComplete()
                    hideKeyboard()
                }
            })
    }

    fun setInputMode(mode: String) {
        // Setting the current mode again does nothing; an unknown mode is stored but changes no
        // views.
        if(inputMode != mode) {
            inputMode = mode
            when(mode) {
                "DEFAULT" -> {
                    // Removing before adding keeps the watcher from being registered twice.
                    etInput.removeTextChangedListener(inputTextWatcher)
                    etInput.addTextChangedListener(inputTextWatcher)
                    TransitionManager.beginDelayedTransition(this);
                    btnVas.visibility = GONE
                }
                "HAPPY_TALK" -> {
                    // HAPPY_TALK drops autocomplete entirely: the popup is closed and typed text
                    // is no longer forwarded.
                    hideAutoComplete()
                    etInput.removeTextChangedListener(inputTextWatcher)
                    TransitionManager.beginDelayedTransition(this);
                    btnVas.visibility = View.VISIBLE
                }
            }
        }
    }

    fun setInputType(type: String) {
        // An unknown type is stored but leaves the field's input type unchanged.
        if(inputType != type) {
            inputType = type
            when(type) {
                "D" -> etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                "N" -> etInput.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    fun setVASController(vasContainer: FrameLayout, bridgeCallback: BridgeCallback, onVasStateChanged: () -> Unit) {
        // bridgeCallback is accepted here, but it is not passed to the manager.
        vasController = VasViewManager(context, vasContainer, this, onVasStateChanged)
    }

    fun setViewModel(vm: CSChatViewModel) {
        viewModelRef = WeakReference(vm)
    }

    /** Show keyboard **/
    fun showKeyboard() {
        KeyboardUtils.show(context, etInput, null)
    }

    private inner class InputTextWatcher : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            // Changes made while the field is unfocused, such as programmatic setText calls, do
            // not query autocomplete.
            if (text != null && etInput.hasFocus()) {
                autoCompleteController.onInputText(text.toString())
            }
        }

        override fun beforeTextChanged(
            text: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    private inner class SendButtonWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every edit, including programmatic setText calls, so clearing the field
            // always disables sending.
            btnSend.isEnabled = !s.isNullOrEmpty()
        }
    }
}
