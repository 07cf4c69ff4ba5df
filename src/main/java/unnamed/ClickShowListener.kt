package unnamed

/**
 * 클릭과 노출 공통 리스너
 */
interface ClickShowListener {
    /**
     * Both callbacks receive only a type string to identify the target.
     */
    fun click(type: String)
    fun show(type: String)
}
