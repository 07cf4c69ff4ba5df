/*
 * Checked exception whose only payload is an integer error code, held in a public final field.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
    public final int errorCode;
    public ErrorCodeException(int errorCode) {
        this.errorCode = errorCode;
    }
}
