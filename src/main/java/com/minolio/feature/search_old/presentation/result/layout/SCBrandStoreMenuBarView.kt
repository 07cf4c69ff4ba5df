/*
 * A store top bar that inflates its layout, tints and shows or hides its buttons by menu type,
 * loads the store logo and routes button taps. setData must run first, because it stores the
 * StoreMenuBarData in the root view's tag and onClick returns early without it. Each tap is logged
 * through ReactingLogger when a reacting object was supplied. The tap then calls a host callback,
 * goes back, opens search, toggles the like, shares or opens the cart. The view is registered on
 * RxEventBus only while attached, so receiveClipList refreshes the like button only while the bar
 * is on screen.
 */
package com.minolio.feature.search_old.presentation.result.layout

import unnamed.loadCartPage

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.minolio.base.SsgApplication
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo
import unnamed.BridgeCallback
import unnamed.DisplayMall
import unnamed.DisplayMallProvider
import unnamed.DrawableIds
import unnamed.EventTag
import unnamed.EventRegistry2
import unnamed.HashedObject
import unnamed.IReacting
import unnamed.ImageLoadTag
import unnamed.GlideImageLoader
import unnamed.LikeData
import unnamed.ModuleSearchListener
import unnamed.ReactingLogger
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.SearchNavigator
import unnamed.SpecialStoreListener
import unnamed.StoreMenuBarData
import unnamed.StringResourceIds
import unnamed.ViewAccessibilityHelper
import unnamed.ViewIds
import unnamed.AccessibilityUtils
import unnamed.getClipColorByIconType
import unnamed.getColorByIconType
import unnamed.onLikeClick
import unnamed.updateLikeStatus
import unnamed.BrandStoreMenuBarBinding
import unnamed.ShareHelper
import unnamed.StringUtils4 as StringUtils

class SCBrandStoreMenuBarView : FrameLayout, View.OnClickListener, HashedObject {
    /**
     * Chooses which buttons setMenuVisible shows and which search target onClick opens; NORMAL and
     * SPECIAL share one button set but open search differently.
     */
    enum class MenuType {
        NORMAL, // 일반 스토어
        BLOSSOM, // 블라썸 스토어
        MODULE,
        SPECIAL
    }

    val binding: BrandStoreMenuBarBinding
    /**
     * Read once at construction from the provider and passed to every built-in search navigation,
     * unless a caller replaces it.
     */
    var displayMall: DisplayMall = DisplayMallProvider.getTopDisplayMall()
    /**
     * Set only by setData; while null, taps skip logging and onLikeClick receives null.
     */
    private var reacting: IReacting? = null
    var bridgeCallback: BridgeCallback? = null
    /**
     * Receives the root view rather than the tapped icon, plus the data bound by setData.
     */
    var onMenuClicked: ((View, StoreMenuBarData) -> Unit)? = null
    var onLogoClicked: ((View) -> Unit)? = null
    /**
     * When set, it takes precedence over moduleSearchListener, which takes precedence over the
     * built-in search navigation.
     */
    var searchListener: SpecialStoreListener? = null
    var moduleSearchListener: ModuleSearchListener? = null
    /**
     * Set together with the root tag in setData, so it is non-null whenever onClick gets past its
     * early return.
     */
    private var menuType: MenuType? = null
    /**
     * Picks which of two log labels a menu-icon tap sends; it stays true until
     * setLeftMenuIcon(false).
     */
    private var menuIcon = false

