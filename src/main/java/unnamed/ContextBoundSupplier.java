/*
 * Returns, on each getValue() call, what ContextLookup.resolve gives for the Context captured at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundSupplier implements ValueSupplier {

  public final Context context;

  public ContextBoundSupplier(Context context) {
    this.context = context;
  }

  @Override
  public final Object getValue() {
    Context context = this.context;
    // Reads FlagBase's static field before the lookup.
    Object state = FlagBase.sentinel;
    return ContextLookup.resolve(context);
  }
}
