/*
 * An IOException subtype that adds no state, letting callers catch it apart from other I/O
 * failures.
 */
package unnamed;

import java.io.IOException;

public final class HttpIoException extends IOException {}
