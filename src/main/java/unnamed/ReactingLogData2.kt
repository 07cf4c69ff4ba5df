/*
 * Log record for one reacting event; toString gives a pipe-separated summary that leaves out json
 * and logData.
 */
package unnamed

data class ReactingLogData2(
    val reactingDepth2 : String,
    val dataType : String,
    val unitType: String,
    var json : String? = null,
    val tareaCd : String? = null,
    var holderName : String? = null,
    var sectionInfo : String? = null,
    var logData: ReactingLogData? = null
){
    override fun toString(): String {
        return "$reactingDepth2 | $dataType | unitType=$unitType | section=$sectionInfo | tareaCd=$tareaCd | holder=$holderName"
    }
}
