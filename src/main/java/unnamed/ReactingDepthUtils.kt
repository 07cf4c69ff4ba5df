/*
 * Joins depth strings with vertical bars, builds one unit's depth through BanrLogBuilder, and
 * splits a joined depth into its first two parts.
 */
package unnamed

import kotlin.Pair

/** Appends the depth separator, a vertical bar, to one depth. */
private fun plusVerticalBar(depth: String): String = "$depth|"

/**
 * 랭킹산정기준 구분자 처리
 */
fun getReactingDepthsConcat(vararg args: String): String = try {
    // Every item gets a trailing bar: ("a", "b") gives "a|b|"; no arguments give an empty string.
    var reactingDepths = ""
    for (j in args.indices) {
        reactingDepths += plusVerticalBar(args[j])
    }
    reactingDepths
} catch (e: Exception) {
    ""
}

/**
 * 랭킹산정기준 구분자 처리 (마지막 항목 뒤에는 구분자를 붙이지 않음)
 */
fun getReactingDepthsConcatNoLast(vararg args: String): String = try {
    var reactingDepths = ""
    for (j in args.indices) {
        // Only the last item skips the bar: ("a", "b") gives "a|b".
        reactingDepths = reactingDepths + if (j == args.size - 1) args[j] else plusVerticalBar(args[j])
    }
    reactingDepths
} catch (e: Exception) {
    ""
}

fun getUnitReactingDepth4(iProductUnit: AdItemSource): String {
    val unit = iProductUnit.itemUnit
    val itemTitle = unit.itemNm ?: ""

    val logBuilder = BanrLogBuilder(itemTitle)
    logBuilder.appendItemId(unit.itemId)
    logBuilder.appendPostId(unit.reviewAddtInfoData?.postngId)
    logBuilder.appendModelinfo(unit.modelInfo)

    return logBuilder.build()
}

@Suppress("unused")
fun splitDepth1AndDepth2(depth: String?): Pair<String, String> {
    // Parts past the second are dropped: "a|b|c" gives ("a", "b"); null gives two empty strings.
    val split = depth?.split("|") ?: emptyList()

    return when {
        split.isEmpty() -> Pair("", "")
        split.size == 1 -> Pair(split[0], "")
        else -> Pair(split[0], split[1])
    }
}
