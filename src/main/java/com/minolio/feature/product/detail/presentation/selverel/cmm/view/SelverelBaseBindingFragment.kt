/*
 * Gives each virtual fitting screen a data-binding view that exists from onCreateView to
 * onDestroyView, and shows the popups its view model posts. A subclass supplies the layout, the
 * view model and applyBind. onCreateView inflates the binding, and onViewCreated hands it to
 * applyBind and then observes popup and finishPopup. A finish popup with a valid message shows a
 * dialog whose confirm button goes back; otherwise it goes back at once.
 */
package com.minolio.feature.product.detail.presentation.selverel.cmm.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.product.detail.presentation.selverel.cmm.viewmodel.SelverelBaseViewModel
import unnamed.AlertDialogBuilder
import unnamed.FloatingBlackListMarker
import unnamed.StringResourceIds
import unnamed.isValid
import unnamed.setPositiveButton

/**
 * 가상피팅 화면 공통 클래스
 */
abstract class SelverelBaseBindingFragment<ViewModel : SelverelBaseViewModel, BindingView : ViewDataBinding> :
    BaseFragment(), FloatingBlackListMarker {
    abstract val viewModel: ViewModel
    abstract val layoutResId: Int
    abstract fun applyBind(bView: BindingView, viewModel: ViewModel)
    private var _binding: BindingView? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is only
     * set between them.
     */
    val binding: BindingView
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.unbind()
        // Cleared so the fragment keeps no binding after its view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyBind(binding, viewModel)
        _binding?.lifecycleOwner = this
        // Observing on viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not get them twice.
        viewModel.popup.observe(viewLifecycleOwner) {
            showPopup(it)
        }
        viewModel.finishPopup.observe(viewLifecycleOwner) {
            showFinishPopup(it)
        }
    }

    private fun showFinishPopup(pair: Pair<String?, String?>?) {
        // When the message fails isValid, no dialog is shown and the screen goes back straight
        // away; a null title becomes an empty string.
        if (pair?.second.isValid()) {
            // If the fragment is detached, nothing happens, not even going back.
            val context = context ?: return
            AlertDialogBuilder(context)
                .setTitle(pair?.first ?: "")
                .setMessage(pair?.second)
                // 확인 Button
                .setPositiveButton(StringResourceIds.ok) { di, i ->
                    onFinishDialogConfirmed(di, i)
                }
                .show()
        } else {
            onBackPressed()
        }
    }

    private fun onFinishDialogConfirmed(di: DialogInterface, i: Int) {
        onBackPressed()
    }

    companion object {
        /**
         * Static, so it builds the dialog on SsgApplication.sActivityContext instead of this
         * fragment's context; null title or message become empty strings, and the button gets no
         * listener here.
         */
        fun showPopup(pair: Pair<String?, String?>?) {
            AlertDialogBuilder(SsgApplication.sActivityContext)
                .setTitle(pair?.first ?: "")
                .setMessage(pair?.second ?: "")
                .setPositiveButton(StringResourceIds.ok).show()
        }
    }
}
