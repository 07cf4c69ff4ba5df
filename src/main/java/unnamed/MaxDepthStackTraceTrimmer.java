package unnamed;

/** Trims long stack traces to their first and last frames. */
public class MaxDepthStackTraceTrimmer implements StackTraceTrimmer {

  public final int maxDepth;

  /** Creates a trimmer that trims stack traces to {@code maxDepth} elements. */
  public MaxDepthStackTraceTrimmer(int maxDepth) {
    this.maxDepth = maxDepth;
  }

  @Override
  public StackTraceElement[] getTrimmedStackTrace(
      StackTraceElement[] originalStackTraceElements) {
    if (originalStackTraceElements.length <= maxDepth) {
      return originalStackTraceElements;
    }
    // Keep the leading frames, followed by the last half of maxDepth frames.
    int subsetLength = maxDepth / 2;
    int endFrameLength = maxDepth - subsetLength;
    StackTraceElement[] trimmedStackTraceElements = new StackTraceElement[maxDepth];
    System.arraycopy(
        originalStackTraceElements, 0, trimmedStackTraceElements, 0, endFrameLength);
    System.arraycopy(
        originalStackTraceElements,
        originalStackTraceElements.length - subsetLength,
        trimmedStackTraceElements,
        endFrameLength,
        subsetLength);
    return trimmedStackTraceElements;
  }
}
