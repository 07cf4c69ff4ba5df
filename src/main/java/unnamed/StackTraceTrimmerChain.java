/*
 * Wraps several trimmers and returns the first result no longer than maxDepth. Each trimmer runs
 * on the untouched input, and when none fits, a MaxDepthStackTraceTrimmer built from the same
 * maxDepth trims the last result.
 */
package unnamed;

/**
 * {@link StackTraceTrimmer} composite that trims stack trace until it's small enough
 */
public class StackTraceTrimmerChain implements StackTraceTrimmer {

    public final int maxDepth;
    public final StackTraceTrimmer[] trimmers;
    public final MaxDepthStackTraceTrimmer fallbackTrimmer;

    public StackTraceTrimmerChain(int maxDepth, StackTraceTrimmer... trimmers) {
        this.maxDepth = maxDepth;
        this.trimmers = trimmers;
        fallbackTrimmer = new MaxDepthStackTraceTrimmer(maxDepth);
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTraceArray) {
        // Returns the same array unchanged when it already fits.
        if (stackTraceArray.length <= maxDepth) {
            return stackTraceArray;
        }

        StackTraceElement[] trimmedStackTrace = stackTraceArray;
        // With maxDepth 10 and 30 frames, a first result of 15 leads to a second try; a second
        // result of 8 ends the loop and is returned.
        for (StackTraceTrimmer trimmer : trimmers) {
            if (trimmedStackTrace.length <= maxDepth) {
                break;
            }

            // Each trimmer works on the full stack trace
            trimmedStackTrace = trimmer.getTrimmedStackTrace(stackTraceArray);
        }
        // Also covers an empty trimmers array, where the fallback gets the original array.
        if (trimmedStackTrace.length > maxDepth) {
            trimmedStackTrace = fallbackTrimmer.getTrimmedStackTrace(trimmedStackTrace);
        }
        return trimmedStackTrace;
    }
}
