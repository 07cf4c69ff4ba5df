/*
 * Wraps a template area with its mall, menu, URL, page and extra key, and joins them with pipes
 * into a screen key (mall, menu) and an entry key (url, page, extra).
 */
package unnamed

import com.minolio.base.data.entity.varialbletemplate.VariableTemplateAreaList

data class CollectVariableTemplateAreaList(
    val data: VariableTemplateAreaList,
    val mall: String ,
    var menuName: String ,
    val url: String ,
    val pageNo:String="0",
    val extraKey: String = "",
) {
    fun screenKey() = "$mall|$menuName"
    fun uniqueKey() = "$url|$pageNo|$extraKey"
}
