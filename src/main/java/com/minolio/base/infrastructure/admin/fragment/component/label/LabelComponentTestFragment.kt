/*
 * Provides an interactive test screen for LabelComponent. One mutable LabelStyle, preview, is
 * edited by spinners, color pickers, a text field and an icon switch, and after every edit
 * refreshPreview reapplies it to the two case views. The Fullcase button stacks a
 * LabelComponentFullcaseFragment built from preview over the screen in flAboveView. While that
 * child exists, onBackPressed forwards back presses to it. A keyboard detector is created in
 * onCreate and started once the fragment is resumed; it lifts the layout by setting the root's
 * bottom margin to the keyboard height.
 */
package com.minolio.base.infrastructure.admin.fragment.component.label

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner
import unnamed.AdminTestLabelComponentBinding
import unnamed.KeyboardVisibilityCallback
import unnamed.ButtonClickListener
import unnamed.ColorPickerPopup
import unnamed.FragmentManagerUtils
import unnamed.DisplayMallProvider
import unnamed.CornerType
import unnamed.KeyboardDetector
import unnamed.KeyboardUtils
import unnamed.LabelStyle
import unnamed.LayoutIds
import unnamed.SvgPickerPopup
import unnamed.ToggleState
import unnamed.UiState2 as UiState

class LabelComponentTestFragment : BaseFragment() {

    /**
     * The binding is made from requireView on first access, so getBinding may only be called once
     * onCreateView has returned a view; the first call happens in onViewCreated.
     */
    private val vBindingLazy: Lazy<AdminTestLabelComponentBinding> = lazy { AdminTestLabelComponentBinding.bind(requireView()) }
    fun getBinding() = vBindingLazy.value

    /**
     * Created on first access, which is the addCallback call in onCreate; later calls reuse the
     * same detector.
     */
    private val keyboardDetectorLazy: Lazy<KeyboardDetector> = lazy { KeyboardDetector(fragmentActivity, this) }
    fun getKeyboardDetector() = keyboardDetectorLazy.value

    /**
     * The one style object that every control writes to. It starts at size UiStateHidden, which
     * matches size spinner position 0.
     */
    private val preview = LabelStyle(UiState.UiStateHidden)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.admin_test_label_component, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitleBar()
        setupSpinners()
        // Runs after the listeners are attached and draws preview once with its initial values,
        // before any control changes it.
        refreshPreview()

