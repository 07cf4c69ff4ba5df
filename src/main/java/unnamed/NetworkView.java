/*
 * A contract for a screen that reports network error codes, exposes or observes its network state,
 * and hides loading UI.
 */
package unnamed;

import androidx.lifecycle.Observer;

public
interface NetworkView {

  public
  void occurredNetworkError(int code);

  public
  void observeNetworkState(Observer<ScreenState> oper);

  public
  ScreenState getNetworkState();

  public
  void hideLoadingView();
}
