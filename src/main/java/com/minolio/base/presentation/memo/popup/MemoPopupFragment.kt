/*
 * Shows a two-page memo intro popup and then sends the user either to the memo screen or through
 * login. initView fills a ViewPager2 with two message-and-image pages, links a TabLayout to it and
 * attaches PageChangeCallback to relabel the bottom button. The fragment stays registered with
 * RxEventBus between onCreate and onDestroy, so a LOGIN_COMPLETED event in that window reaches
 * receiveLoginFinish.
 */
package com.minolio.base.presentation.memo.popup

import android.animation.AnimatorSet
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalCustomFragment
import com.minolio.base.presentation.common.recycler.dynamic.vm.GlobalViewModel
import unnamed.AnimationMutex
import unnamed.AppCookieManager
import unnamed.AppPreferences2
import unnamed.DisplayMallProvider
import unnamed.DrawableIds2
import unnamed.EventTag
import unnamed.MemoNavigator
import unnamed.MemoPopupFragmentBinding
import unnamed.MemoPopupPagerAdapter
import unnamed.MemoPopupPagerItemUiData
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.StringResourceIds

class MemoPopupFragment : AbstractGlobalCustomFragment<MemoPopupFragmentBinding>() {
    /**
     * Both stay null, since nothing in this fragment assigns a RecyclerView or a view model.
     */
    override var recyclerView: RecyclerView? = null
    override var viewModel: GlobalViewModel? = null

    override fun onCreateBindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MemoPopupFragmentBinding {
        return MemoPopupFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Both animation hooks are empty, so the popup appears and leaves with no animation of its
     * own.
     */
    override fun onCreateEnterAnimation(mutex: AnimationMutex) = Unit

    override fun onCreateExitAnimation(): AnimatorSet? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RxEventBus.get().register(this)
    }

    override fun onDestroy() {
        try {
            // The unregister call is wrapped so that an exception from the bus is only printed and
            // super.onDestroy still runs.
            RxEventBus.get().unRegister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //메모 팝업 노출 함.
        AppPreferences2.setShowedMemoPopup(true)

        initView()
    }

    fun initView() {
        val pagerItemList = arrayListOf<MemoPopupPagerItemUiData>()
        // Without a context, a page gets an empty message and a null image instead of crashing.
        pagerItemList.add(
            MemoPopupPagerItemUiData(
                context?.resources?.getString(StringResourceIds.memo_popup_msg1)
                    ?: "", context?.getDrawable(DrawableIds2.em_memo_img_sample_1)
            )
        )
        pagerItemList.add(
            MemoPopupPagerItemUiData(
                context?.resources?.getString(StringResourceIds.memo_popup_msg2)
                    ?: "", context?.getDrawable(DrawableIds2.em_memo_img_sample_2)
            )
        )

        binding.viewPagerPopup.adapter = MemoPopupPagerAdapter(pagerItemList)

        TabLayoutMediator(binding.tabPopup, binding.viewPagerPopup) { tab: TabLayout.Tab, position: Int ->
            binding.viewPagerPopup.setCurrentItem(
                tab.position
            )
        }.attach()

        val btnTextNext =
            context?.resources?.getString(StringResourceIds.memo_popup_button_text_next)
        val btnTextToMemo =
            context?.resources?.getString(StringResourceIds.memo_popup_button_text_to_memo)
        val btnTextToLogin =
            context?.resources?.getString(StringResourceIds.memo_popup_button_text_to_login)

        binding.viewPagerPopup.registerOnPageChangeCallback(
            com.minolio.base.presentation.memo.popup.PageChangeCallback(
                binding,
                btnTextNext,
                btnTextToMemo,
                btnTextToLogin
            )
        )

        binding.clPopupRoot.setOnClickListener {
            close()
        }

        binding.llBottomButton.setOnClickListener {
            // On page 0 the button only scrolls smoothly to page 1; the login check happens only
            // on page 1.
            if (binding.viewPagerPopup.currentItem == 0) {
                binding.viewPagerPopup.setCurrentItem(1, true)
            } else {
                if (AppCookieManager.isLogin()) {
                    openMemoFragment()
                    return@setOnClickListener
                }
                showLoginPrompt()
            }
        }
    }

    fun showLoginPrompt() {
        // Posting to the main looper makes the login screen open after this click handler has
        // returned.
        Handler(Looper.getMainLooper()).post {
            ScreenStack.showLoginScreen(SsgApplication.sActivityContext) {
                // When the login screen returns and the user is still not logged in, the popup
                // closes; otherwise it stays open for receiveLoginFinish to act on.
                if (!AppCookieManager.isLogin()) {
                    close()
                }
            }
        }
    }

    fun openMemoFragment() {
        // Closing first means the popup never sits on the screen stack together with the memo
        // fragment.
        close()
        MemoNavigator.addMemoFragment(SsgApplication.sActivityContext, false)
    }

    fun close() {
        // Removal goes by this fragment's own tag, so the fragment must have been added with one.
        ScreenStack.remove(SsgApplication.sActivityContext, tag)
    }

    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun receiveLoginFinish() {
        openMemoFragment()
    }

    companion object {
        fun newInstance(): MemoPopupFragment {
            return MemoPopupFragment().apply {
                // The arguments come from BaseFragment.createBundle for the current top display
                // mall.
                this.arguments = BaseFragment.createBundle(DisplayMallProvider.getTopDisplayMall())
            }
        }
    }
}
