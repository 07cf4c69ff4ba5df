/*
 * Runs a customer-service bot chat over a SendBird group channel. onCreate reads the channel from
 * the arguments and builds a CSChatViewModel through a private factory. onViewCreated then binds
 * the layout, creates the adapter and the LiveData observers, and registers a SendBird channel
 * handler and an EventNotifier observer; onDestroy removes them again. Message lists from the view
 * model go into CsBotAdapter, and scrollToPosition keeps the newest item in view. Keyboard,
 * input-type, camera, status and child-fragment commands arrive as CSExecuteData and go through
 * one shared observer, while keyboard height shrinks the list through applyOffset.
 */
package com.minolio.base.presentation.csbot.fragment

import unnamed.showCSCounselorPopup

import unnamed.setMarkAsRead

import unnamed.leaveChannel

import unnamed.checkChannelValidity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.minolio.base.R
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ssgtalk.ReqCsbotGreetingMessage
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotEmptyUserMessageItem
import com.minolio.base.data.entity.ssgtalk.event.TalkMessageEvent
import com.minolio.base.presentation.csbot.entity.CSExecuteData
import com.minolio.base.presentation.csbot.fragment.base.CSParentBaseFragment
import com.minolio.base.presentation.csbot.vm.CSAutoCompleteViewModel
import com.minolio.base.presentation.csbot.vm.CSChatViewModel
import com.minolio.base.presentation.csbot.widget.CSCloseBtn
import com.minolio.base.presentation.csbot.widget.CSLinearLayoutManager
import com.minolio.base.presentation.csbot.widget.CSSettingBtn
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatBaseFragment

import java.io.File
import java.util.Observable

import kotlin.math.roundToInt

import unnamed.AnimationMutex
import unnamed.BottomBtnScrollListener
import unnamed.ChatBindingBase
import unnamed.ChatPaginationScrollListener
import unnamed.CsBotAdapter
import unnamed.CSBotMessageAdapter
import unnamed.CustomAlertDialog
import unnamed.EventNotifier
import unnamed.PushNotificationManager
import unnamed.HappyTalkHelper
import unnamed.clearUploadImageCache
import unnamed.getResizedImageUri
import unnamed.KeyboardUtils
import unnamed.KeyboardVisibilityCallback
import unnamed.LinkPreviewHelper
import unnamed.NetworkUtils
import unnamed.PopUpUnitListener
import unnamed.ScrollEventListener
import unnamed.StatusBarShadowHelper
import unnamed.StorageChecker
import unnamed.TalkManager
import unnamed.TalkMessageManager
import unnamed.TalkRequestFactory
import unnamed.TalkScreenNavigator
import unnamed.TempCameraFileHolder
import unnamed.ContactHolder
import unnamed.csbotFunctionLog
import unnamed.FileSizeUtils
import unnamed.getPhotoData
import unnamed.getVideoData
import unnamed.isVideoValid
import unnamed.safeGet

/**
 * Implements the adapter's order-action, scroll-event and popup callbacks so item views can ask
 * the fragment to resend, delete, scroll or open the counselor popup. initView creates the adapter
 * but only loadInit attaches it to the RecyclerView, so loadInit must run after initView for
 * loaded messages to show.
 */