        getBinding().lcCase01.setText("Width Fixed")
        getBinding().lcCase02.setText("Width Wrap")

    }

    fun setupTitleBar() {
        getBinding().vTitleBar.addCallback(object: ButtonClickListener {
            override fun onClickButton(buttonType: String, data: Any?) {
                onBackPressed()
            }
        })
    }

    fun setupSpinners() {

        val dataList01 = arrayListOf<GlobalSpinner.DataItem>()
        dataList01.add(TestSpinnerDao("S"))
        dataList01.add(TestSpinnerDao("M"))
        dataList01.add(TestSpinnerDao("L"))
        getBinding().gsSize.setDataList(dataList01)
        getBinding().gsSize.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Positions 0, 1 and 2 (S, M, L) map to Hidden, Loading and Empty, the same three
                // values populateItems uses; any position past 1 gives Empty.
                preview.size = when(position) {
                    0 -> UiState.UiStateHidden
                    1 -> UiState.UiStateLoading
                    else -> UiState.UiStateEmpty
                }
                refreshPreview()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })

        val dataList02 = arrayListOf<GlobalSpinner.DataItem>()
        dataList02.add(TestSpinnerDao("FILL"))
        dataList02.add(TestSpinnerDao("BORDER"))
        getBinding().gsBackground.setDataList(dataList02)
        getBinding().gsBackground.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // FILL at position 0 sets background On and BORDER sets it Off. The color button's
                // label is rebuilt at the same time, e.g. position 1 makes it start with "Border".
                preview.background = if (position == 0) {
                    ToggleState.On
                } else {
                    ToggleState.Off
                }
                refreshPreview()

                getBinding().btnBackgroundColor.setText(
                    StringBuilder().append(if (position == 0) {
                        "Fill"
                    } else {
                        "Border"
                    }).append(" Color 선택").toString()
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        })

        val dataList03 = arrayListOf<GlobalSpinner.DataItem>()
        dataList03.add(TestSpinnerDao("RECT"))
        dataList03.add(TestSpinnerDao("ROUND RECT"))
        dataList03.add(TestSpinnerDao("OVAL"))
        getBinding().gsCorner.setDataList(dataList03)
        getBinding().gsCorner.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The second label, "ROUND RECT", maps to CornerType.RADIUS; any position past 1
                // gives OVAL.
                preview.corner = when(position) {
                    0 -> CornerType.RECT
                    1 -> CornerType.RADIUS
                    else -> CornerType.OVAL
                }
                refreshPreview()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })

        getBinding().btnTextColor.setOnClickListener {
            showTextColorPicker(it)
        }

        getBinding().btnBackgroundColor.setOnClickListener {
            showBackgroundColorPicker(it)
        }

        getBinding().etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the GO action hides the keyboard and is consumed; returning false for any
                // other action leaves it to the default handling.
                return if (actionId == EditorInfo.IME_ACTION_GO) {
                    KeyboardUtils.hide(getBinding().etInput.context, getBinding().etInput, null)
                    true
                } else {
                    false
                }
            }

        })
        getBinding().etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                // Every edit, including deleting down to empty, is copied into preview.text; a
                // null Editable would become the string "null" through Kotlin's toString on a
                // nullable value.
                preview.text = text.toString()
                refreshPreview()
            }

        })

        getBinding().swIcon.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                preview.isIconVisible = true

                // Turning the switch on shows the icon at once with the current iconRes. It also
                // opens a picker anchored to the switch, and a choice made there updates iconRes
                // and redraws again.
                SvgPickerPopup(view.context)
                    .also {
                        it.setCallback(object : SvgPickerPopup.OnSvgSelectedListener {
                            override fun onSVGSelected(res: Int) {
                                preview.iconRes = res
                                refreshPreview()
                            }
                        })
                    }.showAsDropDown(view)

                refreshPreview()

            } else {
                // Turning the switch off only hides the icon; iconRes keeps the last pick for the
                // next time the icon is shown.
                preview.isIconVisible = false
                refreshPreview()
            }
        }

        getBinding().btnIconTint.setOnClickListener { showIconTintPicker(it) }

        val dataList04 = arrayListOf<GlobalSpinner.DataItem>()
        dataList04.add(TestSpinnerDao("LEFT"))
        dataList04.add(TestSpinnerDao("RIGHT"))
        getBinding().gsIconDirection.setDataList(dataList04)
        getBinding().gsIconDirection.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 gives Gravity.LEFT and any other position gives Gravity.RIGHT.
                preview.iconDirection = if (position == 0) {
                    Gravity.LEFT
                } else {
                    Gravity.RIGHT
                }
                refreshPreview()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        })

        // Sets the spinner to preview's current direction without triggering the listener, e.g.
        // any value other than Gravity.LEFT selects index 1.
        getBinding().gsIconDirection.setSelectionWithoutCallback(if (preview.iconDirection == Gravity.LEFT) { 0 } else { 1 })

        getBinding().bcFullcase.setOnClickListener {
            openFullcase(it)
        }
    }

    fun refreshPreview() {
        // Only the two on-screen case views are refreshed; the third case appears only in the
        // Fullcase rows.
        preview.setData(getBinding().lcCase01)
        preview.setData(getBinding().lcCase02)
    }

    fun showTextColorPicker(anchor: View) {
        // Each click creates a new popup, and the chosen color goes to textColor; the background
        // and icon pickers below do the same for their own field.
        ColorPickerPopup(anchor.context).also {
            it.setCallback(object : ColorPickerPopup.OnColorSelectedListener {
                override fun onColorSelected(newColor: Int) {
                    preview.textColor = newColor
                    refreshPreview()
                }
            })
        }.showAsDropDown(anchor)
    }

    fun showBackgroundColorPicker(anchor: View) {
        ColorPickerPopup(anchor.context).also {
            it.setCallback(object: ColorPickerPopup.OnColorSelectedListener {
                override fun onColorSelected(newColor: Int) {
                    preview.backgroundColor = newColor
                    refreshPreview()
                }

            })
        }.showAsDropDown(anchor)
    }

    fun showIconTintPicker(anchor: View) {
        ColorPickerPopup(anchor.context).also {
            it.setCallback(object : ColorPickerPopup.OnColorSelectedListener {
                override fun onColorSelected(newColor: Int) {
                    preview.iconTintColor = newColor
                    refreshPreview()
                }
            })
        }.showAsDropDown(anchor)
    }

    fun openFullcase(anchor: View) {
        // Passes preview itself; the Fullcase screen reads it in populateItems while building its
        // rows.
        navigateTo(LabelComponentFullcaseFragment.newInstance(preview))
    }

    fun navigateTo(fragment: Fragment) {
        KeyboardUtils.hide(fragmentActivity)

        try {
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()

            // The display-mall bundle is merged into any existing arguments, e.g. the empty Bundle
            // from LabelComponentFullcaseFragment.newInstance receives these entries. The class
            // loader is set to the fragment's own.
            val bundle = createBundle(displayMall).also { it.classLoader = fragment.javaClass.classLoader }
            val arg: Bundle? = fragment.arguments
            if (arg != null) {
                arg.putAll(bundle)
            } else {
                fragment.arguments = bundle
            }

            val tag = FragmentManagerUtils.createFragmentTag(getBinding().flAboveView.id, fragment)
            // Using add rather than replace keeps this screen beneath the child in flAboveView,
            // and commitAllowingStateLoss commits even after state has been saved. Any exception
            // in these steps is caught and printed, leaving the screen unchanged.
            transaction.add(getBinding().flAboveView.id, fragment, tag).commitAllowingStateLoss()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback sets the root view's bottom margin to the keyboard height, e.g. 0 when the
        // keyboard is closed. It needs the root's layout params to be MarginLayoutParams and does
        // nothing while there is no view.
        getKeyboardDetector().addCallback(object: KeyboardVisibilityCallback {
            override fun onKeyboardHeightChanged(isOpened: Boolean, keyboardHeight: Int, orientation: Int) {
                val rootView = view
                if (rootView != null) {
                    val lp = rootView.layoutParams as ViewGroup.MarginLayoutParams
                    lp.setMargins(0, 0, 0, keyboardHeight)
                    rootView.setLayoutParams(lp)
                }
            }
        })

        // Starting the detector waits until the fragment reaches RESUMED instead of running
        // directly in onCreate.
        lifecycleScope.launchWhenResumed {
            getKeyboardDetector().start()
        }
    }

    override fun onDestroyView() {
        // Hides the keyboard and stops the detector before the view goes away; between creation
        // and this point, onResumeFragment and onPauseFragment below resume and pause it.
        KeyboardUtils.hide(fragmentActivity)
        getKeyboardDetector().stop()
        super.onDestroyView()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        getKeyboardDetector().resume()
    }

    override fun onPauseFragment() {
        super.onPauseFragment()
        getKeyboardDetector().pause()
    }

    override fun onBackPressed(): Boolean {
        // While a child screen is open, the back press goes to the most recently added
        // BaseFragment child and is reported as handled, whatever that child returns. The default
        // handling runs only when there are no children.
        if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.fragments.reversed().firstOrNull { it is BaseFragment }?.let {
                (it as BaseFragment).onBackPressed()
            }
            return true
        }
        return super.onBackPressed()
    }

    companion object {
        fun newInstance() : LabelComponentTestFragment {
            // The arguments come from createBundle with the top display mall.
            val args = BaseFragment.createBundle(DisplayMallProvider.topDisplayMall)
            return LabelComponentTestFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Spinner entry whose dispTxt is the label shown. Its position in the list decides which value
     * the listeners above map it to.
     */
    data class TestSpinnerDao(
        override val dispTxt: String?
    ): GlobalSpinner.DataItem
}
