/*
 * Shows the push and ad consent page of the start-up notice and records the user's answer. The
 * push switch controls whether the ad switch and the Yes button can be used. Yes and No each do
 * the same steps in order. First they decide whether the result counts as a push permission change
 * or is stored as the push setting. Then they show a dated toast, mark the push notice as seen and
 * request essential permissions once through the host's PermissionListener. Last, they remove the
 * enclosing NoticePopupFragment and pass the push and ad choices to the PermissionCheckListener
 * given to getInstance.
 */
package com.milelia.notice

import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import unnamed.AnimationMutex
import unnamed.AppPreferences2
import unnamed.DateUtils
import unnamed.DisplayMall
import unnamed.PushNotificationManager
import unnamed.KeyboardUtils
import unnamed.NoticeAdvertisePopupBinding
import unnamed.PermissionCheckListener
import unnamed.PermissionListener
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.StringResourceIds
import unnamed.ToastManager

class NoticeAdvertisePopupFragment : BaseFragment() {
    companion object {
        /**
         * getInstance stores false under this argument key.
         */
        const val TOUCH_EVENT = "touchEvent"

        fun getInstance(
            displayMall: DisplayMall?,
            info2CheckCallback: PermissionCheckListener?
        ): NoticeAdvertisePopupFragment {
            val fragment = NoticeAdvertisePopupFragment()
            // The callback is kept in a field, not in the arguments Bundle, so only this instance
            // holds it.
            fragment.arguments = createBundle(displayMall).apply {
                putBoolean(TOUCH_EVENT, false)
            }
            fragment.setInfo2CheckCallback(info2CheckCallback)
            return fragment
        }
    }

    /**
     * Set in onCreateView, so the switch and button handlers can only run after the view exists.
     */
    lateinit var binding: NoticeAdvertisePopupBinding
    private var permissionListener: PermissionListener? = null
    private var info2CheckCallback: PermissionCheckListener? = null

