/*
 * Shows loading and error placeholders for a filter detail sheet, driven by three LiveData streams
 * on FilterDetailViewModel. setObserver ties all three to the fragment's view lifecycle. A loading
 * or error state hides the ViewPager and shows one ViewStub, while a non-empty list shows the
 * pager and hides both stubs. The sheet binding is held weakly, so every step does nothing once
 * that binding is gone. On its first showing, the error stub binds its inflated layout through a
 * companion helper, which also caps an image's height by device type.
 */
package unnamed

import android.content.res.Configuration
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.minolio.feature.abcmm.presentation.view.SCConfigureConstraintLayout
import com.minolio.feature.filter.detail.presentation.vm.FilterDetailViewModel
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class FilterDetailStateBinder(
  vBinding: FilterDetailSheetBinding
) {

  /**
   * A weak reference keeps this binder from holding the sheet binding alive, so every use below
   * null-checks it.
   */
  private val viewBindingRef = WeakReference<FilterDetailSheetBinding>(vBinding)

  fun hideStateViews() {
    viewBindingRef.get()?.run {
      vsLoading.visibility = View.GONE
      vsError.visibility = View.GONE
    }
  }

  /**
   * 상품목록이 없는 경우 사용되는 화면
   */
  private fun showErrorView(viewModel: FilterDetailViewModel) {
    hideStateViews()
    viewBindingRef.get()?.vsError?.run {
      // The listener runs only when the stub inflates, which happens on its first showing, so the
      // view model is bound once.
      setOnInflateListener { stub, inflated -> bindErrorView(viewModel, stub, inflated) }
      visibility = View.VISIBLE
    }
  }

  /**
   * 목록을 가져오는 중일 때 사용되는 화면
   */
  private fun showLoadingView() {
    hideStateViews()
    viewBindingRef.get()?.vsLoading?.visibility = View.VISIBLE
  }

  fun setObserver(
    fragment: Fragment,
    viewPager: ViewPager,
    viewModel: FilterDetailViewModel
  ) {
    viewModel.listAndHasNext.observe(fragment.viewLifecycleOwner, Observer { list ->
      // 목록을 가져오는 중이면 표시하지 않음
      if (viewModel.isLoading.value == true) return@Observer

      // An empty item list, the pair's first value, gets the same error screen as a network
      // failure.
      if (list.first.isEmpty()) {
        viewPager.visibility = View.INVISIBLE
        showErrorView(viewModel)
      } else {
        viewPager.visibility = View.VISIBLE
        hideStateViews()
      }
    })

    viewModel.networkState.observe(fragment.viewLifecycleOwner, Observer {
      if (it == ShowUnitState.ShowUnitStateTwo) {
        viewPager.visibility = View.INVISIBLE
        showErrorView(viewModel)
      }
    })

    // Only true is handled, so a false value does not remove the loading view.
    viewModel.isLoading.observe(fragment.viewLifecycleOwner, Observer {
      if (it) {
        viewPager.visibility = View.INVISIBLE
        showLoadingView()
      }
    })
  }

  companion object {

    private fun bindErrorView(viewModel: FilterDetailViewModel, stub: ViewStub, view: View) {
      DataBindingUtil.bind<FilterDetailErrorBinding>(view)?.run {
        setVariable(BR.viewModel, viewModel)

        // Each configuration change recomputes the height, and the direct call with null applies
        // it right after binding.
        lyRoot.callback = SCConfigureConstraintLayout.ConfigurationChangeListener { newConfig -> updateSdImageHeight(this, view, newConfig) }
        updateSdImageHeight(this, view, null)

        btnRetry.run { cornerType = if (AppFlavorChecker.isGroceryApp) CornerType.RADIUS else CornerType.RECT }

        executePendingBindings()
      }
    }

    private fun updateSdImageHeight(binding: FilterDetailErrorBinding, view: View, newConfig: Configuration?) {
      binding.sdImage.run {
        val params = layoutParams as ConstraintLayout.LayoutParams
        // The cap is 320 on tablets and 200 otherwise, passed through DimensionUtils.toPx and
        // rounded.
        val size = if (DeviceUtil2.isTablet(view.context)) 320 else 200

        params.matchConstraintMaxHeight = DimensionUtils.toPx(size).roundToInt()
        // Reassigning the params makes the view lay out again with the new maximum height.
        layoutParams = params
      }
    }
  }
}
