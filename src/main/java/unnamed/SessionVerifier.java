/*
 * Generic callback that receives a Session2 subtype to verify and returns nothing.
 */
package unnamed;

public interface SessionVerifier<X extends Session2> {
    void verifySession(X x);
}
