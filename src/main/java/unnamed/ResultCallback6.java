/*
 * Declares three callbacks for an AsyncCommTask: ready, success with its result, and error. A
 * nested abstract class gives all three empty bodies, so a listener overrides only the ones it
 * needs.
 */
package unnamed;

/**
 * Listener of an AsyncCommTask: told when the task is about to run, and of its result or failure.
 */
public interface ResultCallback6<RET> {
    void onCommTaskReady(AsyncCommTask task);

    void onCommTaskSuccess(AsyncCommTask task, RET result);

    /**
     * The error callback carries only the task, with no result.
     */
    void onCommTaskError(AsyncCommTask task);

    /**
     * A listener that ignores every call it does not override.
     */
    abstract class TaskListener<RET> implements ResultCallback6<RET> {
        @Override
        public void onCommTaskReady(AsyncCommTask task) {
        }

        @Override
        public void onCommTaskSuccess(AsyncCommTask task, RET result) {
        }

        @Override
        public void onCommTaskError(AsyncCommTask task) {
        }
    }
}
