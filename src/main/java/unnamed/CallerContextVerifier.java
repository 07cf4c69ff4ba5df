/*
 * Declares one method that takes an opaque caller context object and a boolean flag.
 */
package unnamed;

public interface CallerContextVerifier {
   void verifyCallerContext(Object callerContext, boolean flag);
}
