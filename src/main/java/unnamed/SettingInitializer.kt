/*
 * Registers four observers tied to the fragment's view lifecycle, so each new view needs a new
 * call. Lists go through runWithLock into submitList, and only its callback writes hasNext back to
 * _hasNext. finishPopup closes the fragment either at once or after a dialog.
 */
package unnamed

import kotlin.Pair
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.presentation.abcmm.vm.SCViewModel

/**
 * Ties an SC screen's view model to its fragment and list, as GlobalViewModel.initSetting does for
 * the global lists: loading shows the screen's loading indicator, each new list goes to the list
 * adapter (hasNext follows once the list is applied), and the view model's popups are shown.
 * Every observer lives as long as the fragment's view.
 */
object SettingInitializer {

    @JvmStatic
    fun initSetting(viewModel: SCViewModel, fragment: BaseFragment, helper: RecyclerViewController?) {
        // viewLifecycleOwner exists only while the fragment has a view; calling earlier throws
        // IllegalStateException.
        val owner = fragment.viewLifecycleOwner

        // A fragment with no loadingManager ignores both states.
        viewModel.isLoading.observe(owner) { isLoading ->
            if (isLoading) fragment.loadingManager?.showLoading() else fragment.loadingManager?.abort()
        }

        // Without a list there is nothing to submit, and hasNext is left as it is.
        helper?.let {
            viewModel.listAndHasNext.observe(owner) { pair ->
                fragment.runWithLock {
                    helper.adapter?.submitList(pair.first) {
                        // E.g. (list, false) sets _hasNext to false after the list is committed; a
                        // null second value leaves it unchanged.
                        pair.second?.let { hasNext -> viewModel._hasNext.value = hasNext }
                    }
                }
            }
        }

        viewModel.popup.observe(owner) { builder ->
            builder.show()
        }

        viewModel.finishPopup.observe(owner) { pair ->
            showFinishPopup(fragment, pair)
        }
    }

    /**
     * With a message the screen closes after OK; without one it closes at once.
     */
    private fun showFinishPopup(fragment: BaseFragment, pair: Pair<String, String?>?) {
        // A null pair counts as no message.
        val message = pair?.second
        if (message.isNullOrEmpty()) {
            fragment.onBackPressed()
            return
        }
        // Without a context no dialog appears and the screen stays open.
        fragment.getContext()?.let { context ->
            CustomAlertDialog.Builder(context)
                .setTitle(pair.first)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { _, _ -> fragment.onBackPressed() }
                .show()
        }
    }
}
