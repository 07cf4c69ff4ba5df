/*
 * Holds button fields and two string flags that default to "true" and "false".
 */
package unnamed

data class OptBtnData(
    val btnType: String?,
    var btnTitle: String?,
    val url: String?,
    var enable: String? = "true",
    var ssgPayMode: String? = "false"
)
