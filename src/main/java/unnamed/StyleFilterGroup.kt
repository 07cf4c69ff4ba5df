package unnamed

class StyleFilterGroup(itemTagObjectList: ArrayList<FilterTag>,typeName : String) {

    /**
     * The list is kept as given, not copied, so changes by either holder show in both.
     */
    val styleFilterList : ArrayList<FilterTag> = itemTagObjectList
    val styleTypeName : String

    init {
        styleTypeName = typeName
    }
}
