/*
 * Holds a flight quick search screen's top-info UI data as a single-field value type.
 */
package unnamed

data class FlightQuickSearchUiData(val topInfo: FlightTopInfoUiData)
