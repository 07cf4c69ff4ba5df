/*
 * Maps a pair of containing message type and field number to an extension, so an extension can be
 * looked up by its number. add stores each extension under a key built from its containing type's
 * default instance and its number, and findLiteExtensionByNumber builds the same kind of key to
 * fetch it. A lookup therefore needs the very same default-instance object that was used when
 * adding; an equal but distinct object misses.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    public final Map<ExtensionKey, GeneratedMessage.Extension<?, ?>> extensions;
    /**
     * Shared registry backed by an immutable empty map, so calling add on it throws
     * UnsupportedOperationException.
     */
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

    public ExtensionRegistry() {
        this.extensions = new HashMap();
    }

    public ExtensionRegistry(boolean z) {
        this.extensions = Collections.emptyMap();
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }

    public static ExtensionRegistry newInstance() {
        return new ExtensionRegistry();
    }

    /**
     * A second extension with the same containing type and number replaces the first.
     */
    public final void add(GeneratedMessage.Extension<?, ?> gVar) {
        this.extensions.put(new ExtensionKey(gVar.getContainingTypeDefaultInstance(), gVar.getNumber()), gVar);
    }

    public <ContainingType extends MessageLite3> GeneratedMessage.Extension<ContainingType, ?> findLiteExtensionByNumber(ContainingType containingtype, int i) {
        return (GeneratedMessage.Extension<ContainingType, ?>) this.extensions.get(new ExtensionKey(containingtype, i));
    }

    // keys compare the containing type by identity
    public static final class ExtensionKey {
        public final Object object;
        public final int number;

        public ExtensionKey(Object obj, int i) {
            this.object = obj;
            this.number = i;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey other = (ExtensionKey) obj;
            if (this.object == other.object && this.number == other.number) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Matches equals, which compares the object by identity: identity hash 2 and number 5
            // give 2 * 65535 + 5 = 131075.
            return (System.identityHashCode(this.object) * 65535) + this.number;
        }
    }
}
