/*
 * Builds and shows a styled dialog. The Builder records every choice in one AlertParams object,
 * which wraps the given context in the ServiceDialog theme. create() makes a new dialog on that
 * themed context and hands the stored values to the dialog's controller through params.apply. It
 * then copies the cancel flag and the four listeners onto the dialog itself. When the dialog is
 * first created, onCreate inflates the ServiceDialog layout into the controller and only then asks
 * the controller to install its content, so params must be applied before show.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import android.widget.ListAdapter
import com.minolio.base.SsgApplication

/**
 * 커스텀 다이얼로그
 */
class CustomAlertDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0
) :
    AppCompatDialog(context, themeResId) {

    // Built with the dialog's own (themed) context, not the constructor argument
    @JvmField
    val controller = AlertController(this.context, this, window)

    /**
     * Runs when the dialog is first shown; by then create() has already filled the controller from
     * the builder's params.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates a fresh binding with the dialog's own inflater; the controller needs this
        // content view before installContent can place the title, message, buttons, list or custom
        // view.
        controller.setContentView(ServiceDialogBinding.inflate(layoutInflater))
        controller.installContent()
    }


    /**
     * Builder for [CustomAlertDialog]
     */
    class Builder(context: Context?) {

        /**
         * A null context falls back to SsgApplication.sActivityContext. Every getText or
         * getTextArray call below resolves through this themed wrapper, and create() builds the
         * dialog on it.
         */
        @JvmField
        val params = AlertController.AlertParams(
            ContextThemeWrapper(
                context ?: SsgApplication.sActivityContext,
                R.style.ServiceDialog
            )
        )

        // region - Building button

        /**
         * Yes or No 를 의미하는 NagativeButton 삽입
         *
         * @param text      문자열 [CharSequence]
         * @param textId    문자열 [StringRes]
         * @param listener  클릭 리스너 [DialogInterface.OnClickListener]
         */
        @JvmOverloads
        fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener? = null) =
            apply {
                // Each call replaces both text and listener, so calling it again without a
                // listener clears an earlier one.
                params.negativeButtonText = text
                params.negativeButtonListener = listener
            }

        @JvmOverloads
        fun setNegativeButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener? = null) =
            apply {
                // The text is resolved right away from params.context; an unknown id throws
                // Resources.NotFoundException here rather than at show time.
                params.negativeButtonText = params.context.getText(textId)
                params.negativeButtonListener = listener
            }

        /**
         * Yes or No 를 의미하는 NeutralButton 삽입
         *
         * @param text      문자열 [CharSequence]
         * @param textId    문자열 [StringRes]
         * @param listener  클릭 리스너 [DialogInterface.OnClickListener]
         */
        @JvmOverloads
        fun setNeutralButton(text: CharSequence?, listener: DialogInterface.OnClickListener? = null) =
            apply {
                params.neutralButtonText = text
                params.neutralButtonListener = listener
            }

        @JvmOverloads
        fun setNeutralButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener? = null) =
            apply {
                // Like the CharSequence overload, but the string is looked up immediately through
                // the themed context.
                params.neutralButtonText = params.context.getText(textId)
                params.neutralButtonListener = listener
            }

        /**
         * Yes or No 를 의미하는 PositiveButton 삽입
         *
         * @param text      문자열 [CharSequence]
         * @param textId    문자열 [StringRes]
         * @param listener  클릭 리스너 [DialogInterface.OnClickListener]
         */
        @JvmOverloads
        fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener? = null) =
            apply {
                params.positiveButtonText = text
                params.positiveButtonListener = listener
            }

        @JvmOverloads
        fun setPositiveButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener? = null) =
            apply {
                // Overwrites any text set earlier by either positive overload.
                params.positiveButtonText = params.context.getText(textId)
                params.positiveButtonListener = listener
            }


        /**
         * 버튼이 클릭되었을 때 [setAutoDismiss]가 true인 경우 선언
         *
         * ex> Builder.setPositiveButton("확인")
         *                   .setAutoDismiss(false)
         *                   .show()
         */
        fun setAutoDismiss(isAutoDismiss: Boolean) = apply {
            params.autoDismiss = isAutoDismiss
        }

        // endregion


        // region - Setup Title


        @JvmOverloads
        fun setTitle(title: CharSequence?, gravity: Int = Gravity.LEFT) = apply {
            // The gravity defaults to Gravity.LEFT, so a later call without it resets an earlier
            // custom gravity.
            params.title = title
            params.titleGravity = gravity
        }

        @JvmOverloads
        fun setTitle(@StringRes titleId: Int, gravity: Int = Gravity.LEFT) = apply {
            params.title = params.context.getText(titleId)
            params.titleGravity = gravity
        }

        // endregion


        // region - Setup Message

        @JvmOverloads
        fun setMessage(message: CharSequence?, gravity: Int = Gravity.LEFT) = apply {
            // Replaces the message and its gravity together; Gravity.LEFT is the default when none
            // is given.
            params.message = message
            params.messageGravity = gravity
        }

        @JvmOverloads
        fun setMessage(@StringRes messageId: Int, gravity: Int = Gravity.LEFT) = apply {
            params.message = params.context.getText(messageId)
            params.messageGravity = gravity
        }

        // endregion


        // region - Setup List Items

        fun setItems(items: Array<CharSequence>, listener: DialogInterface.OnClickListener?) = apply {
            // This shares onClickListener with setAdapter and the other items overloads, so the
            // last call wins. An earlier defaultPosition is not reset here.
            params.items = items
            params.onClickListener = listener
        }

        fun setItems(items: List<CharSequence>, listener: DialogInterface.OnClickListener?) = apply {
            // toTypedArray copies the list into a new array, so later changes to the list are not
            // seen by the dialog.
            params.items = items.toTypedArray()
            params.onClickListener = listener
        }

        fun setItems(@ArrayRes itemsId: Int, listener: DialogInterface.OnClickListener?) = apply {
            // Loads the text array from the themed context's resources at call time.
            params.items = params.context.resources.getTextArray(itemsId)
            params.onClickListener = listener
        }

        fun setItemsWithDefault(items: List<CharSequence>, defaultPosition: Int, listener: DialogInterface.OnClickListener?) = apply {
            params.items = items.toTypedArray()
            // The position is stored as given; nothing here checks it against the number of items.
            params.defaultPosition = defaultPosition
            params.onClickListener = listener
        }

        fun setItemsWithDefault(@ArrayRes itemsId: Int, defaultPosition: Int, listener: DialogInterface.OnClickListener?) = apply {
            params.items = params.context.resources.getTextArray(itemsId)
            params.defaultPosition = defaultPosition
            params.onClickListener = listener
        }

        // endregion


        // region - Setup Frame Layout

        fun setView(@LayoutRes resId: Int) = apply {
            // Clearing customView leaves the resource id as the only source; the other overload
            // does the reverse by setting customViewResId to 0.
            params.customView = null
            params.customViewResId = resId
            // All four spacings are set to the same Int.MAX_VALUE that the View overload uses by
            // default, so both paths start from the same spacing.
            params.customViewSpacingLeft = Int.MAX_VALUE
            params.customViewSpacingTop = Int.MAX_VALUE
            params.customViewSpacingRight = Int.MAX_VALUE
            params.customViewSpacingBottom = Int.MAX_VALUE
        }

        @JvmOverloads
        fun setView(view: View?, spaceLeft: Int = Int.MAX_VALUE, spaceTop: Int = Int.MAX_VALUE, spaceRight: Int = Int.MAX_VALUE, spaceBottom: Int = Int.MAX_VALUE) = apply {
            params.customView = view
            params.customViewResId = 0
            params.customViewSpacingLeft = spaceLeft
            params.customViewSpacingTop = spaceTop
            params.customViewSpacingRight = spaceRight
            params.customViewSpacingBottom = spaceBottom
        }

        // endregion

        fun setAdapter(adapter: ListAdapter?, listener: DialogInterface.OnClickListener?) = apply {
            // It writes the same onClickListener field as setItems, so whichever is called last
            // supplies the click listener.
            params.listAdapter = adapter
            params.onClickListener = listener
        }

        fun setCancelable(cancelable: Boolean) = apply {
            // create() uses this one flag for both back-key cancelling and cancelling on a touch
            // outside.
            params.cancelable = cancelable
        }

        fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?) = apply {
            params.onCancelListener = onCancelListener
        }

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?) = apply {
            params.onDismissListener = onDismissListener
        }

        fun setOnShowListener(onShowListener: DialogInterface.OnShowListener?) = apply {
            params.onShowListener = onShowListener
        }

        fun setOnKeyListener(onKeyListener: DialogInterface.OnKeyListener?) = apply {
            params.onKeyListener = onKeyListener
        }

        fun setOnPrepareListViewListener(listener: AlertController.AlertParams.OnPrepareListViewListener) = apply {
            params.onPrepareListViewListener = listener
        }

        /**
         * Returns the themed wrapper, not the context passed to the constructor.
         */
        fun getContext() = params.context

        /**
         * @see AlertDialog.Builder.create
         */
        fun create(): CustomAlertDialog {
            // Each call makes a new dialog from the same params, so the builder can be reused.
            // themeResId stays 0, so the theme comes from the wrapped context.
            val dialog = CustomAlertDialog(params.context)
            // Must run before show(), because onCreate calls installContent on this controller.
            params.apply(dialog.controller)
            dialog.setCancelable(params.cancelable)
            dialog.setCanceledOnTouchOutside(params.cancelable)
            dialog.setOnCancelListener(params.onCancelListener)
            dialog.setOnShowListener(params.onShowListener)
            dialog.setOnDismissListener(params.onDismissListener)
            dialog.setOnKeyListener(params.onKeyListener)

            return dialog
        }

        /**
         * @see AlertDialog.Builder.show
         */
        fun show() = create().also {
            // Like create(), this makes a new dialog on every call and returns it after showing
            // it.
            it.show()
        }

    }

}
