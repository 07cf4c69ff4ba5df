/*
 * Declares a request's lifecycle: begin, pause, clear, state queries and an equivalence test
 * against another request.
 */
package unnamed;

public interface Request2 {

    void begin();

    void clear();

    boolean isAnyResourceSet();

    boolean isRunning();

    boolean isCleared();

    boolean isComplete();

    boolean isEquivalentTo(Request2 other);

    void pause();
}
