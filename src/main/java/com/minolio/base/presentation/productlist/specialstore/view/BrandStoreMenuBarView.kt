/*
 * Draws a brand or special store's top menu bar and routes its button taps to navigation, search,
 * like, share and cart actions. setData takes a menu type, a MenuItemData and a reacting object;
 * it stores the data as the root view's tag and then applies colours, visibility, logo, like state
 * and share state. onClick reads that tag back, so taps do nothing until setData has run. While
 * the view is attached it is registered on RxEventBus, which lets receiveClipList refresh the like
 * button.
 */
package com.minolio.base.presentation.productlist.specialstore.view

import unnamed.loadCartPage

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ShareInfo
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo

import unnamed.BridgeCallback
import unnamed.DisplayMall
import unnamed.DisplayMallProvider
import unnamed.AccessibilityUtils
import unnamed.EventRegistry2
import unnamed.EventTag
import unnamed.GlideImageLoader
import unnamed.HashedObject
import unnamed.IReacting
import unnamed.ImageLoadTag
import unnamed.BrandStoreType
import unnamed.LayoutIds
import unnamed.LikeData
import unnamed.MenuItemData
import unnamed.ModuleSearchListener
import unnamed.ReactBuilderFactory2
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.SearchNavigator
import unnamed.SpecialStoreListener
import unnamed.StringResourceIds

import unnamed.UnitTextInfo
import unnamed.ViewAccessibilityHelper
import unnamed.ViewIds
import unnamed.DrawableIds
import unnamed.ViewBrandstoreMenuBarBinding
import unnamed.ShareHelper
import unnamed.getColorByIconType
import unnamed.getClipColorByIconType
import unnamed.onLikeClick
import unnamed.updateLikeStatus
import unnamed.StringUtils4 as StringUtils

class BrandStoreMenuBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, HashedObject {

    /**
     * Chooses which buttons show: MODULE hides like and cart, and only NORMAL and SPECIAL can show
     * share.
     */
    enum class MenuType {
        NORMAL,
        MODULE,
        SPECIAL
    }

