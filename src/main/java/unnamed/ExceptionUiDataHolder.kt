/*
 * Carries an EventMainContent as the payload of a CustomException subclass.
 */
package unnamed

internal class ExceptionUiDataHolder(val exceptionUiData: EventMainContent) : CustomException()
