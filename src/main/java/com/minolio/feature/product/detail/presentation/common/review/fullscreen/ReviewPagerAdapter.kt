/*
 * Binds a full-screen review: a ViewPager2 of media pages with the details of the post that owns
 * the current page. setPagerData stores the media and post lists, builds the pager adapter and a
 * PageChangeListener the first time it gets media, and draws post 0. After that,
 * PageChangeListener drives updatePageText, updateReviewData and updateSpecialStep as pages are
 * selected. setSpecialSteps keeps the current post's special groups in llSpecialStep.tag, and
 * highlightSpecialStep and updateSpecialBody read them back to map a page number to a group. Video
 * player calls are relayed to the holder the pager currently shows.
 */
package com.minolio.feature.product.detail.presentation.common.review.fullscreen

import kotlin.Pair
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
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.CmmTagItem
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.SpecialAttrGrp

import unnamed.AbstractReactingViewHolder
import unnamed.BaseAdViewHolder
import unnamed.BridgeCallback
import unnamed.CmmTagAdapter
import unnamed.ContentBinding
import unnamed.DimenRes2
import unnamed.DimensionUtils
import unnamed.DisplayUtils
import com.google.android.flexbox.FlexboxItemDecoration
import unnamed.DrawableIds2
import unnamed.ColorRes2
import unnamed.LayoutIds
import unnamed.MediaData
import unnamed.MediaItem
import unnamed.PostContentUiData
import unnamed.SpacingItemDecoration2
import unnamed.SpannableTextHolder
import unnamed.SpecialTitleItemBinding
import unnamed.TypedListAdapter
import unnamed.VideoEventListener
import unnamed.VideoItemConfig
import unnamed.VideoPlayerCallback
import unnamed.ViewIds2
import unnamed.ViewPagerRecyclerUtils
import unnamed.setDisallowInterceptTouchEvent
import unnamed.WebLauncher
import unnamed.toPx
import unnamed.AppLogger

/**
 * The callback is only handed to setBridgeCallback. videoEventListener stays public because
 * PageChangeListener calls onScrolled on it, and setupScrollView anchors it to the pager.
 */
