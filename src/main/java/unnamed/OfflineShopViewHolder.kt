/*
 * Binds an offline store entry. onDataChanged fills in the logo, names, floor, hours and
 * description, and shows each action button only when its field is present. The click listeners
 * are set once in init, and each reads the current item from itemView.tag, so they act on whatever
 * item is bound. The call button dials at once if READ_PHONE_STATE is granted. Otherwise it saves
 * the number and requests the permission under code 1007. The More button toggles isExpanded on
 * the data object. Video completion and error events are passed on to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.minolio.base.SsgApplication

import unnamed.BaseVideoViewHolder2.ViewProperty

class OfflineShopViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseDataViewHolder<SearchResultOfflineCollectionBinding, OfflineStoreCollectionUiData>(
    SearchResultOfflineCollectionBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        vBinding.btnCall.setOnClickListener { v ->
            val data: OfflineStoreCollectionUiData? = itemView.tag as? OfflineStoreCollectionUiData
            if (data != null) {
                // With the permission missing, the number is stored under key "dial" with the same
                // code 1007 that the permission request uses.
                if (PermissionUtils.hasPermissions("android.permission.READ_PHONE_STATE")) {
                    MarketNavigator.showDial(SsgApplication.sActivityContext, data.origin.offlineShopTelNo)
                } else {
                    val requestParams = RequestParams.create()
                    requestParams.put("dial", data.origin.offlineShopTelNo)
                    PermissionRequester.savePermissionData(1007, requestParams)
                    PermissionUtils.requestPermissions(SsgApplication.sActivityContext, 1007, "android.permission.READ_PHONE_STATE")
                }
            }
        }

        vBinding.btnLocation.setOnClickListener { v ->
            val data: OfflineStoreCollectionUiData? = itemView.tag as? OfflineStoreCollectionUiData
            if (data != null) {
                WebLauncher.get().loadUrl(data.origin.pstMapUrl)
            }
        }

        vBinding.btnRelatedItem.setOnClickListener { v ->
            val data: OfflineStoreCollectionUiData? = itemView.tag as? OfflineStoreCollectionUiData
            if (data != null) {
                WebLauncher.get().loadUrl(data.linkUrl)
            }
        }

        vBinding.btnMore.setOnClickListener { v ->
            val data: OfflineStoreCollectionUiData? = itemView.tag as? OfflineStoreCollectionUiData
            if (data != null) {
                // The expanded state lives on the data object rather than the holder, so
                // onDataChanged restores it after the row is rebound.
                data.isExpanded = !data.isExpanded
                vBinding.gpDesc.setVisibility(if (data.isExpanded) View.VISIBLE else View.GONE)
                vBinding.btnMore.setText(if (data.isExpanded) R.string.fold else R.string.more)
                vBinding.btnMore.setSelected(data.isExpanded)
                // The action is posted only when collapsing while the row's top lies above the
                // list's top edge (top < 0).
                if (!data.isExpanded && itemView.top < 0) {
                    // Bottom of the button on screen, below the action bar and status bar
                    val location = IntArray(2)
                    vBinding.btnMore.getLocationOnScreen(location)
                    // Screen pixels. Example: button top 900, height 60, action bar 56, status bar
                    // 24 gives y = 900 + 60 - 56 - 24 = 880.
                    val y = location[1] + vBinding.btnMore.height - DisplayUtils.getActionBarHeight(
                        property.bridgeCallback.fragmentActivity
                    ) - DisplayUtils.getStatusBarHeight(
                        property.bridgeCallback.fragmentActivity
                    )
                    val prop = property.customProperty as? CmProperty
                    // The position sent is the next adapter position. If customProperty is not a
                    // CmProperty, nothing is posted.
                    prop?.cmAction?.setValue(CmAction.CmActionShow(bindingAdapterPosition + 1, y))
                }
            }
        }

        // A tap anywhere on the row opens the same linkUrl as the related-item button.
        itemView.setOnClickListener {
            val data: OfflineStoreCollectionUiData? = itemView.tag as? OfflineStoreCollectionUiData
            if (data != null) {
                WebLauncher.get().loadUrl(data.linkUrl)
            }
        }
    }

    override fun onDataChanged(data: OfflineStoreCollectionUiData, position: Int) {
        // A null logo URL is passed as an empty string; the description image below is handled the
        // same way.
        FrescoImageLoader.loadImage(ImageLoadTag(OfflineShopViewHolder::class.java, "onDataChanged"), 700, vBinding.sdLogo, data.origin.brnlgImgUrl ?: "", null)
        vBinding.tvLabel.text = data.origin.offlineStrNm
        vBinding.tvStoreNm.text = data.origin.offlineShopNm
        vBinding.tvLocation.text = data.origin.offlineFloNm
        vBinding.tvBusinessHour.text = data.origin.shopOprTime

        FrescoImageLoader.loadImage(ImageLoadTag(OfflineShopViewHolder::class.java, "onDataChanged"), 0, vBinding.sdDesc, data.origin.imgUrl ?: "", null)
        vBinding.tvDesc.setVisibility(if (!data.origin.offlineShopDesc.isNullOrEmpty()) View.VISIBLE else View.GONE)
        vBinding.tvDesc.text = data.origin.offlineShopDesc

        vBinding.btnCall.setVisibility(if (!data.origin.offlineShopTelNo.isNullOrEmpty()) View.VISIBLE else View.GONE)
        // The map button shows only when pstMapUseYn matches "Y" through StringUtils5.equals.
        vBinding.btnLocation.setVisibility(if (StringUtils5.equals(data.origin.pstMapUseYn, "Y", true)) View.VISIBLE else View.GONE)
        vBinding.btnRelatedItem.setVisibility(if (!data.origin.shopItemUrl.isNullOrEmpty()) View.VISIBLE else View.GONE)
        // More is hidden only when there is neither a description image nor description text.
        vBinding.btnMore.setVisibility(if (data.origin.imgUrl.isNullOrEmpty() && data.origin.offlineShopDesc.isNullOrEmpty()) View.GONE else View.VISIBLE)
        // These three lines repeat the toggle's effects, so a recycled holder shows the new item's
        // expanded state.
        vBinding.gpDesc.setVisibility(if (!data.isExpanded) View.GONE else View.VISIBLE)
        vBinding.btnMore.setText(if (data.isExpanded) R.string.fold else R.string.more)
        vBinding.btnMore.setSelected(data.isExpanded)
    }

    /**
     * Both video callbacks pass this holder and the config to VideoEventHelper.
     */
    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }
}
