/*
 * Callback interface that reports two kinds of gesture: a tap and a pan.
 */
package unnamed;

public interface GestureListener {
  void onTapDetected();

  void onPanDetected();
}
