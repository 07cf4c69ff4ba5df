/*
 * Builds an admin playground in which every control edits one shared ButtonComponentTestDao and
 * then calls refreshPreview to push it onto two sample buttons. onViewCreated wires the title bar
 * and all controls, then renders once so the defaults show. A keyboard detector is registered in
 * onCreate, started once the fragment resumes, paused and resumed with the fragment, and stopped
 * in onDestroyView. Child screens are stacked over flAboveView, and back presses go to the top
 * child before this screen handles them.
 */
package com.minolio.base.infrastructure.admin.fragment.component.button

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner
import unnamed.AdminTestButtonBinding
import unnamed.ButtonClickListener
import unnamed.ButtonComponentTestDao
import unnamed.ButtonDivision
import unnamed.ColorPickerPopup
import unnamed.CornerType
import unnamed.DisplayMallProvider
import unnamed.FragmentManagerUtils
import unnamed.KeyboardDetector
import unnamed.KeyboardUtils
import unnamed.LayoutIds
import unnamed.SealedState
import unnamed.SvgPickerPopup

/**
 * Admin screen for trying out button styles: spinners, switches and pickers edit one
 * ButtonComponentTestDao, and every change is redrawn on two sample buttons.
 */
class ButtonComponentTestFragment : BaseFragment() {

    /**
     * Holds one spinner label; the listeners below map the selected position, not this text, back
     * to a setting.
     */
    internal data class SpinnerItem(
        override val dispTxt: String?
    ): GlobalSpinner.DataItem {
        override fun toString(): String {
            return "TestSpinnerDao(dispTxt=$dispTxt)"
        }
    }

    companion object {
        /**
         * newInstance gives the fragment its arguments bundle from the top display mall;
         * openChildFragment builds the bundles for child screens the same way from displayMall.
         */
        fun newInstance(): ButtonComponentTestFragment = ButtonComponentTestFragment().apply {
            arguments = createBundle(DisplayMallProvider.getTopDisplayMall())
        }
    }

    /**
     * Uses requireView, so it must not be read before onCreateView has returned a view, or
     * requireView throws IllegalStateException.
     */
    private val binding by lazy { AdminTestButtonBinding.bind(requireView()) }
    /**
     * Created on first access, which is the addCallback call in onCreate.
     */
    val keyboardDetector by lazy { KeyboardDetector(fragmentActivity, this) }

    /**
     * The single mutable state of the screen. It starts at ButtonDivision.XS_OLD and is also
     * handed to the full-case screen.
     */
    private val previewButton = ButtonComponentTestDao(ButtonDivision.XS_OLD)


    override fun onBackPressed(): Boolean {
        // If any child fragment is present, back is always consumed (true), and it is forwarded to
        // the last BaseFragment child. If no child is a BaseFragment, nothing is forwarded, and
        // the child's own result is ignored.
        if (childFragmentManager.fragments.isNotEmpty()) {
            ((childFragmentManager.fragments.lastOrNull { it is BaseFragment } as? BaseFragment)?.onBackPressed())
            return true
        }
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered before start, so no height change is missed.
        // launchWhenResumed suspends start until the lifecycle first reaches RESUMED.
        keyboardDetector.addCallback(::onKeyboardHeightChanged)
        lifecycleScope.launchWhenResumed {
            keyboardDetector.start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.admin_test_button_component, container, false)
    }

    override fun onDestroyView() {
        // The keyboard is hidden and the detector stopped before super tears the view down, so no
        // keyboard callback outlives the view.
        KeyboardUtils.hide(fragmentActivity)
        keyboardDetector.stop()
        super.onDestroyView()
    }

    override fun onPauseFragment() {
        super.onPauseFragment()
        // Pairs with resume in onResumeFragment, so keyboard callbacks stop while this fragment is
        // not in front.
        keyboardDetector.pause()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        keyboardDetector.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitleBar()
        setupSpinners()
        // Runs after the controls are wired, so the sample buttons show the DAO's initial values.
        refreshPreview()

        binding.bcCase01.setText("Width Fixed")
        binding.bcCase02.setText("Width Wrap")
    }

