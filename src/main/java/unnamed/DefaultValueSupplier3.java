/*
 * Shared singleton ValueHolder whose get() returns whatever Defaults.getDefaults() produces on
 * each call.
 */
package unnamed;

import java.util.List;

public final class DefaultValueSupplier3 implements ValueHolder {
	public final static DefaultValueSupplier3 instance = new DefaultValueSupplier3();

	@Override
	public final Object get() {
		final List tmps = ListHolder.items;
		return Defaults.getDefaults();
	}
}
