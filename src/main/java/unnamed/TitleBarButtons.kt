/*
 * Keeps a row of title-bar action buttons inside the given container. Each button is tagged with
 * its type string under ViewIds.id and an optional payload under ViewIds.data. addButton creates
 * at most one button per type; a repeat call refreshes the stored payload instead, and every call
 * then re-spaces all children. Clicks send a reaction log and report to the CallbackList from
 * setCallback; home, like and share can also act through the BridgeCallback. buttonTintList is
 * applied to each button as it is created and to existing ones through setButtonDrawableTintList.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat

import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ShareInfo
import com.minolio.base.presentation.common.widget.component.button.LikeButton
import com.minolio.base.presentation.titlebar.widget.TitleBarCartButton
import com.tool.component.GlobalComponent

import kotlin.math.roundToInt

class TitleBarButtons(private val container: ViewGroup) {

    /**
     * Read only when a button is created; assigning it directly does not retint existing buttons,
     * while setButtonDrawableTintList does.
     */
    @JvmField
    var buttonTintList: ColorStateList? = null
    /**
     * When null, like clicks skip onLikeClickNew, MHOME falls back to
     * DisplayMallProvider.topDisplayMall, and share passes null to ShareHelper.
     */
    private var bridgeCallback: BridgeCallback? = null
    /**
     * Until setCallback runs, clicks skip onClickButton but still log and do their other work.
     */
    private var callback: CallbackList? = null

    init {
        // Clearing first means hasButton, findButton and getButtonCount only see buttons added
        // through this instance.
        container.removeAllViews()
    }

    @JvmOverloads
    fun addButton(btnType: String, data: Any? = null, logData: ReactingLogData? = null, sceenNm: String? = "") {
        // An unknown type matches no branch and adds nothing, but the margin pass below still
        // runs.
        if (!hasButton(btnType)) {
            when (btnType) {
                "SEARCH", "SELLERHOME_SEARCH" -> addSearchButton(btnType, data, logData, sceenNm)
                "SETTING" -> addSettingButton(btnType, data, logData, sceenNm)
                "X" -> addCloseButton(btnType, logData, sceenNm)
                "CART" -> addCartButton(btnType, data, logData, sceenNm)
                "CLIP" -> addLikeButton(btnType, data, logData, sceenNm)
                "HOME", "MHOME" -> addHomeButton(btnType, logData, sceenNm)
                "SHARE" -> addShareButton(btnType, data, logData, sceenNm)
            }
        } else {
            // Only the payload is replaced; click listeners read the tag at click time, so they
            // pick up the new data.
            findButton(btnType)?.let { view ->
                view.setTag(ViewIds.data, data)
                // Like state is redrawn only for a LikeData payload on a LikeButton; other buttons
                // just keep the new tag.
                if (btnType == "CLIP" && data is LikeData && view is LikeButton) {
                    updateLikeStatus(data, view)
                }
            }
        }

        // Layout margin 调整
        for (i in 0 until container.childCount) {
            val view = container.getChildAt(i)
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Every child except the last gets a right margin of 4 converted by toPx; with
                // three buttons the margins are 4, 4 and 0. The cast holds for buttons added here
                // because LinearLayout.LayoutParams extends MarginLayoutParams.
                rightMargin = if (i != container.childCount - 1) 4.toPx().roundToInt() else 0
                // Reassigning layoutParams makes the view request a layout with the changed
                // margin.
                view.layoutParams = this
            }
        }
    }

    fun removeAllButtons() {
        container.removeAllViews()
    }

    fun removeButton(type: String) {
        // Removes only the last child with this type, scanning from the end; the margins of the
        // remaining buttons are not recomputed here.
        for (i in container.childCount - 1 downTo 0) {
            if (container.getChildAt(i)?.getTag(ViewIds.id) == type) {
                container.removeViewAt(i)
                break
            }
        }
    }

    fun setBridgeCallback(bridgeCallback: BridgeCallback?) {
        this.bridgeCallback = bridgeCallback
    }

    fun getButtonCount(): Int = container.childCount

    fun setButtonDrawableTintList(colorStateList: ColorStateList?) {
        this.buttonTintList = colorStateList
        // Only the three known view kinds are retinted; other children keep their current tint.
        for (i in 0 until container.childCount) {
            val view = container.getChildAt(i)
            when (view) {
                is GlobalComponent -> {
                    TextViewCompat.setCompoundDrawableTintList(view, colorStateList)
                }
                is LikeButton -> {
                    view.setButtonTint(colorStateList)
                }
                is TitleBarCartButton -> {
                    view.setDrawableColor(colorStateList)
                }
            }
        }
    }

    fun setCallback(compositeCallback: CallbackList) {
        this.callback = compositeCallback
    }

    private fun addCartButton(type: String, data: Any?, logData: ReactingLogData?, sceenNm: String?) {
        // Cart and like are custom views with their own tint setters, so they are not built
        // through createIconButton.
        container.addView(
            TitleBarCartButton(container.context).apply {
                setDrawableColor(buttonTintList)
                setTag(ViewIds.id, type)
                setTag(ViewIds.data, data)
                setOnClickListener {
                    TitleReactionSender.sendTitleReacting(String.format("%s_클릭", "장바구니"), "장바구니", sceenNm, logData)
                    // The payload comes from the tag at click time, so a later addButton("CART",
                    // newData) changes what is reported.
                    callback?.onClickButton("CART", getTag(ViewIds.data))
                }
            },
            createButtonLayoutParams()
        )
    }

    private fun addCloseButton(type: String, logData: ReactingLogData?, sceenNm: String?) {
        container.addView(
            createIconButton(type, R.drawable.svg_close).apply {
                contentDescription = resources.getString(R.string.accessibility_close)
                setOnClickListener {
                    TitleReactionSender.sendTitleReacting(String.format("%s_클릭", "닫기"), "닫기", sceenNm, logData)
                    callback?.onClickButton("X", getTag(ViewIds.data))
                }
            },
            createButtonLayoutParams()
        )
    }

    private fun addHomeButton(type: String, logData: ReactingLogData?, sceenNm: String?) {
        container.addView(
            createIconButton(type, R.drawable.svg_home).apply {
                contentDescription = resources.getString(R.string.accessibility_appbar_go_home)
                setOnClickListener {
                    // The type tag tells HOME from MHOME; both report the click, and only MHOME
                    // also shows or refreshes the mall main screen.
                    val t = getTag(ViewIds.id) as String
                    callback?.onClickButton(t)
                    TitleReactionSender.sendTitleReacting(String.format("%s_클릭", "홈"), "홈", sceenNm, logData)
                    if (t == "MHOME") {
                        // The mall comes from the bridge callback when one is set, otherwise from
                        // DisplayMallProvider.topDisplayMall.
                        ScreenStack.showMallMainOrRefresh(
                            SsgApplication.sActivityContext,
                            bridgeCallback?.displayMall ?: DisplayMallProvider.topDisplayMall
                        )
                    }
                }
            },
            createButtonLayoutParams()
        )
    }

    private fun addLikeButton(type: String, data: Any?, logData: ReactingLogData?, sceenNm: String?) {
        container.addView(
            LikeButton(container.context).apply {
                // The tint is set here explicitly because LikeButton does not pass through
                // createIconButton.
                setButtonTint(buttonTintList)
                setTag(ViewIds.id, type)
                setTag(ViewIds.data, data)
                (data as? LikeData)?.let { updateLikeStatus(it, this) }
                setOnClickListener { view ->
                    callback?.onClickButton("CLIP")
                    TitleReactionSender.sendTitleReacting(String.format("%s_클릭", "좋아요"), "좋아요", sceenNm, logData)
                    (getTag(ViewIds.data) as? LikeData)?.let { data ->
                        bridgeCallback?.let {
                            onLikeClickNew(data, logData, it, view as LikeButton)
                        }
                    }
                }
            },
            createButtonLayoutParams()
        )
    }

    private fun addSearchButton(type: String, data: Any?, logData: ReactingLogData?, sceenNm: String?) {
        container.addView(
            createIconButton(type, R.drawable.svg_search).apply {
                setTag(ViewIds.data, data)
                contentDescription = resources.getString(R.string.accessibility_search)
                setOnClickListener {
                    TitleReactionSender.sendTitleReacting("검색_클릭", "검색", sceenNm, logData)
                    // The stored type is reported, so SEARCH and SELLERHOME_SEARCH reach the
                    // callback under their own names.
                    callback?.onClickButton(this.getTag(ViewIds.id) as String, this.getTag(ViewIds.data))
                }
            },
            createButtonLayoutParams()
        )
    }

    private fun addSettingButton(type: String, data: Any?, logData: ReactingLogData?, sceenNm: String?) {
        container.addView(
            createIconButton(type, R.drawable.svg_setting).apply {
                setTag(ViewIds.data, data)
                contentDescription = resources.getString(R.string.accessibility_setting)
                setOnClickListener {
                    TitleReactionSender.sendTitleReacting("설정_클릭", "설정", sceenNm, logData)
                    // Here it is the clicked view itself, so this reads the same payload tag as
                    // this.getTag would.
                    callback?.onClickButton("SETTING", it.getTag(ViewIds.data))
                }
            },
            createButtonLayoutParams()
        )
    }

    private fun addShareButton(type: String, data: Any?, logData: ReactingLogData?, sceenNm: String?) {
        container.addView(
            createIconButton(type, R.drawable.svg_share).apply {
                setTag(ViewIds.data, data)
                contentDescription = resources.getString(R.string.accessibility_share)
                setOnClickListener {
                    callback?.onClickButton("SHARE")
                    TitleReactionSender.sendTitleReacting(String.format("%s_클릭", "공유하기"), "공유하기", sceenNm, logData)
                    // The web header passes its WebCSInfo (a ShareInfo2), the others a ShareInfo.
                    when (val shareData = getTag(ViewIds.data)) {
                        is ShareInfo -> ShareHelper.share(shareData, bridgeCallback)
                        is ShareInfo2 -> ShareHelper.share(shareData, bridgeCallback)
                    }
                }
            },
            createButtonLayoutParams()
        )
    }

    /**
     * Returns the first child tagged with this type, or null when none matches.
     */
    private fun findButton(type: String): View? {
        for (i in 0 until container.childCount) {
            if (container.getChildAt(i)?.getTag(ViewIds.id) == type) {
                return container.getChildAt(i)
            }
        }
        return null
    }

    /**
     * Uses the same scan as findButton; addButton relies on it to keep one button per type.
     */
    private fun hasButton(type: String): Boolean {
        for (i in 0 until container.childCount) {
            if (container.getChildAt(i)?.getTag(ViewIds.id) == type) return true
        }
        return false
    }

    private fun createButtonLayoutParams(): LinearLayout.LayoutParams {
        // The same converted and rounded size is used for width and height, so every button is
        // square.
        val buttonSizePx = 32.toPx().roundToInt()
        return LinearLayout.LayoutParams(buttonSizePx, buttonSizePx)
    }

    private fun createIconButton(type: String, @DrawableRes iconRes: Int): GlobalComponent {
        return GlobalComponent(container.context).apply {
            setTag(ViewIds.id, type)
            setComponentIcon(iconRes)
            componentIconSize = IconSize.M
            // A transparent background leaves only the tinted icon visible.
            setBackgroundColor(Color.TRANSPARENT)
            TextViewCompat.setCompoundDrawableTintList(this, buttonTintList)
            // Padding of 4 converted by toPx is applied equally on all four sides, inside the
            // square from createButtonLayoutParams.
            4.toPx().roundToInt().let { padding -> setPadding(padding, padding, padding, padding) }
        }
    }
}
