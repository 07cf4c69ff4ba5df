/*
 * Gives callers a tracing API whose calls have no effect, so begin and end pairs can stay in place
 * without recording anything.
 */
package unnamed;

/**
 * Tracing hooks. Every method is a no-op; {@link #beginSectionAsync(String)} returns -1.
 */
public final class TraceCompat {

    public static void beginSection(String sectionName) {
    }

    public static int beginSectionAsync(String sectionName) {
        return -1;
    }

    public static void beginSectionFormat(String format, Object arg) {
    }

    public static void beginSectionFormat(String format, Object arg1, Object arg2) {
    }

    public static void beginSectionFormat(String format, Object arg1, Object arg2, Object arg3) {
    }

    public static void endSection() {
    }

    /**
     * The cookie is ignored, so the -1 from beginSectionAsync can be passed back as is.
     */
    public static void endSectionAsync(String sectionName, int cookie) {
    }
}
