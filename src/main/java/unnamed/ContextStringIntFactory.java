/*
 * Builds ContextStringIntItem objects from three injected providers. get() pulls a Context, a
 * String and an Integer and passes them to the item's constructor, while the static helpers create
 * either the factory or an item directly.
 */
package unnamed;

import android.content.Context;

public final class ContextStringIntFactory implements Provider4<ContextStringIntItem> {

  public final InstanceProvider<Context> contextProvider;
  public final InstanceProvider<String> stringProvider;
  public final InstanceProvider<Integer> intProvider;

  public ContextStringIntFactory(InstanceProvider<Context> contextProvider, InstanceProvider<String> stringProvider,
                                 InstanceProvider<Integer> intProvider) {
	this.contextProvider = contextProvider;
	this.stringProvider = stringProvider;
	this.intProvider = intProvider;
  }

  public static ContextStringIntFactory create(InstanceProvider<Context> contextProvider,InstanceProvider<String> stringProvider, InstanceProvider<Integer> intProvider) {
	return new ContextStringIntFactory(contextProvider, stringProvider, intProvider);
  }

  public static ContextStringIntItem newInstance(Context context, String string, int i2) {
	return new ContextStringIntItem(context, string, i2);
  }

  @Override
  public ContextStringIntItem get() {
	// Each call asks all three providers anew, so nothing is cached here; a null Integer from
	// intProvider would throw NullPointerException when unboxed to int.
	return newInstance(contextProvider.get(), stringProvider.get(), intProvider.get());
  }
}
