/*
 * An exception that only passes its message up to BaseException2.
 */
package unnamed;

public class MessageException2 extends BaseException2 {
    public MessageException2(String message) {
        super(message);
    }
}
