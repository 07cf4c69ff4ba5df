/*
 * Sends reaction event t00060 for a title, always tagging the unit text value.
 */
package unnamed

object TitleReactionSender {
    @JvmStatic
    fun sendTitleReacting(depth3: String, unitTextValue: String, sceenNm: String?, logData: ReactingLogData?) {
        // A null or empty screen name makes depth3 the label.
        if (sceenNm == null || sceenNm.length == 0) {
            ReactingLogger.sendReacting("t00060", logData, depth3, "", UnitTextInfo("tarea_addt_val", unitTextValue))
        } else {
            // Here depth3 is ignored: a fixed formatted label is sent, and the screen name is
            // added as a text unit.
            ReactingLogger.sendReacting("t00060", logData, String.format("%s_클릭", "\uC7A5\uBC14\uAD6C\uB2C8"), "", UnitTextInfo("tarea_addt_val", unitTextValue), UnitTextInfo("text", sceenNm))
        }
    }
}
