/*
 * Top-level helpers used across screens: tracking calls that build or fill in reacting log data,
 * and RecyclerView divider decorations whose thickness comes from a tinted ShapeDrawable. Text
 * helpers cover HTML parsing, blank-string fallbacks, joining strings and regex-driven span
 * styling. Other helpers turn width and height strings into aspect ratios, build Gson objects from
 * JSON in a file, a raw resource or a string, and send a coupon download request that reports its
 * result in dialogs. The functions keep no state of their own; the application context and the
 * current activity context come from SsgApplication.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.internal.bind.fromJsonTrailingComma
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.base.ReactingData
import com.minolio.feature.product.detail.data.datastore.ReqCouponDown
import com.minolio.feature.product.detail.data.entity.cmm.coupon.GetCouponDown
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStreamReader
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Builds prefix + depth3, then adds "|depth4" only when depth4 is non-blank: prefix "A_", depth3
 * "B", depth4 "C" gives "A_B|C", while a null or blank depth4 gives "A_B".
 */
fun sendReactingData(reactPrefix: String?, depth3: String, depth4: String? = "") {
    var depth4str = ""
    if (depth4 != null && !depth4.isBlank()) {
        depth4str = "|$depth4"
    }

    // The first argument is always empty here; the site number comes from the top display mall.
    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().siteNo, reactPrefix + depth3 + depth4str)
}

/**
 * Passes color 0, which is fully transparent ARGB, so this divider only adds space.
 */
fun getDecoration(context: Context, dp: Int, orientation: Int): RecyclerView.ItemDecoration {
    val decoration = DividerItemDecoration(context, orientation)
    decoration.setDrawable(getSpaceDrawable(context, 0, dp, orientation))

    return decoration
}

fun getDecoration(context: Context, color: Int, dp: Int, orientation: Int): RecyclerView.ItemDecoration {
    val decoration = DividerItemDecoration(context, orientation)
    decoration.setDrawable(getSpaceDrawable(context, color, dp, orientation))

    return decoration
}

/**
 * DividerItemDecoration sizes its divider from the drawable's intrinsic height when vertical and
 * its intrinsic width when horizontal, so only the matching dimension is set; SRC_IN makes the
 * shape take the given color.
 */
fun getSpaceDrawable(context: Context, color: Int, dp: Int, orientation: Int): ShapeDrawable {
    val drawable = ShapeDrawable()
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

    val space = DisplayUtils.dpToPx(context, dp)
    if (orientation == DividerItemDecoration.VERTICAL) {
        drawable.intrinsicHeight = space
    } else {
        drawable.intrinsicWidth = space
    }

    return drawable
}

/**
 * Uses legacy mode on API 24 and above. If parsing gives null or empty text (e.g. "<b></b>"), the
 * raw source is kept as a plain SpannedString so the text is not lost. Any exception returns null.
 */
fun fromHtml(source: String?): Spanned? {
    return try {
        var content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(source)
        }
        if (content == null || TextUtils.isEmpty(content.toString())) {
            content = source?.let { SpannedString(it) }
        }
        content
    } catch (e: Exception) {
        null
    }
}

// 위주별로 종횡비를 가져오는 함수
fun getAspectRatioByWidth(width: String?, height: String?, defaultRatio: Float): Float {
    // Null, unparsable, zero or negative sizes all fall back to defaultRatio. The float multiply
    // avoids integer division: "300","200" gives 1.5, not 1.
    val numW = width?.toIntOrNull() ?: 0
    val numH = height?.toIntOrNull() ?: 0
    return if (numW <= 0 || numH <= 0) defaultRatio else numW * 1.0f / numH
}

// 위주별로 종횡비를 가져오는 함수
// 값이 0이면 0을 반환한다
fun getAspectRatioByWidthAllowingZero(width: String?, height: String?, defaultRatio: Float): Float {
    // Null or unparsable input gives defaultRatio, and an exact zero gives 0. Negative values
    // still reach the division: "-100","50" gives -2.0.
    val numW = width?.toIntOrNull()
    val numH = height?.toIntOrNull()
    return when {
        numW == null || numH == null -> defaultRatio
        numW == 0 || numH == 0 -> 0.0f
        else -> numW * 1.0f / numH
    }
}

// 높이주별로 종횡비를 가져오는 함수
fun getAspectRatioByHeight(width: String?, height: String?, defaultRatio: Float): Float {
    // Returns height over width: "300","200" gives about 0.667, and invalid or non-positive sizes
    // give defaultRatio.
    val numW = width?.toIntOrNull() ?: 0
    val numH = height?.toIntOrNull() ?: 0
    return if (numW <= 0 || numH <= 0) defaultRatio else numH * 1.0f / numW
}

