/*
 * NoSuchElementException subtype that passes its possibly null message to the superclass.
 */
package unnamed

import java.util.NoSuchElementException

public class ElementNotFoundException(message: String?) : NoSuchElementException(message)
