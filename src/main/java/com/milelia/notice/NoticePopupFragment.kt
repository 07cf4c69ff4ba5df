/*
 * Hosts the start-up notice pages in a ViewPager with an indicator. Which pages appear depends on
 * two preference flags. The permission page comes first if the authority notice hasn't been
 * confirmed, followed by the ad page if the push notice hasn't been seen. The confirm button
 * appears only with the permission page. It records the confirmation, asks the host for essential
 * permissions, then either moves to the ad page or removes this fragment. If neither page is
 * needed, the fragment removes itself once the activity is created.
 */
package com.milelia.notice

import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.minolio.base.presentation.BaseFragment
import unnamed.AnimationMutex
import unnamed.AppPreferences2
import unnamed.DisplayMall
import unnamed.FragmentListPagerAdapter
import unnamed.NoticePopupBinding
import unnamed.PermissionCheckListener
import unnamed.PermissionListener
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack

class NoticePopupFragment : BaseFragment() {
    companion object {

        @JvmStatic
        fun getInstance(
            displayMall: DisplayMall?,
            info2CheckCallback: PermissionCheckListener?
        ): NoticePopupFragment {
            val fragment = NoticePopupFragment()
            fragment.arguments = createBundle(displayMall)
            fragment.setInfo2CheckCallback(info2CheckCallback)
            return fragment
        }
    }

    private lateinit var binding: NoticePopupBinding
    private var permissionListener: PermissionListener? = null
    /**
     * The order is fixed in onCreateView: permission page first, then ad page. With both present,
     * index 1 is the ad page.
     */
    private val pages: ArrayList<Fragment> = arrayListOf()
    private var info2CheckCallback: PermissionCheckListener? = null

    fun setInfo2CheckCallback(info2CheckCallback: PermissionCheckListener?) {
        this.info2CheckCallback = info2CheckCallback
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RxEventBus.get().send("CREATE_POPUP")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView has filled pages, so an empty list means both notices were
        // already handled and the popup removes itself.
        if (pages.size == 0) {
            ScreenStack.remove(activity, tag)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            permissionListener = context as PermissionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + "must implement Listener")
        }
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NoticePopupBinding.inflate(inflater, container, false)
        // The permission page has no button of its own, so this container's confirm button stands
        // in for it.
        if (!AppPreferences2.getAuthorityPopupFirstCheck()) {
            pages.add(NoticePermissionPopupFragment.getInstance(displayMall))
            binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
            binding.btnConfirm.visibility = View.VISIBLE
        } else {
            binding.btnConfirm.visibility = View.GONE
        }
        if (!AppPreferences2.getPushAlarmFirstCheck()) {
            // The callback is passed down so the ad page can report its result after it removes
            // this container.
            pages.add(NoticeAdvertisePopupFragment.getInstance(displayMall, info2CheckCallback))
        }

        binding.vpPager.adapter =
            FragmentListPagerAdapter(childFragmentManager, pages)
        binding.vIndicator.setUpViewPager(binding.vpPager)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that no permission request reaches an activity this fragment has left.
        permissionListener = null
    }

    /**
     * With both pages present, for example, confirm marks the authority check and requests
     * permissions. It then hides the button and scrolls to the ad page. With only the permission
     * page, the popup is removed instead.
     */
    private fun onConfirmClick(v: View?) {
        AppPreferences2.setAuthorityPopupFirstCheck(true)
        permissionListener?.requestEssentialPermission()
        binding.btnConfirm.visibility = View.GONE
        if (pages.size >= 2) {
            binding.vpPager.setCurrentItem(1, true)
        } else {
            ScreenStack.remove(activity, tag)
        }
    }

    override fun isRemoveAsGroup() = true
    override fun onBackPressed() = true
}
