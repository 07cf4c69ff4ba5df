/*
 * Delegate whose base is always built from the default ListInfo instance.
 */
package unnamed;

public final class ConfigDelegate extends BaseDelegate implements MetadataHolder2 {
	public ConfigDelegate(Config config) {
		super(ListInfo.getDefaultInstance());
	}
}
