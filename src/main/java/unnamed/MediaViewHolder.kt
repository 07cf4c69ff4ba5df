/*
 * Binds a FestaInfo to a ViewPager2 of media pages, with a two-digit page counter and three
 * overlays of which at most one shows: the selverel button, a festa image and the lens button.
 * onDataChanged loads the pager adapter, jumps back to page 0, then refreshes the counter and
 * overlays. Later swipes reach updatePageIndicator through pageChangeCallback. Overlay checks read
 * the current FestaInfo from itemView.tag rather than from a field. The full-screen callback given
 * to mAdapter keeps this pager in step with full-screen paging, and the click handlers log an
 * event before acting.
 */
package unnamed

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import android.animation.ObjectAnimator
import android.graphics.drawable.Animatable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.style.StyleSearch
import com.minolio.feature.product.detail.presentation.common.media.PDMediaFullScreenFragment
import com.minolio.feature.search_old.presentation.style.fragment.StyleSearchFragment
import java.util.Locale
import kotlin.math.roundToInt

class MediaViewHolder(parent: ViewGroup, property: HolderProperty) :
  BaseViewHolder<MediaViewBinding, FestaInfo, BrowserHost, ReviewStateProvider>(
    MediaViewBinding.inflate(parent.getInflater(), parent, false), property
  ) {

  init {
    vBinding.ivBack.setOnClickListener { /* 뒤로가기 버튼 */
      // logData is the sticky header's (00006_000000027, depths 상품상세|헤더, set by the presenter).
      ReactingLogger.sendReacting(
        "t00060",
        logData,
        "뒤로가기",
        "",
        UnitTextInfo("tarea_addt_val", "뒤로가기")
      )
      // If uiHandle is null, the event is still logged but the page stays open.
      uiHandle?.onActionClosePage()
    }
    vBinding.btnSelverel.setOnClickListener { /* 메이크핏 */

      (modelHandle?.state)?.let { pdState ->
        val itemId = pdState.itemId
        // This takes displayMall from the holder, while the lens click reads it from
        // property.bridgeCallback.
        val sentMall = displayMall

        (itemView.tag as? FestaInfo)?.let {
          // Ignores clicks when the current data is not a selverel item, even if the button is
          // visible.
          if (!it.isSelverel) {
            // This leaves only the let lambda, so neither the log nor the launch happens for a
            // non-selverel item.
            return@let
          }

          sendReactingNew("t00060", "메이크핏_클릭", itemId, UnitTextInfo("tarea_addt_val", "메이크핏"))

          val uItemLists = it.getuItemLists()
          val itemImgUrl = it.itemImgUrl
          val selverelDivision = it.selverelDivision

          // Only the component (deal item) detail's presenter is ProductDetailCallbacks.
          val cmptCallbacks = modelHandle as? ProductDetailCallbacks
          // For other presenters the cast gives null, so this passes false and a null deal state.
          val selverelData = getSelverelLogData(
            cmptCallbacks != null, modelHandle?.state, cmptCallbacks?.dealPDState
          )
          SelverelLauncher.startSelverel(sentMall, uItemLists, itemImgUrl, selverelDivision, selverelData)
        }
      }
    }
    vBinding.btnLens.setOnClickListener { /* 렌즈 */

      (modelHandle?.state)?.let { pdState ->
        val itemId = pdState.itemId
        val sentMall = property.bridgeCallback.displayMall

        ReactingLogger.sendReacting(
          "t00008",
          logData,
          "SSG렌즈_클릭"
        )
        // The result arrives in a callback, and showStyleSearch drops search data that is not
        // valid.
        StyleSearchRequester.getInstance().requestSearchItem(
          sentMall, itemId, 1
        ) { search ->
          showStyleSearch(sentMall, itemId, search)
        }
      }
    }
  }

  /**
   * Only the adapter is refreshed here; the pager position, counter and overlays are kept as they
   * are.
   */
  override fun onDataDuplicated(data: FestaInfo, position: Int) {
    mAdapter.notifyDataSetChanged()
  }

  override fun onDataChanged(data: FestaInfo, position: Int) {
    val medias = data.datas

    // The adapter must hold the new pages before resetPager and updateTotalPage read
    // vpMedias.currentItem. Because resetPager jumps to page 0, five medias show "01" and "05".
    bindAdapterData(data)
    resetPager()
    updateTotalPage(medias)
    showSelverelTooltip(data)
  }

  fun bindAdapterData(data: FestaInfo) {
    mAdapter.parentLogData = logData
    mAdapter.setData(data)
  }

  fun setBackButtonVisibility(visibility: Int) {
    vBinding.ivBack.visibility = visibility
  }

  fun updatePageIndicator(currentPage: Int, item: AccessibleItem) {
    // currentItem is zero-based, so position 0 shows "01" and position 11 shows "12"; a position
    // of 99 or more gives three digits.
    vBinding.tvCurPage.text = String.format(Locale.KOREA, "%02d", currentPage + 1)

    // The item's isStyle only matters in the last branch, when the item is neither selverel nor
    // has a festa image.
    updateButtonVisibility(isSelverel, festaImageUrl, if (item.isStyle) View.VISIBLE else View.INVISIBLE)
  }

  /**
   * This is null when the tag is not a FestaInfo, so the festa overlay stays hidden.
   */
  val festaImageUrl get() = (itemView.tag as? FestaInfo)?.festaImageUrl

  fun updateButtonVisibility(
    isSelverel: Boolean, festaUrl: String?, localStyleVisibility: Int
  ) {
    vBinding.run {
      // Only one of the three overlays is shown at a time. The selverel button wins over the festa
      // image, and the lens button shows only when neither applies.
      when {
        isSelverel -> {
          ivSsgDayNSmileDay.visibility = View.INVISIBLE
          btnSelverel.visibility = View.VISIBLE
          btnLens.visibility = View.INVISIBLE
        }
        // isNullOrEmpty smart-casts festaUrl to a non-null String for loadFestaImage.
        !festaUrl.isNullOrEmpty() -> {
          ivSsgDayNSmileDay.visibility = View.VISIBLE
          btnLens.visibility = View.INVISIBLE
          vBinding.btnSelverel.visibility = View.INVISIBLE
          loadFestaImage(festaUrl)
        }
        else -> {
          ivSsgDayNSmileDay.visibility = View.INVISIBLE
          // INVISIBLE, unlike GONE, keeps the button's space in the layout.
          btnLens.visibility = localStyleVisibility
          vBinding.btnSelverel.visibility = View.INVISIBLE
        }
      }
    }
  }

  fun loadFestaImage(festaUrl: String) {
    FrescoImageLoader.loadImage(ImageLoadTag(MediaViewHolder::class.java, "RmViewHolder"), 700, vBinding.ivSsgDayNSmileDay,
      festaUrl, null, object : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
          // The view is resized only after the image is fetched, to its pixel size scaled by
          // toScaledPx and rounded. A null imageInfo leaves the size as it was.
          imageInfo?.let { fetchedImage ->
            val view = vBinding.ivSsgDayNSmileDay
            val params = view.layoutParams
              ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            params.width = fetchedImage.width.toScaledPx().roundToInt()
            params.height = fetchedImage.height.toScaledPx().roundToInt()
            view.layoutParams = params
          }
        }
      }
    )
    // The description is set right away, whatever the load result, and is empty when the tag is
    // not a FestaInfo.
    AccessibilityUtils.setContentDescription(vBinding.ivSsgDayNSmileDay, (itemView.tag as? FestaInfo)?.festaReplaceText ?: "")
  }

  fun updateTotalPage(medias: ArrayList<AccessibleItem>?) {
    vBinding.run {
      // With no medias the whole counter container hides, and the overlays are not updated.
      if (medias == null || medias.size <= 0) {
        clPagerContainer.visibility = View.GONE
      } else {
        // currentItem is used as an index into medias, so it must be below medias.size;
        // onDataChanged makes sure of this by resetting to 0 first.
        val currentPage = vpMedias.currentItem
        updatePageIndicator(currentPage, medias[currentPage])
        vBinding.tvTotalPage.text =
          java.lang.String.format(Locale.KOREA, "%02d", medias.size)
        clPagerContainer.visibility = View.VISIBLE
      }
    }
  }

  fun resetPager() {
    vBinding.run {
      // The callback is detached during the jump to page 0, so the jump raises no video scroll
      // notice or page selection. It is attached again afterwards.
      vpMedias.unregisterOnPageChangeCallback(pageChangeCallback)
      vpMedias.setCurrentItem(0, false)
      vpMedias.registerOnPageChangeCallback(pageChangeCallback)
    }
  }

  private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      // The video listener is told on every scroll frame, not only when a page settles.
      property.videoListener.onScrolled()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
      // If the adapter gives no item for the position, the counter and overlays stay as they were.
      val currentItem = mAdapter.getItem(position) as AccessibleItem?
      currentItem?.let {
        updatePageIndicator(position, it)
      }
    }
  }

  override fun getVideoView(): View? {
    val currentItemView = ViewPagerRecyclerUtils.getChildAtForRecyclerView(vBinding.vpMedias)

    // Any page that is not a VideoViewHolder gives null.
    return if (currentItemView is VideoViewHolder) currentItemView.videoView else null
  }

  private var mAdapter = ProductMediaPagerAdapter(property, object : PDMediaFullScreenFragment.OuterCallback {
    // The pager is returned whatever the position.
    override fun getBackView(position: Int): View {
      return vBinding.vpMedias
    }

    override fun onEnterAnimStart() {
      // The cover is set to alpha 0 before it is shown, so it fades in rather than popping in.
      vBinding.vCover.alpha = 0f
      vBinding.vCover.visibility = View.VISIBLE
      vBinding.vCover.animate().alpha(1f).start()
    }

    override fun onDismiss() {
      vBinding.vCover.visibility = View.INVISIBLE
    }

    override fun onPageSelected(position: Int) {
      // Paging in full screen moves this pager too, with no animation and through
      // pageChangeCallback.
      vBinding.vpMedias.setCurrentItem(position, false)
    }
  })
    .apply {
      // Stable ids let RecyclerView match pages across notifyDataSetChanged.
      setHasStableIds(true)
    }

  /**
   * Initializers run in declaration order, so this block must stay below pageChangeCallback and
   * mAdapter; above them it would register nulls.
   */
  init {
    vBinding.run {
      vpMedias.run {
        // The item animator is removed so data changes rebind pages in place without animating.
        // The pager's own list is its first child.
        (getChildAt(0) as? RecyclerView)?.let {
          it.itemAnimator = null
        }
        adapter = mAdapter
        registerOnPageChangeCallback(pageChangeCallback)
      }
    }
  }

  /**
   * The tooltip shows only for selverel data. In intro it stays; otherwise it fades from alpha 1
   * to 0 over 200 ms after a 3000 ms delay and is then set GONE.
   */
  fun showSelverelTooltip(data: FestaInfo) {
    if (!data.isSelverel) {
      return
    }

    val tooltipImgView = vBinding.ivSelverelToolTip
    tooltipImgView.visibility = View.VISIBLE

    // 인트로인 경우에는 3초 후 사라지지 않는다.
    if (data.isIntro) {
      return
    }

    if (ViewCompat.isAttachedToWindow(tooltipImgView)) {
      ObjectAnimator.ofFloat(vBinding.ivSelverelToolTip, View.ALPHA, 1f, 0f).apply {
        duration = 200L
        startDelay = 3000L
        // The same view is passed twice, so both a finished and a cancelled fade hide the tooltip.
        addListener(AnimatorEndHider(tooltipImgView, tooltipImgView))
        start()
      }
    } else {
      // The fade waits until the view is attached. The listener removes itself, so the fade starts
      // only on the first attach.
      tooltipImgView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
          tooltipImgView.removeOnAttachStateChangeListener(this)
          ObjectAnimator.ofFloat(vBinding.ivSelverelToolTip, View.ALPHA, 1f, 0f).apply {
            duration = 200L
            startDelay = 3000L
            addListener(AnimatorEndHider(tooltipImgView, tooltipImgView))
            start()
          }
        }

        override fun onViewDetachedFromWindow(v: View) {

        }
      })
    }
  }

  /**
   * This is false when the tag is not a FestaInfo.
   */
  val isSelverel: Boolean get() = (itemView.tag as? FestaInfo)?.isSelverel ?: false

  private fun showStyleSearch(displayMall: DisplayMall, itemId: String, search: StyleSearch) {
    // Both the check and the layer screen use the activity context stored on SsgApplication.
    if (!StyleSearchHelper.isValidSearchData(SsgApplication.sActivityContext, search)) {
      return
    }
    FragmentManagerUtils.addLayerScreen(SsgApplication.sActivityContext, StyleSearchFragment.newInstance(displayMall, itemId, 0, search))
  }
}
