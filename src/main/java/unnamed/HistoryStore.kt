/*
 * Keeps an image history list capped at 100 entries and shared by every HistoryStore instance,
 * because it lives in the companion object. add() first looks for an entry with the same id and
 * src and refreshes it in place; only when none matches is the value appended at the end and the
 * oldest entry dropped if the cap is passed. release() empties the shared list.
 */
package unnamed

class HistoryStore {

    companion object {

        private var maxSize = 100

        /**
         * Lives in the companion object, so getData(), add() and release() on any instance all act
         * on this one list.
         */
        var arrHistory = ArrayList<ImageHistoryData?>()

        @JvmField
        var instance = HistoryStore()

        @JvmStatic
        fun getInstance(): HistoryStore {
            if (instance == null) {
                synchronized(HistoryStore::class.java) {
                    if (instance == null) {
                        instance = HistoryStore()
                        init()
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun init() {
        }
    }


    fun getData(): ArrayList<ImageHistoryData?> = arrHistory

    /**
     * @param value 새 item
     * @return true if update else false
     */
    private fun updateExisting(value: ImageHistoryData): Boolean {
        // Only the first entry matching on both id and src is refreshed; null entries are skipped.
        arrHistory.forEach { fj ->
            if (fj != null && fj.id == value.id && fj.src == value.src) {
                fj.updateDataFresco(value)
                return true
            }
        }
        return false
    }


    fun add(value: ImageHistoryData) {
        // 새 아이템이면 중복체크후 add. 새 아이템은 맨 뒤에 붙는다
        if (!updateExisting(value)) {
            arrHistory.add(value)
            trimHistory(maxSize)
        }
    }

    private fun trimHistory(max: Int) {
        if (arrHistory.size > max) {
            // Removes only one entry per call, which is enough because add() appends one at a
            // time: at 100 entries, adding makes 101 and index 0 is dropped, giving 100.
            arrHistory.removeAt(0)
        }
    }

    fun release() {
        arrHistory.clear()
    }
}