    // Keeps the content above the soft keyboard by using its height as bottom margin
    private fun onKeyboardHeightChanged(visible: Boolean, keyboardHeight: Int, previousHeightDiff: Int) {
        // Callbacks that arrive after the view is gone are ignored. The cast assumes the parent
        // gives MarginLayoutParams. For a keyboardHeight of 800, the bottom margin becomes 800 px;
        // assigning layoutParams again triggers a relayout.
        view?.let {
            (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, 0, 0, keyboardHeight)
                it.layoutParams = this
            }
        }
    }

    private fun openChildFragment(child: Fragment) {
        // The keyboard is hidden so it does not stay open over the child screen.
        KeyboardUtils.hide(fragmentActivity)

        try {
            childFragmentManager.beginTransaction().apply {
                val bundle = createBundle(displayMall)
                // The class loader is set to the child's, so values read back from the bundle
                // resolve against the child's classes.
                bundle.classLoader = child.javaClass.classLoader
                if (child.arguments == null) {
                    child.arguments = bundle
                } else {
                    // putAll keeps any keys the child already had and overwrites keys that are
                    // also in the new bundle.
                    child.arguments!!.putAll(bundle)
                }

                // add, not replace: children stack on top of one another in flAboveView, and
                // onBackPressed reaches them from the last one. commitAllowingStateLoss lets the
                // commit run even after state has been saved.
                add(binding.flAboveView.id, child, FragmentManagerUtils.createFragmentTag(binding.flAboveView.id, child))
                commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // Failures are only printed, so a failed open leaves the screen unchanged.
            e.printStackTrace()
        }
    }

    private fun setupSpinners() {
        binding.gsSize.apply {
            setDataList(ArrayList<GlobalSpinner.DataItem>().apply {
                ButtonDivision.values().forEach {
                    add(SpinnerItem(it.name))
                }
            })
            setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // The list is built from ButtonDivision.values(), so position p2 indexes the
                    // same array; position 0 is the first enum constant.
                    previewButton.buttonDivision = ButtonDivision.values()[p2]
                    refreshPreview()
                }

                override fun onNothingSelected(p0: AdapterView<*>?) = Unit
            })
        }

        binding.gsCorner.apply {
            setDataList(ArrayList<GlobalSpinner.DataItem>().apply {
                add(SpinnerItem("RECT"))
                add(SpinnerItem("ROUND RECT"))
                add(SpinnerItem("OVAL"))
            })
            setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // Positions map in list order: RECT, ROUND RECT (RADIUS), and anything
                    // later OVAL. Reordering the labels changes the mapping.
                    previewButton.corner = when (p2) {
                        0 -> CornerType.RECT
                        1 -> CornerType.RADIUS
                        else -> CornerType.OVAL
                    }
                    refreshPreview()
                }

                override fun onNothingSelected(p0: AdapterView<*>?) = Unit
            })
        }

        binding.gsTypeDirection.apply {
            setDataList(ArrayList<GlobalSpinner.DataItem>().apply {
                add(SpinnerItem("None"))
                add(SpinnerItem("Text"))
                add(SpinnerItem("Icon"))
            })
            setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // None at 0 maps to EmptyState, Text at 1 maps to ErrorState, and position 2
                    // or any higher one maps to DefaultState.
                    previewButton.type = when (p2) {
                        0 -> SealedState.EmptyState
                        1 -> SealedState.ErrorState
                        else -> SealedState.DefaultState
                    }
                    refreshPreview()
                }

                override fun onNothingSelected(p0: AdapterView<*>?) = Unit
            })
        }


        binding.btnTextColor.setOnClickListener {
            // Each press creates a new popup anchored under the pressed button. The chosen color
            // int is written to one field, and both samples are redrawn.
            val popup = ColorPickerPopup(it.context).apply {
                setCallback(object : ColorPickerPopup.OnColorSelectedListener {
                    override fun onColorSelected(textColor: Int) {
                        previewButton.textColor = textColor
                        refreshPreview()
                    }
                })
            }
            popup.showAsDropDown(it)
        }

        binding.btnBackgroundColor.setOnClickListener {
            val popup = ColorPickerPopup(it.context).apply {
                setCallback(object : ColorPickerPopup.OnColorSelectedListener {
                    override fun onColorSelected(backgroundColor: Int) {
                        previewButton.backgroundColor = backgroundColor
                        refreshPreview()
                    }
                })
            }
            popup.showAsDropDown(it)
        }

        binding.btnBorderColor.setOnClickListener {
            val popup = ColorPickerPopup(it.context).apply {
                setCallback(object : ColorPickerPopup.OnColorSelectedListener {
                    override fun onColorSelected(borderColor: Int) {
                        previewButton.borderColor = borderColor
                        refreshPreview()
                    }
                })
            }
            popup.showAsDropDown(it)
        }

        binding.btnBackgroundClear.setOnClickListener {
            // null replaces the chosen color. setData decides how an absent color is drawn.
            previewButton.backgroundColor = null
            refreshPreview()
        }

        binding.btnBorderClear.setOnClickListener {
            previewButton.borderColor = null
            refreshPreview()
        }

        binding.etInput.apply {
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    KeyboardUtils.hide(context, binding.etInput, null)
                    return@setOnEditorActionListener true
                }

                return@setOnEditorActionListener false
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, including deletions, so the samples update on each
                    // keystroke.
                    previewButton.text = s.toString()
                    refreshPreview()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }

        binding.swUnderLine.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                previewButton.isUnderLine = true
                refreshPreview()
            } else {
                previewButton.isUnderLine = false
                refreshPreview()
            }
        }


        binding.swIcon.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Turning the switch on shows the icon at once with whatever iconRes it already
                // had. The SVG picker then opens, and a choice sets iconRes and redraws a second
                // time.
                previewButton.isIconVisible = true
                SvgPickerPopup(buttonView.context).apply {
                    setCallback(object : SvgPickerPopup.OnSvgSelectedListener {
                        override fun onSVGSelected(resId: Int) {
                            previewButton.iconRes = resId
                            refreshPreview()
                        }
                    })
                }.showAsDropDown(buttonView)
                refreshPreview()
            } else {
                // Turning the switch off only hides the icon. iconRes is kept for the next time it
                // is shown.
                previewButton.isIconVisible = false
                refreshPreview()
            }
        }

        binding.btnIconTint.setOnClickListener {
            val popup = ColorPickerPopup(it.context).apply {
                setCallback(object : ColorPickerPopup.OnColorSelectedListener {
                    override fun onColorSelected(tintColor: Int) {
                        previewButton.iconTintColor = tintColor
                        refreshPreview()
                    }
                })
            }
            popup.showAsDropDown(it)
        }

        binding.gsIconDirection.also { spinner ->
            spinner.setDataList(ArrayList<GlobalSpinner.DataItem>().apply {
                add(SpinnerItem("LEFT"))
                add(SpinnerItem("RIGHT"))
            })
            spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // Position 0 gives LEFT, and any other position gives RIGHT.
                    previewButton.iconDirection = if (p2 == 0) Gravity.LEFT else Gravity.RIGHT
                    refreshPreview()
                }

                override fun onNothingSelected(p0: AdapterView<*>?) = Unit
            })
            // Aligns the spinner with the current iconDirection without firing the listener, so
            // there is no extra redraw. LEFT maps to position 0, and any other value maps to 1.
            spinner.setSelectionWithoutCallback(if (previewButton.iconDirection == Gravity.LEFT) 0 else 1)
        }

        binding.bcFullcase.setOnClickListener {
            // The full-case screen is built from the current previewButton and opened over
            // flAboveView.
            openChildFragment(ButtonComponentFullcaseFragment.newInstance(previewButton))
        }
    }

    private fun setupTitleBar() {
        binding.vTitleBar.addCallback(object : ButtonClickListener {
            // Every title bar button, whatever its buttonType, is treated as back.
            override fun onClickButton(buttonType: String, clickView: Any?) {
                onBackPressed()
            }
        })
    }

    private fun refreshPreview() {
        // The same settings are applied to both samples, so the only differences between them come
        // from the samples' own layout.
        previewButton.setData(binding.bcCase01)
        previewButton.setData(binding.bcCase02)
    }
}
