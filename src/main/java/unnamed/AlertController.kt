/*
 * Builds an Android alert dialog whose title, message, buttons, list and custom view can be
 * configured before any views exist. AlertParams collects the settings and its apply() copies them
 * into AlertController's fields. setContentView must supply the ServiceDialogBinding before
 * installContent, which installs the binding root as the dialog content and fills the title,
 * content panel and buttons from those fields. A button tap copies that button's stored Message
 * and sends it to ButtonHandler, which calls the listener and, when autoDismiss is on, dismisses
 * the dialog afterwards.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.ListView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.ref.WeakReference

/**
 * Keeps every setting in fields so setters can run before a binding exists; only setTitle and
 * setMessage also update views that are already bound.
 */
class AlertController internal constructor(
    val context: Context,
    val dialog: AppCompatDialog,
    val window: Window?,
) {

    /**
     * Row layout for the default list adapter built in AlertParams.createListView, which can read
     * this private field because it is a nested class.
     */
    @LayoutRes
    private val alertLayoutResId = R.layout.list_item_service_dialog_default
    /**
     * Every button Message created in setButton targets this handler, so the listener runs on the
     * looper of the thread that built the controller.
     */
    private val handler = ButtonHandler(dialog)

    /**
     * Stays null until setContentView; while null, installContent does nothing and setTitle and
     * setMessage only store their values.
     */
    private var binding: ServiceDialogBinding? = null

    private var customView: View? = null
    private var customViewResId = 0
    /**
     * PADDING_NOT_SET on a side means the custom view keeps its own padding on that side.
     */
    private var customViewSpacingLeft = PADDING_NOT_SET
    private var customViewSpacingTop = PADDING_NOT_SET
    private var customViewSpacingRight = PADDING_NOT_SET
    private var customViewSpacingBottom = PADDING_NOT_SET

    private var title: CharSequence? = null
    private var message: CharSequence? = null

    private var titleGravity = Gravity.LEFT
    private var messageGravity = Gravity.LEFT

    private var buttonPositiveText: CharSequence? = null
    /**
     * Template with what set to the button constant and obj set to its listener; null when no
     * listener was given, so a tap sends nothing apart from any dismiss.
     */
    var positiveMessage: Message? = null

    private var buttonNeutralText: CharSequence? = null
    var neutralMessage: Message? = null

    private var buttonNegativeText: CharSequence? = null
    var negativeMessage: Message? = null

    var listView: ListView? = null
    private var listAdapter: ListAdapter? = null

    /**
     * Defaults to false here, but AlertParams.apply always overwrites it with its own default of
     * true.
     */
    private var autoDismiss = false
    /**
     * ListView.INVALID_POSITION is -1; setupContent only checks a row when this is above -1.
     */
    private var checkedItemPosition = ListView.INVALID_POSITION

    /**
     * Matches the tapped view by identity against the three bound buttons and sends a copy made
     * with Message.obtain, because a sent Message is recycled after dispatch and the template must
     * survive repeated taps. Example: on a tap of the negative button with a listener, the
     * positive test fails, the negative test matches, and a copy of negativeMessage is sent. When
     * neutralMessage is null the chain yields null and nothing is sent.
     */
    private val buttonClickListener = View.OnClickListener { v ->
        binding?.let {
            positiveMessage.let { btnPositiveMsg ->
                if (v === it.btnPositive && btnPositiveMsg != null) {
                    Message.obtain(btnPositiveMsg)
                } else negativeMessage.let { btnNegativeMsg ->
                    if (v === it.btnNegative && btnNegativeMsg != null) Message.obtain(btnNegativeMsg)
                    else neutralMessage?.let { btnNeutralMsg ->
                        if (v === it.btnNeutral) Message.obtain(btnNeutralMsg) else null
                    }
                }
            }
        }?.apply {
            sendToTarget()
        }

        // The dismiss is queued behind the click message on the same handler, so the listener runs
        // before the dialog closes.
        if (autoDismiss) {
            handler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, dialog).sendToTarget()
        }
    }

    init {
        // Window features must be requested before content is set, so this happens at
        // construction, ahead of installContent.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * The cast needs tvTitle's parent to be a FrameLayout, otherwise it throws ClassCastException;
     * the stored values are used again by setupTitle.
     */
    fun setTitle(title: CharSequence?, gravity: Int) {
        this.title = title
        titleGravity = gravity
        binding?.apply {
            tvTitle?.apply {
                this.text = title
                this.gravity = gravity
                (this.layoutParams as FrameLayout.LayoutParams).apply {
                    // Adds vertical centering to the horizontal gravity, e.g. Gravity.LEFT (3) or
                    // CENTER_VERTICAL (16) gives 19.
                    this.gravity = gravity or Gravity.CENTER_VERTICAL
                }
                this.requestLayout()
            }
        }
    }

    /**
     * Same live update as setTitle for tvMessage, which must also sit in a FrameLayout.
     */
    fun setMessage(message: CharSequence?, gravity: Int) {
        this.message = message
        messageGravity = gravity
        binding?.apply {
            tvMessage?.also {
                it.text = message
                it.gravity = gravity
                (it.layoutParams as FrameLayout.LayoutParams).apply {
                    this.gravity = gravity or Gravity.CENTER_VERTICAL
                }
                it.requestLayout()
            }
        }
    }

    /**
     * Only stores the values, which take effect at the next installContent; when resId is
     * non-zero, the inflated view replaces view there.
     */
    fun setCustomViewWithSpacing(
        view: View?,
        @LayoutRes resId: Int,
        spaceLeft: Int,
        spaceTop: Int,
        spaceRight: Int,
        spaceBottom: Int
    ) {
        customView = view
        customViewResId = resId
        customViewSpacingLeft = spaceLeft
        customViewSpacingTop = spaceTop
        customViewSpacingRight = spaceRight
        customViewSpacingBottom = spaceBottom
    }

    /**
     * Wraps the listener in a Message whose what is the button constant, which ButtonHandler later
     * dispatches on. A listener with null or empty text is stored but its button stays hidden. An
     * unknown constant throws before anything is stored.
     */
    fun setButton(whichButton: Int, text: CharSequence?, listener: DialogInterface.OnClickListener?) {
        val msg = if (listener != null) {
            handler.obtainMessage(whichButton, listener)
        } else {
            null
        }

        when (whichButton) {
            DialogInterface.BUTTON_POSITIVE -> {
                buttonPositiveText = text
                positiveMessage = msg
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                buttonNegativeText = text
                negativeMessage = msg
            }
            DialogInterface.BUTTON_NEUTRAL -> {
                buttonNeutralText = text
                neutralMessage = msg
            }
            else -> {
                throw IllegalArgumentException("Button does not exist")
            }
        }
    }

    /**
     * Requires setContentView first; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
     */
    fun installContent() {
        binding?.apply {
            dialog.setContentView(root, ViewGroup.LayoutParams(-1, -2))
            setupViews(this)
        }
    }

    fun setContentView(binding: ServiceDialogBinding) {
        this.binding = binding
    }

    /**
     * Title setup runs first because setupContent reads tvTitle's visibility for the divider and
     * the message padding. setupContent also inflates a resource-based custom view into
     * customView, which containsTextEditor then searches. FLAG_ALT_FOCUSABLE_IM is set unless that
     * view holds a text editor.
     */
    private fun setupViews(binding: ServiceDialogBinding) {
        val hasCustomView = customView != null || customViewResId != 0
        val hasListView = listView != null && listAdapter != null

        setupTitle(binding)
        setupContent(binding, hasCustomView, hasListView)
        setupButtons(binding)

        if (!hasCustomView || !containsTextEditor(customView)) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        }
    }

    private fun setupTitle(binding: ServiceDialogBinding) {
        binding.tvTitle.also {
            // Null and empty titles both hide the view.
            it.visibility = if (!title.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (it.visibility == View.VISIBLE) {
                it.text = title
                it.gravity = titleGravity
            }
        }
    }

    /**
     * The custom view wins over the list, and the message is shown only when neither is present.
     */
    private fun setupContent(binding: ServiceDialogBinding, hasCustomView: Boolean, hasListView: Boolean) {
        if (hasCustomView) {
            binding.vTopDivider.visibility = if (binding.tvTitle.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            binding.lyContentPanel.run {
                // Clears earlier children so a repeated installContent does not stack views.
                removeAllViews()

                val params = layoutParams
                if (params is ConstraintLayout.LayoutParams) {
                    params
                } else {
                    null
                }?.apply {
                    matchConstraintMaxHeight = 0
                    this@run.layoutParams = this
                }

                // Inflates against the panel for its layout params without attaching; addView
                // below attaches it.
                if (customViewResId != 0) {
                    customView = LayoutInflater.from(context).inflate(customViewResId, this, false)
                }

                customView?.also {
                    addView(
                        it,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )

                    // A side set to PADDING_NOT_SET keeps the view's own padding, e.g. 16; any
                    // other value replaces it, including 0. AlertParams defaults all four spacings
                    // to 0, so apply() clears the view's padding unless told otherwise.
                    val leftSpacing = if (customViewSpacingLeft != PADDING_NOT_SET) {
                        customViewSpacingLeft
                    } else {
                        it.paddingLeft
                    }
                    val topSpacing = if (customViewSpacingTop != PADDING_NOT_SET) {
                        customViewSpacingTop
                    } else {
                        it.paddingTop
                    }
                    val rightSpacing = if (customViewSpacingRight != PADDING_NOT_SET) {
                        customViewSpacingRight
                    } else {
                        it.paddingRight
                    }
                    val bottomSpacing = if (customViewSpacingBottom != PADDING_NOT_SET) {
                        customViewSpacingBottom
                    } else {
                        it.paddingBottom
                    }

                    it.setPadding(leftSpacing, topSpacing, rightSpacing, bottomSpacing)
                }
            }
        } else {
            if (hasListView) {
                binding.vTopDivider.visibility = if (binding.tvTitle.visibility == View.VISIBLE) View.VISIBLE else View.GONE

                binding.lyContentPanel.run {
                    removeAllViews()

                    val params = layoutParams
                    if (params is ConstraintLayout.LayoutParams) {
                        params
                    } else {
                        null
                    }?.apply {
                        // Here the minimum height is reset to 0 instead of the maximum height used
                        // for the custom view.
                        matchConstraintMinHeight = 0
                        this@run.layoutParams = this
                    }

                    listView?.also { lv ->
                        addView(
                            lv,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                        // The adapter is attached only now; createListView only stored it.
                        lv.divider = null
                        lv.adapter = listAdapter
                        // Example: position 2 checks row 2, which relies on CHOICE_MODE_SINGLE set
                        // in createListView, and scrolls to it.
                        if (checkedItemPosition > -1) {
                            lv.setItemChecked(checkedItemPosition, true)
                            lv.setSelection(checkedItemPosition)
                        }
                    }
                }
            } else {
                binding.vTopDivider.visibility = View.GONE
                // The message scroll view takes no focus and does not join nested scrolling.
                binding.svMessage.isFocusable = false
                binding.svMessage.isNestedScrollingEnabled = false

                binding.tvMessage.also {
                    it.visibility = if (!message.isNullOrEmpty()) View.VISIBLE else View.GONE
                    if (it.visibility == View.VISIBLE) {
                        it.text = message
                        // Unlike the title, the message always gets CENTER_VERTICAL added here.
                        it.gravity = messageGravity or Gravity.CENTER_VERTICAL

                        // With no title above, svc_dialog_padding_vertical replaces the top
                        // padding; under a visible title it is 0.
                        val topPadding = if (binding.tvTitle.visibility == View.VISIBLE) {
                            0
                        } else {
                            context.resources.getDimensionPixelSize(R.dimen.svc_dialog_padding_vertical)
                        }
                        it.setPadding(
                            it.paddingLeft,
                            topPadding,
                            it.paddingRight,
                            it.paddingBottom
                        )
                    }
                }
            }
        }

        // The message branch never adds children, so the panel is hidden whenever only a message
        // or nothing is shown.
        binding.lyContentPanel.visibility = if (binding.lyContentPanel.childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * The click listener goes on all three buttons, hidden ones included. Example: positive and
     * neutral texts give 1 or 4, which is 5; no texts give 0, which hides the button panel.
     */
    private fun setupButtons(binding: ServiceDialogBinding) {
        // bit mask of the visible buttons: 1 positive, 2 negative, 4 neutral
        var whichButtons = 0
        binding.btnPositive.also {
            it.setOnClickListener(buttonClickListener)
            if (!buttonPositiveText.isNullOrEmpty()) {
                it.setText(buttonPositiveText)
                it.visibility = View.VISIBLE
                whichButtons = whichButtons or 1
            } else {
                it.visibility = View.GONE
            }
        }
        binding.btnNegative.also {
            it.setOnClickListener(buttonClickListener)
            if (!buttonNegativeText.isNullOrEmpty()) {
                it.setText(buttonNegativeText)
                it.visibility = View.VISIBLE
                whichButtons = whichButtons or 2
            } else {
                it.visibility = View.GONE
            }
        }
        binding.btnNeutral.also {
            it.setOnClickListener(buttonClickListener)
            if (!buttonNeutralText.isNullOrEmpty()) {
                it.setText(buttonNeutralText)
                it.visibility = View.VISIBLE
                whichButtons = whichButtons or 4
            } else {
                it.visibility = View.GONE
            }
        }

        // The divider tracks only the neutral button's visibility.
        binding.vBtnDivider.visibility = if (binding.btnNeutral.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        if (whichButtons == 0) {
            binding.lyButtonPanel.visibility = View.GONE
        }
    }

    /**
     * Depth-first search visiting children from last to first; it stops at the first view whose
     * onCheckIsTextEditor is true, and a null view gives false.
     */
    private fun containsTextEditor(v: View?): Boolean {
        return v?.run {
            onCheckIsTextEditor() || this is ViewGroup && (childCount downTo 1).any { i -> containsTextEditor(getChildAt(i - 1)) }
        } ?: false
    }

    /**
     * Holds the dialog weakly so queued messages do not keep it alive, so onClick may receive null
     * once it is collected. Dismissal uses the strong reference carried in msg.obj.
     */
    private class ButtonHandler(dialog: DialogInterface) : Handler() {

        private val dialogRef = WeakReference(dialog)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL -> {
                    (msg.obj as DialogInterface.OnClickListener).onClick(dialogRef.get(), msg.what)
                }
                MSG_DISMISS_DIALOG -> {
                    (msg.obj as DialogInterface).dismiss()
                }
            }
        }

        companion object {
            /**
             * DialogInterface button constants are -1, -2 and -3, so 1 does not collide with them.
             */
            const val MSG_DISMISS_DIALOG = 1
        }

    }

    /**
     * Uses each row's position as its id and declares ids stable; for example, row 3 has id 3.
     */
    class CharSequenceArrayAdapter(
        context: Context,
        @LayoutRes resource: Int, @IdRes
        textViewResourceId: Int,
        objects: Array<CharSequence>
    ) : ArrayAdapter<CharSequence>(context, resource, textViewResourceId, objects) {

        override fun getItemId(position: Int): Long = position.toLong()

        override fun hasStableIds(): Boolean = true

    }

    /**
     * Collects settings and copies them into an AlertController through apply().
     */
    class AlertParams(val context: Context) {

        var title: CharSequence? = null
        var titleGravity: Int = Gravity.LEFT

        var message: CharSequence? = null
        var messageGravity: Int = Gravity.LEFT

        var positiveButtonText: CharSequence? = null
        var positiveButtonListener: DialogInterface.OnClickListener? = null
        var negativeButtonText: CharSequence? = null
        var negativeButtonListener: DialogInterface.OnClickListener? = null
        var neutralButtonText: CharSequence? = null
        var neutralButtonListener: DialogInterface.OnClickListener? = null

        /**
         * customView and customViewResId feed setCustomViewWithSpacing, where a non-zero resource
         * id replaces the view.
         */
        var customView: View? = null
        var customViewResId: Int = 0
        var customViewSpacingLeft: Int = 0
        var customViewSpacingTop: Int = 0
        var customViewSpacingRight: Int = 0
        var customViewSpacingBottom: Int = 0

        var cancelable: Boolean = false

        var onCancelListener: DialogInterface.OnCancelListener? = null
        var onShowListener: DialogInterface.OnShowListener? = null
        var onDismissListener: DialogInterface.OnDismissListener? = null
        var onKeyListener: DialogInterface.OnKeyListener? = null

        /**
         * An empty array together with a null listAdapter means no list is built.
         */
        var items: Array<CharSequence> = emptyArray()
        var listAdapter: ListAdapter? = null
        var onClickListener: DialogInterface.OnClickListener? = null

        /**
         * Controls whether button taps dismiss the dialog. List item taps dismiss regardless of
         * this flag.
         */
        var autoDismiss: Boolean = true
        var defaultPosition = ListView.INVALID_POSITION
        var onPrepareListViewListener: OnPrepareListViewListener? = null

        interface OnPrepareListViewListener {
            fun onPrepareListView(listView: ListView?)
        }

        /**
         * Texts left null skip setButton, so a listener with no text is dropped. The custom view
         * settings are always copied, even when null or 0.
         */
        fun apply(dialog: AlertController) {
            title?.also {
                dialog.setTitle(it, titleGravity)
            }

            message?.also {
                dialog.setMessage(it, messageGravity)
            }

            positiveButtonText?.also {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, it, positiveButtonListener)
            }
            negativeButtonText?.also {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, it, negativeButtonListener)
            }
            neutralButtonText?.also {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, it, neutralButtonListener)
            }

            dialog.autoDismiss = autoDismiss

            if (items.isNotEmpty() || listAdapter != null) {
                createListView(dialog)
            }

            dialog.setCustomViewWithSpacing(customView, customViewResId, customViewSpacingLeft, customViewSpacingTop, customViewSpacingRight, customViewSpacingBottom)
        }

        /**
         * listAdapter takes precedence over items. onPrepareListView sees the ListView before any
         * adapter, click listener or choice mode is set, and before it is attached.
         */
        private fun createListView(dialog: AlertController) {
            val listView = ListView(context)

            val adapter: ListAdapter = listAdapter ?: CharSequenceArrayAdapter(context, dialog.alertLayoutResId, R.id.btnListDialogItem, items)
            onPrepareListViewListener?.onPrepareListView(listView)

            dialog.listAdapter = adapter
            dialog.checkedItemPosition = defaultPosition

            if (onClickListener != null) {
                // The listener field is read at tap time with the row position as which, then the
                // dialog is dismissed directly rather than through ButtonHandler.
                listView.onItemClickListener = AdapterView.OnItemClickListener { parent, v, position, id ->
                    onClickListener?.onClick(dialog.dialog, position)
                    dialog.dialog.dismiss()
                }
            }

            listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            dialog.listView = listView
        }

    }

    companion object {

        /**
         * Int.MAX_VALUE is the "keep own padding" marker, so that exact value cannot be applied as
         * real padding.
         */
        const val PADDING_NOT_SET = Int.MAX_VALUE

    }

}
