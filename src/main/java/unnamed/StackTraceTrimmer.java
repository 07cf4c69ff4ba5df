/*
 * Contract that maps a stack trace to a trimmed element array.
 */
package unnamed;

public interface StackTraceTrimmer {
	StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace);
}
