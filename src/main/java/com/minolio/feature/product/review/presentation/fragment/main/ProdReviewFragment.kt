/*
 * Runs the product review write and modify screen as a two-column grid list whose rows are built
 * by ProdReviewViewModel and drawn through view type ids mapped to view holders. newInstance packs
 * the review argument and a starting view mode, onCreate reads them back, and onCreateView
 * inflates the layout, builds the media helper, wires the views, hands the fragment to the view
 * model as its bridge callback, and subscribes to the view model's LiveData. loadData then asks
 * the view model to build the rows, and each LiveData emission becomes an adapter update, a bottom
 * button change, a popup or a screen exit. User input comes back through action and clickRegi,
 * which validate via the view model before uploading media and requesting registration. The
 * keyboard callback pads the root view and swaps the bottom button area for a media toolbar above
 * the keyboard.
 */
package com.minolio.feature.product.review.presentation.fragment.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.base.presentation.common.autoadapter.viewholder.MarginVHolder
import com.minolio.feature.product.review.data.entity.ReviewFreshItemClm
import com.minolio.feature.product.review.data.entity.ReviewRegList
import com.minolio.feature.product.review.presentation.Review
import com.minolio.feature.product.review.presentation.holder.basic.ReviewLineVHolder
import com.minolio.feature.product.review.presentation.holder.basic.ReviewStarVHolder
import com.minolio.feature.product.review.presentation.holder.basic.ReviewTextVHolder
import com.minolio.feature.product.review.presentation.holder.event.ReviewEventVHolder
import com.minolio.feature.product.review.presentation.holder.gifttag.ReviewGiftTagListVHolder
import com.minolio.feature.product.review.presentation.holder.media.ReviewMediaBtnsVHolder
import com.minolio.feature.product.review.presentation.holder.media.ReviewUploadMediaVHolder
import com.minolio.feature.product.review.presentation.holder.onlystar.ReviewOnlyStarVHolder
import com.minolio.feature.product.review.presentation.holder.personal.ReviewPersonalAttrVHolder
import com.minolio.feature.product.review.presentation.holder.personal.ReviewPersonalInputVHolder
import com.minolio.feature.product.review.presentation.holder.personal.ReviewPersonalTitleVHolder
import com.minolio.feature.product.review.presentation.holder.posttab.ReviewPostTabVHolder
import com.minolio.feature.product.review.presentation.holder.premium.ReviewBannerVHolder
import com.minolio.feature.product.review.presentation.holder.premium.ReviewPremiumCheckVHolder
import com.minolio.feature.product.review.presentation.holder.product.ReviewProductVHolder
import com.minolio.feature.product.review.presentation.holder.recom.ReviewRecomAttrVHolder
import com.minolio.feature.product.review.presentation.holder.reward.ReviewRewardVHolder
import com.minolio.feature.product.review.presentation.holder.special.SpecialBannerVHolder
import com.minolio.feature.product.review.presentation.holder.special.SpecialRewardGuideVHolder
import com.minolio.feature.product.review.presentation.holder.special.SpecialStepVHolder
import com.minolio.feature.product.review.presentation.holder.tag.ReviewTagListVHolder
import com.minolio.feature.product.review.presentation.uidata.ReviewArgument
import com.minolio.feature.product.review.presentation.view.RegiSuccessView
import com.minolio.feature.product.review.presentation.view.ReviewGuideView
import com.minolio.feature.product.review.presentation.viewmodel.ProdReviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AlertDialogBuilder
import unnamed.AutoVHAdapter
import unnamed.AutoFocusUtils
import unnamed.CustomAlertDialog
import kotlin.Pair as DepthPair
import kotlin.reflect.KClass
import unnamed.DisplayMallProvider
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils
import unnamed.IconSize
import unnamed.clearUploadImageCache
import unnamed.KeyboardDetector
import unnamed.KeyboardUtils
import unnamed.KeyboardVisibilityCallback
import unnamed.LayoutIds
import unnamed.ListItem2
import unnamed.Logger2
import unnamed.MediaAction
import unnamed.MediaUploadHelper
import unnamed.PopupHelper
import unnamed.ProdReviewBinding
import unnamed.ResourceUtils2
import unnamed.ReviewSpecialStepUiData
import unnamed.DataUpdater
import unnamed.ReviewTextFormatter
import unnamed.ReviewTextUiData
import unnamed.ScreenActionHost
import unnamed.StringResources
import unnamed.ViewItemList
import unnamed.WebLauncher as WebNavigator
import unnamed.setNegativeButton

@AndroidEntryPoint
class ProdReviewFragment : BaseFragment(), ScreenActionHost {

