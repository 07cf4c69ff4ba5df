/*
 * Search helpers shared by screens: checked list casts, URL encoding, product list items tagged
 * with reacting-log depths, and tracking tags built from a fragment's class name. The depth
 * functions produce the labels that getProductBaseItem passes on to the item it builds.
 */
@file:JvmName("SearchTrackingKt")

package unnamed

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ItemUnit
import com.minolio.feature.abcmm.presentation.module.ModuleData
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Returns the list cast to List<T> only when every element is a T, otherwise null; an empty list
 * passes.
 */
inline fun <reified T> List<*>.checkType(): List<T>? = takeIf { all { it is T } } as? List<T>

/**
 * Null encodes as an empty string; the result is form-encoded UTF-8, so a space becomes "+".
 */
fun getEncodingString(string: String?): String {
    return try {
        URLEncoder.encode(string ?: "", "UTF-8") ?: ""
    } catch (e: UnsupportedEncodingException) {
        ""
    }
}

/**
 * An ad item gets the fixed ad label as depth2 when the unit is built, but setReacting afterwards
 * receives the caller's reactDepth2.
 */
@JvmOverloads
fun getProductBaseItem(
    viewType: Int,
    item: ItemUnit,
    bridgeCallback: BridgeCallback,
    reactDepth1: String = "",
    reactDepth2: String = "",
    reactingParam: ReactingParam? = null,
    isAdItem: Boolean = false,
    noResult: Boolean = false,
    listener: CompoundButton.OnCheckedChangeListener? = null,
    checked: Boolean = false,
): ListItem2 = getProductUnit(
    viewType,
    item,
    bridgeCallback,
    reactDepth1,
    if (isAdItem) "광고상품_목록" else reactDepth2,
    0,
    0,
    {
        // The block configures the created unit: the check listener and state, plus the ad caption
        // when media data exists.
        checkChangedListener = listener
        isChecked = checked
        repMediaData?.adInfoTxt = SsgApplication.getContext().getString(R.string.search_result_advertise_singleline)
    },
    false).also {
    with(ItemFactory2) { it.setReacting(reactDepth1, reactDepth2, reactingParam = reactingParam) }
}

/**
 * Store-search sources get the store prefix, for example storeName "A" gives "A_전문관_검색홈", and a
 * blank name keeps from; the talk source returns from; every other source returns depth1.
 */
@JvmOverloads
fun getReactingDepth1(from: String, depth1: String, storeName: String? = ""): String {
    return when (from) {
        "전문관_검색홈",
        "전문관_검색결과",
        -> from.let { if (storeName.isNullOrBlank()) it else "${storeName}_$it" }
        "대화방_검색" -> from
        "템플릿_검색결과" -> depth1
        else -> depth1
    }
}

@JvmOverloads
fun getReactingDepth2(depth2: String, noResult: Boolean = true): String {
    // The default noResult is true, so "x" becomes "결과없음_x" unless false is passed.
    return if (noResult) "결과없음_$depth2" else depth2
}

fun isTalk(from: String?): Boolean {
    return from == "대화방_검색"
}

/**
 * Mode 2 appends "_module_" plus the id, modes 3, 4, 5 and 7 append "_brand", and any other case
 * gives the bare class name.
 */
fun Fragment.trackingExtraWithModule(moduleData: ModuleData?): String {
    var part2 = ""
    if (moduleData is ModuleData.Search) {
        when(moduleData.mode){
            2 -> {
                part2 = "_module_" + moduleData.id
            }
            4,
            5,
            3,
            7 -> {
                part2 = "_brand"
            }
        }
    }
    return "${this::class.java.simpleName}$part2"
}
/**
 * Only modes 2 to 5 append "_" plus the id; mode 7 adds nothing here.
 */
fun Fragment.trackingExtraWithModuleId(searchModule: ModuleData.Search?): String {
    var extra = ""
    if (searchModule != null) {
        when (searchModule.mode) {
            2,
            4,
            5,
            3,
            -> extra += "_${searchModule.id}"
        }
    }
    return "${this::class.java.simpleName}$extra"
}
