/*
 * Exposes the last fetch status, fetch time in milliseconds and config settings.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ConfigInfo {

  int getLastFetchStatus();

  long getFetchTimeMillis();

  @NonNull
  ConfigSettings getConfigSettings();
}
