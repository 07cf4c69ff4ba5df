/*
 * A static page that only inflates the permission notice layout and sends "CREATE_POPUP" when
 * created. NoticePopupFragment adds it as the first pager page when the authority notice hasn't
 * been confirmed, and that container's confirm button handles the user's answer. It builds no
 * enter animation and returns no exit animation.
 */
package com.milelia.notice

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.presentation.BaseFragment
import unnamed.AnimationMutex
import unnamed.DisplayMall
import unnamed.LayoutIds
import unnamed.RxEventBus

class NoticePermissionPopupFragment: BaseFragment() {
    companion object {

        fun getInstance(displayMall: DisplayMall?): NoticePermissionPopupFragment {
            val fragment = NoticePermissionPopupFragment()
            fragment.arguments = createBundle(displayMall)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RxEventBus.get().send("CREATE_POPUP")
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
    ): View? {
        return inflater.inflate(LayoutIds.fragment_appstart_permission_notice_popup, container, false)
    }
}
