/*
 * Receives data per position; only the changed-data callback must be implemented.
 */
package unnamed

interface DataObserver<in DATA> {

    /**
     * 新数据改变回调。
     */
    fun onDataChanged(data: DATA, position: Int)

    /**
     * 新旧数据重复回调。默认为空实现，按需重写。
     */
    fun onDataDuplicated(data: DATA, position: Int) {
    }

}
