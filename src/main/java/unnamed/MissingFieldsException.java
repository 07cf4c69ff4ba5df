/*
 * Unchecked exception for a message lacking required fields. Its constructor leaves missingFields
 * null, so callers cannot list which fields were missing.
 */
package unnamed;

import java.util.List;

public final class MissingFieldsException extends RuntimeException {

    public final List<String> missingFields;

    public MissingFieldsException(FeatureValue valueMissingFields) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");

        missingFields = null;
    }
}
