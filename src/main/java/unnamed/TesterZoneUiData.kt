/*
 * Holds a tester zone's content list and whether it can be swiped; toString prints both fields.
 */
package unnamed

data class TesterZoneUiData(

    /**
     * 컨텐츠  리스트
     */
    val unitList: ArrayList<TesterZoneContentUiData>,

    /**
     * 스와이프 가능 여부
     */
    val isSwipe: Boolean

) {
    override fun toString(): String = "TEmTesterZoneUiData(unitList=$unitList, isSwipe=$isSwipe)"
}
