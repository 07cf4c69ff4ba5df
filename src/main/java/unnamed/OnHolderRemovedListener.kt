package unnamed

/**
 * OnHolderRemovedListener
 *
 * 설명:
 * - holder 제거가 발생했을 때 이를 통지하는 인터페이스.
 */
interface OnHolderRemovedListener {

    /**
     * 설명:
     * - holder가 제거될 때 호출됩니다.
     *
     * 파라미터:
     * - indexInfo: 제거된 holder의 인덱스 정보.
     *
     */
    fun onRemoveHolder(indexInfo: ScHolderInfo.IndexInfo)

}
