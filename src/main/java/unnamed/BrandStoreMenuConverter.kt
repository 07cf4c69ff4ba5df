/*
 * Converts brand store and special store response entities into the category trees, sibling lists,
 * header data and top bar data that the store screens use, and opens the store home screen. Menu
 * trees go through getSubList, which builds one CtgTree per MenuTree through convertCtgTreeData.
 * Flat MenuItem and MenuSibling lists are copied into new lists instead. The convert and of
 * extensions fill their receiver in place and return it, so callers pass fresh instances such as
 * CtgTree(). When the icon type or background colour is missing, the top bar builders fall back to
 * BLACK and #ffffff.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.graphics.Color
import android.net.Uri
import android.os.Bundle

import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.category.SiblingCtg
import com.minolio.base.data.entity.specialstore.BrandStoreCategoryData
import com.minolio.base.data.entity.specialstore.BrandStoreData
import com.minolio.base.data.entity.specialstore.CtgTree
import com.minolio.base.data.entity.specialstore.MenuItem
import com.minolio.base.data.entity.specialstore.MenuSibling
import com.minolio.base.data.entity.specialstore.MenuTree
import com.minolio.base.data.entity.specialstore.OptionColor
import com.minolio.base.data.entity.specialstore.SpecialStoreMain
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.productlist.specialstore.entity.SpecialCategoryHeaderData
import com.minolio.base.presentation.productlist.specialstore.fragment.BrandStoreTemplateFragment
import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgNormalMenuView

/**
 * CtgTree 데이터 변환
 */
fun CtgTree.convertCtgTreeData(menuTree: MenuTree): CtgTree {
    dispCtgId = menuTree.getMenuId()
    dispCtgNm = menuTree.dispMenuNm
    dispCtgLinkUrl = menuTree.linkUrl
    menuType = menuTree.menuType
    // This line and getSubList call each other, so nested submenus become nested CtgTree children
    // at every depth, and a null child list becomes an empty list.
    subDispCtgList = menuTree.subDispCtgList.getSubList()
    return this
}

/**
 * MenuItem 리스트를 CtgTree 리스트로 변환
 * @param data 변환할 데이터 MenuItem 클래스
 */
fun convertDataCtgChild(data: List<MenuItem>?): ArrayList<CtgTree> {
    val ctgTreeList = arrayListOf<CtgTree>()
    // A null input list gives an empty list, not null.
    data?.forEach {
        ctgTreeList.add(CtgTree().of(it))
    }
    return ctgTreeList
}

/**
 * MenuSibling -> SiblingCtg 변환
 */
fun SiblingCtg.convertSiblingCtgData(data: MenuSibling): SiblingCtg {
    dispCtgId = data.getMenuId()
    dispCtgNm = data.dispMenuNm
    dispCtgLinkUrl = data.linkUrl
    menuType = data.menuType
    // selected is a string parsed with toBoolean, so only "true" in any letter case gives true.
    // For example "Y" gives false, and null gives false.
    selected = data.selected?.toBoolean() ?: false
    return this
}

/**
 * 브랜드스토어 ID 가져오기
 * @param uri 호출한 path 데이터
 */
fun getBrandStoreId(uri: Uri): String {
    // Example: the path /store/brandStore/1234/main gives "1234". A path without a brandStore
    // segment gives an empty string.
    val dispathSegments = uri.pathSegments.iterator()
    while (dispathSegments.hasNext()) {
        if ("brandStore" == dispathSegments.next()) {
            // Returns the segment right after "brandStore". If "brandStore" is the last segment,
            // an empty string is returned.
            return if (dispathSegments.hasNext()) dispathSegments.next() else ""
        }
    }
    return ""
}

/**
 * 아이콘 이미지 컬러 값 설정에 따른 ClipView 투명 배경 설정 변환 값
 * */
fun getClipColorByIconType(iconType: String?): String {
    // Black icons get a CLEAR clip background. Any other value, including null, gets WHITE.
    return if ("BLACK".equals(iconType, ignoreCase = true)) {
        "CLEAR"
    } else {
        "WHITE"
    }
}
/**
 * 아이콘 이미지 컬러 값에 따른 Int 값
 */
fun getColorByIconType(iconType: String?): Int {
    // Null or any value other than BLACK, ignoring case, gives white.
    return if ("BLACK".equals(iconType, ignoreCase = true)) {
        Color.BLACK
    } else {
        Color.WHITE
    }
}


fun setHeaderSystemBarTheme(bgColor: String, iconType: String){
    // The second argument is true only for a BLACK icon type, because getColorByIconType returns
    // WHITE for everything else.
    StatusBarHelper.setSystemBarColor(StringUtils4.toColorIntSafe(bgColor), getColorByIconType(iconType) != Color.WHITE)
}

/**
 * 브랜드 스토어 상단 바 데이터
 * BrandStoreData 를 화면에서 사용하는 타입으로 컨버팅
 * @param data 호출된 전문에 담긴 브랜드 스토어 데이터
 */
fun getMenuBarData(data: BrandStoreData, id: String?): MenuItemData {
    // These defaults apply when option, iconType or bg is missing, or when its value1 is null.
    val colorType = data.option?.iconType?.value1 ?: "BLACK"
    val bgColor = data.option?.bg?.value1 ?: "#ffffff"
    return getMenuBarData(data = data, id = id, iconColor = colorType, bgColor = bgColor)
}

