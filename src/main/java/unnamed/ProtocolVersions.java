/*
 * Holds the current protocol version, 1, and the accepted versions 1 and 2.
 */
package unnamed;

public final class ProtocolVersions {

    public static final int VERSION = 1;

    public static final int[] SUPPORTED_VERSIONS = {1, 2};
}
