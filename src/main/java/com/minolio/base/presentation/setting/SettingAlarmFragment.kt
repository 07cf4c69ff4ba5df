package com.minolio.base.presentation.setting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.google.gson.JsonArray
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.setting.PushCard
import com.minolio.base.data.entity.setting.PushCardInfo
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.setting.presenter.SettingPresenter

import unnamed.AlarmSettingData
import unnamed.AppLogger
import unnamed.AppPreferences2
import unnamed.ButtonClickListener
import unnamed.CardPushRequest
import unnamed.DateUtils
import unnamed.CustomAlertDialog
import unnamed.DisplayMallProvider
import unnamed.RxEventBus
import unnamed.EventTag
import unnamed.FragmentManagerUtils
import unnamed.FragmentSettingAlarmBinding
import unnamed.LogTags
import unnamed.LoginManager
import unnamed.LoginResultCallback
import unnamed.DefaultExtraDataExecutor
import unnamed.PushCardView
import unnamed.PushNotificationSettings
import unnamed.RequestParams
import unnamed.StringResources
import unnamed.StringUtils5
import unnamed.TalkManager
import unnamed.ToastManager
import unnamed.ViewIds2
import unnamed.showCardRegisterPopup

/**
 * 알림 설정 프래그먼트
 */
class SettingAlarmFragment : BaseFragment(), PushCardView, CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: FragmentSettingAlarmBinding

    private lateinit var presenter: SettingPresenter
    private var closeCallback: AlarmSettingData? = null

    /**
     * 카드 목록
     */
    private val cardList = ArrayList<PushCard>()

    /**
     * 카드 선택 목록
     */
    private val selectedCards = ArrayList<PushCard>()

    /**
     * 모든 카드 목록
     */
    private val allCards = ArrayList<PushCard>()

    /**
     * 카드 데이터 요청 후 알림 설정 팝업을 띄워야 하는지 여부
     */
    private var needsCardPopup = false

    /**
     *  로그인 완료 후 실행 할 액션
     */
    private var pendingAction: LoginResultCallback? = null

    /**
     * 생성 시 이벤트 버스 등록
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = SettingPresenter(this, CardPushRequest(), this)

        // 이벤트 버스 등록
        RxEventBus.get().register(this)
    }

    /**
     * view 생성 및 초기화
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingAlarmBinding.inflate(inflater)

        // 타이틀바
        setupTitleBar()

        // 토글 초기화
        setupToggles()

        // 이삼톡 버튼 클릭
        setupTalkButton()

        return binding.root
    }

    /**
     * 타이틀바 초기화
     */
    private fun setupTitleBar() {
        binding.vTitleBar.setTitle(StringResources.setting_alarm_title)
        binding.vTitleBar.addCallback(object : ButtonClickListener {
            override fun onClickButton(buttonType: String, data: Any?) {
                // 뒤로 가기 버튼 클릭시
                if ("BACK" == buttonType) {
                    FragmentManagerUtils.back(activity)
                }
            }
        })
    }

    /**
     * 토글 초기화
     */
    private fun setupToggles() {
        // 토클 상태 설정
        refreshToggles(false)

        // 푸호 알림 토글
        binding.togglePushAlarm.setOnCheckedChangeListener(this)

        // 개인 맞춤 알림 토글
        binding.togglePushAd.setOnCheckedChangeListener(this)
    }

    /**
     * 토클 상태 설정
     */
    private fun refreshToggles(isApi: Boolean) {
        // Preferences are read on every call, so values saved by callUpdatePushApi are reflected
        // after the API completes.
        val isPushOn = AppPreferences2.getPushEnable()
        val isAdOn = AppPreferences2.getPushAdEnable()

        // API 호출 완료 후 실행되는 콜백이 아닐 경우만 수행
        if (!isApi) {
            binding.togglePushAlarm.setChecked(isPushOn)
            binding.togglePushAd.setChecked(isAdOn)
        }

        // The ad area is dimmed when either the app push preference or the device notification
        // permission is off.
        if (!isPushOn || !PushNotificationSettings.isNotificationEnabled()) {
            // 푸로 알림 턴오프 시, dim 보이기
            binding.vDimAlarmAd.visibility = View.VISIBLE
        } else {
            // 푸로 알림 턴온 시, dim 감추기
            binding.vDimAlarmAd.visibility = View.GONE
        }
    }

    /**
     * 이삼톡 버튼 초기화
     */
    private fun setupTalkButton() {
        binding.btnPushSsgTalk.setOnClickListener(this::onTalkButtonClick)
    }

    /**
     * 이삼톡 버튼 클릭시
     */
    private fun onTalkButtonClick(v: View) {
        handleTalkClick()
    }

    /**
     * 이삼톡 버튼 클릭 처리
     */
    private fun handleTalkClick() {
        if (LoginManager.isLogin()) {
            // 로그인 되어있을 경우 바로 이삼톡 설정 페이지 오픈
            openTalkSetting()
        } else {
            pendingAction = DefaultExtraDataExecutor()
            FragmentManagerUtils.showLoginScreen(fragmentActivity)
        }
    }

    /**
     * 이삼톡 설정 팝업 오픈
     */
    private fun openTalkSetting() {
        //알림설정 닫기
        FragmentManagerUtils.back(activity)
        // closeCallback is null unless the fragment was built through newInstance, and in that
        // case nothing is notified.
        closeCallback?.execute()
        //이삼톡걸기 설정팝업 열기
        TalkManager.openTalkSetting()
    }

    /**
     * 토글 상태가 변경될 경우, 이벤트 발생
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A null buttonView or an unknown id matches no branch and is ignored.
        when (buttonView?.id) {
            ViewIds2.togglePushAlarm -> {
                // 토글 스위치 설정
                if (isChecked && !PushNotificationSettings.isNotificationEnabled()) {
                    // 알림 토글 설정, 단말 알림 설정 OFF인 경우
                    buttonView?.isChecked = false

                    // 단말 알림설정 안내 팝업
                    CustomAlertDialog.Builder(context)
                            .setTitle(StringResources.alert)
                            .setMessage(StringResources.setting_alarm_area_device_alarm_desc)
                            .setPositiveButton(StringResources.ok) { di, i -> openDeviceAlarmSettings(di, i) }
                            .setNegativeButton(StringResources.cancel)
                            .setCancelable(true)
                            .show()
                    return
                } else {
                    updatePushSetting(false, isChecked)
                }
            }

            // Turning the ad toggle on or off always calls the API, with no check of device
            // notification settings.
            ViewIds2.togglePushAd -> updatePushSetting(true, isChecked)
        }
    }

    /**
     * 푸시 설정값 api 호출
     *
     * @param isPushAleadyOn       광고성 푸시 토글 여부
     * @param isAlarmPushEnable 변경할 푸시 설정 값
     */
    private fun updatePushSetting(isPushAleadyOn: Boolean, isAlarmPushEnable: Boolean) {
        val params = RequestParams.create()
        params.put("push_rcv_chng_user", "Y")
        // Only the toggle that changed takes the new value; the other flag is re-sent from stored
        // preferences. For example, if the ad toggle is turned on while push is stored as on, this
        // sends push_rcv_yn=Y and advert_push_rcv_yn=Y.
        params.put("push_rcv_yn", toYn(if (!isPushAleadyOn) isAlarmPushEnable else AppPreferences2.getPushEnable()))
        params.put("advert_push_rcv_yn", toYn(if (isPushAleadyOn) isAlarmPushEnable else AppPreferences2.getPushAdEnable()))

        PushNotificationSettings.callUpdatePushApi(params, true) {
            // Passing true refreshes only the dim and does not call setChecked again, so this
            // callback does not re-fire onCheckedChanged and start another API call.
            refreshToggles(true)
            if (isAlarmPushEnable) {
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, java.lang.String.format(if (isPushAleadyOn) resources.getString(StringResources.setting_push_ad_popup_toast_msg) else resources.getString(StringResources.setting_push_popup_toast_msg), DateUtils.getTodayUsingDot()), 3000L)
            } else {
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, java.lang.String.format(if (isPushAleadyOn) resources.getString(StringResources.setting_push_ad_popup_toast_msg1) else resources.getString(StringResources.setting_push_popup_toast_msg1), DateUtils.getTodayUsingDot()), 3000L)
            }
        }
    }

    /**
     * 단말 알림 설정 이동
     */
    private fun openDeviceAlarmSettings(di: DialogInterface?, i: Int) {
        PushNotificationSettings.moveDeviceAlarmSetting()
    }

    /**
     * 선택된 카드에 따라 파라미터 설정 후 api 호출
     */
    private fun submitSelectedCards() {
        // The selected cards are rebuilt on every submit, so the success message lists only the
        // cards from this save.
        selectedCards.clear()

        val params = JsonArray()
        var hasSelected = false
        for (card in allCards) {
            // A card counts as selected only when selectedYn equals "Y", ignoring case. A null or
            // any other value is treated as unselected.
            if (StringUtils5.equals(card.selectedYn, "Y", ignoreCase = true)) {
                params.add(card.crdCd)
                selectedCards.add(card)
                hasSelected = true
            }
        }

        // 선택된 카드가 없으면 "00" 전달
        if (!hasSelected) {
            // The request array is never sent empty. "00" stands for no selected card.
            params.add("00")
        }
        presenter.addData(params)
    }

    /**
     * 로그인 완료 이벤트 처리
     */
    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun receiveLoginCompleted() {
        AppLogger.d(LogTags.LOG, "SettingAlarmFragment |  LOGIN_COMPLETED")
        // Card data is reloaded after login, because the description depends on the login state.
        presenter.loadData()
        // The talk setting is opened only when login was started from the talk button, which sets
        // a DefaultExtraDataExecutor.
        if (pendingAction is DefaultExtraDataExecutor) {
            openTalkSetting()
        }
    }

    override fun onDestroy() {
        // This unregisters before super.onDestroy, pairing with the register call in onCreate so
        // no events arrive after destruction.
        RxEventBus.get().unRegister(this)
        super.onDestroy()
    }

    /**
     * api 처리 결과를 화면에 반영
     */
    override fun setAdditionSuccess(data: GetCommonData<PushCardInfo>?) {
        data?.data?.let { data ->
            if ("0000" == data.code) {
                // 성공
                cardList.clear()
                // After a successful save, the displayed list is replaced with the cards from the
                // popup, so the description shows the saved selections.
                cardList.addAll(allCards)
                var message : String = ""
                for ((i, card) in selectedCards.withIndex()) {
                    // Every card except the last is followed by ", ", and the last gets the
                    // success suffix. For example, cards A and B give "A, B" plus the suffix. If
                    // nothing was selected, the message stays empty and the fallback text below is
                    // used.
                    message = StringBuilder().append(message).append(card.crdNm).append(if (i == selectedCards.size - 1) getString(StringResources.setting_push_save_success1) else ", ").toString()
                }
                // 미선택
                if (message.isEmpty()) {
                    message = getString(StringResources.setting_push_save_select_none)
                }

                // 저장 결과 팝업 처리
                CustomAlertDialog.Builder(context).setMessage(message).setPositiveButton(StringResources.ok).show()

                // 텍스트 설정
                binding.tvPushCardDesc.text = buildPushCardDesc()

                // 웹뷰에게 카드 설정 완료 이벤트 처리 알림
                RxEventBus.get().send("SETTING_CARD_LIST_REFRESH_WEB_VIEW")
            } else {
                // 오류 발생
                CustomAlertDialog.Builder(context).setTitle(StringResources.alert).setMessage(data.message).setPositiveButton(StringResources.ok).show()
            }
        }
    }

    /**
     * 불러온 카드 데이터를 화면에 반영
     */
    override fun setLoadedData(data: GetCommonData<PushCardInfo>?) {
        data?.data?.let { data ->
            data.cardList?.let { list ->
                cardList.clear()
                cardList.addAll(list)
            }
        }

        // 텍스트 설정
        binding.tvPushCardDesc.text = buildPushCardDesc()

        // 카드 설정 팝업이 필요하면 처리
        if (needsCardPopup) {
            context?.let { ctx ->
                showCardRegisterPopup(ctx, cardList) {
                    allCards.clear()
                    allCards.addAll(it)
                    submitSelectedCards()
                }
                // The flag is cleared only when a context exists. Without a context, the popup is
                // tried again on the next load.
                needsCardPopup = false
            }
        }
    }

    /**
     * 푸시 카드 내용 설정
     */
    private fun buildPushCardDesc(): String {
        // 푸시 광고성 정보 토글 확인
        if (!binding.togglePushAd.isChecked) { // 토클이 꺼져 있으면 카드 리스트를 띄우지 않는다.
            // The ad toggle is checked before login, so a logged-out user with ads off sees the
            // on/off message rather than the login message.
            return getString(StringResources.setting_alarm_area_card_push_on_off_msg)
        }

        if (!LoginManager.isLogin()) {
            // 비로그인
            return getString(StringResources.setting_alarm_area_card_push_auto_login_msg)
        }

        var selectedCardListDesc = ""
        var hasAnyCard = false
        for (card in cardList) {
            if (StringUtils5.equals(card.selectedYn, "Y", ignoreCase = true)) {
                selectedCardListDesc += StringBuffer().append(card.crdNm).append(", ").toString()
                hasAnyCard = true
            }
        }
        // This cuts off the trailing ", " added after the last name, so "A, B, " becomes "A, B".
        // It only runs when at least one card was appended, so the string is at least 2 characters
        // long.
        return if (hasAnyCard) selectedCardListDesc.substring(0, selectedCardListDesc.length - 2) else getString(StringResources.setting_alarm_area_card_push_event_msg)
    }

    /**
     * YN
     */
    private fun toYn(isBoolean: Boolean): String {
        return if (isBoolean) "Y" else "N"
    }

    companion object {
        @JvmStatic
        fun newInstance(closeCallback: AlarmSettingData): SettingAlarmFragment {
            val fragment = SettingAlarmFragment()
            // closeCallback is kept in a plain field, not in the arguments bundle, so it is not
            // restored if the fragment is recreated from saved state.
            fragment.closeCallback = closeCallback
            fragment.arguments = BaseFragment.createBundle(DisplayMallProvider.getTopDisplayMall())
            return fragment
        }
    }

}
