/*
 * Binds one review post into a card whose media shows either as a paged full-width view with a
 * page counter or as a horizontal thumbnail strip. The card also shows item name, rating,
 * attribute chips, options, tags and link and report buttons. Construction wires the pager,
 * thumbnail, tag and attribute lists and the click listeners once. onDataChanged then fills every
 * section on each bind and resets to page 0. For the special-step post class, the step list is
 * kept in llSpecialStep's tag. Each page change goes through PagePageChangeListener into
 * updatePositionUi, which maps the page to a step to update the counter, step highlight and body
 * text.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.text.SpannedString
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.minolio.feature.product.detail.data.entity.cmm.CmmTagItem
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.SpecialAttrGrp
import com.minolio.feature.product.detail.presentation.common.media.PDMediaFullScreenFragment

class PostingDetailViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<ReviewPostingBinding, PostContentUiData, ReviewUiHandle, ReviewStateProvider>(
        ReviewPostingBinding.inflate(parent.getInflater(), parent, false),
        property,
    ) {

    /**
     * Runs once per holder and assigns the three lateinit adapters, so the set* methods that read
     * regAttrsAdapter, tagAdapter and mediaAdapter rely on it having finished before any bind.
     */
    init {
        with(binding) {
            setupViewPager()
            setupThumbnails()
            setupTags()
            setupRegAttrs()
            setupClickListeners()
        }
    }


    /**
     * Reference id arrays for bGrpOption. setOptionText swaps between them so the helper tracks
     * whichever group label is currently shown.
     */
    private val optionGroupIds = intArrayOf(R.id.tvGrpOption)
    private val userAttrGroupIds = intArrayOf(R.id.tvGrpUserAttr)

    /**
     * @param position 현재 viewPager에 노출중인 페이지
     * @param specialAttrGrpList 특이사항들
     * @return  현재 viewpager와 매칭되는 특이사항 그룹의 index 반환
     */
    private fun findStepIndexForPosition(
        position: Int,
        specialAttrGrpList: ArrayList<SpecialAttrGrp>
    ): Int {
        // Accumulates a running end offset per group from its image and video counts, with null
        // lists counting as 0. For groups of 2 images, 1 video plus 1 image, and 3 images, the
        // ends are 2, 4 and 7, so position 3 returns 1 and position 5 returns 2.
        var currentIndex = 0
        specialAttrGrpList.forEachIndexed { index, specialAttrGrp ->
            currentIndex += (specialAttrGrp.especAttrEvalImgList?.size ?: 0) +
                    (specialAttrGrp.especAttrVodList?.size ?: 0)
            if (position < currentIndex) {
                return index
            }
        }
        // A position at or past the last end, or an empty list, falls back to group 0.
        return 0
    }

    /**
     * @param stepTitle 현재 특이사항 title
     * @param mediaList pager의 데이터 모음
     * @return 현재 pager에 매칭되는 특이사항 data의 index 정보 반환
     */
    private fun findMediaIndex(stepTitle: String, mediaList: ArrayList<MediaItem>): Int {
        // Returns the first media whose stepNm equals the title, so the jump lands on the first
        // page of that step. The -1 result is treated by scrollToStep as no jump.
        mediaList.forEachIndexed { i, mediaItem ->
            if (mediaItem.stepNm == stepTitle) {
                return i
            }
        }
        return -1
    }


    private fun ReviewPostingBinding.setupViewPager() {
        vpPager.run {
            // Keeps up to three pages on each side of the current one attached.
            offscreenPageLimit = 3
            // Child 0 of the pager is the view also used as the RecyclerView in
            // onPageScrollStateChanged. Turning off its overscroll removes the edge effect.
            getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER

            // Puts a gap of 8, converted through toPx, between adjacent pages while scrolling.
            setPageTransformer(MarginPageTransformer(8.toPx().toInt()))
            // The callback gets this binding and the pager so the full-screen viewer can drive
            // vCover and push its page back into the inline pager.
            adapter = MediaFullScreenAdapter(property, MediaPagerCallback(this@setupViewPager, vpPager))
            registerOnPageChangeCallback(PagePageChangeListener(vpPager, this@PostingDetailViewHolder))
            // vCover stays hidden until a full-screen open starts its fade-in in
            // MediaPagerCallback.
            vCover.visibility = View.INVISIBLE
        }
    }

    private fun ReviewPostingBinding.setupRegAttrs() {
        // Wrapping rows let attribute chips flow onto new lines, aligned to the start.
        val flexboxLayoutManager = FlexboxLayoutManager(itemView.context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        rvRegAttrs.layoutManager = flexboxLayoutManager

        rvRegAttrs.addItemDecoration(
            FlexboxItemDecoration(itemView.context).also {
                // 2 is FlexboxItemDecoration.VERTICAL: dividers between the items of a row.
                it.setOrientation(2)
                it.setDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.pd_shape_review_collection_post_header_verti_divider,
                        null
                    )
                )
            })

        // Assigned during init, before any setRegAttrs call can read it.
        regAttrsAdapter = SpannableTextHolder(property)
        rvRegAttrs.adapter = regAttrsAdapter
    }

    private lateinit var regAttrsAdapter: SpannableTextHolder

    private fun ReviewPostingBinding.setupTags() {
        rvTag.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        rvTag.addItemDecoration(
            SpacingItemDecoration2(
                DimensionUtils.getDp(rvTag.context, R.dimen.pd_margin_left),
                5
            )
        )

        // Assigned during init, before setTags or applyTagData use it.
        tagAdapter = CmmTagAdapter(property)
        rvTag.adapter = tagAdapter
    }

    private lateinit var tagAdapter: CmmTagAdapter

    private fun ReviewPostingBinding.setupThumbnails() {
        rvThumbnail.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        rvThumbnail.addItemDecoration(SpacingItemDecoration2(1))
        // Passes ThumbnailCallback so a full-screen viewer opened from a thumbnail can find that
        // thumbnail as its return target.
        mediaAdapter = ReviewFullScreenAdapter(
            property,
            2,
            ThumbnailCallback(this@setupThumbnails),
        )

        rvThumbnail.adapter = mediaAdapter
    }

    private lateinit var mediaAdapter: ReviewFullScreenAdapter

    private fun ReviewPostingBinding.setupClickListeners() {
        // Both handlers read the URL that setItemLink and setReportUrl store in the view's tag.
        tvItemLnkd.setOnClickListener { onLinkClicked(it) }
        tvReport.setOnClickListener { onReportClicked(it) }
    }

    /**
     * All three updates derive from the same page position, so the counter, highlighted step and
     * body stay consistent.
     */
    fun updatePositionUi(position: Int) {
        updatePageText(position)
        highlightCurrentStep(position)
        setReviewBody(position)
    }

    fun updatePageText(position: Int) {
        with(binding) {
            // Skipped while the pager is hidden, so in thumbnail mode tvPageTxt keeps whatever
            // earlier code set.
            if (vpPager.isVisible) {
                val totalCount = vpPager.adapter?.itemCount ?: 0
                // Zero-padded counter: position 2 of 12 pages shows "03/12". An adapter with one
                // item or none hides the counter instead.
                if (totalCount > 1) {
                    tvPageTxt.isVisible = true
                    tvPageTxt.text = String.format(
                        "%02d/%02d",
                        position + 1,
                        totalCount
                    )
                } else {
                    tvPageTxt.isGone = true
                }
            }
        }
    }

    fun highlightCurrentStep(position: Int) {
        with(binding) {
            // The tag is the list set by setSpecialSteps and is null for other post classes. Only
            // SpecialAttrGrp entries are copied out of the untyped tag.
            llSpecialStep.tag?.let {
                val specialAttrList = ArrayList<SpecialAttrGrp>().apply {
                    (it as? ArrayList<*>)?.forEach { item ->
                        if (item is SpecialAttrGrp) {
                            add(item)
                        }
                    }
                }

                if (specialAttrList.size > 0) {
                    val targetStepIndex = findStepIndexForPosition(position, specialAttrList)

                    val children = llSpecialStep.children
                    // Children are matched by their displayed title, not by index. setSpecialSteps
                    // skips groups with a null name, so child order can differ from list order.
                    children.forEach {
                        val tvSpecialStepTitle = it.findViewById<TextView>(R.id.tvSpecialStepTitle)
                        if (tvSpecialStepTitle.text == specialAttrList[targetStepIndex].especAttrNm) {
                            // The current step gets the key color and bold text. Every other step
                            // gets gray and a null typeface.
                            highlightStepTitle(
                                it,
                                tvSpecialStepTitle,
                                R.color.prod_mall_keycolor,
                                Typeface.DEFAULT_BOLD
                            )
                        } else {
                            highlightStepTitle(
                                it,
                                tvSpecialStepTitle,
                                R.color.color_888888,
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    private fun highlightStepTitle(
        view: View,
        tvStepTitle: TextView,
        colorId: Int,
        typeface: Typeface?
    ) {
        val flNumber = view.findViewById<FrameLayout>(R.id.flNumber)
        val tvReviewNumber = view.findViewById<TextView>(R.id.tvSpecialStepNumber)
        // highlight number frame stroke
        flNumber.background?.let {
            if (it is GradientDrawable) {
                // Without mutate, the stroke change would also reach other views whose drawables
                // share the same constant state.
                it.mutate()
                // Draws a 1dp stroke in the chosen color around the number frame.
                it.setStroke(
                    itemView.context.dpToPx(1),
                    ContextCompat.getColor(itemView.context, colorId)
                )
            }
        }
        tvReviewNumber.setTextColor(ContextCompat.getColor(itemView.context, colorId))
        // highlight title text
        tvStepTitle.setTextColor(ContextCompat.getColor(itemView.context, colorId))
        tvStepTitle.typeface = typeface
    }

    fun setReviewBody(position: Int) {
        with(binding) {
            llSpecialStep.tag?.let {
                val specialAttrList = ArrayList<SpecialAttrGrp>().apply {
                    (it as? ArrayList<*>)?.forEach { item ->
                        if (item is SpecialAttrGrp) {
                            add(item)
                        }
                    }
                }

                // Uses the same position-to-step mapping as highlightCurrentStep, so the body
                // matches the highlighted title. With an empty list, getOrNull(0) is null and the
                // body stays unchanged.
                val index = findStepIndexForPosition(position, specialAttrList)
                specialAttrList.getOrNull(index)?.let { specialAttrGrp ->
                    if (specialAttrGrp.highlightPostContent != null) {
                        tvReviewBody.text = specialAttrGrp.highlightPostContent
                    } else {
                        tvReviewBody.text = specialAttrGrp.especWrtCntt
                    }
                }
            }
        }
    }

    private class PagePageChangeListener(
        private val pager: ViewPager2,
        private val holder: PostingDetailViewHolder
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * Fires for user swipes and for programmatic moves from scrollToStep and
         * MediaPagerCallback, refreshing the counter, highlight and body each time.
         */
        override fun onPageSelected(position: Int) = holder.updatePositionUi(position)

        override fun onPageScrollStateChanged(state: Int) {
            // The video listener is notified only after scrolling settles. The call is queued with
            // post on the pager's child, so it runs after this callback returns.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val rv = pager.getChildAt(0)
                rv.post { holder.property.videoListener.onScrolled() }
            }
        }
    }


    fun showMediaByType(fullScreenData: MediaData?, photoViewType: String?) {
        with(binding) {
            // A null MediaData or an empty list hides all three media views.
            if (fullScreenData == null || fullScreenData.mediaList.isNullOrEmpty()) {
                rvThumbnail.isGone = true
                vpPager.isGone = true
                tvPageTxt.isGone = true
                return
            }

            // A photoViewType of "20" selects the thumbnail strip. Any other value, including
            // null, selects the pager.
            if (TextUtils.equals(photoViewType, "20")) {
                vpPager.isGone = true
                tvPageTxt.isGone = true
                setMediaThumbnails(fullScreenData)
            } else {
                rvThumbnail.isGone = true
                showFullScreenPager(fullScreenData)
            }
        }
    }

    fun setMediaThumbnails(fullScreenData: MediaData) {
        with(binding) {
            if (fullScreenData.mediaList.isNullOrEmpty().not()) {
                rvThumbnail.isVisible = true
                // Log data is handed to the adapter before the new media list.
                mediaAdapter.parentLogData = logData
                mediaAdapter.setData(fullScreenData)
            } else {
                rvThumbnail.isGone = true
            }
        }
    }

    fun showFullScreenPager(fullScreenData: MediaData) {
        with(binding) {
            // The adapter is set in setupViewPager, so this branch only runs if it has since been
            // cleared.
            if (vpPager.adapter == null) {
                vpPager.isGone = true
                tvPageTxt.isGone = true
                return
            }

            if (vpPager.adapter is MediaFullScreenAdapter) {
                // Shows the counter unconditionally. updatePageText later hides it when the
                // adapter holds fewer than two items.
                with(vpPager.adapter as MediaFullScreenAdapter) {
                    vpPager.isVisible = true
                    tvPageTxt.isVisible = true
                    parentLogData = logData
                    setData(fullScreenData)
                }
            }
        }
    }

    /**
     * itemViewUrl이 빈값이면 상품연결영역 안보이게 처리
     */
    fun setItemLink(itemViewUrl: String?) {
        with(binding) {
            // TextUtils.isEmpty treats null and an empty string alike.
            if (TextUtils.isEmpty(itemViewUrl)) {
                tvItemLnkd.isGone = true
            } else {
                tvItemLnkd.isVisible = true
                // Stored for onLinkClicked, which opens it.
                tvItemLnkd.tag = itemViewUrl
            }
        }
    }

    fun setReportUrl(reportUrl: String?) {
        with(binding) {
            if (TextUtils.isEmpty(reportUrl)) {
                tvReport.isGone = true
            } else {
                tvReport.isVisible = true
                // Stored for onReportClicked, which opens it.
                tvReport.tag = reportUrl
            }
        }
    }

    /**
     * tvItemNm 이 null or empty 면 gone 처리
     */
    fun setItemName(targetItemNm: String?) {
        with(binding) {
            if (!TextUtils.isEmpty(targetItemNm)) {
                tvItemNm.isVisible = true
                tvItemNm.text = targetItemNm
            } else {
                tvItemNm.isGone = true
            }
        }
    }

    /**
     * userAttrs가 null or empty면 그룹 자체를 gone 처리
     */
    fun setUserAttrs(userAttrs: SpannedString?) {
        with(binding) {
            if (TextUtils.isEmpty(userAttrs)) {
                gpUserAttrs.isGone = true
            } else {
                gpUserAttrs.isVisible = true
                tvUserAttr.text = userAttrs
            }
        }
    }

    fun setOptionText(grpListTxt: Spanned?, optionListTxt: Spanned?): Unit = with(binding) {
        // Both texts are required. If either is empty, the options group is hidden and the helper
        // references the user attribute label instead.
        if (TextUtils.isEmpty(grpListTxt) || TextUtils.isEmpty(optionListTxt)) {
            bGrpOption.referencedIds = userAttrGroupIds
            gpOptions.isGone = true
            return
        }

        tvGrpOption.text = grpListTxt
        tvOption.text = optionListTxt
        gpOptions.isVisible = true
        bGrpOption.referencedIds = optionGroupIds

    }

    fun setSpecialSteps(
        postngClsCd: String?,
        especAttrGrpList: ArrayList<SpecialAttrGrp>?
    ) = with(binding) {
        // 특이사항 타입일때만 visible
        if (postngClsCd == "80") {
            // Zero width with weight 1 makes every step title share the row equally. One params
            // object is reused for all titles.
            val lp = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.weight = 1.0f
            if (!especAttrGrpList.isNullOrEmpty()) {
                llSpecialStep.isVisible = true
                // highlightCurrentStep and setReviewBody read this list back on every page change.
                llSpecialStep.tag = especAttrGrpList

                tvPageTxt.isVisible = true
                // Clears titles left from a previous bind of this holder.
                llSpecialStep.removeAllViews()
                especAttrGrpList.forEachIndexed { index, specialAttrGrp ->
                    run {
                        // A group with a null name gets no title, but numbering still uses the
                        // list index. If the second group has no name, the titles read 1 and 3.
                        specialAttrGrp.especAttrNm?.let { stepTitle ->
                            val itemViewBinding =
                                SpecialTitleItemBinding.bind(
                                    LayoutInflater.from(itemView.context)
                                        .inflate(
                                            R.layout.pd_view_review_special_title_item,
                                            null,
                                            false
                                        )
                                )
                            // Tapping a title jumps the pager to the first media of that step.
                            itemViewBinding.root.setOnClickListener {
                                scrollToStep(stepTitle, it)
                            }
                            itemViewBinding.tvSpecialStepNumber.text =
                                String.format("%d", index + 1)
                            itemViewBinding.tvSpecialStepTitle.text = stepTitle
                            llSpecialStep.addView(itemViewBinding.root, lp)
                        }
                    }
                }
            } else {
                // The tag is cleared so later page changes find no stale step list.
                llSpecialStep.isGone = true
                llSpecialStep.tag = null
                tvPageTxt.isGone = true
            }
        } else {
            // Same reset as the empty-list case, for every post class other than "80".
            llSpecialStep.isGone = true
            llSpecialStep.tag = null
            tvPageTxt.isGone = true
        }
    }

    private fun scrollToStep(stepTitle: String, view: View) {
        with(binding) {
            vpPager.run {
                adapter?.let { adapter ->
                    if (adapter is MediaFullScreenAdapter) {
                        val index =
                            findMediaIndex(stepTitle, adapter.dataList)
                        if (index > -1) {
                            // Jumps without animation. When the index differs from the current
                            // page, onPageSelected then updates the counter, highlight and body.
                            setCurrentItem(index, false)
                        }
                    }
                }
            }
        }
    }

    fun setRegAttrs(regAttrs: ArrayList<SpannableString>?) {
        with(binding) {
            // Null and empty lists both hide the chips. The adapter is only fed when there is
            // data.
            if (regAttrs != null && regAttrs.size > 0) {
                regAttrsAdapter.setData(regAttrs)
                this.rvRegAttrs.isVisible = true
            } else {
                this.rvRegAttrs.isGone = true
            }
        }
    }

    fun setTags(dataList: ArrayList<CmmTagItem>?, itemId: String?) {
        with(binding) {
            if (dataList != null && dataList.size > 0) {
                this.rvTag.isVisible = true
                tagAdapter.parentLogData = logData
                // When the item view has a parent view, the data is applied later through post on
                // that parent. Otherwise it is set immediately.
                val itemParent = itemView.parent
                if (itemParent is View) {
                    itemParent.post {
                        applyTagData(dataList)
                    }
                } else {
                    tagAdapter.setData(dataList)
                }
            } else {
                rvTag.isGone = true
            }
        }
    }

    private fun applyTagData(dataList: ArrayList<CmmTagItem>) {
        tagAdapter.setData(dataList)
    }

    private fun onLinkClicked(v: View) {
        // Only String tags proceed, so a view with no stored URL ignores taps. The event is logged
        // before the URL is opened.
        val tag = v.tag as? String
        if (tag is String) {
            sendReactingNew(
                "t00060",
                "상품바로가기_클릭",
                UnitTextInfo("tarea_addt_val", "상품바로가기")
            )

            WebLauncher.get().loadUrl(tag)
        }
    }


    private fun onReportClicked(v: View) {
        val tag = v.tag as? String
        // Same flow as onLinkClicked, with its own log labels and the report URL.
        if (tag is String) {
            sendReactingNew(
                "t00060",
                "신고하기_클릭",
                UnitTextInfo("tarea_addt_val", "신고하기")
            )

            WebLauncher.get().loadUrl(tag)
        }
    }

    /**
     * Order matters here. setSpecialSteps must store the step list before updatePositionUi(0)
     * reads it, and showMediaByType must load the pager adapter before updatePageText reads its
     * item count.
     */
    override fun onDataChanged(data: PostContentUiData, position: Int) {
        with(binding) {
            setItemName(data.itemNm)


            // 별점, 게시 유형 set
            tvStarPoint.text = data.rate.toString()
            tvPostingType.text = data.postngClsCdNm

            setRegAttrs(data.regAttrs)
            setUserAttrs(data.userAttrs)

            // body text set
            tvReviewBody.text = data.body

            // This can replace the plain body just set: updatePositionUi(0) later shows the first
            // step's text when a step list is stored.
            setSpecialSteps(data.postngClsCd, data.especAttrGrpList)

            // A preliminary counter built from totalCnt. updatePageText overwrites it when the
            // pager is visible.
            tvPageTxt.text = String.format("01/%d", data.mediaData?.totalCnt)
            showMediaByType(data.mediaData, data.photoViewType)

            setOptionText(data.optionGrpConCatTxt, data.optionConCatTxt)

            // Null entries are dropped while copying the tags into a new ArrayList.
            setTags(data.tagList?.filterNotNullTo(ArrayList()), data.itemId)

            setItemLink(data.itemViewUrl)

            setReportUrl(data.reportUrl)

            updatePositionUi(0)
            // Returns a recycled holder's pager to the first page without animation.
            vpPager.setCurrentItem(0, false)
        }
    }


    /**
     * 전체화면 thumbnail 콜백
     */
    private class ThumbnailCallback(private val binding: ReviewPostingBinding) :
        PDMediaFullScreenFragment.OuterCallback {
        override fun onEnterAnimStart() {}

        /**
         * Uses the thumbnail child at the same position as the full-screen return target. Returns
         * null when fewer children than that are attached.
         */
        override fun getBackView(position: Int): View? {
            return with(binding) {
                if (rvThumbnail.childCount <= position)
                    null
                else
                    rvThumbnail.getChildAt(position)
            }
        }

        override fun onDismiss() {}

        override fun onPageSelected(position: Int) {}
    }


    /**
     * 전체화면 Media 콜백
     */
    private class MediaPagerCallback(
        private val binding: ReviewPostingBinding,
        private val pager: ViewPager2
    ) : PDMediaFullScreenFragment.OuterCallback {
        /**
         * Fades the cover in from fully transparent as full-screen opens. onDismiss hides it again
         * while keeping its layout space.
         */
        override fun onEnterAnimStart() {
            binding.vCover.run {
                alpha = 0f
                isVisible = true
                animate().alpha(1f).start()
            }
        }

        /**
         * The pager is the return target for every position.
         */
        override fun getBackView(position: Int): View {
            return binding.vpPager
        }

        override fun onDismiss() {
            binding.vCover.isInvisible = true
        }

        /**
         * Syncs the inline pager to the full-screen page. That in turn runs updatePositionUi
         * through PagePageChangeListener.
         */
        override fun onPageSelected(position: Int) {
            pager.setCurrentItem(position, false)
        }
    }

    override fun getVideoView(): View? {
        // Returns a video view only when the child looked up from the pager is a ViewHolderBase.
        // Anything else yields null.
        val childView = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager)
        return if (childView is ViewHolderBase) {
            (childView as ViewHolderBase).getVideoView()
        } else {
            null
        }
    }
}
