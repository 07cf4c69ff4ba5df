/*
 * Narrows BackgroundTask so every subclass reports mode 0 unless it overrides getMode.
 */
package unnamed;

public abstract class ViewTypeAdapterItem<RET> extends BackgroundTask<RET> {

	@Override
	public int getMode() {
		return 0;
	}

}
