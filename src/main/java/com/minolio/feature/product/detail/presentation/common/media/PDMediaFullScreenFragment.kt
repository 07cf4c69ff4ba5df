/*
 * Shows product media as a horizontally paged full-screen viewer of photos and videos, opened and
 * closed with image transitions. onCreateView inflates the layout, wrapping it in a
 * SwipeBackLayout when there is no outer callback. It reads the start index and pinch flag from
 * the arguments, builds the pager and helpers, and hides the chrome at alpha 0. onActivityCreated
 * then runs the enter animator, or goes straight to onEnterAnimEnd, which registers the page
 * listener, restores the alpha and enables dragging. Video events are passed to the visible page's
 * view holder when that holder implements VideoPlayerCallback.
 */
package com.minolio.feature.product.detail.presentation.common.media

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.autoadapter.viewholder.AutoVHolder
import com.minolio.viewlib.swipecontainer.SwipeBackLayout
import java.util.Locale
import kotlin.math.roundToInt
import unnamed.AbstractReactingViewHolder
import unnamed.AppbarClickListener
import unnamed.BrowserEventListener
import unnamed.DisplayMall
import unnamed.DisplayUtils
import unnamed.DismissableHost
import unnamed.FloatingBlackListMarker
import unnamed.HandleViewHolder
import unnamed.ImageTransitionAnimator
import com.minolio.feature.product.detail.presentation.common.cmm.widget.zoomable.DefaultZoomableController
import unnamed.MediaItem
import unnamed.PDMediaFullScreenBinding
import unnamed.PhotoViewHolder
import unnamed.ReviewRoute
import unnamed.ScreenDensityManager
import unnamed.FragmentManagerUtils
import unnamed.SwipeBackListener
import unnamed.SwipeFinishAdapter
import unnamed.TypedListAdapter
import unnamed.ViewPagerRecyclerUtils
import unnamed.VideoItemConfig
import unnamed.VideoPlayerCallback
import unnamed.AnimationMutex

