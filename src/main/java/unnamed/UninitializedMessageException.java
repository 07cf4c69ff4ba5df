/*
 * Runtime error for a message missing required fields. It carries their names when known, and the
 * message-based constructor leaves that list null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class UninitializedMessageException extends RuntimeException {
    private static final long serialVersionUID = -7466929953374883507L;
    public final List<String> missingFields;

    public UninitializedMessageException(final List<String> missingFields) {
        super(describeMissingFields(missingFields));
        this.missingFields = missingFields;
    }

    public UninitializedMessageException(final MessageLite2 message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        this.missingFields = null;
    }

    /**
     * Joins the names after a fixed prefix with ", " between them. For example, ["a", "b"] gives
     * "Message missing required fields: a, b", and an empty list leaves only the prefix.
     */
    public static String describeMissingFields(final List<String> missingFields) {
        final StringBuilder description = new StringBuilder("Message missing required fields: ");
        boolean first = true;
        for (final String field : missingFields) {
            if (first) {
                first = false;
            }
            else {
                description.append(", ");
            }
            description.append(field);
        }
        return description.toString();
    }

    public InvalidProtocolBufferException asInvalidProtocolBufferException() {
        return new InvalidProtocolBufferException(this.getMessage());
    }

    public List<String> getMissingFields() {
        // Null when the exception was built from a message. Otherwise it is a read-only view of
        // the list passed in, so later changes to that list still show through.
        return this.missingFields == null ? null : Collections.unmodifiableList(this.missingFields);
    }
}
