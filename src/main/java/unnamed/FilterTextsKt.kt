/*
 * Turns a filter item's key, value and name into three labeled unit-text entries, in that order.
 */
package unnamed

fun FilterItem.getUnitTexts(): ArrayList<UnitTextInfo> {
    val answer = ArrayList<UnitTextInfo>()
    answer.add(UnitTextInfo("filter_key", this.key))
    answer.add(UnitTextInfo("filter_value", this.value))
    answer.add(UnitTextInfo("filter_name", this.name))
    return answer
}
