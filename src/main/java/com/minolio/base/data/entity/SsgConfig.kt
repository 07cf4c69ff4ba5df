/*
 * Holds a tree of mutable configuration values, with a shared Comm section and an Aos section,
 * each pointing to smaller nested holders. Every nested class is inner, so constructing one takes
 * an existing SsgConfig instance. Most fields default to null, so each level needs a null check
 * before use.
 */
package com.minolio.base.data.entity

class SsgConfig {
    var comm: Comm? = null
    var aos: Aos? = null

    inner class Comm(
        var styleSearch: StyleSearch? = null,
        var transImage: TransImage? = null,
        var itemImage: ItemImage? = null,
        var network: NetworkError? = null,
        var emergencyPopup: EmergencyPopup? = null,
        var logConfig: LogConfig? = null,
        var versionCheck: VersionCheck? = null,
        var webView: WebView? = null
    )

    /**
     * noUseWebviewResizeUrls is the only parameter here with no default, so building an Aos
     * requires a list.
     */
    inner class Aos(
        var noUseWebviewResizeUrls: ArrayList<String>,
        var stackInfo: StackInfo? = null,
        var fbPerfActive: Boolean = false,
        var fbTrkDlActive: Boolean = false,
        var staticJsonEmergencyVer: ArrayList<EmergencyVer>? = null
    )

    /**
     * resizeRule has no default, so it must be passed explicitly, though null is accepted.
     */
    inner class StyleSearch(
        var imageRectBoxSize: RectSize? = null,
        var resizeInfo: RectSize? = null,
        var resizeRule: ArrayList<ImgSizeRule>?
    )

    open inner class TransImage(
        var w: String? = null,
        var wideW: String? = null,
        var highDensity: String? = null
    )

    /**
     * Adds no fields of its own and carries the same w, wideW and highDensity values as
     * TransImage.
     */
    inner class ItemImage : TransImage()

    inner class RectSize(
        var w: String? = null,
        var h: String? = null
    )

    inner class ImgSizeRule(
        var min: String? = null,
        var max: String? = null,
        var qty: String? = null
    )

    inner class StackInfo(
        var limitCnt: String? = null
    )

    inner class NetworkError(
        var active: Boolean = false,
        var title: String? = null,
        var msg: String? = null
    )

    inner class EmergencyPopup(
        var active: Boolean = false,
        var title: String? = null,
        var msg: String? = null
    )

    inner class LogConfig(
        var reactActive: Boolean = false
    )

    inner class VersionCheck(
        var staticJsonVer: String? = null
    )

    inner class EmergencyVer(
        var versionNm: String? = null,
        var ver: String? = null
    )

    /**
     * removeTagTarget is the only flag that starts true when not given.
     */
    inner class WebView(
        var removeTagTarget: Boolean = true,
        var cache: Boolean = false
    )
}