    /**
     * Inflated and attached to this FrameLayout at construction, so every child view exists before
     * init wires its listeners.
     */
    val binding: ViewBrandstoreMenuBarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutIds.view_brandstore_menu_bar,
        this,
        true
    )

    private var reacting: IReacting? = null
    private var menuType: MenuType? = null
    /**
     * Rebuilt by each setData call, and left null there when bridgeCallback is null; the logging
     * calls in onClick receive this value.
     */
    var logData: ReactingLogData? = null
    var onMenuClicked: ((View, MenuItemData) -> Unit)? = null
    var onLogoClicked: (View.() -> Unit)? = null
    var searchListener: SpecialStoreListener? = null
    var moduleSearchListener: ModuleSearchListener? = null
    var bridgeCallback: BridgeCallback? = null
    var displayMall: DisplayMall = DisplayMallProvider.getTopDisplayMall()

    /**
     * When false, the left icon is in close mode and taps on it send no reacting log.
     */
    private var leftMenuIcon = true

    init {
        with(binding) {
            ivMenu.setOnClickListener(this@BrandStoreMenuBarView)
            ivBack.setOnClickListener(this@BrandStoreMenuBarView)
            btnSearch.setOnClickListener(this@BrandStoreMenuBarView)
            btnClip.setOnClickListener(this@BrandStoreMenuBarView)
            btnShare.setOnClickListener(this@BrandStoreMenuBarView)
            btnCart.setOnClickListener(this@BrandStoreMenuBarView)
            ivBrandImage.setOnClickListener(this@BrandStoreMenuBarView)
        }
    }

    private val searchMode: Int?
        get() = when (menuType) {
            MenuType.NORMAL -> {
                4
            }

            MenuType.MODULE -> {
                2
            }

            MenuType.SPECIAL -> {
                3
            }

            else -> {
                null
            }
        }

    /**
     * A null like payload hides the button. setData calls this after setMenuVisible, so a missing
     * payload overrides the VISIBLE that setMenuVisible gives NORMAL and SPECIAL.
     */
    private fun setClipInfo(clipInfo: LikeData?) {
        clipInfo ?: run {
            binding.btnClip.visibility = View.GONE
            return
        }
        updateLikeStatus(clipInfo, binding.btnClip)
    }

    private fun setLogoImage(data: MenuItemData) {
        GlideImageLoader.loadImage(
            ImageLoadTag(BrandStoreMenuBarView::class.java, "setLogoImage"),
            200,
            binding.ivBrandImage,
            data.logoImage ?: ""
        )
        // The description joins the store name and the go-home string with a space, which tells
        // screen readers that the logo leads home.
        AccessibilityUtils.setContentDescription(
            binding.ivBrandImage,
            "%s %s".format(data.storeName, context.getString(StringResourceIds.accessibility_appbar_go_home))
        )
    }

    private fun setMenuColor(bgColor: String?) {
        binding.apply {
            // An unparsable or null colour string falls back to white.
            root.setBackgroundColor(StringUtils.toColorIntSafe(bgColor, Color.WHITE))
        }
    }

    /**
     * One icon-type string drives a single tint for every icon, while the like button gets a
     * colour state list so its checked and unchecked states can differ.
     */
    private fun setMenuImage(iconType: String?) {
        val iconColor = getColorByIconType(iconType)
        val clipColorStateList = getClipColorByIconType(iconType)
        binding.apply {
            ivMenu.setColorFilter(iconColor)
            ivBack.setColorFilter(iconColor)
            btnCart.setDrawableColor(iconColor)
            btnShare.setColorFilter(iconColor)
            btnSearch.setColorFilter(iconColor)
            btnCart.setDrawableColor(iconColor)
            btnClip.setButtonTint(clipColorStateList)
        }
    }

    private fun setMenuVisible(type: MenuType) {
        when (type) {
            MenuType.MODULE -> {
                binding.btnSearch.visibility = View.VISIBLE
                binding.btnClip.isVisible = false
                binding.btnCart.isVisible = false
            }

            MenuType.NORMAL, MenuType.SPECIAL -> {
                with(binding) {
                    btnSearch.visibility = View.VISIBLE
                    btnClip.visibility = View.VISIBLE
                    btnCart.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shown only for SPECIAL or NORMAL menus that have share data; MODULE always hides it, even
     * when shareInfo is present.
     */
    fun updateShareButton(type: MenuType, shareInfo: ShareInfo?) {
        binding.btnShare.isVisible = (type == MenuType.SPECIAL || type == MenuType.NORMAL) && shareInfo != null
    }

    override fun getObject(): Any {
        return this
    }

    /**
     * Uses the identity hash, so two bars with equal content still count as separate objects.
     */
    override fun getHashCode(): Int {
        return System.identityHashCode(this)
    }

    /**
     * Registration here and removal in onDetachedFromWindow limit event delivery to the time the
     * view is on screen.
     */
    override fun onAttachedToWindow() {
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, BrandStoreMenuBarView::class.java))
        super.onAttachedToWindow()
    }

    override fun onClick(v: View?) {
        // The tag set in setData is the only source of store data for clicks; a missing or
        // wrong-typed tag makes every tap a no-op.
        val data = binding.root.tag as? MenuItemData ?: return
        when (v?.id) {
            ViewIds.iv_menu -> {
                if(leftMenuIcon) ReactingLogger.sendReacting("t00060",logData,"","", *arrayOf(UnitTextInfo("tarea_addt_val", "메뉴")))

                onMenuClicked?.invoke(binding.root, data)
            }

            ViewIds.iv_back -> {
                // The back tap is logged only when setData supplied a reacting object, but the
                // screen pops either way.
                reacting?.let { ReactingLogger.sendReactingOld(it.reactingDepth1, it.reactingDepth2, "뒤로가기_클릭") }
                ScreenStack.back(SsgApplication.sActivityContext)
            }

            ViewIds.btn_search -> {
                ReactingLogger.sendReacting("t00060",logData,"","", *arrayOf(UnitTextInfo("tarea_addt_val", "검색")))

                // Search has three levels: the special store listener, then the module listener,
                // then direct navigation. Each fallback runs when the call before it yields null,
                // as it does when that listener is not set.
                searchListener?.onSpecialStoreSearchClicked() ?: run {
                    moduleSearchListener?.onModuleTemplateSearchClick() ?: kotlin.run {

                        // A null menuType takes the else branch, so it opens search scoped as a
                        // special store, like SPECIAL does.
                        when (menuType) {
                            MenuType.MODULE -> SearchNavigator.addSearchHomeFragment(displayMall, SearchInfo(SearchInfo.ModuleInfo(data.storeId, data.storeName, null, null)))
                            MenuType.NORMAL -> SearchNavigator.addSearchHomeFragment(displayMall)
                            else -> SearchNavigator.addSearchHomeFragment(displayMall, SearchInfo(SearchInfo.SpcShopInfo(data.storeId, data.storeName, null, null)))
                        }
                    }
                }
            }

            ViewIds.btn_clip -> {
                ReactingLogger.sendReacting("t00060",logData,"","", *arrayOf(UnitTextInfo("tarea_addt_val", "좋아요")))

                // The like toggle needs both a like payload and a bridge callback; if either is
                // missing, the tap is only logged.
                if (data.likeInfo != null && bridgeCallback != null) {
                    onLikeClick(
                        data.likeInfo, reacting, bridgeCallback!!, binding.btnClip
                    )
                }
            }

            ViewIds.btn_share -> {
                ReactingLogger.sendReacting("t00018",logData,"","", *arrayOf(UnitTextInfo("tarea_addt_val", "매장_공유하기")))

                ShareHelper.share(data.origin, bridgeCallback)
            }

            ViewIds.btn_cart -> {
                ReactingLogger.sendReacting("t00060",logData,"","", *arrayOf(UnitTextInfo("tarea_addt_val", "장바구니")))

                loadCartPage()
            }

            ViewIds.iv_brand_image -> {
                // The tapped view is passed as the receiver of the onLogoClicked lambda.
                v?.let { onLogoClicked?.invoke(it) }
            }
        }
    }

    override fun onDetachedFromWindow() {
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, BrandStoreMenuBarView::class.java))
        super.onDetachedFromWindow()
    }

    /**
     * Called through the bus under this tag, so the like button re-reads its state after the
     * shared like list changes.
     */
    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    fun receiveClipList() {
        binding.btnClip.updateLikeState()
    }

    /**
     * The menu and back icons are mutually exclusive; passing true swaps the menu icon for back.
     */
    fun setBackButton(visible: Boolean) {
        binding.ivMenu.isVisible = !visible
        binding.ivBack.isVisible = visible
    }

    /**
     * Call this after setting bridgeCallback, or logData stays null for this data.
     */
    fun setData(type: MenuType, data: MenuItemData, iReacting: IReacting?) {
        reacting = iReacting
        menuType = type
        binding.root.tag = data

        logData = bridgeCallback?.let {
            // The screen id depends on both store type and sub-page flag. For example, a Special
            // store with isSubPage true uses "00138_000000087", and a Normal main page uses
            // "00146_000000090".
            val screenId = when (data.type) {
                is BrandStoreType.Normal -> {
                    if (data.isSubPage) {
                        "00148_000000090"
                    } else {
                        "00146_000000090"
                    }
                }

                is BrandStoreType.Special -> {
                    if (data.isSubPage) {
                        "00138_000000087"
                    } else {
                        "00147_000000090"
                    }
                }
            }
            // The builder gets the store id before it builds the default react data, with an empty
            // id when storeId is null.
            ReactBuilderFactory2(it)
                .also { builder ->
                    builder.spcshopId = data.storeId ?: ""
                }
                .makeDefaultReactBuilder(screenId)
                .get()
        }
        // Styling runs after the tag and menuType are stored, so a tap during these steps already
        // sees the new data.
        setMenuColor(data.bgColor)
        setMenuImage(data.iconColor)
        setMenuVisible(type)
        setLogoImage(data)
        setClipInfo(data.likeInfo)
        updateShareButton(type, data.shareInfo)
    }

    /**
     * Also changes the content description, so screen readers announce category selection or close
     * to match the drawn icon.
     */
    fun setLeftMenuIcon(isMenu : Boolean) {
        leftMenuIcon = isMenu
        binding.ivMenu.setImageResource(
            if(isMenu) DrawableIds.svg_category
            else DrawableIds.svg_close
        )

        ViewAccessibilityHelper.setContentDescription(
            binding.ivMenu,
            if (isMenu) StringResourceIds.accessibility_category_select
            else StringResourceIds.accessibility_close
        )

    }

    /**
     * The brand logo is always hidden here, so a bar with a title shows text instead of the image.
     * A null or blank title hides the text too.
     */
    fun setTitle(title: String?) {
        if (title.isNullOrBlank()) {
            binding.tvBrandName.isVisible = false
        } else {
            binding.tvBrandName.text = title
            binding.tvBrandName.isVisible = true
        }
        binding.ivBrandImage.isVisible = false
    }
}
