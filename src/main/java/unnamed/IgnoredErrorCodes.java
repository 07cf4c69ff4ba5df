/*
 * Answers whether a result code belongs to a fixed set of strings that is built once, when the
 * class loads, and wrapped as unmodifiable. contains compares the whole code string exactly, so
 * surrounding spaces or another spelling do not match, and nothing can add codes at run time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Result codes that no screen handles itself: for these SsgNetCallHandler shows the common app
 * issue dialog (JsAlertDialog, type "10"), also when they come in the body of an HTTP 500 answer.
 */
public final class IgnoredErrorCodes {

    // not in the code: the server's internal error code; the result codes follow the HTTP status
    // ("200" success in Result and FrontResult), so an internal error is "500"
    private static final Set<String> CODES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("500")));

    private IgnoredErrorCodes() {
    }

    /** False for a null code (a JsonObjectResult has none). */
    public static boolean contains(String code) {
        return code != null && CODES.contains(code);
    }
}