    constructor(context: Context) : this(
        context, null
    )

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Attaches the inflated layout directly to this FrameLayout, so binding.root is the bar's
        // visible content.
        binding = BrandStoreMenuBarBinding.inflate(
            LayoutInflater.from(getContext()), this, true
        )
        menuIcon = true
        binding.ivMenu.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        binding.btnClip.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnCart.setOnClickListener(this)
        binding.ivBrandImage.setOnClickListener(this)
        binding.ivCenterBrandImage.setOnClickListener(this)
    }

    override fun getObject(): Any {
        return this
    }

    /**
     * Uses the identity hash, so each bar instance is keyed separately even if hashCode is
     * overridden somewhere.
     */
    override fun getHashCode(): Int {
        return System.identityHashCode(this)
    }

    private fun setMenuColor(bgColor: String?) {
        // Color.WHITE is passed as the fallback for a null or unparsable color string.
        binding.root.setBackgroundColor(
            StringUtils.toColorIntSafe(bgColor, Color.WHITE)
        )
    }

    private fun setMenuImage(iconType: String?) {
        // One color tints every icon button, while the clip button gets its tint from a separate
        // icon-type lookup.
        val menuColor = getColorByIconType(iconType)
        binding.ivMenu.setColorFilter(menuColor)
        binding.ivBack.setColorFilter(menuColor)
        binding.btnCart.setDrawableColor(menuColor)
        binding.btnShare.setColorFilter(menuColor)
        binding.btnSearch.setColorFilter(menuColor)
        binding.btnClip.setButtonTint(getClipColorByIconType(iconType))
    }

    private fun setMenuVisible(type: MenuType) {
        // The when covers every MenuType, so a new constant needs its own branch here. For
        // example, BLOSSOM shows only the cart button and MODULE shows only search.
        when (type) {
            MenuType.NORMAL, MenuType.SPECIAL -> {
                binding.btnSearch.visibility = VISIBLE
                binding.btnClip.visibility = VISIBLE
                binding.btnShare.visibility = VISIBLE
                binding.btnCart.visibility = GONE
            }

            MenuType.BLOSSOM -> {
                binding.btnSearch.visibility = GONE
                binding.btnClip.visibility = GONE
                binding.btnShare.visibility = GONE
                binding.btnCart.visibility = VISIBLE
            }

            MenuType.MODULE -> {
                binding.btnSearch.visibility = VISIBLE
                binding.btnClip.visibility = GONE
                binding.btnShare.visibility = GONE
                binding.btnCart.visibility = GONE
            }
        }
    }

    fun setBrandLogo(type: MenuType, data: StoreMenuBarData) {
        val ivLogoImg: AppCompatImageView
        // BLOSSOM uses the centered logo and other types use the side logo; the unused one is
        // hidden so only one is ever visible.
        if (type == MenuType.BLOSSOM) {
            binding.ivBrandImage.visibility = GONE
            ivLogoImg = binding.ivCenterBrandImage
            ivLogoImg.visibility = View.VISIBLE
        } else {
            binding.ivCenterBrandImage.visibility = GONE
            ivLogoImg = binding.ivBrandImage
            ivLogoImg.visibility = View.VISIBLE
        }
        val tag = ImageLoadTag(
            SCBrandStoreMenuBarView::class.java, "setLogoImage"
        )
        // A null logo URL is passed on as an empty string rather than skipping the load.
        GlideImageLoader.loadImage(tag, 200, ivLogoImg, data.logoImage ?: "")

        // The content description is the store name, a space and the go-home string, set on
        // whichever logo is visible.
        AccessibilityUtils.setContentDescription(
            ivLogoImg, String.format(
                "%s %s", data.storeName, context.getString(
                    StringResourceIds.accessibility_appbar_go_home
                )
            )
        )
    }

    override fun onAttachedToWindow() {
        // Registers before super; onDetachedFromWindow unregisters with the same registry lookup
        // so the two calls stay paired.
        RxEventBus.get().register(
            this, EventRegistry2.getRegistClass(this, SCBrandStoreMenuBarView::class.java)
        )
        super.onAttachedToWindow()
    }

    override fun onClick(v: View?) {
        // setData keeps the bound data in the root view's tag
        val data = binding.root.tag as? StoreMenuBarData ?: return
        // Taps on the back button and the logos are ignored too when no data is bound, because of
        // the early return above.
        when (v?.id) {
            ViewIds.iv_menu -> {
                reacting?.let {
                    ReactingLogger.sendReactingOld(
                        it.reactingDepth1, it.reactingDepth2,
                        if (menuIcon) "\uba54\ub274_\ud074\ub9ad" else "\ub2eb\uae30_\ud074\ub9ad"
                    )
                }
                onMenuClicked?.invoke(binding.root, data)
            }

            ViewIds.iv_back -> {
                reacting?.let {
                    ReactingLogger.sendReactingOld(
                        it.reactingDepth1, it.reactingDepth2, "\ub4a4\ub85c\uac00\uae30_\ud074\ub9ad"
                    )
                }
                // Navigates back using the application-wide activity context, not this view's own
                // context.
                ScreenStack.back(SsgApplication.sActivityContext)
            }

            ViewIds.btn_search -> {
                reacting?.let {
                    ReactingLogger.sendReactingOld(
                        it.reactingDepth1, it.reactingDepth2, "\uac80\uc0c9_\ud074\ub9ad"
                    )
                }
                // Only the first non-null listener runs; menuType decides the target only when
                // both listeners are null.
                if (searchListener != null) {
                    searchListener?.onSpecialStoreSearchClicked()
                } else if (moduleSearchListener != null) {
                    moduleSearchListener?.onModuleTemplateSearchClick()
                } else {
                    // MODULE scopes the search with ModuleInfo built from the store id and name.
                    // SPECIAL, and BLOSSOM if it ever reaches here, fall into the else branch with
                    // SpcShopInfo.
                    when (menuType) {
                        MenuType.NORMAL -> SearchNavigator.addSearchHomeFragment(displayMall)
                        MenuType.MODULE -> SearchNavigator.addSearchHomeFragment(
                            displayMall, SearchInfo(
                                SearchInfo.ModuleInfo(
                                    data.storeId, data.storeName, null, null
                                )
                            )
                        )

                        else -> SearchNavigator.addSearchHomeFragment(
                            displayMall, SearchInfo(
                                SearchInfo.SpcShopInfo(
                                    data.storeId, data.storeName, null, null
                                )
                            )
                        )
                    }
                }
            }

            ViewIds.btn_clip -> {
                reacting?.let {
                    ReactingLogger.sendReactingOld(
                        it.reactingDepth1, it.reactingDepth2, "\uc88b\uc544\uc694_\ud074\ub9ad"
                    )
                }
                // Copied into locals so the null checks smart-cast. The like tap does nothing
                // unless both likeInfo and bridgeCallback are present, but a null reacting is
                // allowed.
                val likeData = data.likeInfo
                val reacting = reacting
                val callback = bridgeCallback
                if (likeData != null && callback != null) {
                    onLikeClick(likeData, reacting, callback, binding.btnClip)
                }
            }

            ViewIds.btn_share -> {
                reacting?.let {
                    ReactingLogger.sendReactingOld(
                        it.reactingDepth1, it.reactingDepth2, "\uacf5\uc720\ud558\uae30_\ud074\ub9ad"
                    )
                }
                // bridgeCallback is passed through even when null.
                ShareHelper.share(data.shareInfo, bridgeCallback)
            }

            ViewIds.btn_cart -> {
                reacting?.let {
                    ReactingLogger.sendReactingOld(
                        it.reactingDepth1, it.reactingDepth2, "\uc7a5\ubc14\uad6c\ub2c8_\ud074\ub9ad"
                    )
                }
                loadCartPage()
            }

            // Logo taps pass the tapped logo view, unlike the menu callback, which gets the root
            // view.
            ViewIds.iv_brand_image, ViewIds.iv_center_brand_image -> {
                if (v != null) {
                    onLogoClicked?.invoke(v)
                }
            }

            else -> {}
        }
    }

    override fun onDetachedFromWindow() {
        RxEventBus.get().unRegister(
            this, EventRegistry2.getRegistClass(this, SCBrandStoreMenuBarView::class.java)
        )
        super.onDetachedFromWindow()
    }

    /**
     * Invoked through the bus while the view is attached, so like state changed elsewhere is
     * mirrored on the clip button.
     */
    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    fun receiveClipList() {
        binding.btnClip.updateLikeState()
    }

    /**
     * The back and menu icons are mutually exclusive: true shows back and hides menu.
     */
    fun setBackButton(visible: Boolean) {
        binding.ivMenu.visibility = if (visible) GONE else VISIBLE
        binding.ivBack.visibility = if (visible) VISIBLE else GONE
    }

    fun setClipInfo(clipInfo: LikeData?) {
        // A null like info hides the clip button; otherwise its state is refreshed from the given
        // data.
        if (clipInfo == null) {
            binding.btnClip.visibility = GONE
        } else {
            updateLikeStatus(clipInfo, binding.btnClip)
        }
    }

    /**
     * Stores reacting, type and data first, so taps act on the new data even while the visuals are
     * still updating. BLOSSOM ignores the data's colors and forces a white background with BLACK
     * icons.
     */
    fun setData(type: MenuType, data: StoreMenuBarData, reacting: IReacting?) {
        this.reacting = reacting
        menuType = type
        binding.root.tag = data

        if (type == MenuType.BLOSSOM) {
            setMenuColor("#ffffff")
            setMenuImage("BLACK")
        } else {
            setMenuColor(data.bgColor)
            setMenuImage(data.iconColor)
        }
        setMenuVisible(type)
        setBrandLogo(type, data)
        setClipInfo(data.likeInfo)
    }

    fun setLeftMenuIcon(isMenu: Boolean) {
        // Updates the flag used for the menu tap's log label, then swaps the icon and its
        // accessibility description to match.
        menuIcon = isMenu
        val iconId = if (isMenu) DrawableIds.blo_all_ic_menu_black else DrawableIds.blo_all_ic_cancle_black
        binding.ivMenu.setImageResource(iconId)
        ViewAccessibilityHelper.setContentDescription(
            binding.ivMenu, if (isMenu) StringResourceIds.accessibility_category_select else StringResourceIds.accessibility_close
        )
    }

    /**
     * Hides both logos whether or not a title is shown; a later setData or setBrandLogo makes one
     * logo visible again.
     */
    fun setTitle(title: String?) {
        if (title.isNullOrBlank()) {
            binding.tvBrandName.visibility = GONE
        } else {
            binding.tvBrandName.text = title
            binding.tvBrandName.visibility = VISIBLE
        }
        binding.ivBrandImage.visibility = GONE
        binding.ivCenterBrandImage.visibility = GONE
    }
}
