/*
 * Maps brand-store and special-store response entities into the UI's category tree, sibling,
 * menu-bar and header models, and pulls store ids out of deep-link URIs. The tree converters
 * recurse: getSubList turns each MenuTree into a CtgTree whose children again pass through
 * getSubList, so the whole hierarchy is copied. Color, clip and search helpers branch on a
 * case-insensitive "BLACK" or "GRAY" and fall back to white or empty values for anything else,
 * including null.
 */
package unnamed

import android.graphics.Color
import android.net.Uri

import com.minolio.base.data.entity.category.SiblingCtg
import com.minolio.base.data.entity.specialstore.BrandStoreCategoryData
import com.minolio.base.data.entity.specialstore.BrandStoreData
import com.minolio.base.data.entity.specialstore.CtgTree
import com.minolio.base.data.entity.specialstore.MenuItem
import com.minolio.base.data.entity.specialstore.MenuSibling
import com.minolio.base.data.entity.specialstore.MenuTree
import com.minolio.base.data.entity.specialstore.OptionColor
import com.minolio.base.data.entity.specialstore.OptionValue
import com.minolio.base.data.entity.specialstore.SpecialStoreMain
import com.minolio.base.presentation.productlist.specialstore.entity.SpecialCategoryHeaderData
import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgNormalMenuView

fun getBrandStoreId(uri: Uri): String {
    // Sharing one iterator lets the loop body advance it itself, and only the first "brandStore"
    // counts; e.g. segments [a, brandStore, 123] give "123", and a trailing "brandStore" gives an
    // empty string.
    uri.pathSegments.iterator().let {
        it.forEach { str ->
            if ("brandStore" == str) {
                // the store id is the path segment right after "brandStore"
                return if (it.hasNext()) it.next() else ""
            }
        }
    }
    return ""
}

fun getBlossomStoreId(uri: Uri): String {
    var url = uri.host ?: ""
    // When the server mode is non-zero, the configured sub value is stripped from the host before
    // matching.
    if (BuildConfig.SEVER_MODE != 0) {
        url = url.replace(AppConfig.getInstance().sub, "")
    }
    // Order matters: the two longer suffixes also contain the last one, so it must be tested last.
    // Each indexOf includes the leading dot, so a host that is only the bare suffix yields -1 and
    // an empty id.
    val index: Int = when {
        url.contains("mgarden.shop.example") -> {
            url.indexOf(".mgarden.shop.example")
        }
        url.contains("m-garden.shop.example") -> {
            url.indexOf(".m-garden.shop.example")
        }
        url.contains("garden.shop.example") -> {
            url.indexOf(".garden.shop.example")
        }
        else -> {
            -1
        }
    }

    if (index == -1) {
        return ""
    } else {
        // Returns everything before the dotted suffix, e.g. a host abc plus the suffix gives abc.
        return url.substring(0, index)
    }
}

fun SpecialStoreMain.of(
    data: BrandStoreData,
    iconDefaultType: String,
    themeColorDefaultType: String
): SpecialStoreMain {

    return this.apply {
        spcshopNm = data.spcshopNm
        clipInfo = data.clipInfo
        shareInfo = data.shareInfo

        // The theme default applies only when option or bg is missing; a present bg with a null
        // value1 still gives a null menu color.
        optionColor = data.option?.bg?.let {
            OptionColor().apply {
                menu = data.option!!.bg!!.value1
            }
        } ?: OptionColor().apply {
            menu = themeColorDefaultType
        }

        // apply mutates data.option itself, so the input's icon type also receives the default,
        // and the same option object is shared.
        option = data.option?.apply {
            iconType.value1 = iconType.value1 ?: iconDefaultType
        }

        ctgTree = CtgTree().apply {
            subDispCtgList = data.menuTree.getSubList()
        }
    }
}

fun CtgTree.convertCtgTreeData(menuTree: MenuTree): CtgTree {
    return this.apply {
        dispCtgId = menuTree.getMenuId()
        dispCtgNm = menuTree.dispMenuNm
        dispCtgLinkUrl = menuTree.linkUrl
        menuType = menuTree.menuType
        // Children go back through getSubList, so the whole subtree is rebuilt.
        subDispCtgList = menuTree.subDispCtgList.getSubList()
    }
}

fun SiblingCtg.convertSiblingCtgData(data: MenuSibling): SiblingCtg {
    return this.apply {
        dispCtgId = data.getMenuId()
        dispCtgNm = data.dispMenuNm
        dispCtgLinkUrl = data.linkUrl
        menuType = data.menuType
        selected = data.selected.toBoolean()
    }
}

/**
 * A null list yields an empty list rather than null.
 */
fun convertSiblingCtgData(data: List<MenuSibling>?): ArrayList<SiblingCtg> {
    return ArrayList<SiblingCtg>().apply {
        data?.forEach { sibling ->
            add(SiblingCtg().convertSiblingCtgData(sibling))
        }
    }
}


/**
 * Copies only one level, since CtgTree.of sets no children.
 */
fun convertDataCtgChild(data: List<MenuItem>?): ArrayList<CtgTree> {
    return ArrayList<CtgTree>().apply {
        data?.forEach { item ->
            add(CtgTree().of(item))
        }
    }
}