/**
 * Resolves the color resource and tints each compound drawable with SRC_IN. Empty slots among the
 * four positions are skipped.
 */
fun TextView.setDrawableColor(@ColorRes color: Int) {
    compoundDrawables
        .filterNotNull()
        .forEach { drawable ->
            drawable.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN
            )
        }
}

/**
 * invalid 값을 예외처리하기 위한 메서드
 */
fun getText(text: String?, default: String = ""): String {
    // Whitespace-only text counts as missing, so getText("  ") returns the default.
    return if (text == null || text.isBlank()) default else text
}

/**
 * 광고 데이터 여부 확인하는 메서드
 */
fun isAdvertise(data: BannerList): Boolean {
    // An advertYn of "Y" in any case counts as an ad on its own; otherwise both the bid id and the
    // account id must be non-empty.
    return if ("Y".equals(data.advertYn, true)) {
        true
    } else {
        !data.advertBidId.isNullOrEmpty() && !data.advertAcctId.isNullOrEmpty()
    }
}

fun getCategoryTabBgColor(bgColor: String? = null): Int {
    // Color.parseColor("#f5f5f5") is handed to StringUtils4.toColorIntSafe as its second argument,
    // alongside the possibly null bgColor.
    return StringUtils4.toColorIntSafe(bgColor, Color.parseColor("#f5f5f5"))
}

/**
 * File 의 Json 데이터를 Gson 을 통해 객체로 변환하는 데 사용하는 메서드
 */
@Throws(FileNotFoundException::class)
inline fun <reified T> loadFileResource(path: String): T {
    // A new lenient Gson with the casting-skip factory is built per call. The anonymous TypeToken
    // keeps the full reified type, e.g. List<Foo>, which a plain class reference would lose.
    val gson: Gson = GsonBuilder()
        .setLenient()
        .registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
        .create()
    // File.reader throws FileNotFoundException when the path is missing, as declared by @Throws.
    val fileReader = File(path).reader().buffered()
    val type = object : TypeToken<T>() {}.type
    return gson.fromJsonTrailingComma(fileReader, type)
}

/**
 * Raw 리소스의 Json 데이터를 Gson 을 통해 객체로 변환하는 데 사용하는 메서드
 */
inline fun <reified T> loadRawResource(res: Int): T {
    val gson: Gson = GsonBuilder()
        .setLenient()
        .registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
        .create()
    // Reads through the application context's resources; an unknown id makes openRawResource throw
    // Resources.NotFoundException.
    val stream = SsgApplication.getContext().resources.openRawResource(res)
    val content = BufferedReader(InputStreamReader(stream))
    val type = object : TypeToken<T>() {}.type
    return gson.fromJsonTrailingComma(content, type)
}

inline fun <reified T> loadRawJsonText(json: String): T {
    val gson: Gson = GsonBuilder()
        .setLenient()
        .registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory())
        .create()

    val type = object : TypeToken<T>() {}.type
    // Unlike the two loaders above, this parses with plain gson.fromJson rather than
    // fromJsonTrailingComma.
    return gson.fromJson<T>(json, type)
}

/**
 * 구분 라인 추가. divider 선의 색을 color 로 설정할때.
 */
fun getNLDecoration(context: Context, color: Int, dp: Int, orientation: Int): RecyclerView.ItemDecoration {
    // Same space drawable as getDecoration, but wrapped in DividerDecoration rather than
    // DividerItemDecoration.
    val decoration = DividerDecoration(context, orientation)
    decoration.setDrawable(getSpaceDrawable(context, color, dp, orientation))

    return decoration
}

/**
 * 구분 라인 추가. divider 선의 색을 투명으로 처리할때.
 */
fun getNLDecoration(context: Context, dp: Int, orientation: Int): RecyclerView.ItemDecoration {
    return getNLDecoration(context, Color.TRANSPARENT, dp, orientation)
}

/**
 * 릴레이션 서브 타이틀에서 패턴에 해당 하는 문자열을 찾아 사이즈를 변경하고 Bold 처리 한다.
 */
fun getSubTitleWithPattern(spannableString: SpannableString, stringType: String, fontSize: Int): SpannableString {
    // stringType is compiled as a regex, so its metacharacters apply. Spans cover only the first
    // character of each match: "[0-9]+" on "ab12" styles just "1".
    val pattern: Pattern = Pattern.compile(stringType)
    val matcher: Matcher = pattern.matcher(spannableString)

    while (matcher.find()) {
        val startIndex = matcher.start()
        spannableString.setSpan(
            AbsoluteSizeSpan(DisplayUtils.dpToPx(SsgApplication.getContext(), fontSize)),
            startIndex,
            startIndex + 1,
            0
        )
        // Both spans are set on the passed instance, which is mutated in place and then returned.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            startIndex + 1,
            0
        )
    }
    return spannableString
}

