/*
 * Unchecked exception that carries only an optional message.
 */
package unnamed;

public class DataRuntimeException extends RuntimeException{
    public DataRuntimeException() {super();}
    public DataRuntimeException(String message) {
        super(message);
    }
}
