/*
 * Shows an accessibility tutorial screen whose title, description, highlighted text and visible
 * buttons depend on the current package mall's site number. newInstance builds the fragment with
 * arguments from that mall. onCreateView inflates the binding, registers with the event bus and
 * calls initView. initView wires clicks, fills the texts and finally calls updateButtonVisibility.
 * Taps reach onClick, which picks a navigation action by view id, and onDestroy undoes the event
 * bus registration.
 */
package com.tutorial

import android.animation.AnimatorSet
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.presentation.BaseFragment
import unnamed.AnimationMutex
import unnamed.DisplayMallBundles
import unnamed.DisplayMallProvider
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils
import unnamed.FragmentStack
import unnamed.FragmentTutorialAccessibilityBinding
import unnamed.SearchNavigator
import unnamed.StringResources
import unnamed.UrlConfig
import unnamed.ViewIds
import unnamed.WebLauncher as WebNavigator

/**
 * 접근성 튜토리얼 화면
 */
class AccessibilityTutorialFragment : BaseFragment(), View.OnClickListener,
    FragmentStack.FragmentMarker {
    /**
     * Assigned in onCreateView before initView runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTutorialAccessibilityBinding

    companion object {
        @JvmStatic
        fun newInstance(): AccessibilityTutorialFragment {
            return AccessibilityTutorialFragment().apply {
                // The arguments bundle is built from the same package mall that the view code
                // later reads its site number from.
                arguments = createBundle(DisplayMallProvider.getPackageMall())
            }
        }
    }

    /**
     * Colours fixed character ranges in one colour. For the three listed sites it colours the last
     * 23 characters and characters 34 to 43. For any other site it colours only 34 to 43. For a
     * 60-character text the spans are 37–60 and 34–44, end exclusive. The text must be at least 44
     * characters long, or setSpan throws.
     */
    private fun highlightSiteText(originalText: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(originalText)

        when (DisplayMallProvider.getPackageMall().siteNo) {
            "6001", "6002", "6005" -> {
                val color = Color.parseColor("#FF5B59")
                spannableStringBuilder.setSpan(ForegroundColorSpan(color),
                    originalText.length - 23,
                    originalText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(ForegroundColorSpan(color),
                    34,
                    44,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> {
                val color = Color.parseColor("#FF5B59")
                spannableStringBuilder.setSpan(ForegroundColorSpan(color),
                    34,
                    44,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableStringBuilder
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        // Base Fragment 애니메이션 적용 안함.
    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        // Base Fragment 애니메이션 적용 안함.
        return null
    }

    private fun openFrequentlyFragment() {
        // The fragment stack is cleared before the frequent-purchase screen is opened, so this
        // tutorial is not left beneath it.
        FragmentManagerUtils.removeAll(requireActivity())
        val bundle = Bundle()
        // The bundle carries this fragment's display mall plus a fixed title under the key the
        // target screen reads.
        DisplayMallBundles.putDisplayMall(bundle, displayMall)
        bundle.putString("extra_key_title_data", "자주구매")
        FragmentManagerUtils.goFrequentlyFragment(bundle)
    }

    private fun updateButtonVisibility() {
        // Only the three listed sites show the frequent-purchase button. Exactly one spacer is
        // visible in either case, gap30 with that button and gap89 without it.
        when (DisplayMallProvider.getPackageMall().siteNo) {
            "6001", "6002", "6005" -> {
                setViewVisible(binding.tvBtnFrq, true)
                setViewVisible(binding.tvBtnSearch, true)
                setViewVisible(binding.tvBtnHome, true)
                setViewVisible(binding.gap30, true)
                setViewVisible(binding.gap89, false)
            }
            else -> {
                setViewVisible(binding.tvBtnFrq, false)
                setViewVisible(binding.tvBtnSearch, true)
                setViewVisible(binding.tvBtnHome, true)
                setViewVisible(binding.gap30, false)
                setViewVisible(binding.gap89, true)
            }

        }

        // The home button label is formatted with the mall name for the current site number.
        binding.tvBtnHome.text = String.format(
            requireContext().getString(StringResources.tutorial_btn_home),
            DisplayMallProvider.getMallName(DisplayMallProvider.getPackageMall().siteNo)
        )
    }


    private fun setViewVisible(v: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so hidden buttons and gaps take no layout space.
        v.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun initView() {
        // All five clickable views share this fragment as their listener, and onClick tells them
        // apart by id.
        binding.lyClose.setOnClickListener(this)
        binding.tvBtnFrq.setOnClickListener(this)
        binding.tvBtnSearch.setOnClickListener(this)
        binding.tvBtnHome.setOnClickListener(this)
        binding.tvBtnQna.setOnClickListener(this)
        binding.tvTitle.text = String.format(
            requireContext().getString(StringResources.tutorial_access_title),
            DisplayMallProvider.getMallName(DisplayMallProvider.getPackageMall().siteNo)
        )

        // The three listed sites get the same text from the frequently template filled with the
        // mall name. Other sites get the regular template with no argument. Both results go
        // through highlightSiteText, which makes the same site check to choose its spans.
        when (DisplayMallProvider.getPackageMall().siteNo) {
            "6001" -> {
                binding.tvDesc.text =
                    highlightSiteText(String.format(
                        requireContext().getString(StringResources.tutorial_access_desc_frequently),
                        DisplayMallProvider.getMallName(DisplayMallProvider.getPackageMall().siteNo)
                    ))
            }
            "6002" -> {
                binding.tvDesc.text =
                    highlightSiteText(String.format(
                        requireContext().getString(StringResources.tutorial_access_desc_frequently),
                        DisplayMallProvider.getMallName(DisplayMallProvider.getPackageMall().siteNo)
                    ))
            }
            "6005" -> {
                binding.tvDesc.text =
                    highlightSiteText(String.format(
                        requireContext().getString(StringResources.tutorial_access_desc_frequently),
                        DisplayMallProvider.getMallName(DisplayMallProvider.getPackageMall().siteNo)
                    ))
            }
            else -> {
                binding.tvDesc.text =
                    highlightSiteText(
                        requireContext().getString(StringResources.tutorial_access_desc_regular))
            }
        }
        // Runs last so that visibility and the home label are set after the title and description
        // texts.
        updateButtonVisibility()
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.ly_close -> {
                // Close only pops one step back and does not clear the stack.
                FragmentManagerUtils.back(requireActivity())
            }

            ViewIds.tv_btn_frq -> {
                openFrequentlyFragment()
            }

            ViewIds.tv_btn_search -> {
                // Search clears the whole stack first, then adds the search home for the package
                // mall.
                FragmentManagerUtils.removeAll(requireActivity())
                SearchNavigator.addSearchHomeFragment(DisplayMallProvider.getPackageMall())
            }
            ViewIds.tv_btn_home -> {
                FragmentManagerUtils.showHomeWithStackClear(requireActivity())
            }
            ViewIds.tv_btn_qna -> {
                // Leaves this screen first, then opens the accessibility Q&A URL in the web
                // launcher.
                FragmentManagerUtils.back(activity)
                WebNavigator.get().loadUrl(UrlConfig.getInstance().getAccessibilityQnaUrl())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTutorialAccessibilityBinding.inflate(inflater, container, false)
        // This registration is paired with the unRegister call in onDestroy.
        RxEventBus.get().register(this)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        // Any exception from unregistering is printed and not rethrown, so super.onDestroy still
        // runs.
        try {
            RxEventBus.get().unRegister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
