/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

public class AppException2 extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AppException2(String msg) {
        super(msg);
    }
}