/**
 * ReactingData 발송을 위한 클릭 이벤트.
 */
fun sendReactingClickEvent(reactingDepth1: String?, reactingPrefix: String, reactingItem: ReactingData) {
    // An empty tail leaves primaryReactingTailName as it already is.
    sendReactingClickEvent(reactingDepth1, reactingPrefix, "", reactingItem)
}

fun sendReactingClickEvent(reactingDepth1: String?, reactingPrefix: String, reactingTail: String, reactingItem: ReactingData) {
    // The passed ReactingData is changed before sending, and these values stay on the object after
    // the call.
    reactingItem.reactingDepth1 = reactingDepth1
    reactingItem.reactingPrefix = reactingPrefix
    if (reactingTail.isNotEmpty()) reactingItem.primaryReactingTailName = reactingTail
    TrackingEvents.sendClickEvent(reactingItem)
}

/**
 * 비어 있지 않은 문자열들을 separator 로 이어 붙여 반환
 */
fun getString(text: Array<String?>, separator: String = "\n"): String {
    // Null and blank entries are dropped, and the separator goes only between kept entries: ["a",
    // null, " ", "b"] gives "a\nb".
    var content = ""
    text.forEach { text ->
        if (text != null && !text.isBlank()) {
            if (!content.isBlank()) {
                content += separator
            }
            content += text
        }
    }

    return content
}

/**
 * 타입체크 null 리턴
 */
inline fun <reified T : Any> ArrayList<*>.checkType(): ArrayList<T>? {
    // Returns this same list cast to ArrayList<T> when every element is a T, otherwise null. An
    // empty list passes and is returned as is, and null elements fail because T is non-null.
    return this.takeIf { checkType<T>(this) } as ArrayList<T>?
}

inline fun <reified T : Any> checkType(list: ArrayList<*>): Boolean {
    return list.all { it is T }
}

/**
 * 쿠폰 다운로드 팝업
 */
fun requestCouponDownload(data: CouponUiData, displayMall: DisplayMall) {
    // A blank download URL sends no request and shows nothing.
    if (data.downloadUrl.isBlank()) return
    val params = RequestParams.create()
    params.put("offerId", data.offerId)
    params.put("offerDtlSeq", data.offerDtlSeq)
    params.put("siteNo", displayMall.siteNo)
    params.put("likeCouponTypeCd", data.likeCouponTypeCd)
    params.put("likeCouponValue", data.likeCouponValue)

    ReqCouponDown(data.downloadUrl).send(BaseNetRequest.ViewSiteParam(displayMall.siteNo), params,
        object : ResultCallback.EmptyResultCallback<ReqCouponDown, GetCouponDown>() {
            override fun onResultSuccess(bCacheData: Boolean, request: ReqCouponDown?, response: GetCouponDown?) {
                // A null response or null data ends the callback with no dialog.
                val coupon = response?.data ?: return
                // With a callback URL, OK opens it through WebLauncher and Cancel just closes the
                // dialog; otherwise an OK-only message is shown. Both dialogs use
                // SsgApplication.sActivityContext.
                if (!coupon.callbackUrl.isNullOrBlank()) {
                    AlertDialogBuilder(SsgApplication.sActivityContext)
                        .setMessage(coupon.message)
                        .setPositiveButton(StringResourceIds.ok) { _, _ ->
                            WebLauncher.get().loadUrl(coupon.callbackUrl)
                        }
                        .setNegativeButton(StringResourceIds.cancel, null)
                        .setCancelable(true)
                        .show()
                } else {
                    AlertDialogBuilder(SsgApplication.sActivityContext)
                        .setMessage(coupon.message)
                        .setPositiveButton(StringResourceIds.ok)
                        .show()
                }
            }

            override fun onResultError(request: ReqCouponDown?, response: GetCouponDown?): Boolean {
                // An error dialog appears only when the response has a message that
                // StringUtils4.isValid accepts.
                if (response != null && StringUtils4.isValid(response.msg)) {
                    AlertDialogBuilder(SsgApplication.sActivityContext)
                        .setMessage(response.msg)
                        .setPositiveButton(StringResourceIds.ok)
                        .show()
                }

                // Returns true whether or not a dialog was shown.
                return true
            }
        }, null)
}