class ReviewPagerAdapter(
    rootView: View,
    callback: BridgeCallback?,
    val videoEventListener: VideoEventListener
) : BaseAdViewHolder(rootView), VideoPlayerCallback {
    private val binding = ContentBinding.bind(itemView)

    /**
     * Pages shown by the pager. A MediaItem's index selects the post in updateReviewData, and its
     * pageNum selects the special group in updateSpecialStep.
     */
    private var mediaList: ArrayList<MediaItem>? = null
    /**
     * Posts looked up by MediaItem.index in updateReviewData.
     */
    private var postList: ArrayList<PostContentUiData>? = null
    private var regAttrAdapter: SpannableTextHolder? = null
    private var tagAdapter: CmmTagAdapter? = null
    private var pagerAdapter: TypedListAdapter? = null

    /**
     * Index of the post last drawn by updateReviewData. NO_POSITION means none has been drawn, so
     * the next real post index redraws.
     */
    private var currentPosition = RecyclerView.NO_POSITION

    /**
     * Alternative reference sets for bGrpOption, chosen in setOptionText: the option view when
     * options are shown, and the user-attribute view when they are hidden.
     */
    private val grpOptionIds = intArrayOf(ViewIds2.tvGrpOption)
    private val userAttrIds = intArrayOf(ViewIds2.tvGrpUserAttr)

    /**
     * Both links are read from the clicked view's tag, which setItemLink and setReportLink fill.
     * With no URL tagged, the click neither sends an event nor opens anything.
     */
    init {
        setBridgeCallback(callback)
        binding.tvItemLnkd.setOnClickListener {
            val link = it.tag as? String
            if (link != null) {
                sendReactingOld("상품바로가기_클릭")
                WebLauncher.get().loadUrl(link)
            }
        }
        binding.tvReport.setOnClickListener {
            val link = it.tag as? String
            if (link != null) {
                sendReactingOld("신고하기_클릭")
                WebLauncher.get().loadUrl(link)
            }
        }
    }

    /**
     * Kotlin runs initializers and init blocks top to bottom, so this captures mBridgeCallback
     * after setBridgeCallback has run in the init block above. Moving it above init would change
     * the order in which the two happen.
     */
    private val holderProperty =
        AbstractReactingViewHolder.HolderProperty(mBridgeCallback, videoEventListener)

    /**
     * Call this before the list setters. setTags and setRegAttrs use the adapters made here and
     * skip their data while those adapters are null.
     */
    fun init(scrollChangeListener: NestedScrollView.OnScrollChangeListener) {
        setupScrollView(scrollChangeListener)
        setupTagList()
        setupRegAttrs()
    }

    private fun setupScrollView(scrollChangeListener: NestedScrollView.OnScrollChangeListener) {
        // Smooth scrolling is turned off so that the fullScroll in updateReviewData jumps straight
        // to the top instead of animating while a new post is drawn.
        binding.root.isSmoothScrollingEnabled = false
        binding.root.setOnScrollChangeListener(scrollChangeListener)
        binding.vpPager.setDisallowInterceptTouchEvent()
        videoEventListener.setAnchorView(binding.vpPager)
        // INVISIBLE keeps the rating row's space while it is empty. updateReviewData makes it
        // visible once a post is drawn.
        binding.llStarPoint.visibility = View.INVISIBLE
    }

    private fun setupRegAttrs() {
        val flexBoxManager = FlexboxLayoutManager(itemView.context).apply {
            // 1. 공간이 부족할 때 아이템 래핑
            flexWrap = FlexWrap.WRAP
            // 2. 아이템 흐름 방향
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.rvRegAttrs.layoutManager = flexBoxManager

        val dividerItemDecoration =
            FlexboxItemDecoration(itemView.context).apply {
                setOrientation(2)
                setDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        DrawableIds2.pd_shape_review_collection_post_header_verti_divider,
                        null
                    )
                )
            }
        binding.rvRegAttrs.addItemDecoration(dividerItemDecoration)
        // The reg-attr, tag and pager adapters all receive the same holderProperty, built from
        // mBridgeCallback and videoEventListener.
        regAttrAdapter = SpannableTextHolder(holderProperty)
        binding.rvRegAttrs.adapter = regAttrAdapter
    }

    private fun setupTagList() {
        // RV 셋팅
        binding.rvTag.layoutManager = LinearLayoutManager(
            SsgApplication.getContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rvTag.addItemDecoration(
            SpacingItemDecoration2(
                DimensionUtils.getDp(binding.rvTag.context, DimenRes2.pd_margin_left),
                5
            )
        )
        // parentReacting gives the tag adapter the fixed labels from ReviewReactingParent.
        tagAdapter = CmmTagAdapter(holderProperty).apply { parentReacting = ReviewReactingParent() }
        binding.rvTag.adapter = tagAdapter
    }

    /**
     * Each VideoPlayerCallback override below looks up the holder the pager currently shows. It
     * forwards the call when that holder is itself a VideoPlayerCallback. Otherwise the getters
     * return null and the other calls do nothing.
     */
    override fun getVideoView(): View? {
        val currentHolder = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager)
        return if (currentHolder is VideoPlayerCallback) {
            currentHolder.videoView
        } else null
    }

    override fun getVideoData(): VideoItemConfig? {
        val currentHolder = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager)
        return if (currentHolder is VideoPlayerCallback) {
            currentHolder.videoData
        } else null
    }

    override fun onPlayVideo(videoData: VideoItemConfig?) {
        val currentHolder = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager)
        if (currentHolder is VideoPlayerCallback) {
            currentHolder.onPlayVideo(videoData)
        }
    }

    override fun onSeek(videoData: VideoItemConfig?) {
        val currentHolder = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager)
        if (currentHolder is VideoPlayerCallback) {
            currentHolder.onSeek(videoData)
        }
    }

    override fun onPauseVideo() {
        val currentHolder = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager)
        if (currentHolder is VideoPlayerCallback) {
            currentHolder.onPauseVideo()
        }
    }

    override fun onStopVideo() {
        val currentHolder = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager)
        if (currentHolder is VideoPlayerCallback) {
            currentHolder.onStopVideo()
        }
    }

    override fun onErrorVideo(videoData: VideoItemConfig?) {
        val currentHolder = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager)
        if (currentHolder is VideoPlayerCallback) {
            currentHolder.onErrorVideo(videoData)
        }
    }

    override fun onVideoCompleted(videoData: VideoItemConfig?) {
        val currentHolder = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager)
        if (currentHolder is VideoPlayerCallback) {
            currentHolder.onVideoCompleted(videoData)
        }
    }

    /**
     * A null or empty URL hides the product link. Otherwise the URL is stored in the view's tag
     * for the click listener set up in init.
     */
    fun setItemLink(itemViewUrl: String?) {
        if (TextUtils.isEmpty(itemViewUrl)) {
            binding.tvItemLnkd.visibility = View.GONE
        } else {
            binding.tvItemLnkd.visibility = View.VISIBLE
            binding.tvItemLnkd.tag = itemViewUrl
        }
    }

    /**
     * Both texts are needed. If either is null or empty, the option rows are hidden and bGrpOption
     * falls back to referencing the user-attribute view.
     */
    fun setOptionText(grpListTxt: Spanned?, optionListTxt: Spanned?) {
        if (TextUtils.isEmpty(grpListTxt) || TextUtils.isEmpty(optionListTxt)) {
            binding.bGrpOption.referencedIds = userAttrIds
            binding.gpOptions.visibility = View.GONE
        } else {
            binding.tvGrpOption.text = grpListTxt
            binding.tvOption.text = optionListTxt
            binding.gpOptions.visibility = View.VISIBLE
            binding.bGrpOption.referencedIds = grpOptionIds
        }
    }

    /**
     * Acts only while the pager is visible. No list, or a position past the end of mediaList,
     * hides the counter, and so does an empty page text or one equal to "01/01".
     */
    fun updatePageText(position: Int) {
        if (binding.vpPager.visibility == View.VISIBLE) {
            val mediaList = mediaList?.takeIf { position < it.size }
            if (mediaList != null) {
                val currentMediaItem = mediaList[position]
                val currentPageTxt = currentMediaItem.pageTxt

                if (TextUtils.isEmpty(currentPageTxt) || currentPageTxt == "01/01") {
                    binding.tvPageTxt.visibility = View.GONE
                } else {
                    binding.tvPageTxt.visibility = View.VISIBLE
                    binding.tvPageTxt.text = currentPageTxt
                }
            } else {
                binding.tvPageTxt.visibility = View.GONE
            }
        }
    }

    /**
     * Same pattern as setItemLink, for the URL read by the tvReport click listener.
     */
    fun setReportLink(reportUrl: String?) {
        if (TextUtils.isEmpty(reportUrl)) {
            binding.tvReport.visibility = View.GONE
        } else {
            binding.tvReport.visibility = View.VISIBLE
            binding.tvReport.tag = reportUrl
        }
    }

    /**
     * A null or empty list hides the tag row without passing anything to the adapter, so the
     * adapter keeps its previous data.
     */
    fun setTags(dataList: ArrayList<CmmTagItem?>?) {
        if (dataList != null && dataList.size > 0) {
            binding.rvTag.visibility = View.VISIBLE
            tagAdapter?.setData(dataList)
        } else {
            binding.rvTag.visibility = View.GONE
        }
    }

    /**
     * The numbered step row is built only when postngClsCd is "80". Any other code, or no groups,
     * shows the gray bar and clears llSpecialStep.tag, which stops highlightSpecialStep and
     * updateSpecialBody from acting.
     */
    fun setSpecialSteps(
        postngClsCd: String?,
        especAttrGrpList: ArrayList<SpecialAttrGrp>?
    ) {
        if (postngClsCd == "80") {
            // One LayoutParams with width 0 and weight 1 is shared by every added row, so the rows
            // split llSpecialStep's space by equal weight.
            val layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.weight = 1f
            if (especAttrGrpList == null || especAttrGrpList.size <= 0) {
                binding.vGrayBar.visibility = View.VISIBLE
                binding.llSpecialStep.visibility = View.GONE
                binding.llSpecialStep.tag = null
                binding.tvPageTxt.visibility = View.GONE
            } else {
                binding.vGrayBar.visibility = View.GONE
                binding.llSpecialStep.visibility = View.VISIBLE
                binding.llSpecialStep.tag = especAttrGrpList
                binding.tvPageTxt.visibility = View.VISIBLE
                // Old rows are removed first. Without this, each redraw of a post would append
                // another set of rows.
                binding.llSpecialStep.removeAllViews()
                var i = 0
                val iterator = especAttrGrpList.iterator()
                while (iterator.hasNext()) {
                    val especAttrNm = iterator.next()?.especAttrNm
                    // i advances for every group, named or not, so the numbers follow group
                    // positions. For example, groups A, null, C show steps 1 and 3.
                    i++
                    if (especAttrNm != null) {
                        val tvItem = SpecialTitleItemBinding.bind(
                            LayoutInflater.from(itemView.context)
                                .inflate(
                                    LayoutIds.pd_view_review_special_title_item, null, false
                                )
                        )
                        // Tapping a step jumps without animation to the first page whose stepNm
                        // equals the step name, and writes that page's text to the counter. With
                        // no match it goes to page 0 and sets the counter to an empty string.
                        tvItem.root.setOnClickListener {
                            val adapter = binding.vpPager.adapter
                            if (adapter is TypedListAdapter) {
                                val firstIndex = findMediaIndex(especAttrNm, adapter.dataList)
                                binding.vpPager.setCurrentItem(firstIndex.first, false)
                                binding.tvPageTxt.text = firstIndex.second
                            }
                        }
                        tvItem.tvSpecialStepNumber.text = String.format("%d", i)
                        tvItem.tvSpecialStepTitle.text = especAttrNm
                        binding.llSpecialStep.addView(tvItem.root, layoutParams)
                    }
                }
            }
        } else {
            binding.vGrayBar.visibility = View.VISIBLE
            binding.llSpecialStep.visibility = View.GONE
            binding.llSpecialStep.tag = null
        }
    }

    fun setUserAttrs(userAttrs: SpannedString?) {
        if (TextUtils.isEmpty(userAttrs)) {
            binding.gpUserAttrs.visibility = View.GONE
        } else {
            binding.gpUserAttrs.visibility = View.VISIBLE
            binding.tvUserAttr.text = userAttrs
        }
    }

    fun setRegAttrs(regAttrs: ArrayList<SpannableString>?) {
        if (regAttrs != null && regAttrs.size > 0) {
            regAttrAdapter?.setData(regAttrs)
            binding.rvRegAttrs.visibility = View.VISIBLE
        } else {
            binding.rvRegAttrs.visibility = View.GONE
        }
    }

    /**
     * Scans for the first item whose stepNm matches. A null list or no match yields (0, ""). For
     * example, stepNm values X, Y, Y and the name Y give (1, pageTxt of item 1).
     */
    private fun findMediaIndex(
        especAttrNm: String?,
        mediaList: ArrayList<out MediaItem>?
    ): Pair<Int, String?> {
        var index = 0
        mediaList?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (especAttrNm == next.stepNm) {
                    return Pair(index, next.pageTxt)
                } else {
                    ++index
                }
            }
        }
        return Pair(0, "")
    }

    /**
     * Adds each group's image and video counts to a running total and returns the first group
     * whose total reaches pageNum. For example, groups with 3 and 4 media give index 0 for pageNum
     * 1 to 3, 1 for 4 to 7, and 0 again past 7. Null entries add nothing but still advance the
     * index.
     */
    private fun findGroupIndex(
        pageNum: Int,
        specialAttrGrpList: ArrayList<SpecialAttrGrp?>
    ): Int {
        var totalSize = 0
        var index = 0
        val iterator: Iterator<*> = specialAttrGrpList.iterator()
        while (iterator.hasNext()) {
            var next = iterator.next()
            if (next != null) {
                next = next as SpecialAttrGrp
                val sizeIMG =
                    if (next.especAttrEvalImgList != null) (next.especAttrEvalImgList)!!.size else 0
                val sizeVOD =
                    if (next.especAttrVodList != null) (next.especAttrVodList)!!.size else 0
                totalSize += sizeIMG + sizeVOD
                if (pageNum <= totalSize) return index
            }
            ++index
        }

        return 0
    }

    /**
     * position is a post index, since PageChangeListener passes MediaItem.index. Swiping between
     * pages of the same post therefore skips the redraw and keeps the scroll position.
     */
    fun updateReviewData(position: Int) {
        // 이전 position이 현재와 같다면 UI update를 하지 않는다.
        if (position == currentPosition) {
            return
        }
        currentPosition = position
        AppLogger.debug("JDOE : updateRevewData >> $position")

        // 스크롤이 되어있다면 원위치로 변경함.
        if (binding.root.scrollY != 0) {
            binding.root.fullScroll(ScrollView.FOCUS_UP)
        }
        // With postList null nothing is drawn, yet currentPosition has already been updated, so a
        // repeat call with the same index stays a no-op.
        postList?.also {
            val postData = it[position] ?: return
            val itemNm = postData.itemNm
            if (TextUtils.isEmpty(itemNm)) {
                binding.tvItemNm.visibility = View.GONE
            } else {
                binding.tvItemNm.visibility = View.VISIBLE
                binding.tvItemNm.text = itemNm
            }
            binding.llStarPoint.visibility = View.VISIBLE
            binding.tvStarPoint.text = postData.rate.toString()
            binding.tvPostingType.text = postData.postngClsCdNm
            setRegAttrs(postData.regAttrs)
            setUserAttrs(postData.userAttrs)
            // setSpecialSteps refreshes llSpecialStep.tag before the body is set. A following
            // updateSpecialStep call replaces this body with the matching group's text.
            setSpecialSteps(postData.postngClsCd, postData.especAttrGrpList)
            binding.tvBody.text = postData.body
            setOptionText(postData.optionGrpConCatTxt, postData.optionConCatTxt)
            setTags(postData.tagList)
            setItemLink(postData.itemViewUrl)
            setReportLink(postData.reportUrl)
        }
    }

    /**
     * Reads llSpecialStep.tag, so it must follow updateReviewData for the same post to see that
     * post's groups.
     */
    fun updateSpecialStep(pageNum: Int) {
        highlightSpecialStep(pageNum)
        updateSpecialBody(pageNum)
    }

    /**
     * Colors the step's number ring, number and title with colorRes, and applies the given
     * typeface to the title.
     */
    private fun setStepStyle(view: View, tvStepTitle: TextView, colorRes: Int, typeface: Typeface?) {
        val flNumber = view.findViewById<FrameLayout>(ViewIds2.flNumber)
        val bg = flNumber.background
        val tvStepNumber = view.findViewById<TextView>(ViewIds2.tvSpecialStepNumber)

        // mutate gives this ring its own drawable state, so changing its stroke does not recolor
        // other rows that share the same background.
        if (bg is GradientDrawable) {
            // 색상이 변경될수있으므로 별도의 작업을 해준다
            bg.mutate()
            bg.setStroke(
                DisplayUtils.dpToPx(itemView.context, 1),
                ContextCompat.getColor(itemView.context, colorRes)
            )
        }
        tvStepNumber.setTextColor(ContextCompat.getColor(itemView.context, colorRes))
        tvStepTitle.setTextColor(ContextCompat.getColor(itemView.context, colorRes))
        tvStepTitle.setTypeface(typeface)
    }

    /**
     * Rebuilds a typed list from llSpecialStep.tag and finds the group for pageNum. The row whose
     * title equals that group's name gets the key color in bold, and the other rows get gray. A
     * null tag or no groups leaves the rows untouched.
     */
    private fun highlightSpecialStep(pageNum: Int) {
        val stepList =
            binding.llSpecialStep.tag
                ?: return

        val specialGrp = ArrayList<SpecialAttrGrp?>()
        if (stepList is ArrayList<*>) {
            for (specialAttrNm in stepList) {
                if (specialAttrNm is SpecialAttrGrp) {
                    specialGrp.add(specialAttrNm)
                }
            }
        }

        if (specialGrp.size > 0) {
            val grpIndex = findGroupIndex(pageNum, specialGrp)
            val llSpecialStep = binding.llSpecialStep
            for (child in llSpecialStep.children) {
                val tvStepTitle = child.findViewById<TextView>(ViewIds2.tvSpecialStepTitle)
                val text = tvStepTitle.text
                val name = specialGrp[grpIndex]!!.especAttrNm
                if (text == name) {
                    setStepStyle(child, tvStepTitle, ColorRes2.prod_mall_keycolor, Typeface.DEFAULT_BOLD)
                } else {
                    setStepStyle(child, tvStepTitle, ColorRes2.color_888888, null)
                }
            }
        }
    }

    /**
     * Shows the especWrtCntt of the group that pageNum falls in, found as in highlightSpecialStep.
     * A null tag leaves the post body as updateReviewData drew it.
     */
    fun updateSpecialBody(pageNum: Int) {
        val stepList =
            binding.llSpecialStep.tag
                ?: return

        // 형변환
        val specialGrp = ArrayList<SpecialAttrGrp?>()
        if (stepList is ArrayList<*>) {
            for (specialAttrNm in stepList) {
                if (specialAttrNm is SpecialAttrGrp) {
                    specialGrp.add(specialAttrNm)
                }
            }
        }
        val grpIndex = findGroupIndex(pageNum, specialGrp)
        binding.tvBody.text = specialGrp[grpIndex]!!.especWrtCntt
    }

    /**
     * Jumps without animation. It is ignored when the pager is hidden because there was no media.
     */
    fun setPagerPosition(position: Int) {
        if (binding.vpPager.visibility == View.VISIBLE) {
            binding.vpPager.setCurrentItem(position, false)
        }
    }

    /**
     * The pager adapter, page transformer and PageChangeListener are created the first time
     * non-empty media arrives. Later calls hand the list to the existing adapter.
     */
    fun setPagerData(fullScreenData: MediaData, callback: PageSelectListener) {
        mediaList = fullScreenData.mediaList
        postList = fullScreenData.postList
        val mediaList = mediaList?.takeIf { it.size > 0 }

        if (mediaList != null) {
            binding.vpPager.visibility = View.VISIBLE
            pagerAdapter?.setData(mediaList)
                ?: run {
                    // Keeps up to 3 pages on each side of the current one attached.
                    binding.vpPager.offscreenPageLimit = 3
                    // Child 0 is the pager's internal RecyclerView. Turning off its over-scroll
                    // removes the edge effect when swiping past the ends.
                    binding.vpPager.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
                    val margin = (8.toPx()).toInt()
                    val transformer = MarginPageTransformer(margin)

                    binding.vpPager.setPageTransformer(transformer)

                    pagerAdapter = TypedListAdapter(holderProperty, "POST_UNIT")
                    pagerAdapter!!.setData(mediaList)
                    binding.vpPager.adapter = pagerAdapter
                    // The listener gets this media list and the caller's PageSelectListener.
                    // Registration goes through because the pager was made visible above.
                    val pager2PageChangeCallback = PageChangeListener(binding,this, mediaList, callback)
                    registerOnPageChangeCallback(pager2PageChangeCallback)
                }
        } else {
            // With no media, the pager and page counter are hidden, but post 0 is still drawn
            // below.
            binding.vpPager.visibility = View.GONE
            binding.tvPageTxt.visibility = View.GONE
        }
        // Always shows the first post; the position guard is reset first so post 0 is redrawn
        // for the new data.
        currentPosition = RecyclerView.NO_POSITION
        updateReviewData(0)
    }

    /**
     * Does nothing when the pager is hidden or the callback is null.
     */
    fun registerOnPageChangeCallback(pageChangeCallback: ViewPager2.OnPageChangeCallback?) {
        if (binding.vpPager.visibility == View.VISIBLE && pageChangeCallback != null) {
            binding.vpPager.registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * Told of each selected page, with its position and the index of the post that the page
     * belongs to (MediaItem.index).
     */
    interface PageSelectListener {
        fun onPageSelected(position: Int, groupIndex: Int)
    }
}
