package unnamed

/**
 * 맵 데이터 객체 Wrapper
 * 원본을 유지하면서 필요한 데이터만 추가 파라미터로 관리한다.
 * @property isExpand : 아이템 펼침 상태 true(펼침) / false(접힘)
 * @property isInit : 초기 데이터 진입 지정
 * @property mapperData : 맵 데이터 객체
 * @property reactingData : 연동되는 인터페이스 데이터
 */

data class MapperDataWrapper constructor(
    var isExpand: Boolean = true,
    val mapperData: ArrayList<MapItemData> = arrayListOf(),
    var isInit: Boolean? = false

) {
    /**
     * 연동 인터페이스 객체 데이터
     */
    var reactingData : IReacting? = null
        /**
         * Only setIReacting can replace this, so every change goes through one of the two
         * overloads, which both return the wrapper for chaining.
         */
        private set

    /**
     * 로깅 연동객체
     */
    var reactingLogData : ReactingLogData? = null
        private set

    /**
     * 파라메터 형태로 넘긴다면 자동으로 [IReacting] 가상 구현객체를 만들어 데이터 속성으로 넘겨준다.
     * @param depth1 : 필터 식별자 1
     * @param depth2 : 필터 식별자 2
     * @param depth3 : 필터 식별자 3
     * @param depth4 : 필터 식별자 4
     * @param reactingParam : 연동 데이터
     * @return : [MapperDataWrapper] this
     */
    fun setIReacting(depth1:String?, depth2:String?, depth3:String?,
                     depth4 : String? = null,
                     reactingParam : ReactingParam? = null) : MapperDataWrapper{
        // Each call builds a new object and replaces the previous one, so depths passed in earlier
        // calls are not merged or kept.
        reactingData = ReactingDataImpl(
            depth1 = depth1,
            depth2 = depth2,
            depth3 = depth3,
            depth4 = depth4,
            reactingParamValue = reactingParam,
        )
        return this
    }

    /**
     * [IReacting] 객체를 직접 넘기는 경우
     * @param iReacting : [IReacting] 인터페이스 객체
     * @return : [MapperDataWrapper] this
     */
    fun setIReacting(iReacting: IReacting?) : MapperDataWrapper{
        // Passing null clears any earlier reacting data, including one built by the depth
        // overload.
        reactingData = iReacting
        return this
    }

    /**
     * 로깅 데이터 객체를 정의한다.
     * commId 가 비어 있거나 logData 가 없으면 로깅 데이터는 null 이 된다.
     * @param logData : [ReactingLogData] 기본 로깅 데이터 객체
     * @param commType : 대상 타입 (커머스정보)
     * @param commId : 대상 아이디 (커머스정보)
     * @return : [MapperDataWrapper] this
     */
    fun setLogData(logData: ReactingLogData?, commType : ShopLinkType?, commId:String?) : MapperDataWrapper{
        // The stored value is a deep copy carrying commType and commId, so the caller's logData
        // instance is left as it was. An empty commId counts as missing and clears any earlier log
        // data.
        reactingLogData = if(commId.isNullOrEmpty() || logData == null) null
        else logData?.deepCopy(comm_type = commType, comm_id = commId)

        return this
    }


    /**
     * 리액팅 데이터 구현체
     */
    private class ReactingDataImpl(
        private val depth1: String?,
        private val depth2: String?,
        private val depth3: String?,
        private val depth4: String?,
        private val reactingParamValue: ReactingParam?
    ) : IReacting {
        /**
         * A null depth is reported as an empty string, so callers never see null for any of the
         * four depths.
         */
        override fun getReactingDepth1(): String = depth1 ?: ""

        override fun getReactingDepth2(): String = depth2 ?: ""

        override fun getReactingDepth3(): String = depth3 ?: ""

        override fun getReactingDepth4(): String = depth4 ?: ""

        override fun getReactingParam(): ReactingParam? = reactingParamValue
    }



    override fun toString(): String {
        // reactingData and reactingLogData are left out, so two wrappers that print the same may
        // still carry different reacting data.
        return "MapperDataWrapper(isExpand=$isExpand, mapperData=$mapperData, isInit=$isInit)"
    }

}
