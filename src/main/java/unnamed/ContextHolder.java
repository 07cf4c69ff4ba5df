/*
 * Immutable wrapper that carries one Android Context in a public final field.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
  public final Context context;
  public ContextHolder(Context context) {
    this.context = context;
  }
}
