/*
 * Turns a FilterItem3 into labeled text entries, always including the name and skipping key or id
 * when they are empty.
 */
package unnamed

fun FilterItem3.getUnitTexts() = arrayListOf<UnitTextInfo>().apply {
    if (key.length > 0)
        add(UnitTextInfo("filter_key", key))
    if (id.length > 0)
        add(UnitTextInfo("filter_value", id))
    add(UnitTextInfo("filter_name", name))
}

fun FilterItem3.getUnitTexts(isSelected: Boolean) = arrayListOf<UnitTextInfo>().apply {
    if (key.length > 0)
        add(UnitTextInfo("filter_key", key))
    if (id.length > 0)
        add(UnitTextInfo("filter_value", id))
    add(UnitTextInfo("filter_name", name))
    add(UnitTextInfo("filter_yn", if (isSelected) "Y" else "N"))
}.let { list -> list.toTypedArray().also { list.clear() } }
