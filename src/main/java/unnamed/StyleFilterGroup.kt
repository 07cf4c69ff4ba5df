/*
 * Pairs a style type name with its filter items, keeping the caller's list itself.
 */
package unnamed

class StyleFilterGroup(itemTagObjectList: ArrayList<FilterItem4>,typeName : String) {

    val styleFilterList : ArrayList<FilterItem4> = itemTagObjectList
    val styleTypeName : String

    init {
        styleTypeName = typeName
    }
}
