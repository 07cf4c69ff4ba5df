package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemOrdOptnList
import unnamed.DisplayUtils
import unnamed.KeyboardDetector
import unnamed.KeyboardEventListener
import unnamed.KeyboardVisibilityCallback
import unnamed.LayoutIds
import unnamed.LiveOptionView
import unnamed.ProdOptFooterUserInputBoxBinding

/**
 * 자유입력 옵션 박스: one free-text input for an additional order option (itemOrdOptn). Product
 * option bars build it with an OptionSelectionListener, deal option rows with a
 * DealOptionCallback and the key and name of the deal option it belongs to.
 * The order checks read textValue, hintValue and itemOrdOptn.
 */
class ProdOptFooterUserInputBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ProdOptFooterUserInputBoxBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), LayoutIds.layout_pd_opt_footer_user_input_box, this, true
    )

    private var position: Int = 0
    private var helper: LiveOptionView? = null
    private var keyboardListener: KeyboardEventListener? = null

    var itemOrdOptn: PDItemOrdOptnList? = null
        private set

    /** The deal option's key (itemId_uitemId); empty for product options. */
    var dealSelectedOptKey: String = ""
        private set

    /** The deal option's name; empty for product options. */
    var dealSelectedOptNm: String = ""
        private set

    @JvmOverloads
    constructor(
        context: Context,
        position: Int,
        helper: LiveOptionView,
        itemOrdOptn: PDItemOrdOptnList,
        keyboardDetector: KeyboardDetector?,
        listener: KeyboardEventListener,
        dealSelectedOptKey: String = "",
        dealSelectedOptNm: String = ""
    ) : this(context) {
        this.position = position
        this.helper = helper
        this.itemOrdOptn = itemOrdOptn
        this.keyboardListener = listener
        this.dealSelectedOptKey = dealSelectedOptKey
        this.dealSelectedOptNm = dealSelectedOptNm

        binding.setItem(itemOrdOptn)
        binding.setVm(this)
        setupInput(keyboardDetector)
    }

    /** What the user typed; empty when nothing was typed. */
    val textValue: String
        get() = binding.edtInput.text?.toString() ?: ""

    /** The option's name, shown as the input hint. */
    val hintValue: String
        get() = itemOrdOptn?.addOrdOptnNm ?: ""

    /**
     * Product option bars pass true and deal option rows false; each shows its own bottom space.
     */
    fun setSpaceBottom(isProd: Boolean) {
        binding.spaceBottomProd.visibility = if (isProd) View.VISIBLE else View.GONE
        binding.spaceBottomDeal.visibility = if (isProd) View.GONE else View.VISIBLE
    }

    private fun setupInput(keyboardDetector: KeyboardDetector?) {
        binding.edtInput.hint = hintValue
        binding.ivClear.visibility = View.GONE
        binding.ivClear.setOnClickListener { binding.edtInput.setText("") }
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                binding.ivClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        binding.edtInput.keyboardDetector = keyboardDetector
        binding.edtInput.keyboardCallback = KeyboardVisibilityCallback { isShowing, realHeight, _ ->
            if (isShowing) {
                // Only the box that has focus asks the option bar to scroll: by how far the box
                // reaches below the top of the keyboard, or 0.
                if (binding.edtInput.hasFocus()) {
                    val outLocation = IntArray(2)
                    binding.rootLayout.getLocationOnScreen(outLocation)
                    val realBottom = DisplayUtils.getDisplayHeight(context) - realHeight
                    val bottom = outLocation[1] + binding.rootLayout.measuredHeight
                    val locationY = if (bottom > realBottom) bottom - realBottom else 0
                    keyboardListener?.onShowKeyboard(position, locationY, dealSelectedOptKey)
                    binding.edtInput.isCursorVisible = true
                }
            } else if (realHeight <= 0) {
                // Delayed so the keyboard has finished closing before the layer is laid out again.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.layoutKeyboardArea.visibility = View.GONE
                    keyboardListener?.onHideKeyboard()
                    binding.edtInput.isCursorVisible = false
                }, 200)
            }
        }
    }
}
