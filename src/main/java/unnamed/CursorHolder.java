package unnamed;

import android.database.Cursor;

/**
 * Mutable holder for a Cursor; it does not close the cursor.
 */
public final class CursorHolder {
  public Cursor cursor;

  public CursorHolder() {}

  // The marker argument only selects this constructor; it is not used.
  public CursorHolder(AccessMarker marker) {}
}
