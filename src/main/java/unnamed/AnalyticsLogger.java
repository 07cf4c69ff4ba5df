/*
 * Contract for sending one named analytics event with an optional parameter bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AnalyticsLogger {
  void logEvent(@NonNull String eventName, @Nullable Bundle params);
}
