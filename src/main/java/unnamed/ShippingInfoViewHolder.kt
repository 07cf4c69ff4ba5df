/*
 * Binds a delivery-guide row: a header shows the first guide, and a nested vertical list of all
 * guides folds open and shut. onDataChanged fills the header, hands the guides to
 * ShippingInfoAdapter and sets the fold state from data.isOpened without playback. Taps go through
 * companion functions that read the bound data back from itemView.tag. The "more" tap plays an
 * animation and then flips isOpened on that data, so a later bind restores the same state.
 */
package unnamed

import android.animation.AnimatorListenerAdapter
import unnamed.WebLauncher as WebNavigator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 배송정보 아이템 View Holder
 */
class ShippingInfoViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseVideoItemHolder<TListItemDeliveryGuide02Binding, TDeliveryGuide02UiData>(
        TListItemDeliveryGuide02Binding.inflate(
            parent.getInflater(),
            parent,
            false
        ), property
    ) {
    /**
     * Built once in init with the holder property's bridgeCallback; each bind only replaces its
     * data.
     */
    private val adapter: ShippingInfoAdapter

    init {
        adapter = ShippingInfoAdapter(property.bridgeCallback)

        val rv = binding.rvTotalShppInfo
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
        // 8dp between the rows.
        rv.addItemDecoration(SpaceItemDecoration(8))
        rv.adapter = adapter

        // Each listener passes this holder to a companion function, which works from the data in
        // itemView.tag.
        binding.clShppInfoMore.setOnClickListener { view: View -> onInfoMoreClicked(this, view) }
        binding.clShppInfo.setOnClickListener { view: View -> onInfoClicked(this, view) }
        binding.flShppSetting.setOnClickListener { view: View -> onSettingClicked(this, view) }
    }

    /**
     * 접는 단계의 animation
     * @return animator
     */
    fun createCollapseAnimator(): Animator {
        // Right-aligns the setting button with tvChangeShpp: with x 500, width 120 and a button
        // width of 100, the target X is 520 and the button ends at 620.
        val collapseBtnXPosHolder = PropertyValuesHolder.ofFloat(View.X,
            binding.tvChangeShpp.x + binding.tvChangeShpp.width - binding.btnShppInfoSetting.width)
        val posCollapseAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.btnShppInfoSetting,
            collapseBtnXPosHolder).apply { duration = 400; startDelay = 100 }

        // The change-location text fades out while the first guide's icon and text return to full
        // opacity.
        val changeBtnFadeOutHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 0f)
        val changeBtnFadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.tvChangeShpp,
            changeBtnFadeOutHolder)
        posCollapseAnimator.duration = 300

        val firstTextFadeInHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 1f)
        val firstShppIconFadeInAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.sdFirstShppIcon, firstTextFadeInHolder
        ).apply { duration = 300 }
        val firstTextFadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.tvFirstShpp,
            firstTextFadeInHolder).apply { duration = 300 }

        // Rotating to 0 degrees undoes the 180 degrees set by the expand animator.
        val iconAnimator = ObjectAnimator.ofFloat(binding.ivShppFold, View.ROTATION, 0f)
        val animatorSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            playTogether(posCollapseAnimator, changeBtnFadeOutAnimator, firstShppIconFadeInAnimator,
                firstTextFadeOutAnimator, iconAnimator)
            // The list is hidden as soon as the set starts, not when it ends.
            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    setShppListVisible(false)
                }
            })
        }
        return animatorSet
    }

    /**
     * 펼치는 단계의 animation
     * @return animator
     */
    fun createExpandAnimator(): Animator {
        // Moves the button left of tvChangeShpp with a 3.toPx() gap, making room for the
        // change-location text to fade in.
        val expandBtnXPosHolder = PropertyValuesHolder.ofFloat(
            View.X, binding.tvChangeShpp.x - binding.btnShppInfoSetting.width -
                    3.toPx()
        )
        val posExpandAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.btnShppInfoSetting,
            expandBtnXPosHolder).apply { duration = 400 }

        // tvChangeShpp fades in after 100 ms while the first guide's icon and text fade to 0,
        // because the list now shows every guide.
        val changeBtnFadeInHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 1f)
        val changeBtnFadeInAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.tvChangeShpp,
            changeBtnFadeInHolder).apply { duration = 300; startDelay = 100 }

        val firstTextFadeOutHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 0f)
        val firstShppIconFadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.sdFirstShppIcon, firstTextFadeOutHolder
        ).apply { duration = 300 }
        val firstTextFadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.tvFirstShpp,
            firstTextFadeOutHolder).apply { duration = 300 }

        val iconAnimator = ObjectAnimator.ofFloat(binding.ivShppFold, View.ROTATION, 180f)
        val animatorSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            playTogether(posExpandAnimator, changeBtnFadeInAnimator, firstShppIconFadeOutAnimator,
                firstTextFadeOutAnimator, iconAnimator)
            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    setShppListVisible(true)
                }
            })
        }
        return animatorSet
    }

    /**
     * 데이터'서랍 접기 펼치기'상태에 따라 animation 을 trigger 한다.
     * @param isOpened 서랍이 열려있는 상태
     */
    fun toggleFoldAnimation(isOpened: Boolean) {
        // isOpened is the state before the tap, so an open drawer collapses and a closed one
        // expands; the flag must be flipped only after this call.
        if (isOpened) {
            createCollapseAnimator().start()
        } else {
            createExpandAnimator().start()
        }
    }

    /**
     * 데이터'서랍 접기 펼치기'상태에 따라 리스트를 보여주거나 숨긴다.
     * @param willShow 리스트를 보여줄 것인지 여부
     */
    fun setShppListVisible(willShow: Boolean) {
        // While the list is shown, taps on the header row are disabled; folding enables them
        // again.
        if (willShow) {
            binding.rvTotalShppInfo.visibility = View.VISIBLE
            binding.clShppInfo.isClickable = false
        } else {
            binding.rvTotalShppInfo.visibility = View.GONE
            binding.clShppInfo.isClickable = true
        }
    }

    override fun onDataChanged(data: TDeliveryGuide02UiData, position: Int) {
        // With two or more guides the "more" area toggles and the fold icon shows. With zero or
        // one guide there is nothing to fold, and INVISIBLE keeps the icon's space.
        if (data.guideList.size > 1) {
            binding.clShppInfoMore.isClickable = true
            binding.ivShppFold.visibility = View.VISIBLE
        } else {
            binding.clShppInfoMore.isClickable = false
            binding.ivShppFold.visibility = View.INVISIBLE
        }
        // An empty list skips this block and leaves the header as an earlier bind left it.
        ListUtils.firstOrNull(data.guideList)?.let {
            FrescoImageLoader.loadImage(
                ImageLoadTag(TDeliveryGuide02UiItem::class.java, "TDeliveryGuide02Holder"),
                700,
                binding.sdFirstShppIcon,
                it.iconUrl,
                null
            )
            binding.tvFirstShpp.text = it.dispTxt
            binding.tvFirstShpp.setTextColor(it.txtColor)
        }
        binding.tvChangeShpp.text = data.shpplocListBtnTxt
        binding.btnFold.text = data.foldBtnTxt
        // The nested list gets every guide, including the first one already shown in the header.
        adapter.setData(data.guideList)

        // end() is called on a fresh set instead of start() to ask for final values without
        // playback. Visibility is then set directly rather than left to the start listener.
        if (data.isOpened) {
            createExpandAnimator().end()
            setShppListVisible(true)
        } else {
            createCollapseAnimator().end()
            setShppListVisible(false)
        }
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        super.onErrorVideo(config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        super.onVideoCompleted(config)
    }

    companion object {
        /**
         * 배송정보 더보기 영역 클릭 이벤트
         * @param holder viewHolder
         * @param view 클릭된 영역
         */
        fun onInfoMoreClicked(holder: ShippingInfoViewHolder, view: View?) {
            // Clicks are ignored unless the tag holds TDeliveryGuide02UiData.
            val data = holder.itemView.tag as? TDeliveryGuide02UiData
            // The event is sent and the animation is chosen from the current isOpened, which is
            // inverted only afterwards; swapping these steps would play the opposite animation.
            data?.let {
                holder.sendReactingOld("\ub354\ubcf4\uae30_\ud074\ub9ad")
                holder.toggleFoldAnimation(it.isOpened)
                it.isOpened = !it.isOpened
            }
        }

        /**
         * 배송정보 영역 클릭 이벤트
         * @param holder viewHolder
         * @param view 클릭된 영역
         */
        fun onInfoClicked(holder: ShippingInfoViewHolder, view: View?) {
            // Only the first guide's link is opened, with its text sent in the event; a null or
            // empty list does nothing.
            val data = holder.itemView.tag as? TDeliveryGuide02UiData
            data?.let {
                val guide = data.guideList?.let { list -> ListUtils.firstOrNull(list) }
                guide?.let {
                    holder.sendReactingOld("\ubc30\uc1a1\uc815\ubcf4_\ud074\ub9ad", it.dispTxt)
                    WebNavigator.get().loadUrl(guide.linkUrl)
                }
            }
        }

        /**
         * 배송지변경 영역 클릭 이벤트
         * @param holder viewHolder
         * @param view 클릭된 영역
         */
        fun onSettingClicked(holder: ShippingInfoViewHolder, view: View?) {
            // Opens shpplocListUrl from the bound data after sending the click event.
            val data = holder.itemView.tag as? TDeliveryGuide02UiData
            data?.let {
                holder.sendReactingOld("\ubc30\uc1a1\uc9c0\ubcc0\uacbd_\ud074\ub9ad")
                WebNavigator.get().loadUrl(it.shpplocListUrl)
            }
        }
    }
}
