/*
 * Delegate built on Config's default instance; the marker argument is not used.
 */
package unnamed;

public final class ProxyRequestHandler extends BaseDelegate implements MetadataHolder2 {

    public ProxyRequestHandler(BuilderMarker marker) {
        super(Config.getDefaultInstance());
    }
}
