/*
 * A closed set of item kinds. Only CheckBox and Radio carry prefix texts, and every other object
 * keeps the constructor defaults. Count is the only kind holding a value, so two Counts with the
 * same number are equal.
 */
package unnamed

/**
 * Kind of an accessibility item: the state prefix that a screen reader hears before its name,
 * [defaultText] when unchecked and [changedText] when checked.
 */
sealed class AccessDataType(val defaultText: String = "", val changedText: String = "") {
    object Default : AccessDataType()
    object AccessibilityDataTypeDefault : AccessDataType()
    object CheckBox : AccessDataType("선택 안 됨, ", "선택됨, ")
    object Radio : AccessDataType("선택 안 됨, ", "선택됨, ")
    object Check : AccessDataType()
    object Checkable : AccessDataType()
    object Color : AccessDataType()
    object FilterLnb : AccessDataType()
    object SearchLnb : AccessDataType()
    object Selectable : AccessDataType()
    object SelectableButton : AccessDataType()
    data class Count(val count: Int) : AccessDataType()
}