    companion object {
        // 화면 진입용 팩토리
        @JvmStatic
        fun newInstance(arg: ReviewArgument): ProdReviewFragment {
            // The key strings written here must match the ones onCreate reads back. A REGISTER
            // argument starts the screen in ONLY_STAR mode and a MODIFY argument starts it in FULL
            // mode.
            return ProdReviewFragment().also {
                // The bundle starts from BaseFragment.createBundle with the current top display
                // mall, and the review-specific entries are added on top of it.
                it.arguments = BaseFragment.createBundle(DisplayMallProvider.getTopDisplayMall()).apply {
                    putParcelable("KEY_REVIEW_ARGUMENT", arg)
                    val vMode = when (arg.regiModType) {
                        ReviewArgument.RegiModType.REGISTER -> Review.ViewMode.ONLY_STAR
                        ReviewArgument.RegiModType.MODIFY -> Review.ViewMode.FULL
                    }
                    putParcelable("KEY_REVIEW_VIEW_MODE", vMode)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView. Posted keyboard work checks isInitialized before touching it,
     * because that work can run at a time when no view has been inflated.
     */
    private lateinit var binding: ProdReviewBinding

    /**
     * Null until setupRecycler runs. Every list update goes through adapter?.model, so an update
     * that arrives before setup does nothing instead of failing.
     */
    private var adapter: AutoVHAdapter<ScreenActionHost, DataUpdater>? = null

    /**
     * Read in onCreate. When the bundle lacks the argument, onCreate falls back to a REGISTER
     * argument built with an empty string.
     */
    private lateinit var reviewArgs: ReviewArgument

    /**
     * Starts from the bundle and is rewritten only by applyViewMode. clickRegi, loadData and
     * selectTab read it to decide between the star-only behaviour and the full-page behaviour.
     */
    private lateinit var vMode: Review.ViewMode
    /**
     * Set the first time the notice is shown. A later emission of lvFreshItemClm, even with
     * different data, does not show the notice again.
     */
    private var freshNotiShown = false

    //미디어 작업 헬퍼
    private lateinit var mediaUiHelper: MediaUploadHelper

    /**
     * Created in onAttach so that it exists before onCreate schedules start(). It is paused and
     * resumed with the fragment and stopped in onDestroyView.
     */
    override lateinit var keyboardDetector: KeyboardDetector

    /**
     * Scoped to this fragment through viewModels(). The same instance is passed to the adapter
     * handle and to MediaUploadHelper, so view holders and the media helper talk to the same state
     * as the fragment.
     */
    private val viewModel: ProdReviewViewModel by viewModels()

    // 키보드 노출 전 root 하단 padding (-10000: 아직 저장 전)
    private var rootPaddingBottom = -10000

    // region UI Function
    fun initView() {
        // The close icon goes through onBackPressed, so in REGISTER mode it shows the same exit
        // confirmation as the system back key.
        binding.includeHeader.apply {
            ivClose.setOnClickListener {
                onBackPressed()
            }
            tvTitle.text = when (reviewArgs.regiModType) {
                ReviewArgument.RegiModType.MODIFY -> ResourceUtils2.getString(StringResources.product_review_modify_title)
                else -> ResourceUtils2.getString(StringResources.product_review_write_title)
            }
        }

        //등록, 수정 모드에 따른 기본 UI 뷰
        applyRegiModType(reviewArgs.regiModType)
        // applyRegiModType runs before this line, but its reward update is posted to the recycler,
        // so that update runs after the adapter below has been created.
        setupRecycler()

        //등록 하단 버튼 뷰
        binding.includeRegiBtn.apply {
            // The button always starts deactivated and is switched on later through
            // lvActivateRegBtn. A full-page special review ("80") starts with the next-only
            // layout; every other case starts with the plain register layout.
            if (vMode == Review.ViewMode.FULL) {
                // 작성 페이지 보여줄 때 스텝 있으면 >> 다음으로 버튼 ("80": special 리뷰 타입)
                if (reviewArgs.postngClsCd == "80") {
                    updateRegiButton(RegiButtonMode.RegiButtonModeOnlyNext, false)
                } else {
                    updateRegiButton(RegiButtonMode.RegiButtonModeRegi, false)
                }
            } else {
                // 한줄평 평가 모드
                updateRegiButton(RegiButtonMode.RegiButtonModeRegi, false)
            }

            // Only the label changes between registering and modifying; the click handling is the
            // same for both.
            vRegiBtn.setText(
                when (reviewArgs.regiModType) {
                    ReviewArgument.RegiModType.REGISTER -> StringResources.prod_review_btn_regi_normal
                    ReviewArgument.RegiModType.MODIFY -> StringResources.prod_review_btn_mod_normal
                }
            )
            // The button stays clickable while deactivated. Passing isActivated lets clickRegi
            // either submit or explain what is missing.
            vRegiBtn.setOnClickListener {
                clickRegi(it.isActivated)
            }

            tvPreStepBtn.setComponentIconSize(IconSize.XXS)
            tvNextStepBtn.setComponentIconSize(IconSize.XXS)
            tvOnlyNextStep.setComponentIconSize(IconSize.XXS)
            // The previous-step button steps back without any validation.
            tvPreStepBtn.setOnClickListener {
                clickPreStep()
            }
            // Both next buttons share the register path. For the special type, clickRegi turns a
            // click on any step before the last into a move to the next step.
            tvNextStepBtn.setOnClickListener {
                clickRegi(it.isActivated)
            }
            vOnlyNextStepBtn.setOnClickListener {
                clickRegi(it.isActivated)
            }
        }

        // 상단 유입 베스트, 신선함 안내 Noti
        binding.layoutFreshNoti.setOnClickListener(null)  //클릭 이벤트 전이 방지
        // Closing only hides the notice. freshNotiShown stays true, so the notice does not come
        // back.
        binding.layoutFreshNotiContent.ivClose.setOnClickListener {
            binding.layoutFreshNoti.isVisible = false
        }

        // 키보드 위에 미디어 버튼 layout
        binding.includeOnTheKeyboard.apply {
            // Hidden at start. It is shown only through applyKeyboardLayout, when the keyboard is
            // up and the focused view's tag asks for it.
            vOnTheKeyboard.isVisible = false
            ivAlbum.setOnClickListener {
                action(MediaAction.AlbumClick)
            }
            ivCamera.setOnClickListener {
                action(MediaAction.CameraClick)
            }
            ivVideo.setOnClickListener {
                action(MediaAction.VideoClick)
            }
            tvClose.setOnClickListener {
                KeyboardUtils.hide(activity)
            }
        }
    }

    /**
     * The handle gives every view holder both this fragment, as the action host, and the view
     * model, as the data updater. The list starts empty and is filled by showDataList or
     * replaceItems.
     */
    private fun createAdapter(): AutoVHAdapter<ScreenActionHost, DataUpdater> {
        return AutoVHAdapter(AutoVHolder.Handle(this, viewModel), ViewItemList())
    }

    private fun setupRecycler() {
        binding.vRecycler.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            // 2열 그리드, 아이템별 span 은 model 에서 조회
            val gridLayoutManager = GridLayoutManager(context, 2)
            // The model decides each row's width. A null adapter counts as 2, a full row, and any
            // larger value is capped at the layout's 2 columns. For example, a model answer of 3
            // becomes 2, while two rows that each answer 1 sit side by side.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val spanCount = this@ProdReviewFragment.adapter?.model?.getItemSpanCount(position) ?: 2
                    return spanCount.coerceAtMost(gridLayoutManager.spanCount)
                }
            }
            layoutManager = gridLayoutManager

            // The field is assigned before registerViewHolders runs, because that method reads the
            // field and returns early when it is null.
            val adp = createAdapter()
            this@ProdReviewFragment.adapter = adp
            setAdapter(adp)
            // 아이템별 VH map
            registerViewHolders()

            // Row heights change as items are replaced or media is added, so the recycler must not
            // assume a fixed size.
            setHasFixedSize(false)
            // Keeps the recycler from pulling focus to a child by itself, which would otherwise
            // open the keyboard without a tap.
            AutoFocusUtils.clearAutoFocusIn(this)
        }
    }

    /**
     * Each call binds a view type id to a holder class and layout. Several ids are looked up by
     * number elsewhere in this class: 13 (text), 23 (uploaded media), 25 (premium), 28 (reward)
     * and 33 (special steps). Id 34 reuses the holder and layout of id 16, and id 22 reuses id
     * 21's layout with a different holder.
     */
    private fun registerViewHolders() {
        // Holders can only be registered once the adapter exists, so this must run after
        // setupRecycler has assigned the field.
        val autoAdapter = adapter ?: return
        // MarginVHolder is generic, so its class literal is cast to the handle types of this adapter.
        @Suppress("UNCHECKED_CAST")
        autoAdapter.map(14, MarginVHolder::class as KClass<MarginVHolder<ScreenActionHost, DataUpdater>>, LayoutIds.list_item_frame)
        autoAdapter.map(111, ReviewLineVHolder::class, LayoutIds.list_item_review_line)
        // 별점
        autoAdapter.map(12, ReviewStarVHolder::class, LayoutIds.list_item_review_star)
        // 텍스트 뷰
        autoAdapter.map(13, ReviewTextVHolder::class, LayoutIds.list_item_review_text)
        //사진, 동영상 버튼
        autoAdapter.map(24, ReviewMediaBtnsVHolder::class, LayoutIds.list_item_review_media_btns)
        // Id 23 is the row that showUploadMedia and refreshMediaCount update and scroll to by id.
        autoAdapter.map(23, ReviewUploadMediaVHolder::class, LayoutIds.list_item_review_upload_media)
        // 맞춤형 소개 타이틀
        autoAdapter.map(15, ReviewPersonalTitleVHolder::class, LayoutIds.list_item_review_personal_attr_grp_title)
        // 맞춤형 소개
        autoAdapter.map(16, ReviewPersonalAttrVHolder::class, LayoutIds.list_item_review_personal_attr_grp)
        // 맞춤형 소개 - input 방식
        autoAdapter.map(17, ReviewPersonalInputVHolder::class, LayoutIds.list_item_review_personal_attr_grp_input)
        // 마음에 드는 포인트
        autoAdapter.map(20, ReviewRecomAttrVHolder::class, LayoutIds.list_item_review_recom_attr_grp)
        // recom 태그
        autoAdapter.map(21, ReviewTagListVHolder::class, LayoutIds.list_item_review_tag_list_grp)
        // gift_tag item
        autoAdapter.map(22, ReviewGiftTagListVHolder::class, LayoutIds.list_item_review_tag_list_grp)

        // 리뷰 타입별 팝업 아이템 ========================
        // 프리미엄 컨텐츠 리뷰
        autoAdapter.map(25, ReviewPremiumCheckVHolder::class, LayoutIds.list_item_review_premium)
        // 타입별 안내 팝업, 프리미엄 팝업
        autoAdapter.map(26, ReviewBannerVHolder::class, LayoutIds.list_item_review_banner)
        // 이벤트
        autoAdapter.map(27, ReviewEventVHolder::class, LayoutIds.list_item_review_event)
        // 리워드
        autoAdapter.map(28, ReviewRewardVHolder::class, LayoutIds.list_item_review_reward)
        // 프리미엄, 이벤트 영역 상품 이미지
        autoAdapter.map(29, ReviewProductVHolder::class, LayoutIds.list_item_review_product)

        // 최초 진입시 평점 등록
        autoAdapter.map(31, ReviewOnlyStarVHolder::class, LayoutIds.list_item_review_firstpage_star)

        // 리뷰 작성 탭 구역
        autoAdapter.map(30, ReviewPostTabVHolder::class, LayoutIds.list_item_review_post_tabs)

        //Special 타입 배너 아이템
        autoAdapter.map(32, SpecialBannerVHolder::class, LayoutIds.list_item_review_special_banner)
        //Special 타입 step 아이템
        autoAdapter.map(33, SpecialStepVHolder::class, LayoutIds.list_item_review_special_step)
        //Special 타입 step 별 구성 아이템
        autoAdapter.map(34, ReviewPersonalAttrVHolder::class, LayoutIds.list_item_review_personal_attr_grp)
        //Special 타입 step 별 리워드 아이템
        autoAdapter.map(35, SpecialRewardGuideVHolder::class, LayoutIds.list_item_review_special_reward_guide)
    }

    private fun showFreshNoti(freshItemClm: ReviewFreshItemClm) {
        // Returns at once when the flag is already set.
        if (freshNotiShown) return // 신선함 안내는 1회만 노출

        // The flag is set before the view is shown, so any later emission returns at the check
        // above.
        freshNotiShown = true
        binding.layoutFreshNotiContent.apply {
            // The notice container is outside the included content view, so it is reached through
            // binding rather than through the receiver of apply.
            binding.layoutFreshNoti.isVisible = true
            tvNotiBtnRight.setOnClickListener {
                // An empty link leaves the button doing nothing; only a non-empty URL is handed to
                // the web navigator.
                if (freshItemClm.exchangeBtnLnkdUrl.length > 0)
                    WebNavigator.get().loadUrl(freshItemClm.exchangeBtnLnkdUrl)
            }
            tvNotiBtnLeft.setOnClickListener {
                if (freshItemClm.returnBtnLnkdUrl.length > 0)
                    WebNavigator.get().loadUrl(freshItemClm.returnBtnLnkdUrl)
            }
        }
    }

    //스텝 등록, 수정 모드에 따른 ViewMode 적용
    private fun applyRegiModType(modType: ReviewArgument.RegiModType) {
        // REGISTER maps to ONLY_STAR and MODIFY maps to FULL, the same pairing newInstance uses
        // when it picks the starting view mode.
        when (modType) {
            ReviewArgument.RegiModType.REGISTER -> {
                // 등록 모드 - 작성 페이지 없는 리뷰타입의 '한줄평 평가' 모드
                applyViewMode(Review.ViewMode.ONLY_STAR)
            }

            ReviewArgument.RegiModType.MODIFY -> {
                // 수정 모드 - 작성 페이지 있는 모든 리뷰타입의 '작성페이지' 모드
                applyViewMode(Review.ViewMode.FULL)
            }

            else -> {}
        }
    }

    // 한줄평 , 작성페이지 모드 업데이트
    private fun applyViewMode(mode: Review.ViewMode) {
        // Stored before the branches run, so anything triggered below already sees the new mode.
        vMode = mode
        when (mode) {
            // In ONLY_STAR mode the reward row is cleared by passing false, which updateRewardData
            // turns into null data.
            Review.ViewMode.ONLY_STAR -> {
                // 한줄평 평가 모드
                binding.includeRegiBtn.vRegiBtnLine.isVisible = false
                updateRewardData(false)
            }
            // FULL mode shows the divider above the buttons and fills the reward row (id 28) with
            // the view model's reward data.
            Review.ViewMode.FULL -> {
                // 리뷰 작성 페이지 노출 모드
                binding.includeRegiBtn.vRegiBtnLine.isVisible = true

                //리워드 메시지 노출
                updateRewardData(true)
            }
            else -> {}
        }
    }

    /**
     * The three layouts are mutually exclusive. Visibility is switched only when the target layout
     * is hidden, but the activation flag of the target button is set on every call.
     */
    private fun updateRegiButton(
        mode: RegiButtonMode,
        isActivate: Boolean,
    ) {
        with(binding.includeRegiBtn) {
            when (mode) {
                RegiButtonMode.RegiButtonModeRegi -> {
                    // Switching to the plain register button hides both step button groups.
                    if (vRegiBtn.isVisible.not()) {
                        vRegiBtn.isVisible = true
                        groupOnlyNextStepBtn.isVisible = false
                        groupTwoWayStepBtn.isVisible = false
                    }
                    vRegiBtn.isActivated = isActivate
                }

                RegiButtonMode.RegiButtonModeOnlyNext -> {
                    if (groupOnlyNextStepBtn.isVisible.not()) {
                        vRegiBtn.isVisible = false
                        groupOnlyNextStepBtn.isVisible = true
                        groupTwoWayStepBtn.isVisible = false
                    }
                    vOnlyNextStepBtn.isActivated = isActivate
                }

                RegiButtonMode.RegiButtonModeTwoWay -> {
                    if (groupTwoWayStepBtn.isVisible.not()) {
                        vRegiBtn.isVisible = false
                        groupOnlyNextStepBtn.isVisible = false
                        groupTwoWayStepBtn.isVisible = true
                    }
                    tvNextStepBtn.isActivated = isActivate
                }
            }
        }
    }

    // endregion

    // region normal review type display function
    private fun showDataList(dataList: ArrayList<ListItem2>) {
        // Replaces the whole list, and notifies the adapter only in the model's completion
        // callback, after the new data is in place.
        Logger2.d("REVIEW_DEBUG : showDataList >> size = ${dataList.size}")
        adapter?.model?.setData(dataList) {
            adapter?.notifyDataSetChanged()
        }
    }

    // 업로드 미디어 갱신 후 해당 위치로 스크롤
    internal fun showUploadMedia(uploadMedia: ArrayList<ListItem2>) {
        // Used as MediaUploadHelper's mediaDataCallback. The callback receives the position of row
        // 23 and rebinds it; the scroll is then posted so that it runs after that rebind has been
        // laid out.
        adapter?.model?.updateData(23, uploadMedia) {
            adapter?.notifyItemChanged(it)
            adapter?.model?.let { model ->
                val position = model.getPosition(23)
                binding.vRecycler.post {
                    binding.vRecycler.layoutManager?.scrollToPosition(position)
                }
            }
        }
    }

    // endregion

    // region special review type display function
    private fun showSpecialStepDataList(
        specialStepData: DepthPair<Int, ArrayList<ListItem2>>,
    ) {
        // first is the index where the new items start. Everything from there to the current last
        // row is replaced, so the rows above startIdx, such as the step tabs, are kept.
        Logger2.d("REVIEW_DEBUG : showSpecialStepDataList >> ${specialStepData.first}, size = ${specialStepData.second.size} ")
        val startIdx = specialStepData.first
        val items = specialStepData.second
        // For example, with 10 rows and a start index of 4, endIdx is 9, so rows 4 to 9 are
        // removed and the new items are inserted at 4. Without an adapter it is -1.
        val endIdx = adapter?.model?.getItemCount()?.minus(1) ?: -1
        // Showing step content always puts the screen into FULL mode, even when it started in
        // ONLY_STAR.
        applyViewMode(Review.ViewMode.FULL)
        binding.vRecycler.post {
            replaceItems(startIdx, endIdx, items)
        }
    }

    /**
     * Same replace-from-index flow as showSpecialStepDataList, but fed by the posting-type tab
     * data in lvPostingDataList.
     */
    private fun showPostDataList(
        postData: DepthPair<Int, ArrayList<ListItem2>>,
    ) {
        Logger2.d("REVIEW_DEBUG : showPostDataList >> ${postData.first}, size = ${postData.second.size} ")
        val startIdx = postData.first
        val items = postData.second
        val endIdx = adapter?.model?.getItemCount()?.minus(1) ?: -1
        applyViewMode(Review.ViewMode.FULL)
        binding.vRecycler.post {
            replaceItems(startIdx, endIdx, items)
        }
    }

    /**
     * Removes the range startIdx..endIdx and inserts items at startIdx. The loading view stays up
     * until the model's callback has notified the adapter.
     */
    private fun replaceItems(
        startIdx: Int,
        endIdx: Int,
        items: ArrayList<ListItem2>,
    ) {
        showLoading(true)
        adapter?.model?.removeAndInsertItem(startIdx, endIdx, startIdx, items) {
            adapter?.notifyDataSetChanged()
            showLoading(false)
        }
    }

    /**
     * first is a step index into the special step row's stepDatas, and second is that step's
     * completed flag. The index must lie inside stepDatas.
     */
    private fun updateSpecialStepComplete(stepCompleteResult: DepthPair<Int, Boolean>) {
        val idx = stepCompleteResult.first
        val result = stepCompleteResult.second
        // data 갱신
        binding.vRecycler.post {
            // The lookup by id 33 runs inside a post, so it reads the list after any pending
            // replaceItems work posted earlier.
            adapter?.model?.run {
                getPosition(33).also { pos ->
                    val data = adapter?.model?.getItem(pos)?.item as? ReviewSpecialStepUiData ?: return@also

                    // The row is rebound only when the flag actually changes, which avoids
                    // redrawing the step tabs on repeated emissions.
                    if (data.stepDatas[idx].writeComplete != result) {
                        data.stepDatas[idx].writeComplete = result
                        adapter?.notifyItemChanged(pos)
                    }
                }
            }
        }
    }

    /**
     * The same formatted label goes to both next buttons, so whichever layout is visible shows the
     * next step's name.
     */
    private fun updateNextStepBtnText(nextStepTxt: String) {
        with(binding.includeRegiBtn) {
            tvNextStepBtn.text = ReviewTextFormatter.convertUiNextStepBtnTxt(nextStepTxt)
            tvOnlyNextStep.text = ReviewTextFormatter.convertUiNextStepBtnTxt(nextStepTxt)
        }
    }

    // endregion

    // region recycler common action function
    fun clickRegi(isActivated: Boolean) {
        // Shared by the register button, both next buttons and the retry in showRegiFailDialog.
        Logger2.d("REVIEW_DEBUG : clickRegi >> isActivated = ${isActivated}, postType = ${viewModel.getCurPostingType()}")
        // Clicks are ignored while the current posting type has no loaded data.
        if (viewModel.isEmptyData(viewModel.getCurPostingType())) return

        // An activated button means submit. A deactivated button leads only to an explanatory
        // popup.
        if (isActivated) {
            // 등록 활성화 상태에서 클릭시 >> 등록 진행
            if (viewModel.isRegiOnlyStar() && viewModel.isExistInputData().not() && viewModel.isRecomExpsrYn()) {
                // 별점만 등록하는 경우 확인 팝업
                showRegiOnlyStarDialog()
            } else {
                // Pattern errors block both submitting and moving to the next step; the popup
                // shows the message and stops here.
                val checkRegularExpMsg = viewModel.getRegularExpMsg()

                if (checkRegularExpMsg.isNotEmpty()) {
                    PopupHelper.showPopup(checkRegularExpMsg)
                    return
                }

                // For the special type ("80"), any step before the last moves one step forward.
                // For example, a current step of 1 that is not the last calls
                // changeSpecialStepData(2). Only the last step, or any other posting type, uploads
                // and registers.
                if (viewModel.getCurPostingType() == "80"
                    && viewModel.isCurSpecialLastStep().not()
                ) {
                    // special 리뷰 타입 등록 버튼 - 다음 step으로 체인지
                    viewModel.changeSpecialStepData(viewModel.curSpecialStep() + 1)
                } else {
                    uploadMediaAndRegister()
                }
            }
        } else {
            // 등록 비활성화 상태에서 클릭 시 >> 안내 문구 노출
            if (vMode == Review.ViewMode.ONLY_STAR) {
                // In ONLY_STAR mode the only reason for a deactivated button is a missing star
                // rating, so a fixed message is shown.
                PopupHelper.showPopup(
                    ResourceUtils2.getString(StringResources.prod_review_regi_only_star_error)
                )
            } else {
                // An empty message shows nothing.
                val checkRequiredMissingMsg = viewModel.getRequiredMissingMsg()
                if (checkRequiredMissingMsg.isNotEmpty()) {
                    PopupHelper.showPopup(checkRequiredMissingMsg)
                }
            }
        }
    }

    /**
     * No lower bound is checked here. For example, step 2 goes to 1.
     */
    fun clickPreStep() {
        // 이전 단계 버튼 클릭시
        viewModel.changeSpecialStepData(viewModel.curSpecialStep() - 1)
    }

    // 첨부 미디어 업로드 후 리뷰 등록 요청
    private fun uploadMediaAndRegister() {
        // Registration is requested only after the upload reports success. A failure opens a
        // dialog whose retry calls clickRegi(true), which runs the validation again before
        // uploading.
        viewModel.uploadMedia(viewModel.getCurPostingType()) { result ->
            if (result) {
                viewModel.requestRegistration()
            } else {
                // 업로드 실패 팝업 호출
                showRegiFailDialog()
            }
        }
    }

    /**
     * Passes the current posting type, so the type check at the top of updateRegBtn always passes
     * on this path.
     */
    private fun updateRegiButtonActivation(stepCompleteResult: Boolean) {
        updateRegBtn(stepCompleteResult, viewModel.getCurPostingType())
    }

    /**
     * Returns early while the review type passed in at entry has no loaded data. The update is
     * posted so that it runs after the adapter exists and after pending layout work.
     */
    private fun updateRewardData(isView: Boolean) {
        //빈값인 경우는 index 넘어가는 상태
        if (viewModel.isEmptyData(reviewArgs.postngClsCd)) return

        binding.vRecycler.post {
            // 28: 리워드 아이템
            adapter?.model?.updateData(28,
                if (isView) viewModel.getRewardData() else null) {
                // A null value given to updateData clears the reward row (id 28), which is how
                // ONLY_STAR mode hides it.
                adapter?.notifyItemChanged(it)
            }
        }
    }

    /**
     * Ignores results for a posting type other than the current one. For the special type, the
     * last step gets the register button, step 0 gets next-only, and a middle step gets the
     * previous/next pair when complete and next-only otherwise.
     */
    private fun updateRegBtn(
        stepComplete: Boolean,
        postType: String,
    ) {
        if (postType != viewModel.getCurPostingType()) return
        Logger2.v("REVIEW_DEBUG : updateRegBtn >> isActivated = ${stepComplete}, postType = ${postType}")
        if (postType == "80") {
            val specialStepPos = viewModel.curSpecialStep()
            val regiBtnMode = when {
                viewModel.isCurSpecialLastStep() -> RegiButtonMode.RegiButtonModeRegi
                specialStepPos == 0 -> RegiButtonMode.RegiButtonModeOnlyNext
                stepComplete -> RegiButtonMode.RegiButtonModeTwoWay
                else -> RegiButtonMode.RegiButtonModeOnlyNext
            }
            // For example, with three steps and the current step at 1, a completed step shows the
            // previous/next pair with next activated; an incomplete one shows next-only,
            // deactivated.
            updateRegiButton(regiBtnMode, stepComplete)
        } else {
            // 일반 리뷰 등록 버튼 활성화 처리
            updateRegiButton(RegiButtonMode.RegiButtonModeRegi, stepComplete)
        }
    }

    /**
     * Entry point for view holders and the keyboard toolbar through ScreenActionHost. Media picks
     * go through mediaUiHelper, whose results return via onActivityResult and showUploadMedia.
     */
    override fun action(action: MediaAction) {
        when (action) {
            is MediaAction.TabSelect -> {
                selectTab(action.selectPosingType)
            }
            is MediaAction.SpecialStepSelect -> {
                selectSpecialStep(action.selectPos)
            }
            MediaAction.GuideClick -> {
                showGuidePopup()
            }

            is MediaAction.OpenUri -> {
                // The video is played by the media helper from the URI that the holder sent.
                mediaUiHelper.playVideo(action.uri)
            }
            // 미디어 타입 0: 사진, 1: 동영상
            MediaAction.CameraClick -> {
                // When checkMediaMaxSize returns true, the camera or album is not opened; its
                // first argument is the media type.
                if (viewModel.checkMediaMaxSize(0)) return
                mediaUiHelper.startCamera()
            }
            MediaAction.AlbumClick -> {
                if (viewModel.checkMediaMaxSize(0)) return
                mediaUiHelper.startAlbum(0)
            }
            MediaAction.VideoClick -> {
                if (viewModel.checkMediaMaxSize(1)) return
                mediaUiHelper.startAlbum(1)
            }
            is MediaAction.EditMedia -> {
                mediaUiHelper.editPhoto(action.mediaUiData)
            }
            else -> {}
        }
    }

    /**
     * Finds the text row (id 13) and sets its premium minimum length, or 0 when premium is off.
     * Position -1 means the row, or the adapter, is missing, and nothing is changed.
     */
    private fun updatePremiumMinLen(
        checkPremium: Boolean,
        premiumMinLength: Int,
    ) {
        // 13: 리뷰 텍스트 아이템
        val position = adapter?.model?.getPosition(13) ?: -1
        // The row is rebound even when its item is not a ReviewTextUiData, in which case nothing
        // was changed.
        if (position != -1) {
            (adapter?.model?.getItem(position)?.item as? ReviewTextUiData)?.let {
                it.minPremiumCnttCnt = if (checkPremium) premiumMinLength else 0
            }
            adapter?.notifyItemChanged(position)
        }
    }

    // 프리미엄 갱신 (selected , yes 버튼 클릭시)
    private fun updatePremium(
        selected: Boolean,
        premiumMinLen: Int,
    ) {
        // 프리미엄 버튼 데이터 갱신
        val premiumData = viewModel.updatePremium(selected)
        // The premium row (id 25) gets the data the view model returns for the new selection, then
        // the text row's minimum is updated to match.
        adapter?.model?.updateData(25, premiumData) {
            adapter?.notifyItemChanged(it)
        }
        // 리뷰 text 뷰 최소 글자수 UI 변경
        updatePremiumMinLen(selected, premiumMinLen)
    }
    // endregion

    // region Base Fragment Function

    override val keyboardVisibilityCallback: KeyboardVisibilityCallback?
        get() {
        // The getter builds a new callback on every read. Each callback uses the fragment's shared
        // rootPaddingBottom.
        return KeyboardVisibilityCallback { keyboardShown, keyboardHeight, _ ->
            val root = binding.root
            // The window is kept at ADJUST_NOTHING so the system does not resize it. The bottom
            // padding below lifts the content instead.
            if (activity?.window?.attributes?.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
            // The base padding is captured only once, so later callbacks add the keyboard height
            // to the original value rather than to an already padded one.
            if (rootPaddingBottom == -10000) {
                rootPaddingBottom = root.paddingBottom
            }
            // For example, a base of 20 with an 800-pixel keyboard gives 820, and hiding the
            // keyboard restores 20.
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                rootPaddingBottom + if (keyboardShown) keyboardHeight else 0
            )
            // The focused view's tag is read as a View visibility constant. A missing tag, or a
            // tag that is not an Int, leaves the toolbar GONE.
            val focusView = root.findFocus()
            // 포커스 뷰의 tag 로 키보드 위 미디어 버튼 노출 여부 결정
            var showViewOnTheKeyboard = View.GONE
            focusView?.tag?.let { tag ->
                (tag as? Int)?.let {
                    showViewOnTheKeyboard = it
                }
            }
            // Posted so the toolbar and button changes run after the padding change has been
            // applied.
            root.post {
                applyKeyboardLayout(keyboardShown, showViewOnTheKeyboard, focusView)
            }
        }
    }

    /**
     * Visibility is the value taken from the focused view's tag.
     */
    private fun applyKeyboardLayout(keyboardShown: Boolean, visibility: Int, focusView: View?) {
        // The callback is posted, so it can run when no binding has been assigned yet.
        if (!::binding.isInitialized) return
        // With the keyboard up, the bottom buttons are hidden and the toolbar follows the tag.
        // When the keyboard closes, focus is cleared so the editor does not keep a cursor, and the
        // buttons return.
        if (keyboardShown) {
            binding.includeOnTheKeyboard.vOnTheKeyboard.visibility = visibility
            binding.includeRegiBtn.vRegiBtnArea.isGone = true
        } else {
            focusView?.clearFocus()
            binding.includeOnTheKeyboard.vOnTheKeyboard.isGone = true
            binding.includeRegiBtn.vRegiBtnArea.isVisible = true
        }
    }

    /**
     * Calls the view model's init with vMode before loading. The first load uses the posting type
     * from the entry argument; selectTab later loads other types.
     */
    override fun loadData() {
        //초기화
        viewModel.init(vMode)

        //리뷰 조회 - 리뷰타입, 리뷰보기모드, 진입시 아규먼트
        viewModel.loadReviewData(reviewArgs.postngClsCd, vMode, reviewArgs)
    }

    /**
     * The detector gets both the activity and this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        keyboardDetector = KeyboardDetector(activity, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the argument is missing, the error is logged and the screen continues as a REGISTER
        // with an empty string.
        reviewArgs = arguments?.getParcelable("KEY_REVIEW_ARGUMENT") ?: kotlin.run {
            Logger2.e("REVIEW_DEBUG_ERROR : reviewArgs is null!!!!!!!!!!!!!!!!")
            ReviewArgument.create(ReviewArgument.RegiModType.REGISTER, "")
        }
        // When the mode is missing, the error is logged and the screen falls back to ONLY_STAR.
        vMode = arguments?.getParcelable("KEY_REVIEW_VIEW_MODE") ?: kotlin.run {
            Logger2.e("REVIEW_DEBUG_ERROR : vMode is null!!!!!!!!!!!!!!!!")
            Review.ViewMode.ONLY_STAR
        }

        // start() runs once, when the lifecycle first reaches RESUMED.
        lifecycleScope.launchWhenResumed {
            keyboardDetector.start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Order matters here: binding must exist before the helper and views are set up, and the
        // bridge callback is set before the observers start receiving data.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ProdReviewBinding.inflate(inflater, container, false)

        // The helper delivers picked media through showUploadMedia, which updates row 23.
        mediaUiHelper = MediaUploadHelper(this, viewModel).apply {
            mediaDataCallback = this@ProdReviewFragment::showUploadMedia
        }
        initView()
        bindBridge()
        observeViewModel()
        return binding.root
    }

    /**
     * Camera and album results are handed to the media helper after the base class has seen them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaUiHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returning true marks the back press as handled. An open fresh notice is closed first;
     * otherwise REGISTER asks for confirmation, and any other mode falls through to BaseFragment.
     */
    override fun onBackPressed(): Boolean {
        //이미 떠있는 신선도 noti 사라지게 처리
        if (binding.layoutFreshNoti.isVisible) {
            binding.layoutFreshNoti.isGone = true
            return true
        }
        return when (reviewArgs.regiModType) {
            ReviewArgument.RegiModType.REGISTER -> {
                // 리뷰 작성 화면에서 뒤로 가기는 종료 확인 팝업
                showCloseConfirm()
                return true
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * Stops the detector and clears the upload image cache before the base teardown runs.
     */
    override fun onDestroyView() {
        keyboardDetector.stop()
        clearUploadImageCache(requireContext())
        super.onDestroyView()
    }

    /**
     * Keyboard tracking is paused and resumed with the fragment's own pause/resume hooks.
     */
    override fun onPauseFragment() {
        super.onPauseFragment()
        keyboardDetector.pause()
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        keyboardDetector.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets ADJUST_NOTHING before the base class runs, matching the mode that the keyboard
        // callback enforces.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun isRemoveAsGroup(): Boolean {
        return true
    }
    // endregion

    // region Common Function
    private fun bindBridge() {
        // Gives the view model a reference to this fragment through its bridgeCallback property.
        viewModel.bridgeCallback = this
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
     * Loading can be driven by both commonVM.lvLoading and progressBar.
     */
    private fun observeViewModel() {
        viewModel.apply {
            commonVM.apply {
                // 로딩 처리
                lvLoading.observe(viewLifecycleOwner) {
                    showLoading(it)
                }
                // 팝업 처리
                lvErrorPopup.observe(viewLifecycleOwner) {
                    showCallErrorPopup(it)
                }
                // Both the empty-data signal and the retry-cancel signal end the screen.
                lvDataEmpty.observe(viewLifecycleOwner) {
                    handleEmptyData(it)
                }
                lvRetryCancel.observe(viewLifecycleOwner) {
                    handleCancelData(it)
                }
            }

            // 팝업 처리 (error msg)
            lvRegiErrorPopup.observe(viewLifecycleOwner) {
                PopupHelper.showPopup(it)
            }

            // loading flag
            progressBar.observe(viewLifecycleOwner) {
                showLoading(it)
            }
            // popup error message
            popup.observe(viewLifecycleOwner) {
                PopupHelper.showPopup(it)
            }
            // A full list replaces every row. The posting and special-step lists below replace
            // only the rows from their start index onward.
            lvDataList.observe(viewLifecycleOwner) {
                showDataList(it)
            }
            // 타입 val 값에 따른 화면 별 데이터 구성 -> 등록하기 시 max pos 값 변동되는것 참고
            lvPostingDataList.observe(viewLifecycleOwner) {
                showPostDataList(it)
            }
            // data list 각 step pos, list data 저장
            lvSpecialStepDataList.observe(viewLifecycleOwner) {
                showSpecialStepDataList(it)
            }
            lvFreshItemClm.observe(viewLifecycleOwner) {
                showFreshNoti(it)
            }
            // 등록 버튼 활성화 설정
            lvActivateRegBtn.observe(viewLifecycleOwner) {
                updateRegiButtonActivation(it)
            }
            //프리미엄 버튼 클릭 처리
            lvSelectedPremium.observe(viewLifecycleOwner) {
                onPremiumSelected(it)
            }
            //업로드 미디어 갱신
            lvMediaCntZero.observe(viewLifecycleOwner) {
                refreshMediaCount(it)
            }
            //등록 결과 데이터 표시
            lvRegiList.observe(viewLifecycleOwner) {
                // Only registration emits a result list; modification signals through
                // lvModSuccessPopup.
                onRegiSuccess(it)
            }
            //수정 결과 표시
            lvModSuccessPopup.observe(viewLifecycleOwner) {
                showModSuccess(it)
            }
            // special 리뷰 등록 스텝 이름 - 버튼 표시
            lvSpecialNextStepNm.observe(viewLifecycleOwner) {
                updateNextStepBtnText(it)
            }
            // special 리뷰 step write flag 표시
            lvSpecialStepComplete.observe(viewLifecycleOwner) {
                updateSpecialStepComplete(it)
            }
        }
    }

    //프리미엄 버튼 클릭 처리
    private fun onPremiumSelected(selected: Boolean) {
        // Turning premium on needs confirmation, and the message shows the minimum length. Only OK
        // applies the change, so cancel leaves the row as it was. Turning premium off applies at
        // once.
        if (selected) {
            AlertDialogBuilder(requireContext()).apply {
                setMessage(fragmentActivity.getString(StringResources.product_premium_review_info,
                    viewModel.getPremiumMinLen()))
                setPositiveButton(StringResources.ok) { _, _ ->
                    updatePremium(selected, viewModel.getPremiumMinLen())
                }
                // Cancel only closes the dialog, so the premium row keeps its previous state.
                setNegativeButton(StringResources.cancel).show()
            }
        } else {
            updatePremium(selected, viewModel.getPremiumMinLen())
        }
    }

    //업로드 미디어 아이템 갱신
    private fun refreshMediaCount(mediaCntZero: Boolean) {
        // With no media left, the upload row's data is cleared. Otherwise the row is only rebound
        // with its existing data.
        if (mediaCntZero) {
            adapter?.model?.updateData(23, null) {
                adapter?.notifyItemChanged(it)
            }
        } else {
            adapter?.model?.let { model ->
                val position = model.getPosition(23)
                adapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * Maps the flag to BaseFragment's shared loading view.
     */
    private fun showLoading(isLoading: Boolean) {
        Logger2.d("REVIEW_DEBUG >> observe >> showLoading >> $isLoading")
        if (isLoading) {
            showLoadingView()
        } else {
            hideLoadingView()
        }
    }

    // 서버 에러로부터 signal, 팝업 출력 (msg)
    private fun showCallErrorPopup(errorInfo: DepthPair<String, String>) {
        // first is the dialog title and second is its message.
        Logger2.d("REVIEW_DEBUG >> observe >> showCallErrorPopup >> ${errorInfo.first}, ${errorInfo.second}")

        AlertDialogBuilder(requireContext()).apply {
            setTitle(errorInfo.first)
            setMessage(errorInfo.second)
            // OK closes the dialog and ends the screen as well.
            setPositiveButton(StringResources.ok) { _, _ ->
                // 닫기 버튼 클릭 시 화면 종료한다.
                exitScreen()
            }
            show()
        }
    }

    /**
     * The screen ends whatever value was emitted.
     */
    private fun handleEmptyData(isEmpty: Boolean) {
        Logger2.d("REVIEW_DEBUG >> observe >> handleEmptyData >> $isEmpty")
        // 데이터가 없으므로 화면을 종료한다.
        exitScreen()
    }

    /**
     * Ends the screen whatever value was emitted, like handleEmptyData.
     */
    private fun handleCancelData(isCanceled: Boolean) {
        Logger2.d("REVIEW_DEBUG >> observe >> handleCancelData >> $isCanceled")
        // retry에서 사용자가 취소 시 화면을 종료한다.
        exitScreen()
    }

    // 상품평 등록 실패
    private fun showRegiFailDialog() {
        // Reached from the asynchronous upload callback, so it stops when the fragment is no
        // longer attached.
        if (!isAdded) return

        AlertDialogBuilder(requireContext()).apply {
            setMessage(StringResources.product_premium_review_reg_mod_fail)
            setPositiveButton(StringResources.retry) { _, _ ->
                clickRegi(true)
            }
            setNegativeButton(StringResources.cancel).show()
        }
    }

    // 상품평 등록 완료 후 호출
    private fun onRegiSuccess(regiList: ReviewRegList?) {
        // Shows the success dialog and then sends "REVIEW_REG_SUCCESS" with the item id on the
        // event bus.
        showRegiSuccessDialog(StringResources.prod_review_regi_success, regiList)
        //등록 완료 신호
        RxEventBus.get().send("REVIEW_REG_SUCCESS", reviewArgs.itemId)
    }

    // 수정 완료 후 호출
    private fun showModSuccess(show: Boolean) {
        // The emitted flag is not read. Sends the same event as a registration, with no result
        // list in the dialog.
        showRegiSuccessDialog(StringResources.prod_review_mod_success, null)
        RxEventBus.get().send("REVIEW_REG_SUCCESS", reviewArgs.itemId)
    }

    /**
     * OK goes straight to upload and register, without the pattern check that clickRegi's other
     * submit path runs.
     */
    private fun showRegiOnlyStarDialog() {
        CustomAlertDialog.Builder(requireContext())
            .setTitle(StringResources.prod_review_regi_only_star_title)
            .setMessage(StringResources.prod_review_regi_only_star_msg)
            .setPositiveButton(StringResources.ok) { _, _ ->
                uploadMediaAndRegister()
            }
            .setNegativeButton(StringResources.cancel)
            .show()
    }

    /**
     * The dialog cannot be cancelled by touch. OK, cancel and the view's own exit action all end
     * the screen.
     */
    private fun showRegiSuccessDialog(@StringRes titleRes: Int, regiList: ReviewRegList?) {
        val regiSuccessView = createRegiSuccessView(
            titleRes,
            regiList
        )
        val dialog = CustomAlertDialog.Builder(requireContext())
            .setView(regiSuccessView)
            .setNegativeButton(StringResources.ok) { _, _ ->
                exitScreen()
            }.setOnCancelListener {
                exitScreen()
            }.setCancelable(false)
            .create()

        // The view's exit lambda ends the screen and then dismisses the dialog.
        regiSuccessView.exit = {
            exitScreen()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Hides the keyboard first, then pops the fragment through FragmentManagerUtils.
     */
    private fun exitScreen() {
        KeyboardUtils.hide(activity)
        FragmentManagerUtils.back(activity)
    }

    // 화면 종료 confirm 메세지 (뒤로가기, x 버튼 클릭시)
    private fun showCloseConfirm() {
        // OK ends the screen. Cancel keeps the user on the page.
        AlertDialogBuilder(requireContext()).apply {
            setMessage(StringResources.product_review_close_info)
            setPositiveButton(StringResources.ok) { _, _ ->
                exitScreen()
            }
            setNegativeButton(StringResources.cancel).show()
        }
    }

    // 화면 안내 poup
    private fun showGuidePopup() {
        // Unlike the success dialog, the guide can be dismissed by touch.
        CustomAlertDialog.Builder(context)
            .setView(createGuideView())
            .setCancelable(true)
            .setNegativeButton(StringResources.close)
            .show()
    }

    private fun createGuideView(): ReviewGuideView {
        val context = requireContext()
        return ReviewGuideView(context).apply {
            // The content of the guide view comes entirely from the view model's guide info items.
            setData(viewModel.getGuideInfoItems())
        }
    }

    private fun createRegiSuccessView(
        @StringRes titleRes: Int,
        regiList: ReviewRegList?,
    ): RegiSuccessView {
        val context = requireContext()
        // Title and result list are set on the view before it goes into the dialog.
        return RegiSuccessView(context).apply {
            setTitle(titleRes)
            setData(regiList)
        }
    }
    // endregion

    // region TabSelect Function (Post, Special)'
    /**
     * 리뷰 타입 탭 선택(post)
     * */

    fun selectTab(postingType: String) {
        // Re-selecting the current tab does nothing. A type without data is loaded from the
        // server; a type that already has data is switched locally by the view model.
        if (postingType == viewModel.getCurPostingType()) return
        Logger2.v("REVIEW_DEBUG : selectTab >> $postingType")

        // tab click -> post type 설정
        val isEmpty = viewModel.isEmptyData(postingType)
        if (isEmpty) {
            // 데이터 신규 구성
            viewModel.loadReviewData(postingType, vMode, reviewArgs)
        } else {
            viewModel.changePostingData(postingType, vMode)
        }
    }

    /**
     * 리뷰 step 선택(special)
     * */
    fun selectSpecialStep(selectStepPos: Int) {

        // 현재 step 클릭 케이스
        if (viewModel.curSpecialStep() == selectStepPos) {
            // Tapping the current step does nothing.
            return
        }
        Logger2.d("REVIEW_DEBUG : selectSpecialStep select = $selectStepPos, cur = ${viewModel.curSpecialStep()}")
        // 이전 step 클릭 케이스
        if (selectStepPos < viewModel.curSpecialStep()) {
            // Moving back to an earlier step needs no validation.
            viewModel.changeSpecialStepData(selectStepPos)
            return
        }

        // Moving one step forward requires the current step to pass both the required-field check
        // and the pattern check.
        if (selectStepPos == viewModel.curSpecialStep() + 1) {
            // 다음 step 클릭 케이스
            val validateMsg = requiredMissingMessage()

            if (validateMsg.isEmpty()) {
                viewModel.changeSpecialStepData(selectStepPos)
            } else {
                PopupHelper.showPopup(validateMsg)
            }
        } else {
            // 다음 step 에서 skip step 클릭 케이스
            val validateMsg = requiredMissingMessage()

            // Skipping ahead checks the current step and then only the step right after it. For
            // example, going from step 0 to step 2 checks step 0, then step 1, and names step 1 in
            // the error popup.
            if (validateMsg.isEmpty()) {
                val skipStep = viewModel.curSpecialStep() + 1
                val skipStepInvalidMsg = requiredMissingMessageOfStep(skipStep)

                if (skipStepInvalidMsg.isEmpty()) {
                    viewModel.changeSpecialStepData(selectStepPos)
                } else {
                    PopupHelper.showPopup(ResourceUtils2.getString(StringResources.prod_review_special_step_click_error_msg,
                        viewModel.getSpecialStepNm(skipStep)))
                }
            } else {
                PopupHelper.showPopup(validateMsg)
            }
        }
    }

    /**
     * An empty result means the current input is valid. Required-field messages take priority, and
     * the pattern check runs only when none is missing.
     */
    private fun requiredMissingMessage(): String {
        var validateMsg = viewModel.getRequiredMissingMsg()
        if (validateMsg.isEmpty()) {
            validateMsg = viewModel.getRegularExpMsg()
        }
        return validateMsg
    }

    /**
     * Same priority order as requiredMissingMessage, applied to the given step index instead of
     * the current one.
     */
    private fun requiredMissingMessageOfStep(stepPos: Int): String {
        var validateMsg = viewModel.getRequiredMissingMsg(stepPos)
        if (validateMsg.isEmpty()) {
            validateMsg = viewModel.getRegularExpMsg(stepPos)
        }
        return validateMsg
    }

    /**
     * The three bottom bar layouts that updateRegiButton switches between.
     */
    sealed class RegiButtonMode {
        object RegiButtonModeRegi : RegiButtonMode()
        object RegiButtonModeOnlyNext : RegiButtonMode()
        object RegiButtonModeTwoWay : RegiButtonMode()
    }
}
// endregion
