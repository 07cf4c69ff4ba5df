/*
 * List of strings that can also expose its contents as ByteString values.
 */
package unnamed;

import java.util.List;

public interface LazyStringList extends List<String> {
    List<ByteString> asByteStringList();
}
