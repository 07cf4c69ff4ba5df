/*
 * Exception type carrying only a message, which is passed unchanged to BaseException3.
 */
package unnamed;

public final class MessageException extends BaseException3 {
    public MessageException(String msg) {
        super(msg);
    }
}