fun CtgTree.of(data: MenuItem): CtgTree {
    return this.apply {
        // Copies dispCtgId as-is, unlike getMenuId, which switches to menuId for menu type "10".
        dispCtgId = data.dispCtgId
        dispCtgNm = data.dispMenuNm
        dispCtgLinkUrl = data.linkUrl
        menuType = data.menuType
    }
}

fun List<MenuTree>?.getSubList(): ArrayList<CtgTree> {
    return ArrayList<CtgTree>().apply {
        // The labeled this is needed because inside apply plain this is the new ArrayList; a null
        // receiver leaves it empty.
        this@getSubList?.forEach { item ->
            add(CtgTree().convertCtgTreeData(item))
        }
    }
}

fun getColorByIconType(iconType: String?): Int {
    // Any value other than a case-insensitive "BLACK", including null, gets the white variant, as
    // in the two helpers below.
    return if ("BLACK".equals(iconType, true)) {
        Color.BLACK
    } else {
        Color.WHITE
    }
}

fun getClipColorByIconType(iconType: String?): String {
    return if ("BLACK".equals(iconType, true)) {
        "CLEAR"
    } else {
        "WHITE"
    }
}

fun getTextColorByIconType(iconType: String?): Int {
    return if ("BLACK".equals(iconType, true)) {
        Color.parseColor("#CC000000")
    } else {
        Color.parseColor("#CCFFFFFF")
    }
}

fun getMenuBarData(
    data: BrandStoreData,
    id: String?,
    iconColor: String?,
    bgColor: String?
) = StoreMenuBarData(
    id = id,
    name = data.spcshopNm,
    iconType = iconColor,
    bgColor = bgColor,
    topImg = data.option?.logo?.value2,
    ctgTree = CtgTree().apply {
        subDispCtgList = data.menuTree.getSubList()
    },
    clipInfo = data.clipInfo,
    brandStoreData = data
)

fun getMenuBarData(data: BrandStoreData, id: String?): StoreMenuBarData {
    // Missing option values fall back to a BLACK icon and a white background.
    val iconColor = data.option?.iconType?.value1 ?: "BLACK"
    val bgColor = data.option?.bg?.value1 ?: "#ffffff"
    return getMenuBarData(data, id, iconColor, bgColor)
}

fun getMenuBarDataByBlossom(data: BrandStoreData, id: String?): StoreMenuBarData {
    // Ignores the store's own option colors and always uses the defaults.
    return getMenuBarData(data, id, "BLACK", "#ffffff")
}

/**
 * Reuses the store's existing ctgTree instead of rebuilding it, and sets specialStoreData rather
 * than brandStoreData.
 */
fun getMenuBarDataBySpecial(data: SpecialStoreMain, id: String?) = StoreMenuBarData(
    id = id,
    name = data.spcshopNm,
    iconType = data.option?.iconType?.value1 ?: "BLACK",
    bgColor = data.optionColor?.menu ?: "#ffffff",
    topImg = data.option?.logo?.value2,
    ctgTree = data.ctgTree,
    clipInfo = data.clipInfo,
    specialStoreData = data
)

fun getMenuBarDataBySpecial(data: BrandStoreData, id: String?): StoreMenuBarData {
    val iconColor = data.option?.iconType?.value1 ?: "BLACK"
    // Unlike the plain overload, the background comes from optionColor.menu, not option.bg.
    val bgColor = data.optionColor?.menu ?: "#ffffff"
    return getMenuBarData(data, id, iconColor, bgColor)
}

fun getSearchColor(searchColor: OptionValue?): String {
    // value2 is returned only when value1 is GRAY in any case; otherwise, or for null input, the
    // result is empty.
    return if ("GRAY".equals(searchColor?.value1, true)) {
        searchColor?.value2 ?: ""
    } else {
        ""
    }
}

fun SpecialCategoryHeaderData.of(data: BrandStoreData): SpecialCategoryHeaderData {
    return this.apply {
        // Brand-store data carries no level, so the header is fixed at level 2.
        dispCtgLvl = 2
        categoryName = data.menuCurrent?.dispMenuNm
    }
}

fun SpecialCategoryHeaderData.of(data: BrandStoreCategoryData): SpecialCategoryHeaderData {
    return this.apply {
        // A missing or non-numeric level falls back to 2, e.g. "3" gives 3 and "x" gives 2.
        dispCtgLvl = data.menuCurrent?.dispCtgLvl?.toIntOrNull() ?: 2
        categoryName = data.menuCurrent?.dispMenuNm
        prevCategoryName = data.menuPrior?.dispMenuNm
    }
}

/**
 * Menu type "10" uses menuId; every other type, including null, uses dispCtgId.
 */
fun MenuItem.getMenuId() = if (menuType == "10") menuId else dispCtgId

fun SpecialCtgNormalMenuView.setData(
    data: SpecialStoreMain,
    displayMall: DisplayMall,
    onFragmentBridgeCallback: BridgeCallback
) {
    // option, logo and iconType are read without null checks, so they must be present; only a null
    // logo image becomes an empty string.
    setBrandTopImg(data.option.logo.value2 ?: "")
    setMenuColor(data.optionColor)
    setMenuImage(data.option.iconType.value1)
    setClipShare(data, displayMall, onFragmentBridgeCallback)
}