class PDMediaFullScreenFragment : BaseFragment(), VideoPlayerCallback,
    ImageTransitionAnimator.TransitionCallback,
    DismissableHost, FloatingBlackListMarker {

    /**
     * Assigned only in onCreateView, so any method here that runs earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PDMediaFullScreenBinding

    /**
     * Held as a plain field set by newInstance, not in the arguments bundle, so it is not restored
     * with the arguments; when null the page total shows as 01.
     */
    var mediaList: ArrayList<out MediaItem>? = null
    /**
     * Overwritten from the arguments in onCreateView; when true it is passed to the enter animator
     * and makes onEnterAnimEnd zoom to the center.
     */
    var fromPinch = false

    /**
     * Bitmap snapshot shown in ivDummy while the enter transition runs, before the pager is made
     * visible.
     */
    var initialDrawable: Drawable? = null
    /**
     * Null means the view is wrapped in a SwipeBackLayout; non-null means mDragHelper is attached
     * to the root after the enter animation instead.
     */
    var outerCallback: OuterCallback? = null

    /**
     * Created in initSwipeHelpers, which needs binding; onChangeAlpha, onActivityCreated and
     * onFinish all read it.
     */
    private lateinit var mAnimHelper: ImageTransitionAnimator
    private lateinit var mDragHelper: SwipeBackListener

    interface OuterCallback {
        fun onEnterAnimStart()
        fun getBackView(position: Int): View?
        fun onPageSelected(position: Int)
        fun onDismiss()
    }

    /**
     * Only a photo holder whose controller is a DefaultZoomableController is zoomed; for a
     * 1080x1920 pager the view point is (540, 960), which is mapped to image coordinates and
     * zoomed to DEFAULT_ZOOM_SCALE.
     */
    fun zoomToCenter() {
        val vh = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager) ?: return
        if (vh is PhotoViewHolder) {
            val controller = vh.zoomableDraweeView.zoomableController as? DefaultZoomableController ?: return
            val x: Float = binding.vpPager.width / 2f
            val y: Float = binding.vpPager.height / 2f
            val point = PointF(x, y)

            controller.zoomToPoint(DEFAULT_ZOOM_SCALE, controller.mapViewToImage(point), point)
        }
    }

    @SuppressLint("DefaultLocale")
    fun setupPager(initialIndex: Int) {
        // With initialIndex 2 and 12 items the labels read "03" and "/12"; three-digit totals show
        // in full, such as "/120".
        val total = mediaList?.size ?: 1
        with(binding) {
            tvPageCount.text = String.format("%02d", initialIndex + 1)
            tvPageTotal.text = String.format(Locale.KOREA, "/%02d", total)

            with(vpPager) {
                // The video controller is anchored to the pager before the adapter is created with
                // that same controller.
                getVideoPlayController().setAnchorView(this)
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter = TypedListAdapter(
                    AbstractReactingViewHolder.HolderProperty(
                        this@PDMediaFullScreenFragment,
                        getVideoPlayController(),
                        HandleViewHolder.HandleProperty(AutoVHolder.Handle(this@PDMediaFullScreenFragment, null))
                    ),
                    "FULL_SCREEN"
                ).apply {
                    // Copied into a new ArrayList because the out-projected list cannot be passed
                    // where ArrayList<MediaItem?> is expected.
                    setData(mediaList?.let { ArrayList<MediaItem?>(it) })
                }
                // Jumps without smooth scrolling, so no page-change animation plays on open.
                setCurrentItem(initialIndex, false)
            }
        }
    }

    fun initSwipeHelpers() {
        mAnimHelper = ImageTransitionAnimator(this)
        mDragHelper = SwipeBackListener(binding.root, this, this)
    }

    /**
     * Called only from onEnterAnimEnd, so page changes before the enter transition ends are not
     * reported.
     */
    fun registerPageListener() {
        binding.vpPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("DefaultLocale")
            override fun onPageSelected(position: Int) {
                getVideoPlayController().onScrolled()

                binding.tvPageCount.text = String.format("%02d", position + 1)
                if (outerCallback != null) {
                    // ViewPager2's first child is its internal RecyclerView; posting to it defers
                    // the host notification until the pending layout pass has run.
                    binding.vpPager.getChildAt(0).post {
                        outerCallback?.onPageSelected(position)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Once scrolling settles, the video controller is told again, after layout, so it
                // can act on the page that is now in view.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    binding.vpPager.getChildAt(0).post {
                        getVideoPlayController().onScrolled()
                    }
                }
            }
        })
    }

    override fun dismiss() {
        FragmentManagerUtils.back(fragmentActivity)
    }

    /**
     * Asks the host for the view that matches the currently shown page.
     */
    override fun getBackView(): View? {
        return outerCallback?.getBackView(binding.vpPager.currentItem)
    }

    override fun getBrowserEventListener(): BrowserEventListener {
        return BrowserEventListener()
    }

    /**
     * Returns the video data of the visible page's holder, or null when there is no holder or it
     * is not a VideoPlayerCallback; the playback methods below forward the same way.
     */
    override fun getVideoData(): VideoItemConfig? {
        val vh = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager) ?: return null
        return if (vh is VideoPlayerCallback) {
            vh.getVideoData()
        } else null
    }

    override fun getVideoView(): View? {
        val vh = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager) ?: return null
        return if (vh is VideoPlayerCallback) {
            vh.getVideoView()
        } else null
    }

    /**
     * Close, app bar back and back press all go through onFinish so the exit animation runs;
     * ivDummy stays hidden until onEnterAnimStart.
     */
    fun initView() {
        binding.ivClose.setOnClickListener {
            onFinish()
        }
        binding.ivBack.setAppBarEventListener(object : AppbarClickListener.AppbarClickAdapter() {
            override fun onAppbarGoBackClick() {
                onFinish()
            }
        })
        binding.ivDummy.visibility = View.INVISIBLE
        binding.ivDummy.setImageDrawable(initialDrawable)
    }

    override fun onActionGoPage(childPage: ReviewRoute) {

    }

    override fun onCreateEnterAnimation(mutex: AnimationMutex) {

    }

    override fun onCreateExitAnimation(): AnimatorSet? {
        return null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the animator is null, onEnterAnimEnd is called directly, so the listener, alpha and
        // drag setup still happen.
        mAnimHelper.getEnterAnimator(binding.ivDummy, fromPinch)?.start() ?: onEnterAnimEnd()
    }

    override fun onBackPressed(): Boolean {
        onFinish()
        // Returning true consumes the back press, leaving onFinish to decide how the screen
        // closes.
        return true
    }

    /**
     * 0 hides the shadow, header, back button and bottom bar; 1 shows them. The animator is told
     * the same value.
     */
    override fun onChangeAlpha(value: Float) {
        mAnimHelper.updateCurrentAlpha(value)
        binding.vShadow.alpha = value
        binding.clHeader.alpha = value
        binding.ivBack.alpha = value
        binding.vBottom.alpha = value
    }

    override fun onClickPager() {
        onFinish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState).let {
        // Set only in the swipe-back case, so the returned view is either that wrapper or
        // binding.root.
        var parent: ViewGroup? = null

        // Without an outer callback the content is wrapped in a swipe-back container
        if (outerCallback == null) {
            val lySwipeBack = SwipeBackLayout(context)
            parent = lySwipeBack
            binding = PDMediaFullScreenBinding.inflate(inflater, lySwipeBack, false)
            lySwipeBack.addView(binding.root)
            lySwipeBack.setOnSwipeBackListener(SwipeFinishAdapter(this))
        } else {
            binding = PDMediaFullScreenBinding.inflate(inflater, container, false)
        }

        val bundle = arguments
        // Without arguments the index falls back to 0 and fromPinch keeps its current value.
        val initialIndex = bundle?.run {
            fromPinch = getBoolean("KEY_FROM_PINCH", false)
            getInt("KEY_INITIAL", 0)
        } ?: 0

        // Order matters: initSwipeHelpers must run before onChangeAlpha, which reads mAnimHelper,
        // and the chrome starts hidden until the enter transition ends.
        initView()
        setupPager(initialIndex)
        initSwipeHelpers()
        onChangeAlpha(0f)

        parent ?: binding.root
    }

    override fun onEnterAnimEnd() {
        registerPageListener()
        outerCallback?.run {
            onPageSelected(binding.vpPager.currentItem)
        }
        onChangeAlpha(1F)

        // Posted so the pager has been laid out before its left and top are read as the drag
        // origin.
        binding.vpPager.getChildAt(0).post {
            mDragHelper.setCurrentLeftTop(binding.vpPager.left, binding.vpPager.top)
        }

        if (fromPinch) {
            zoomToCenter()
        }

        binding.vpPager.alpha = 1F
        binding.ivDummy.visibility = View.INVISIBLE

        // Only hosts with an outer callback get drag-to-dismiss here; otherwise the
        // SwipeBackLayout from onCreateView handles swiping.
        if (outerCallback != null) {
            binding.root.setSwipeBackWidgetCallback(mDragHelper)
        }
    }

    /**
     * Swaps the pager for the snapshot image so the transition animates ivDummy while the pager is
     * transparent.
     */
    override fun onEnterAnimStart() {
        binding.ivDummy.visibility = View.VISIBLE
        binding.vpPager.alpha = 0f
        outerCallback?.onEnterAnimStart()
    }

    override fun onFinish() {
        // Ignored while an animation is running, so repeated taps start only one exit.
        if (!mAnimHelper.isAnimRunning()) {
            val anim = mAnimHelper.getExitAnimator(binding.vpPager)
            if (anim != null) {
                anim.addListener(object : AnimatorListenerAdapter() {
                    // In this branch only the outer callback is notified when the animation ends;
                    // dismiss() is called only in the branch without an animator.
                    override fun onAnimationEnd(animation: Animator) {
                        outerCallback?.onDismiss()
                    }
                })
                anim.start()
            } else {
                outerCallback?.onDismiss()
                dismiss()
            }
        }
    }

    override fun onPauseVideo() {
        val vh = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager) ?: return
        if (vh is VideoPlayerCallback) {
            vh.onPauseVideo()
        }
    }

    override fun onPlayVideo(videoEvent: VideoItemConfig?) {
        val vh = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager) ?: return
        if (vh is VideoPlayerCallback) {
            vh.onPlayVideo(videoEvent)
        }
    }

    override fun onSeek(videoEvent: VideoItemConfig?) {
        val vh = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager) ?: return
        if (vh is VideoPlayerCallback) {
            vh.onSeek(videoEvent)
        }
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig?) {
        val vh = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager) ?: return
        if (vh is VideoPlayerCallback) {
            vh.onErrorVideo(videoItemConfig)
        }
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig?) {
        val vh = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager) ?: return
        if (vh is VideoPlayerCallback) {
            vh.onVideoCompleted(videoItemConfig)
        }
    }

    override fun onStopVideo() {
        val vh = ViewPagerRecyclerUtils.getChildAtForRecyclerView(binding.vpPager) ?: return
        if (vh is VideoPlayerCallback) {
            vh.onStopVideo()
        }
    }

    override fun refreshSubView(subView: String?, index: Int) {

    }

    companion object {
        /**
         * Scale used by zoomToCenter when the viewer is opened from a pinch.
         */
        const val DEFAULT_ZOOM_SCALE = 1.5f

        /**
         * Media list, snapshot and callback are set as fields, while the index and pinch flag go
         * into the arguments read by onCreateView.
         */
        fun newInstance(
            displayMall: DisplayMall, mediaList: ArrayList<out MediaItem>,
            initialDrawable: Drawable?, initialIndex: Int, fromPinch: Boolean,
            callback: OuterCallback?
        ) = PDMediaFullScreenFragment().apply {
            this.mediaList = mediaList
            // The given drawable is redrawn into a new bitmap at screen width, so ivDummy shows a
            // separate BitmapDrawable.
            this.initialDrawable = initialDrawable?.run {
                BitmapDrawable(
                    SsgApplication.getContext().resources,
                    drawToBitmap(this)
                )
            }
            outerCallback = callback

            arguments = BaseFragment.createBundle(displayMall).apply {
                putInt("KEY_INITIAL", initialIndex)
                putBoolean("KEY_FROM_PINCH", fromPinch)
            }
        }

        // Renders the drawable at screen width, keeping its aspect ratio
        fun drawToBitmap(drawable: Drawable): Bitmap {
            val oldBounds: Rect = drawable.copyBounds()
            // For an 800x600 drawable the rate is 0.75; at 360 dp and density 3 the bitmap is
            // 1080x810.
            val rate: Float = drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth.toFloat()
            val targetWidth: Int = DisplayUtils.dpToPx(SsgApplication.getContext(), ScreenDensityManager.getInstance().screenWidthDp)
            val bitmap = Bitmap.createBitmap(targetWidth, (targetWidth * rate).roundToInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            // Restores the original bounds so the caller's drawable keeps its own layout after
            // being drawn here.
            drawable.bounds = oldBounds
            return bitmap
        }
    }
}
