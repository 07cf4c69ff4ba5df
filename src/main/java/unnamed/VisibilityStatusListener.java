/*
 * Callback with two notifications for an image request: a status change and a visibility state
 * change, each given as an int.
 */
package unnamed;

public interface VisibilityStatusListener {
  void notifyStatusUpdated(final ImageRequestState requestState, final int statusToUpdate);
  void notifyListenersOfVisibilityStateUpdate(final ImageRequestState requestState, final int visibilityState);
}
