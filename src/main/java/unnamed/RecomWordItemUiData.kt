/*
 * Pairs a word with optional log data that can be reassigned.
 */
package unnamed

data class RecomWordItemUiData(val word: String, var logData: ReactingLogData? = null)