fun getMenuBarData(
    data: BrandStoreData,
    id: String?,
    iconColor: String?,
    bgColor: String?
): MenuItemData {
    // menuList is an empty root CtgTree whose children are the converted top-level menus. origin
    // keeps the source entity.
    return MenuItemData(
        storeId = id,
        storeName = data.spcshopNm,
        iconColor = iconColor,
        bgColor = bgColor,
        logoImage = data.option?.logo?.value2,
        menuList = CtgTree().also { it.subDispCtgList = data.menuTree.getSubList() },
        likeInfo = data.clipInfo,
        shareInfo = data.shareInfo,
        origin = data
    )
}


fun getMenuBarDataBySpecial(
    data: SpecialStoreMain,
    id: String?
): MenuItemData {
    // Unlike getMenuBarData, the background comes from optionColor.menu and the existing ctgTree
    // is reused as is.
    return MenuItemData(
        storeId = id,
        storeName = data.spcshopNm,
        iconColor = data.option?.iconType?.value1 ?: "BLACK",
        bgColor = data.optionColor?.menu ?: "#ffffff",
        logoImage = data.option?.logo?.value2,
        menuList = data.ctgTree,
        likeInfo = data.clipInfo,
        shareInfo = data.shareInfo,
        origin = data
    ).also {
        it.type = BrandStoreType.Special()
    }
}

/**
 * 서브 메뉴 리스트 데이터 변환
 */
fun List<MenuTree>?.getSubList() = arrayListOf<CtgTree>().also {
    this?.forEach { menuTree ->
        it.add(CtgTree().convertCtgTreeData(menuTree))
    }
}

fun SpecialStoreMain.of(
    data: BrandStoreData,
    iconDefaultType: String,
    themeColorDefaultType: String
): SpecialStoreMain = this.also {
    spcshopNm= data.spcshopNm
    clipInfo = data.clipInfo
    shareInfo = data.shareInfo
    // bg.value1 is used whenever bg exists, even if value1 is null. themeColorDefaultType is used
    // only when option or bg is absent.
    optionColor = if (data.option != null && data.option?.bg != null)
        OptionColor().also { it.menu= data.option?.bg?.value1 }
    else OptionColor().also { it.menu= themeColorDefaultType }
    // apply changes iconType on data.option itself, so the source BrandStoreData also gets the
    // default, and both objects hold the same option.
    option = data.option?.apply {
        iconType.value1 = iconType.value1 ?: iconDefaultType
    }
    ctgTree = CtgTree().also { it.subDispCtgList = data.menuTree.getSubList() }
}

/**
 * brandTopImg
 * menuColor
 * menuImage
 */
fun SpecialCtgNormalMenuView.setData(
    data: SpecialStoreMain,
    displayMall: DisplayMall,
    onFragmentBridgeCallback: BridgeCallback
) {
    // option, logo and iconType are read without null checks here. A null logo image becomes an
    // empty string.
    setBrandTopImg(data.option.logo.value2 ?: "")
    setMenuColor(data.optionColor)
    setMenuImage(data.option.iconType.value1)
    setClipShare(data, displayMall, onFragmentBridgeCallback)
}

/**
 * 브랜드스토어 메인화면 default 호출
 */
fun moveStoreHome(type: BrandStoreType, storeId: String?, displayMall: DisplayMall) {
    // The store id and type string are added to the display mall bundle under brandStoreId and
    // brandStoreType.
    moveStoreHome(
        type = type,
        extraBundle = BaseFragment.createBundle(displayMall).also {
            it.putString(
                "brandStoreId",
                storeId
            )
            it.putString("brandStoreType", type.type)
        }
    )
}

fun moveStoreHome(type: BrandStoreType, extraBundle: Bundle) {
    // Pushes a new BrandStoreTemplateFragment, built from the bundle, onto the screen stack of
    // SsgApplication.sActivityContext.
    ScreenStack.addScreen(
        SsgApplication.sActivityContext,
        BrandStoreTemplateFragment.newInstance(extraBundle)
    )
}

/**
 * MenuSibling 리스트를 SiblingCtg 리스트로 변환
 */
fun convertSiblingCtgData(data: List<MenuSibling>?): ArrayList<SiblingCtg> {
    val siblingCtgList = arrayListOf<SiblingCtg>()
    // A null input list gives an empty list.
    data?.forEach {
        siblingCtgList.add(SiblingCtg().convertSiblingCtgData(it))
    }
    return siblingCtgList
}

fun SpecialCategoryHeaderData.of(data: BrandStoreData): SpecialCategoryHeaderData {
    return this.also {
        // Brand store data carries no level, so the level is fixed at 2 and no previous category
        // name is set.
        dispCtgLvl = 2
        categoryName = data.menuCurrent?.dispMenuNm
    }
}

fun SpecialCategoryHeaderData.of(data: BrandStoreCategoryData):
        SpecialCategoryHeaderData {
    return this.also {
        // The level arrives as a string. Null or non-numeric text such as "abc" falls back to 2.
        dispCtgLvl = data.menuCurrent?.dispCtgLvl?.toIntOrNull() ?: 2
        categoryName = data.menuCurrent?.dispMenuNm
        prevCategoryName = data.menuPrior?.dispMenuNm
    }
}

/**
 * Copies dispCtgId directly rather than choosing by menuType, and does not convert children.
 */
fun CtgTree.of(data: MenuItem): CtgTree =  this.also {
    dispCtgId = data.dispCtgId
    dispCtgNm = data.dispMenuNm
    dispCtgLinkUrl = data.linkUrl
    menuType = data.menuType
}

/**
 * Menus of type "10" are identified by menuId, and all others by dispCtgId.
 */
fun MenuItem.getMenuId(): String? = if (this.menuType == "10") this.menuId
else this.dispCtgId
