package unnamed

/**
 * The first overload targets an entry by its recommend attribute group code and id. The second
 * targets by type alone, and several entries may share one type.
 */
interface DataUpdater {
    /**
     * type 으로 대상을 구분하고, 추천 속성 그룹 코드/아이디로 갱신할 대상을 지정한다.
     */
    fun update(type: String, recomAttrGrpCd: String, recomAttrGrpId: String?, obj: Any?)

    /**
     * 데이터 식별자(중복 가능)
     * type 으로 필요한 데이터를 식별하여 갱신 처리가 가능하다.
     *
     * @param type 대상 데이터 혹은 대상 뷰 구분자
     */
    fun update(type: String, data: Any)


}
