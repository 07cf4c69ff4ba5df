/*
 * Holds the written date and body of an answer, either possibly null.
 */
package unnamed

data class QnAPostAnswerData(
    val dateWritten: String?,
    val body: String?,
)
