/*
 * Lets a stack frame give its element and the frame of its caller.
 */
package unnamed

public interface CallerStackFrame {
    public fun getCallerFrame(): CallerStackFrame?
    public fun getStackTraceElement(): StackTraceElement?
}