    fun setInfo2CheckCallback(info2CheckCallback: PermissionCheckListener?) {
        this.info2CheckCallback = info2CheckCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends the same "CREATE_POPUP" event as the other notice popups.
        RxEventBus.get().send("CREATE_POPUP")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A Handler built with no arguments uses the looper of the calling thread, so the keyboard
        // is hidden on that thread 100 ms after the activity is created.
        Handler().postDelayed({
            hidePopupDelayed()
        }, 100)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement PermissionListener, or attaching fails with a
            // ClassCastException that names the context.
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
        // initView reads binding, so it must run after this assignment.
        binding = NoticeAdvertisePopupBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun hidePopupDelayed() {
        KeyboardUtils.hide(activity)
    }

    /**
     * Turning push off also unchecks and locks the ad switch and disables Yes, so ads can't be
     * accepted without push. Turning push back on unlocks both controls but leaves the ad switch
     * unchecked.
     */
    fun onPushSwitchChanged(isChecked: Boolean) {
        if (!isChecked) {
            binding.switchAdAllow.isChecked = false
            binding.switchAdAllow.isEnabled = false
            binding.btnYes.isEnabled = false
        } else {
            binding.switchAdAllow.isEnabled = true
            binding.btnYes.isEnabled = true
        }
    }

    fun onConfirmClick(v: View?) {
        // Becomes true only when both the old and the new FCM token are non-empty. In that case
        // the push setting isn't written here. For example, an empty old token means
        // setPushEnable(true) is stored and false is reported.
        var isPushPermissionChange = false

        if (!TextUtils.isEmpty(PushNotificationManager.getInstance().oldFcmToken) && !TextUtils.isEmpty(
                PushNotificationManager.getInstance().newFcmToken
            )) {
            isPushPermissionChange = true
        } else {
            // 푸시설정 상태 저장
            AppPreferences2.setPushEnable(true)
        }

        // The message is chosen by the ad switch: push_popup_toast_msg when it is checked,
        // push_popup_toast_msg1 when it isn't. Both are formatted with today's dotted date and
        // shown for 3000 ms.
        if (binding.switchAdAllow.isChecked) {
            ToastManager.getInstance().showToast(
                SsgApplication.sActivityContext,
                String.format(
                    resources.getString(StringResourceIds.push_popup_toast_msg),
                    DateUtils.getTodayUsingDot()
                ), 3000L
            )
        } else {
            ToastManager.getInstance().showToast(
                SsgApplication.sActivityContext,
                String.format(
                    resources.getString(StringResourceIds.push_popup_toast_msg1),
                    DateUtils.getTodayUsingDot()
                ), 3000L
            )
        }

        // 푸시 공지 체크
        AppPreferences2.setPushAlarmFirstCheck(true)
        // 2개 이상 체크 했으면 권한 공지 open
        if (AppPreferences2.getPushAlarmFirstCheck() && AppPreferences2.getAuthorityPopupFirstCheck()) {
            // The push flag was just set, so this depends only on the authority flag. If the
            // permission page was confirmed earlier, the permission notice is marked to show.
            AppPreferences2.setShowPermissionNotice(true)
        }

        // 필수 권한 요청
        permissionListener?.requestEssentialPermission()
        // 리스너 null 처리
        permissionListener = null

        // Confirm reports push as enabled and passes the ad switch state.
        dismissAndNotify(isPushPermissionChange, true, binding.switchAdAllow.isChecked)
    }

    /**
     * Mirrors onConfirmClick, but stores push as disabled, always shows push_popup_toast_msg1 and
     * reports both push and ads as off.
     */
    fun onCancelClick(v: View?) {
        var isPushPermissionChange = false

        if (!TextUtils.isEmpty(PushNotificationManager.getInstance().oldFcmToken) && !TextUtils.isEmpty(
                PushNotificationManager.getInstance().newFcmToken
            )) {
            isPushPermissionChange = true
        } else {
            // 푸시설정 상태 저장
            AppPreferences2.setPushEnable(false)
        }

        ToastManager.getInstance().showToast(
            SsgApplication.sActivityContext,
            String.format(
                resources.getString(StringResourceIds.push_popup_toast_msg1),
                DateUtils.getTodayUsingDot()
            ), 3000L
        )

        // 푸시 공지 체크
        AppPreferences2.setPushAlarmFirstCheck(true)
        // 2개 이상 체크 했으면 권한 공지 open
        if (AppPreferences2.getPushAlarmFirstCheck() && AppPreferences2.getAuthorityPopupFirstCheck()) {
            AppPreferences2.setShowPermissionNotice(true)
        }

        // 필수 권한 요청
        permissionListener?.requestEssentialPermission()
        // 리스너 null 처리
        permissionListener = null

        dismissAndNotify(isPushPermissionChange, false, false)
    }


    private fun dismissAndNotify(
        isPushPermissionChange: Boolean,
        isPushEnable: Boolean,
        isAdEnable: Boolean
    ) {
        // Removes the whole NoticePopupFragment container this page lives in, found by its tag,
        // and skips removal when the tag is empty. The callback runs after the removal.
        val tag = ScreenStack.getFragmentTag(NoticePopupFragment::class.java)
        if (!TextUtils.isEmpty(tag)) {
            ScreenStack.remove(activity, tag, true)
        }

        info2CheckCallback?.onCheckedFirstPermAndPushNotice(
            isPushPermissionChange,
            isPushEnable, isAdEnable
        )
    }

    fun initView() {
        // The push switch listener is what keeps the ad switch and Yes button in step with push.
        binding.switchPushAllow.setOnCheckedChangeListener { _, isChecked ->
            this.onPushSwitchChanged(isChecked)
        }

        binding.btnYes.setOnClickListener {
            this.onConfirmClick(it)
        }

        binding.btnNo.setOnClickListener {
            this.onCancelClick(
                it
            )
        }
    }
}
