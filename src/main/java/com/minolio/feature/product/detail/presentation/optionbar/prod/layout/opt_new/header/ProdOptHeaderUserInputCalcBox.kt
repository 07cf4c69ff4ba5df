/*
 * A two-field input box for a calculated option: the user types two measurements, each is checked
 * against a min/max range and a purchase-unit multiple from UitemOptnCac, and the pair is sent to
 * a price request whose result goes to the option listener. The secondary constructor stores the
 * collaborators and calls bindInputs, which wires each field's keyboard callback, text watcher,
 * editor action and focus listener. showUserInputView removes the blocking overlay and focuses a
 * field after a delay, and typing updates the colors. DONE or clickSelect runs submitCalcInput,
 * then validateInput on both fields, then fetchCalcPrice, and a successful response ends in
 * resetUserInputView, which restores the overlay. uitemId is set only in showUserInputView and
 * read in fetchCalcPrice, so it stays "" unless showUserInputView ran first.
 */
package com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.library.baseAdapters.BR
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.presentation.common.keyboard.SsgEditText
import com.minolio.feature.product.detail.data.datastore.ReqCalcGetPrice
import com.minolio.feature.product.detail.data.entity.cmm.base.info.UitemOptnCac
import com.minolio.feature.product.detail.data.entity.detail.PDOptnCac
import unnamed.ColorRes2
import unnamed.CustomAlertDialog
import unnamed.DisplayUtils
import unnamed.DrawableIds2
import unnamed.HeaderUserInputCalcBoxBinding
import unnamed.IReacting
import unnamed.KeyboardDetector
import unnamed.KeyboardVisibilityCallback
import unnamed.LayoutIds
import unnamed.LiveOptionView
import unnamed.OptionSelectionListener
import unnamed.ProdStockAction
import unnamed.ResultCallback
import unnamed.StringResourceIds
import unnamed.getPathNParameters
import unnamed.ViewIds2
import unnamed.getDefaultDtlInfo
import unnamed.ViewUtils.getStringToInt
import unnamed.isValid
import unnamed.ViewUtils

class ProdOptHeaderUserInputCalcBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var helper: LiveOptionView? = null
    private var prodStockAction: ProdStockAction? = null
    val binding: HeaderUserInputCalcBoxBinding
    /**
     * Option limits and price URL shared by validation, description text and the price request;
     * null makes focus handling, submit and fetch return early.
     */
    private var uitemOptnCacData: UitemOptnCac? = null
    /**
     * Item id sent as the uitemId parameter; replaced with "0" in showUserInputView when the
     * selected item has none.
     */
    private var uitemId: String? = ""
    private var siteNo: String = ""
    private var keyboardDetector: KeyboardDetector? = null
    private var optionListener: OptionSelectionListener? = null
    private var iReacting: IReacting? = null

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this box; the
        // !! throws if inflation yields no binding.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), LayoutIds.layout_header_user_input_calc_box, this, true
        )!!
    }

    constructor(
            context: Context,
            helper: LiveOptionView,
            prodStockAction: ProdStockAction,
            siteNo: String,
            keyboardDetector: KeyboardDetector?,
            onPdOptHeaderListener: OptionSelectionListener,
            iReacting: IReacting?
    ) : this(context) {
        this.helper = helper
        this.prodStockAction = prodStockAction
        // Read once here, so later changes to the stock service's option data are not seen by this
        // view.
        this.uitemOptnCacData = prodStockAction.stockService.uitemOptnCac
        this.keyboardDetector = keyboardDetector
        this.optionListener = onPdOptHeaderListener
        this.siteNo = siteNo
        this.iReacting = iReacting

        // Runs last because bindInputs reads uitemOptnCacData and keyboardDetector, which must
        // already be assigned.
        bindInputs()
    }

    /**
     * NEXT is consumed so the IME does not move focus on its own, DONE hides the keyboard and
     * returns whether submission passed validation, and any other action returns false for default
     * handling.
     */
    private fun onEditorAction(
            v: TextView,
            actionId: Int,
            event: KeyEvent?
    ): Boolean {
        var handled = false
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                return true
            }
            EditorInfo.IME_ACTION_DONE -> {
                // Uses the current focus of the application-wide activity context, not only this
                // box's children.
                val activeView = SsgApplication.sActivityContext.currentFocus

                if(activeView != null && activeView is SsgEditText) {
                    // The keyboard is hidden 250 ms later rather than at once; submission below
                    // runs immediately.
                    Handler().postDelayed(Runnable { activeView.hideKeyboard() }, 250)
                }

                return submitCalcInput()
            }
        }
        return handled
    }


    // 두 입력창 등록
    private fun bindInputs() {
        // Setting viewModel to this lets layout expressions call this view's public methods such
        // as getDescriptionTxt and checkDescriptionVisible.
        binding.setVariable(BR.data, uitemOptnCacData)
        binding.setVariable(BR.viewModel, this)

        // Each field gets its own watcher because each watcher recolors its own field and checks
        // whether the other field is filled.
        setupInputView(binding.edtCalcInputFirst, firstInputWatcher)
        setupInputView(binding.edtCalcInputSecond, secondInputWatcher)
    }

    // 입력창 설정 (포커스 및 리스너 포함)
    private fun setupInputView(editText: SsgEditText, textWatcher: TextWatcher) {
        editText.apply {

            // Called from the secondary constructor after all property initializers have run, so
            // the watchers and editorActionListener passed here are already non-null.
            setKeyboardDetector(this@ProdOptHeaderUserInputCalcBox.keyboardDetector)
            setKeyboardCallback(object : KeyboardVisibilityCallback {
                override fun onKeyboardHeightChanged(isShowing: Boolean, realHeight: Int, orientation: Int) {
                    val outLocation = IntArray(2)
                    // outLocation[1] receives the root layout's top edge in screen coordinates.
                    binding.rootLayout.getLocationOnScreen(outLocation)

                    if (isShowing) {
                        // 화면 높이에서 키보드 높이를 제외한 위치값을 구함
                            val realBottom = DisplayUtils.getDisplayHeight(this@ProdOptHeaderUserInputCalcBox.context) - realHeight

                            // 레이아웃그룹 시작점 위치 + 본 레이아웃의 높이가 화면 아래로 연장 되었을때
                            // 전체 스크롤을 올려줄 스크롤 크기를 구함
                            val locationY = if (outLocation[1] + binding.rootLayout.measuredHeight > realBottom) {
                                // Example: display 2000, keyboard 800, so realBottom is 1200; a
                                // layout top at 1000 with height 300 ends at 1300, giving 100 to
                                // scroll; a bottom at or above 1200 gives 0.
                                outLocation[1] + binding.rootLayout.measuredHeight - realBottom
                            } else {
                                0
                            }

                        optionListener?.onShowKeyboard(-1, locationY)

                        isCursorVisible = true

                    } else {


                        // Hide handling runs only when the reported height is zero or less, and
                        // after 200 ms it collapses the keyboard area, notifies the listener and
                        // resets both borders to the plain drawable.
                        if (realHeight <= 0) {
                            Handler().postDelayed({

                                binding.layoutKeyboardArea.visibility = View.GONE

                                optionListener?.onHideKeyboard()

                                isCursorVisible = false

                                binding.layoutEdtSecond.setBackgroundResource(DrawableIds2.shape_pd_search_box)

                                binding.layoutEdtFirst.setBackgroundResource(DrawableIds2.shape_pd_search_box)

                            }, 200)
                        }

                    }
                }
            })
            addTextChangedListener(textWatcher)
            setOnEditorActionListener(editorActionListener)
            // Focus changes are routed with the field itself, whose id decides which option is
            // highlighted and which other field is validated.
            setOnFocusChangeListener { _, focused ->  onInputFocusChange(focused, this) }
        }
    }

    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        onEditorAction(v, actionId, event)
    }

    // 입력창 포커스 변경 listener
    private fun onInputFocusChange(hasFocus: Boolean, view: View) {
        // Only gaining focus does work: the field is highlighted, the other field is validated (so
        // an out-of-range value there raises its dialog), and the chosen option name is logged;
        // losing focus does nothing here.
        if (hasFocus) {
            // Without option data, focus gain neither highlights, validates nor logs.
            val cacData = uitemOptnCacData ?: return

            val optionName = if (view.id == ViewIds2.edt_calc_input_first) {
                setBorderHighlight(isFirst = true)
                validateInput(binding.edtCalcInputSecond, cacData, 1)
                cacData.eaitemOptnCacNm1 ?: ""

            } else {
                setBorderHighlight(isFirst = false)
                validateInput(binding.edtCalcInputFirst, cacData, 0)
                cacData.eaitemOptnCacNm2 ?: ""
            }

            //필드_선택 로그 - 선택된 입력창의 옵션명
            helper?.sendReacting("t00094", "00006_000000013", getDefaultDtlInfo("text", optionName), null, "필드_선택")
        }
    }

    /**
     * 테두리 강조 처리 함수
     */
    private fun setBorderHighlight(isFirst: Boolean) {
        // Exactly one box gets the highlighted drawable and the other gets the plain one.
        if (isFirst) {
            binding.layoutEdtFirst.setBackgroundResource(DrawableIds2.shape_pd_search_box_pd)
            binding.layoutEdtSecond.setBackgroundResource(DrawableIds2.shape_pd_search_box)

        } else {
            binding.layoutEdtFirst.setBackgroundResource(DrawableIds2.shape_pd_search_box)
            binding.layoutEdtSecond.setBackgroundResource(DrawableIds2.shape_pd_search_box_pd)
        }
    }

    /**
     * Highlights the first box and opens the keyboard on its field.
     */
    private fun focusFirstInput() {
        setBorderHighlight(true)
        binding.edtCalcInputFirst.showKeyboard()
    }

    private fun focusFirstInputLater() {
        setBorderHighlight(true)
        binding.edtCalcInputFirst.showKeyboard()
    }

    /**
     * Same as focusFirstInput but for the second field, used when showUserInputView gets type 1.
     */
    private fun focusSecondInput() {
        setBorderHighlight(false)
        binding.edtCalcInputSecond.showKeyboard()
    }

    // 첫 번째 입력 텍스트 변경 감지
    private val firstInputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Empty text grays this field and the select button; a lone "0" runs focused-field
        // validation and returns without recoloring; any other text activates this field, and the
        // button turns active only when both fields are non-empty.
        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                setInactiveTextColor(binding.layoutEdtFirst, binding.edtCalcInputFirst, binding.tvCalcMeasurUnit01)
                setInactiveTextColor(binding.btnSelect, binding.btnSelect, null)
            } else if (s.length == 1 && "0" == s.toString()) {
                // 0 입력시 에러 검증체크 함수 호출
                validateFocusedInput()
                return
            } else {
                setActiveTextColor(binding.layoutEdtFirst, binding.edtCalcInputFirst, binding.tvCalcMeasurUnit01)
            }

            if (s.isNotEmpty() && binding.edtCalcInputSecond.text.toString().isNotEmpty()) {
                setActiveTextColor(binding.btnSelect, binding.btnSelect, null)
            }
        }
    }

    // 두 번째 입력 텍스트 변경 감지
    private val secondInputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Mirror of firstInputWatcher with the first and second fields swapped.
        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                setInactiveTextColor(binding.layoutEdtSecond, binding.edtCalcInputSecond, binding.tvCalcMeasurUnit02)
                setInactiveTextColor(binding.btnSelect, binding.btnSelect, null)
            } else if (s.length == 1 && "0" == s.toString()) {
                // 0 입력시 에러 검증체크 함수 호출
                validateFocusedInput()
                return
            } else {
                setActiveTextColor(binding.layoutEdtSecond, binding.edtCalcInputSecond, binding.tvCalcMeasurUnit02)
            }

            if (s.isNotEmpty() && binding.edtCalcInputFirst.text.toString().isNotEmpty()) {
                setActiveTextColor(binding.btnSelect, binding.btnSelect, null)
            }
        }
    }

    // UI 초기화 (입력값 초기화)
    fun resetUserInputView() {

        // Both borders go back to the plain drawable before the texts are cleared.
        binding.layoutEdtFirst.setBackgroundResource(DrawableIds2.shape_pd_search_box)
        binding.layoutEdtSecond.setBackgroundResource(DrawableIds2.shape_pd_search_box)

        // 텍스트 설정
        setInactiveTextColor(binding.layoutEdtFirst, binding.edtCalcInputFirst, binding.tvCalcMeasurUnit01)
        setInactiveTextColor(binding.layoutEdtSecond, binding.edtCalcInputSecond, binding.tvCalcMeasurUnit02)
        setInactiveTextColor(binding.btnSelect, binding.btnSelect, null)

        binding.apply {
            // Clearing the texts fires both watchers' empty branch, which grays the fields and
            // button again.
            edtCalcInputFirst.setText("")
            edtCalcInputSecond.setText("")
            // Showing the overlay makes isInputBlock return true until showUserInputView hides it.
            btnInputBlock.visibility = View.VISIBLE
        }
    }

    // UI 컬러 설정 (활성화 상태)
    private fun setActiveTextColor(view: View, tvInput: TextView, tvDesc: TextView?) {
        // The select button is recognised by id and only gets a background; other views recolor
        // the input text and, when given, the unit label.
        if (view.id == ViewIds2.btn_select) {
            view.setBackgroundResource(DrawableIds2.shape_round05_pd_calc_666666)
        } else {
            tvInput.setTextColor(ContextCompat.getColor(context, ColorRes2.color_222222))
            tvDesc?.setTextColor(ContextCompat.getColor(context, ColorRes2.color_222222))
        }
    }

    // UI 컬러 초기화 (비활성화 상태)
    private fun setInactiveTextColor(view: View, tvInput: TextView, tvDesc: TextView?) {
        // Inactive counterpart of setActiveTextColor, using the gray button background and gray
        // text color.
        if (view.id == ViewIds2.btn_select) {
            view.setBackgroundResource(DrawableIds2.shape_round05_pd_calc_c9c9c9)
        } else {
            tvInput.setTextColor(ContextCompat.getColor(context, ColorRes2.color_969696))
            tvDesc?.setTextColor(ContextCompat.getColor(context, ColorRes2.color_969696))
        }
    }

    // 버튼 클릭 시 입력창 표시
    fun showUserInputView(type: Int = 0, autoClickType: Boolean) {

        // A null or empty item id from the selected calc option becomes "0" before any request
        // uses it.
        uitemId = prodStockAction?.selectedOptionItemByCalc?.uitemList?.uitemId
        if (uitemId.isNullOrEmpty()) {
            uitemId = "0"
        }
        
        binding.btnInputBlock.visibility = View.GONE
        // Auto clicks focus the first field after 400 ms; otherwise type 0 focuses the first and
        // type 1 the second after 250 ms, and any other type only removes the overlay.
        if (autoClickType){
            Handler().postDelayed(Runnable {
                focusFirstInputLater()
            }, 400)
        }else{
            if(type == 0){
                Handler().postDelayed(Runnable {
                    focusFirstInput()
                }, 250)
            }else if(type == 1){
                Handler().postDelayed(Runnable {
                    focusSecondInput()
                }, 250)
            }
        }
    }

    fun onClickUserInput() {
        // The !! throws if the view was built without the seven-argument constructor. The issue
        // holds only when the last option view exists and has selectedIdx -1: a list of two whose
        // last entry is -1 shows the toast, while an empty or null list, or a null last entry,
        // lets input open.
        val hasOptionSelectionIssue = prodStockAction!!.optionViewList?.let { optionList ->
            optionList.size > 0 && optionList[optionList.size - 1]?.selectedIdx == -1
        } ?: false

        if (hasOptionSelectionIssue) {
            ViewUtils.showPDToastNormal(context.getString(StringResourceIds.option_toast_select_step_by_step_option))
            return
        }

        showUserInputView(autoClickType = false)
    }

    // 계산형 옵션 안내 문구
    fun getDescriptionTxt(cacData: UitemOptnCac) : String {
        // Fills the description format with eight values in order: name, min and max of the first
        // field, the same for the second, the purchase unit and the first measure unit name.
        return context.getString(StringResourceIds.pd_option_bar_calc_qty_description, cacData.eaitemOptnCacNm1, cacData.eaitemMinCacUnitVal1, cacData.eaitemMaxCacUnitVal1, cacData.eaitemOptnCacNm2, cacData.eaitemMinCacUnitVal2, cacData.eaitemMaxCacUnitVal2, cacData.purchUnitQty, cacData.cmakeMesurUnitNm1)
    }

    // 입력을 시작할 입력창 (0: 첫 번째, 1: 두 번째, -1: 모두 입력됨)
    fun getStartInputType() : Int{
        // Returns 0 when the first field is empty, 1 when only the second is empty, and -1 when
        // both are filled; 0 and 1 match the type values of showUserInputView.
        if (binding.edtCalcInputFirst.text.toString().isEmpty()) {
            return 0
        }else if (binding.edtCalcInputSecond.text.toString().isEmpty()){
            return 1
        }
        return -1
    }

    /**
     * Logs the tap, hides the keyboard 250 ms later if a custom edit text has focus, and submits;
     * the submit result is ignored here.
     */
    fun clickSelect() {

        //필드_선택 reac
        helper?.sendReacting("t00060", "00006_000000013", getDefaultDtlInfo(unitTextValue = "계산형옵션_선택하기"),null, "계산형옵션_선택하기")

        val activeView = SsgApplication.sActivityContext.currentFocus

        if(activeView != null && activeView is SsgEditText) {
            Handler().postDelayed(Runnable { activeView.hideKeyboard() }, 250)
        }

        submitCalcInput()
    }



    // 입력값 검증 후 가격 조회
    private fun submitCalcInput(): Boolean {
        // true means both fields passed validation and the request was started, not that a price
        // arrived.
        var isSuccess = false

        val cacData = uitemOptnCacData ?: return isSuccess

        // Both fields must be non-empty; otherwise nothing is validated and false is returned.
        if (binding.edtCalcInputFirst.text.toString().isNotEmpty() && binding.edtCalcInputSecond.text.toString().isNotEmpty()) {

            // The second field is checked only if the first passes, so a single submit shows at
            // most one dialog.
            if (validateInput(binding.edtCalcInputFirst, cacData, 0)) {
                if (validateInput(binding.edtCalcInputSecond, cacData, 1)) {
                    isSuccess = true
                    fetchCalcPrice()
                }
            }
        }

        return isSuccess
    }

    // 포커스 된 EditText 값 검증
    private fun validateFocusedInput(): Boolean {
        // Missing data or a focused view that is not the custom edit text counts as valid, and
        // findFocus only searches inside this box.
        val cacData = uitemOptnCacData ?: return true
        val focusedView = findFocus()

        if (focusedView == null || focusedView !is SsgEditText) return true

        return when (focusedView.id) {
            ViewIds2.edt_calc_input_first -> validateInput(focusedView, cacData, 0)
            ViewIds2.edt_calc_input_second -> validateInput(focusedView, cacData, 1)
            else -> true
        }
    }

    // 입력값 검증
    private fun validateInput(
        targetView: SsgEditText,
        cacData: UitemOptnCac,
        field: Int
    ): Boolean {

        val inputText = targetView.text
        // Empty input counts as valid, which lets focus changes pass over blank fields.
        if (inputText == null || inputText.isEmpty()) return true

        // Field 0 uses the first set of name and limits, and any other value uses the second set.
        val inputCaption = if (field == 0) cacData.eaitemOptnCacNm1 else cacData.eaitemOptnCacNm2
        val minValue = if (field == 0) cacData.eaitemMinCacUnitVal1 else cacData.eaitemMinCacUnitVal2
        val maxValue = if (field == 0) cacData.eaitemMaxCacUnitVal1 else cacData.eaitemMaxCacUnitVal2

        // 범위 검증
        if (getStringToInt(minValue, 0) > getStringToInt(targetView.text.toString(), 0) || getStringToInt(targetView.text.toString(), 0) > getStringToInt(maxValue, 0)) {
            // The range is inclusive: with min 10 and max 100, inputs 5 and 150 fail while 10 and
            // 100 pass.
            val message = context.getString(
                StringResourceIds.pd_option_bar_calc_text_validation,
                inputCaption,
                minValue,
                maxValue
            )
            showValidationDialog(targetView, message)
            return false
        }

        // 배수 검증
        val purchUnitQty = getStringToInt(cacData.purchUnitQty, 0)
        // A purchase unit that converts to 0 skips this check, avoiding a modulo by zero; with
        // unit 5, input 50 passes and 52 fails.
        if (purchUnitQty != 0 && getStringToInt(targetView.text.toString(), 0) % purchUnitQty != 0) {
            val message = context.getString(
                StringResourceIds.pd_option_bar_calc_qty_description_popup,
                inputCaption,
                cacData.purchUnitQty
            )
            showValidationDialog(targetView, message)
            return false
        }

        return true
    }

    // 검증 실패 팝업 표시
    private fun showValidationDialog(targetView: SsgEditText, message: String) {
        // The only button clears the failing field through onConfirmClear.
        CustomAlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(StringResourceIds.confirm) { dialog, which ->
                onConfirmClear(targetView, dialog, which)
            }
            .show()
    }

    // 검증 실패 다이얼로그 확인
    private fun onConfirmClear(targetView: SsgEditText, di: DialogInterface, i: Int) {
        // Clearing the text fires that field's watcher, which grays it; the keyboard reopens 250
        // ms later.
        di.dismiss()
        targetView.setText("")

        // 확인 후 입력창 다시 포커스
        targetView.postDelayed({ targetView.showKeyboard() }, 250)

    }

    /**
     * Returns silently without a listener, option data or a valid URL. The URL is split into a
     * path and parameter map, the item id and both raw inputs are added, and the request is sent
     * with the site number.
     */
    fun fetchCalcPrice() {

        if (optionListener == null || uitemOptnCacData == null || !uitemOptnCacData?.uitemOptnCacUrl.isValid()) return

        val uri = getPathNParameters(uitemOptnCacData?.uitemOptnCacUrl)
        val path = uri.first
        val params = uri.second
        // When the URL yields no parameter map, these additions are skipped and the request goes
        // out with a null map.
        params?.put("uitemId", uitemId)
        params?.put("eaitemCacUnitVal1", binding.edtCalcInputFirst.text.toString())
        params?.put("eaitemCacUnitVal2", binding.edtCalcInputSecond.text.toString())

        // A null or empty path sends no request at all.
        if (path?.isNotEmpty() == true) {
            ReqCalcGetPrice(path).send(BaseNetRequest.ViewSiteParam(siteNo), params,
                object :
                    ResultCallback.EmptyResultCallback<ReqCalcGetPrice, GetCommonData<PDOptnCac>>() {
                    override fun onResultSuccess(
                        bCacheData: Boolean,
                        request: ReqCalcGetPrice?,
                        response: GetCommonData<PDOptnCac>?
                    ) {
                        // A null response or data leaves the inputs as they are; the input texts
                        // are read now, when the response arrives.
                        response?.data?.let { data ->

                            optionListener?.onSelectedOptionItemByInputCalc(
                                uitemOptnCacData, binding.edtCalcInputFirst.text.toString(), binding.edtCalcInputSecond.text.toString(),
                                data.uitemOptnCac.bestAmt
                            )
                            // Reset must follow the listener call, because it clears the texts the
                            // listener has just received.
                            resetUserInputView()
                        }
                    }
                })
        }
    }

    fun checkDescriptionVisible(purchUnitQty: String?) : Boolean {
        // Compares strings, so null, "" and "1" give false while "10" or "01" give true.
        return !purchUnitQty.isNullOrEmpty() && "1" != purchUnitQty
    }

    fun isInputBlock() : Boolean{
        // true before showUserInputView has run and again after any reset, since both states show
        // the overlay.
        return binding.btnInputBlock.visibility ==  View.VISIBLE
    }
}
