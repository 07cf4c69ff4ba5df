/*
 * Shows a full-screen, six-page tutorial in a ViewPager with a page indicator, fading it in and
 * out over 220 ms. Tapping a page goes to the next page; tapping the last page, or the close
 * button, calls onBackPressed. The fragment has to be built through newInstance, which sets the
 * arguments and attaches a close listener that records the tutorial as shown and asks
 * UserDataSyncer for "DELIVERY_MSG". An instance created without arguments removes itself from
 * ScreenStack in onCreate.
 */
package com.minolio.base.presentation.common.popup.fullpopup

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalCustomFragment
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import unnamed.AnimationMutex
import unnamed.AppPreferences2
import unnamed.ArrayIds
import unnamed.DisplayMall
import unnamed.MainTutorialBinding
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.TutorialBinding
import unnamed.UserDataSyncer

/**
 * Full-screen tutorial shown as a pager of six pages.
 */
class MainTutorialFragment : AbstractGlobalCustomFragment<TutorialBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null only when newInstance was not used, for example when the fragment is
        // built some other way. In that case it passes its own tag to ScreenStack.remove.
        if(arguments == null) {
            ScreenStack.remove(activity, tag)
        }
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        // Fades the content from fully transparent to opaque. No animation runs if there is no
        // content view.
        animatableContentView?.startAnimation(
            AlphaAnimation(0f, 1f).apply {
                duration = 220
            }
        )
    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        // Returns null instead of an animator when there is no content view.
        return animatableContentView?.let {
            AnimatorSet().apply {
                duration = 220
                play(ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f))
            }
        }
    }

    override fun onCreateBindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = TutorialBinding.inflate(inflater, container, false)

    /**
     * This screen has no view model and no recycler list of its own. Its pages come from the inner
     * adapter.
     */
    override val viewModel: GlobalViewModel? = null

    override val recyclerView: RecyclerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vpTutorial.adapter = TutorialAdapter()
        // The indicator has to be attached after the adapter is set so it sees the pages.
        binding.vIndicator.setUpViewPager(binding.vpTutorial)
        binding.btnClose.setOnClickListener(::closeTutorial)
    }

    private fun closeTutorial(view: View) {
        onBackPressed()
    }

    /**
     * Runs only from the close listener set in newInstance, so the flag is saved on every way the
     * fragment closes.
     */
    private fun markTutorialShown() {
        AppPreferences2.setShowedMainTutorial()
        UserDataSyncer.getInstance().request("DELIVERY_MSG")
    }

    private inner class TutorialAdapter :
        RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder>() {

        inner class TutorialViewHolder(private val binding: MainTutorialBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Each holder loads the three resource arrays itself. Each array needs at least six
             * entries, or setData goes out of bounds on the later pages.
             */
            val images = resources.obtainTypedArray(ArrayIds.tutorial_image)
            val titles = resources.getStringArray(ArrayIds.tutorial_title)
            val descriptions = resources.getStringArray(ArrayIds.tutorial_desc)

            private fun onItemClick(view: View) {
                // With six pages, positions 0–4 move forward with a smooth scroll and position 5
                // closes. If bindingAdapter is null, the right side becomes -1.
                if (bindingAdapterPosition != (bindingAdapter?.itemCount ?: 0) - 1) {
                    this@MainTutorialFragment.binding.vpTutorial.let { vpTutorial ->
                        vpTutorial.setCurrentItem(vpTutorial.currentItem + 1, true)
                    }
                } else {
                    onBackPressed()
                }
            }

            init {
                binding.root.setOnClickListener(::onItemClick)
            }

            fun setData(position: Int, itemCount: Int) {
                binding.ivImage.setImageDrawable(images.getDrawable(position))
                binding.tvTitle.setText(titles[position])
                binding.tvDesc.setText(descriptions[position])
                // The icon shows only on the first page and the start button only on the last, for
                // example position 5 when itemCount is 6.
                binding.ivIcon.visibility = if (position == 0) View.VISIBLE else View.GONE
                binding.btnStart.visibility =
                    if (position == itemCount - 1) View.VISIBLE else View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
            return TutorialViewHolder(MainTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * The page count is fixed and does not come from the length of the resource arrays.
         */
        override fun getItemCount(): Int = 6

        override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
            holder.setData(position, itemCount)
        }
    }

    companion object {
        /**
         * Both the arguments and the close listener are set here. This is why onCreate treats
         * missing arguments as an invalid instance.
         */
        fun newInstance(displayMall: DisplayMall): MainTutorialFragment {
            return MainTutorialFragment().apply {
                arguments = BaseFragment.createBundle(displayMall)
            }.apply {
                setOnCloseEventListener {
                    markTutorialShown()
                }
            }
        }
    }
}