class CSChatFragment : CSParentBaseFragment(), CSBotMessageAdapter.OrderActionListener,
    ScrollEventListener, PopUpUnitListener {
    /**
     * Set only from the parcelled channel info in onCreate; when that argument is missing it stays
     * null and every ?. call on it below is skipped.
     */
    private var groupChannel: GroupChannel? = null
    /**
     * initViewModel assigns viewModel only when this is non-null, so the channel_info argument has
     * to be present before the view is created.
     */
    private var channelInfo: SsgGroupChannel? = null
    /**
     * Created in initView only when a context is attached; every use goes through ?., so callbacks
     * that arrive while it is null do nothing.
     */
    private var adapter: CsBotAdapter? = null
    private lateinit var viewModel: CSChatViewModel
    /**
     * Keeps the file handed to the camera so onActivityResult can resolve the capture from its
     * path; its data is cleared in onDestroy.
     */
    private val tempCameraFileHolder = TempCameraFileHolder()
    private lateinit var binding: ChatBindingBase

    /**
     * Registered with LocalBroadcastManager in initStatusInfo and unregistered in onDestroy; a
     * missing IS_CONNECT extra counts as disconnected.
     */
    private val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("kr.co.ssgbase.ssgtalk.intent.CHATROOM_CHANGED_NETWORK" == intent.action) {
                val isConnect =
                    intent.getBooleanExtra("IS_CONNECT", false)
                if (!isConnect) {
                    binding.vOfflineInfoView.visibility = View.VISIBLE
                } else {
                    binding.vOfflineInfoView.visibility = View.INVISIBLE
                    // The reload needs the adapter to receive its results, so before initView has
                    // built it only the banner is hidden.
                    if (adapter == null) return
                    // For load type 2 the messageListLiveData observer appends the items and
                    // scrolls to the last one.
                    viewModel.load(2)
                }
            }
        }
    }

    /**
     * Added to EventNotifier in onViewCreated and removed in onDestroy; the context and activity
     * checks drop notifications that arrive while the fragment is detached.
     */
    private val talkObserver: java.util.Observer = object : java.util.Observer {
        override fun update(o: Observable?, arg: Any?) {
            if (context == null) return
            if (activity == null) return

            if (o is EventNotifier && arg is Bundle) {
                val type = arg.getString(EventNotifier.TYPE)
                // Example: JOIN_USER whose talk id equals the bot contact's talkId gives
                // HAPPY_TALK, LEFT_USER with that id gives DEFAULT, and a join or leave for any
                // other id also gives DEFAULT. Since == compares nullable values, two null ids
                // also count as a match.
                if (type == "JOIN_USER" || type == "LEFT_USER") {
                    val talkChannel = arg.getString(EventNotifier.TALK_ID)
                    val chatBotTalkId =
                        ContactHolder.getInstance().happyTalkBotContactData?.talkId
                    if (talkChannel == chatBotTalkId) {
                        val isExistHappyTalk = type == "JOIN_USER"
                        updateInputMode(isExistHappyTalk)
                    } else {
                        updateInputMode(false)
                    }
                }
            }
        }
    }

    /**
     * Null while no channel is set; loadData then builds the greeting request body with a null
     * url.
     */
    val channelUrl: String? get() = groupChannel?.url

    override fun clearAllFragments() {
        TalkScreenNavigator.clearAllFragment(fragmentActivity, true)
    }

    /**
     * Closes every child fragment stacked over the chat, rechecks free storage, then jumps to the
     * last item.
     */
    fun refreshChatRoom() {
        clearChildFragments()

        StorageChecker.checkMemorySize(context)

        scrollToPosition()
    }

    fun loadInit() {
        adapter?.setGroupChannel(groupChannel)
        binding.rvContent.adapter = adapter

        // For load type 1 the observer first jumps to the last index of the delivered list and
        // then inserts it.
        viewModel.load(1)
    }

    /**
     * Requests the initial message load, then asks the server for the bot greeting for this
     * channel with the display mall's site number.
     */
    override fun loadData() {
        loadInit()

        val body = TalkRequestFactory.getCSBotGreetingMessageBody(channelUrl)
        ReqCsbotGreetingMessage(body).send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), null, false, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast leaves data null when the argument is absent or of another type, and
        // groupChannel then stays null as well.
        val data = argumentBundle?.getParcelable<SsgGroupChannel>("channel_info") as? SsgGroupChannel
        data?.apply {
            this@CSChatFragment.groupChannel = this.groupChannel
        }
        channelInfo = data

        // Has to follow the channelInfo assignment, because the factory is built from it.
        initViewModel()

        StorageChecker.checkMemorySize(context)
    }

    override fun getRootLayoutResId(): Int {
        return R.layout.fragment_csbot
    }

    override fun getAboveLayoutResId(): Int {
        return R.layout.fragment_csbot_above
    }

    override fun onDestroy() {
        // Teardown runs in one try, so an exception in any step skips the remaining steps of this
        // block but not the file cleanup and super call after it.
        try {
            // Uses the same key as addChannelHandler in onViewCreated, so the handler registered
            // there is the one removed.
            SendBird.removeChannelHandler(CSChatFragment::class.java.simpleName)

            // Tells the other EventNotifier observers that this channel changed, with the channel
            // info as data.
            val data = Bundle()
            data.putString(EventNotifier.TYPE, "CHANGE")
            data.putParcelable(EventNotifier.DATA, channelInfo)

            EventNotifier.getInstance().notifyObservers(data)

            TalkMessageManager.getInstance().removeMessage(TalkMessageEvent(groupChannel))

            activity?.let {
                LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(networkReceiver)
            }

            // Cancels, with interruption allowed, any async task still held by an item.
            adapter?.items?.forEach { item ->
                item.asyncTask?.cancel(true)
            }

            EventNotifier.getInstance().deleteObserver(talkObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Sits outside the try so the temp camera file data and the upload image cache are cleared
        // even when the teardown above threw.
        tempCameraFileHolder.clearTempCameraFileData()

        clearUploadImageCache(context)

        StatusBarShadowHelper.onDestroy(fragmentActivity)
        super.onDestroy()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // Refreshes the channel; checkChannelValidity receives the refresh error and is given
        // onClose to call when it judges the channel unusable.
        groupChannel?.refresh { e ->
            checkChannelValidity(context, groupChannel, e) { onClose() }
        }
        groupChannel?.apply { setMarkAsRead(this) }
        binding.vInput.adjustVASHeight()
    }

    override fun onPauseFragment() {
        super.onPauseFragment()
        binding.vInput.hideKeyboard()
    }

    override fun onActionBackPressed(): Boolean {
        // The input view handles back presses first, and its return value decides whether this
        // fragment reports the press as handled.
        return binding.vInput.onBackPressed()
    }

    @SuppressLint("SwitchIntDef")
    fun initObservers() {
        viewModel.messageListLiveData.observe(viewLifecycleOwner) { it ->
            it ?: return@observe

            csbotFunctionLog("LiveData Observe: loadType=" + TalkChatBaseFragment.getLoadTypeName(it.loadType))
            // Dispatch by load type: 2 and 4 append and scroll, 0 prepends with no scroll call, 1
            // scrolls then appends, and 5 appends and then either scrolls or only relabels the
            // bottom button. Any other value does nothing.
            when (it.loadType) {
                // The trailing let runs as soon as insertMessage returns, so the list scrolls once
                // at once and again whenever the adapter invokes the lambda.
                2, 4 -> adapter?.insertMessage(
                    it.csbotItemList
                ) {
                    scrollToPosition()
                }.let {
                    scrollToPosition()
                }
                0 -> adapter?.insertPrevMessages(
                    it.csbotItemList
                )
                1 -> {
                    // Deferred to the next animation frame so the jump happens after the current
                    // layout pass. view?.postOnAnimation yields null only when there is no view,
                    // and only then do the same steps run at once.
                    view?.postOnAnimation {
                        // Targets the index of the new list's last item before inserting: 30
                        // loaded items give position 29, and an empty list gives -1, which
                        // scrollToPosition skips.
                        scrollToPosition(it.csbotItemList.size - 1)
                        adapter?.insertMessage(it.csbotItemList) {
                            scrollToPosition()
                        }
                    } ?: run {
                        scrollToPosition(it.csbotItemList.size - 1)
                        adapter?.insertMessage(it.csbotItemList) {
                            scrollToPosition()
                        }
                    }
                }
                5 -> {
                    if (!it.csbotItemList.isNullOrEmpty()) {
                        adapter?.insertMessage(it.csbotItemList) { scrollToPosition() }
                        // With the bottom button visible, only its text changes to the new-message
                        // label and the position is kept; otherwise the label is cleared and the
                        // list jumps to the newest item.
                        if (binding.btnBottom.visibility == View.VISIBLE) {
                            binding.btnBottom.text = getString(R.string.talk_chat_new_message)
                        } else {
                            binding.btnBottom.text = ""
                            scrollToPosition()
                        }
                    }
                }
            }
        }

        viewModel.onReadReceiptUpdatedLiveData.observe(viewLifecycleOwner) {
            csbotFunctionLog("LiveData Observe: onReadReceiptUpdatedLiveData")
            adapter?.notifyDataSetChanged()
        }

        viewModel.onTypingStatusUpdatedLiveData.observe(viewLifecycleOwner) {
            // Typing status updates are ignored here.
        }

        viewModel.userMessageLiveData.observe(viewLifecycleOwner) {
            csbotFunctionLog("LiveData Observe: userMessageLiveData")

            // An empty user message item has nothing to insert and only forces a full rebind. For
            // any other item, a true result from insertMessage adds an immediate scroll on top of
            // the one in the lambda.
            if (it is CSBotEmptyUserMessageItem) {
                adapter?.notifyDataSetChanged()
            } else {
                if (adapter?.insertMessage(it) { scrollToPosition() } == true) {
                    scrollToPosition()
                }
            }
        }

        viewModel.removeUserMessageLiveData.observe(viewLifecycleOwner) {
            csbotFunctionLog("LiveData Observe: removeUserMessageLiveData")
            adapter?.removeMessage(it)
        }

        // These four LiveData share executeObserver, which switches on the CSExecuteData type
        // string and not on which LiveData fired.
        viewModel.inputTypeLiveData.observe(viewLifecycleOwner, executeObserver)

        viewModel.keyboardLiveData.observe(viewLifecycleOwner, executeObserver)

        viewModel.statusLiveData.observe(viewLifecycleOwner, executeObserver)

        viewModel.linkPreviewLiveData.observe(viewLifecycleOwner) {
            csbotFunctionLog("LiveData Observe: linkPreviewLiveData")
            // A null item is ignored; once the preview data is fetched, only that item is rebound
            // and the list scrolls to the bottom.
            val item = it ?: return@observe
            LinkPreviewHelper.requestLinkPreviewData(item, item.linkUrl) {
                adapter?.notifyItemChanged(item)
                scrollToPosition()
            }
        }

        viewModel.actionExecuteLiveData.observe(viewLifecycleOwner, executeObserver)
    }

    /**
     * Removes the item only through the adapter, without calling the view model, then rebinds the
     * whole list.
     */
    private fun deleteItem(item: CSBotItem) {
        adapter?.removeItem(item)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Being a property, it is initialized when the fragment is constructed, before initObservers
     * reads it. Each case reads its arguments by position with getOrNull and a safe cast, so a
     * missing or wrongly typed argument skips the action, and unknown types reach the empty else.
     */
    private val executeObserver = Observer<CSExecuteData?> { data ->
        data ?: return@Observer

        when (data.type) {
            "KEYBOARD" -> {
                (data.data.getOrNull(0) as? Boolean)?.let { isOpen ->
                    csbotFunctionLog("LiveData Observe: ExecuteType.KEYBOARD")
                    if (isOpen) {
                        binding.vInput.showKeyboard()
                    } else {
                        binding.vInput.hideKeyboard()
                    }
                }
            }
            "INPUT_TYPE" -> {
                (data.data.getOrNull(0) as? String)?.apply {
                    csbotFunctionLog("LiveData Observe: ExecuteType.INPUT_TYPE")
                    binding.vInput.setInputType(this)
                }
            }
            "CAMERA" -> {
                val tmpFile = data.data.getOrNull(0)
                val type = data.data.getOrNull(1)
                // Both the file and an Int type must be present; the file is stored before the
                // camera starts so onActivityResult can find its path later.
                if (tmpFile is File && type is Int) {
                    tempCameraFileHolder.setTempCameraFileData(tmpFile)
                    FileSizeUtils.startCamera(this, tmpFile, type)
                }
            }
            "STATUS" -> {
                csbotFunctionLog("LiveData Observe: ExecuteType.STATUS")
                (data.data.getOrNull(0) as? CSBotUserMessageItem)?.let {
                    binding.vStatusInfo.setData(it)
                } ?: binding.vStatusInfo.setData(null)
            }
            "CHILD" -> {
                (data.data.getOrNull(0) as? Fragment)?.apply {
                    addChildFragment(this)
                }
            }
            else -> {
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        initHeader()
        initStatusInfo()
        initInput()

        binding.btnBottom.setOnClickListener { scrollToPosition() }

        val recyclerContent = binding.rvContent

        recyclerContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is true while content remains above, so draggable
                // becomes true only when the list sits at its top.
                val canScrollBottom = recyclerView.canScrollVertically(-1)
                draggable = !canScrollBottom
            }
        })

        recyclerContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                adapter?.hidePopupWindow()
            }
        })

        recyclerContent.addOnScrollListener(BottomBtnScrollListener(binding.btnBottom))
        recyclerContent.addOnScrollListener(ChatPaginationScrollListener(viewModel))

        // A tap on the list closes all input panels and a touch-down hides autocomplete. The touch
        // listener returns the detector's result; when that is false, the event still goes to
        // RecyclerView's own touch handling.
        GestureDetectorCompat(recyclerContent.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                binding.vInput.hideAll()
                return super.onSingleTapUp(e)
            }

            override fun onDown(e: MotionEvent): Boolean {
                binding.vInput.hideAutoComplete()
                return super.onDown(e)
            }
        }).apply {
            recyclerContent.setOnTouchListener { _, event ->
                onTouchEvent(event)
            }
        }

        // Prefetch is set to 20 items, and the recycled view pool keeps up to 20 views for each of
        // the three listed view type ids.
        recyclerContent.layoutManager =
            CSLinearLayoutManager(recyclerContent.context).apply {
                isItemPrefetchEnabled = true
                initialPrefetchItemCount = 20
            }
        recyclerContent.isNestedScrollingEnabled = false
        recyclerContent.setMotionEventSplittingEnabled(false)
        // Without an item animator, inserts and notifyDataSetChanged calls redraw with no
        // animation.
        recyclerContent.itemAnimator = null
        recyclerContent.recycledViewPool.apply {
            setMaxRecycledViews(200, 20)
            setMaxRecycledViews(-200, 20)
            setMaxRecycledViews(407, 20)
        }
        setOnCloseEventListener { binding.vInput.hideKeyboard() }

        // Stays null when no context is attached. This fragment is passed as the order-action
        // listener, resend listener, scroll-event listener and popup callback.
        adapter = context?.run {
            CsBotAdapter(groupChannel, this, this@CSChatFragment, getPresenter5()).apply {
                setOnResendListener(this@CSChatFragment)
                setOnCsbotScrollEventListener(this@CSChatFragment)
                setOnCsbotPopUpUnitCallback(this@CSChatFragment)
            }
        }
    }

    override fun onClickReSendOrCancelButton(item: CSBotItem) {
        // Index 0 of the dialog list resends the item and index 1 deletes it; no handler is passed
        // for the cancel button.
        context?.apply {
            CustomAlertDialog.Builder(this)
                .setItems(
                    listOf(
                        getString(R.string.talk_message_resend),
                        getString(R.string.talk_message_delete)
                    )
                ) { _, which ->
                    when (which) {
                        0 -> {
                            resendItem(item)
                        }
                        1 -> {
                            deleteItem(item)
                        }
                    }
                }
                .setNegativeButton(R.string.cancel)
                .show()
        }
    }

    /**
     * Ignores the requested position and offset and always scrolls to the last item.
     */
    override fun onScrollToPositionWithOffset(position: Int, offset: Int) {
        scrollToPosition()
    }

    private fun resendItem(item: CSBotItem) {
        // Every branch casts to CSBotUserMessageItem, so only such items may reach here. The
        // custom type chooses a photo or video resend, and any other type goes through send.
        when (item.customType) {
            "image" -> {
                viewModel.resendPhotoMessage(item as CSBotUserMessageItem)
            }
            "video" -> {
                viewModel.resendVideoMessage(item as CSBotUserMessageItem)
            }
            else -> {
                viewModel.send(item as CSBotUserMessageItem)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                // Resolved for every OK result, using the stored temp camera path or an empty
                // string when none is stored.
                val imageUri = FileSizeUtils.getCameraCaptureImageResultUri(
                    context,
                    data,
                    tempCameraFileHolder.tempCameraFilePath.orEmpty()
                )

                when (requestCode) {
                    // photo taken with the camera
                    100 -> {
                        val ctx = context ?: return
                        // Returns without sending when there is no context or the resize gives
                        // null.
                        val resizedUri = getResizedImageUri(ctx, imageUri) ?: return
                        val photoData = getPhotoData(
                            ctx,
                            resizedUri
                        )
                        viewModel.sendPhotoMessage(photoData)
                    }

                    // video recorded with the camera
                    200 -> {
                        // A video that fails isVideoValid is dropped and nothing is sent.
                        if (isVideoValid(context, imageUri)) {
                            viewModel.sendVideoMessage(getVideoData(context, imageUri))
                        }
                    }
                }
                binding.vInput.hideAll()
            }

            else -> {
                // On a non-OK result, both camera request codes send the user toast-close message,
                // and other codes only close the input panels. When HappyTalkHelper reports a
                // counselor in the channel, nothing is done, not even hideAll.
                if (!HappyTalkHelper.isExistHappyTalkCounselor(groupChannel)) {
                    when (requestCode) {
                        100 -> viewModel.sendUserToastCloseMessage()
                        200 -> viewModel.sendUserToastCloseMessage()
                    }
                    binding.vInput.hideAll()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        KeyboardUtils.hide(fragmentActivity)
        // Paired with StatusBarShadowHelper.onDestroy in onDestroy.
        StatusBarShadowHelper.init(fragmentActivity)
    }

    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
        super.onViewPositionChanged(fractionAnchor, fractionScreen)
        // Inverts the screen fraction: fractionScreen 0.25 passes 0.75, so the shadow value rises
        // as fractionScreen falls.
        StatusBarShadowHelper.onViewPositionChanged(
            fragmentActivity,
            1 - fractionScreen
        )
    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {
        StatusBarShadowHelper.getShadowingAnimator(fragmentActivity, true)
            ?.apply {
                // Enter and exit both use a 220 ms shadow animator, started before the base class
                // builds its own animation.
                duration = 220
                start()
            }
        super.onCreateEnterAnimation(mutex)
    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        StatusBarShadowHelper.getShadowingAnimator(fragmentActivity, false)
            ?.apply {
                duration = 220
                start()
            }
        return super.onCreateExitAnimation()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Keeps this instance across configuration changes, so fields such as groupChannel and
        // tempCameraFileHolder survive when the activity is recreated.
        retainInstance = true
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Binds the clRoot child view, not v itself; the !! throws if that view has no binding.
        // viewModel must already exist from onCreate at this point.
        binding = DataBindingUtil.bind<ChatBindingBase>(v.findViewById(R.id.clRoot))!!.apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // initView runs before initObservers so the adapter exists when the first LiveData values
        // are delivered.
        initView()
        initObservers()

        HappyTalkHelper.init()

        // Loads the chat list into TalkManager; nothing is returned.
        TalkManager.getInstance().getChatList()
        EventNotifier.getInstance().addObserver(talkObserver)

        groupChannel?.apply { setMarkAsRead(this) }

        // The push setting update is requested only when a profile exists and the stored old FCM
        // token is non-empty.
        TalkManager.getInstance().myProfile?.also { profile ->
            val oldFcmToken = PushNotificationManager.getInstance().oldFcmToken
            if (!oldFcmToken.isNullOrEmpty()) {
                TalkManager.requestPushSettingUpdate(profile.pushed)
            }
        }

        // Registered under the class's simple name, which onDestroy uses to remove it.
        SendBird.addChannelHandler(
            CSChatFragment::class.java.simpleName,
            viewModel.channelHandler
        )
    }

    override fun onCallbackPopupUnit(csBotItem: CSBotItem?) {
        // Closes all input panels before showing the counselor popup for the tapped item.
        binding.vInput.hideAll()
        showCSCounselorPopup(
            groupChannel,
            this@CSChatFragment,
            csBotItem,
            viewModel
        )
    }

    /**
     * Defaults to the last index: 10 items give 9, and an empty adapter gives -1, which does
     * nothing. stopScroll cancels any fling first so the fling cannot continue after the jump. The
     * offset of minus the list's height is measured from the list's top edge.
     */
    private fun scrollToPosition(position: Int = (adapter?.itemCount ?: 0) - 1) {
        if (position > -1) {
            binding.btnBottom.visibility = View.INVISIBLE

            val recyclerView = binding.rvContent
            recyclerView.stopScroll()
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(
                position,
                -recyclerView.height
            )
        }
    }

    private fun updateInputMode(isHappyTalk: Boolean) {
        // Any mode other than HAPPY_TALK also resets HappyTalkHelper through init.
        if (!isHappyTalk) {
            HappyTalkHelper.init()
        }
        binding.vInput.setInputMode(if (isHappyTalk) "HAPPY_TALK" else "DEFAULT")
    }

    private fun initHeader() {
        // The settings button opens CSSettingFragment. Its callback can stack a web view fragment,
        // leave the channel and close, or update the topmost CSHeaderWebViewFragment when a URL
        // finishes loading.
        binding.vHeader.setTitle(R.string.csbot_home_header)
        binding.vHeader.apply {
            setTitle(R.string.csbot_home_header)

            val settingBtn = CSSettingBtn(context)
            settingBtn.setOnClickListener {
                addChildFragment(
                    CSSettingFragment.newInstance(
                        displayMall,
                        object : CSSettingFragment.Callback {
                            override fun onClickHowToUseChatBot(webInfo: Pair<String, String>) {
                                addChildFragment(
                                    CSHeaderWebViewFragment.newInstance(
                                        webInfo.first,
                                        webInfo.second
                                    )
                                )
                            }

                            override fun onClickLeaveChannel() {
                                leaveChannel(groupChannel) {
                                    onClose()
                                }
                            }

                            override fun onUrlLoadComplete(webInfo: Pair<String, String>) {
                                (findTopBaseFragment() as? CSHeaderWebViewFragment)?.update(
                                    webInfo.first,
                                    webInfo.second
                                )
                            }
                        }
                    )
                )
            }
            addButton(settingBtn)
            val lp = settingBtn.layoutParams as ViewGroup.MarginLayoutParams
            // Converts 10 dp to pixels for the current density, so at density 3 the margin is 30
            // px.
            lp.rightMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics
            ).toInt()

            val closeBtn = CSCloseBtn(context)
            closeBtn.setOnClickListener {
                onClose()
            }
            addButton(closeBtn)
        }
    }

    private fun initInput() {
        binding.vInput.apply {
            // The autocomplete view model is scoped to this fragment, so it lasts as long as the
            // fragment, not as long as its view.
            setAutoCompleteController(
                ViewModelProvider(this@CSChatFragment).get(CSAutoCompleteViewModel::class.java),
                viewLifecycleOwner
            )
            // When the VAS controller calls back, applyOffset runs with its default, the input
            // view's current translationY.
            setVASController(binding.flVasContainer, this@CSChatFragment) {
                applyOffset()
            }
            setViewModel(viewModel)
            setInputMode(
                if (HappyTalkHelper.isExistHappyTalkCounselor(groupChannel))
                    "HAPPY_TALK" else "DEFAULT"
            )

            addKeyboardCallback(this)
            // The keyboard height moves the list up unless isContainingVAS is true; a 600 px
            // keyboard gives applyOffset(-600f).
            addKeyboardCallback(KeyboardVisibilityCallback { _, height, _ ->
                if (!isContainingVAS()) {
                    applyOffset(-height.toFloat())
                }
            })
        }
    }

    private fun initStatusInfo() {
        binding.vStatusInfo.initView(viewLifecycleOwner)
        // The banner is set from the current connection state before the receiver is registered,
        // since the receiver only reacts to later broadcasts.
        binding.vOfflineInfoView.visibility =
            if (NetworkUtils.isNetworkConnected(SsgApplication.getContext())) View.INVISIBLE else View.VISIBLE

        activity?.apply {
            val filter = IntentFilter().apply {
                addAction("kr.co.ssgbase.ssgtalk.intent.CHATROOM_CHANGED_NETWORK")
            }
            (LocalBroadcastManager.getInstance(this)?.apply {
                registerReceiver(networkReceiver, filter)
            })
        }
    }

    /**
     * The lambda reads the adapter's items at call time, so the view model sees the adapter's
     * current list even though the adapter is created after the view model, and an empty list
     * while the adapter is null.
     */
    private inner class ChatViewModelFactory(
        private val ssgGroupChannel: SsgGroupChannel,
        private val getTotalMessageListData: () -> List<CSBotItem>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CSChatViewModel(
                this@CSChatFragment,
                ssgGroupChannel,
                getTotalMessageListData
            ) as T
        }
    }

    private fun applyOffset(offset: Float = binding.vInput.translationY) {
        if (binding.rvContent.height > 0) {
            // The first measured height is cached in tag and serves as the base for every later
            // offset. With base 1800 and offset -600 the list gets 1200; an offset of exactly 0
            // restores MATCH_PARENT.
            if (binding.rvContent.tag == null) {
                binding.rvContent.tag = binding.rvContent.height
            }

            val layoutParams = binding.rvContent.layoutParams
            val newHeight =
                if (offset == 0f) ViewGroup.LayoutParams.MATCH_PARENT else (binding.rvContent.tag as Int + offset).roundToInt()

            // Layout params are reassigned only when the computed height differs from the current
            // one.
            if (layoutParams.height != newHeight) {
                layoutParams.height = newHeight
                binding.rvContent.layoutParams = layoutParams

                // When the content is shorter than the list or already at the bottom, a posted
                // scroll brings the last item into view after the resize has been laid out.
                if (binding.rvContent.computeVerticalScrollRange() < binding.rvContent.height || !binding.rvContent.canScrollVertically(
                        1
                    )
                ) {
                    binding.rvContent.post {
                        scrollToPosition()
                    }
                }
            }
        }

        // The typing progress view and bottom button move by the offset even when the list has not
        // been measured yet.
        binding.vTypingProgress.translationY = offset
        binding.btnBottom.translationY = offset
    }

    private fun initViewModel() {
        // ViewModelProvider returns an existing CSChatViewModel for this fragment if there is one,
        // so the factory only runs on first creation.
        channelInfo?.let { ssgGroupChannel ->
            viewModel = ViewModelProvider(
                this@CSChatFragment,
                ChatViewModelFactory(ssgGroupChannel) {
                    adapter?.items ?: arrayListOf()
                }
            ).get(CSChatViewModel::class.java)
        }
    }
}
