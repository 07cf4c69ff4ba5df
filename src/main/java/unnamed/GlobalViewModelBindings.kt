/*
 * Connects a GlobalViewModel's observable streams to a fragment. Loading state drives the
 * fragment's loading manager, list updates go to an optional list controller's adapter, and popup
 * events show dialogs. Each observer is tied to the fragment's view lifecycle owner, so the
 * bindings follow the view's lifecycle.
 */
package unnamed

import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import kotlin.Pair

fun GlobalViewModel.initSetting(f: BaseFragment, helper: ListLayoutController?) {
    isLoading.observe(f.viewLifecycleOwner) { isLoading: Boolean ->
        applyLoadingState(f, isLoading)
    }

    // With no controller the list stream is never observed.
    helper?.let {
        listAndHasNext.observe(f.viewLifecycleOwner) { pair ->
            submitListAndHasNext(f, helper, this, pair)
        }
    }

    popup.observe(f.viewLifecycleOwner) { builder ->
        showPopup(builder)
    }

    finishPopup.observe(f.viewLifecycleOwner) { nullablePair ->
        showFinishPopup(f, nullablePair)
    }
}

private fun applyLoadingState(fragment: BaseFragment, isLoading: Boolean) {
    if (isLoading) fragment.loadingManager?.showLoading() else fragment.loadingManager?.abort()
}

private fun submitListAndHasNext(fragment: BaseFragment, helper: ListLayoutController, global: GlobalViewModel, pair: Pair<List<HolderInfo>, Boolean?>) {
    fragment.runWithLock {
        // _hasNext is set only in the completion callback, after the adapter has taken the list. A
        // null second value leaves it unchanged.
        helper.adapter?.submitList(pair.first) {
            pair.second?.let { global._hasNext.value = it }
        }
    }
}

private fun showPopup(builder: CustomAlertDialog.Builder) {
    builder.show()
}

private fun showFinishPopup(fragment: BaseFragment, nullablePair: Pair<String?, String?>?) {
    // When the message passes isValid, a dialog is shown whose OK button goes back. Otherwise the
    // fragment goes back with no dialog.
    if (nullablePair?.second.isValid()) {
        // With no context nothing happens, not even going back.
        fragment.getContext()?.let { context ->
            CustomAlertDialog.Builder(context)
                    .setTitle(nullablePair?.first ?: "")
                    .setMessage(nullablePair?.second)
                    .setPositiveButton(R.string.ok) { _, _ -> fragment.onBackPressed() }
                    .show()
        }
    } else {
        fragment.onBackPressed()
    }
}
