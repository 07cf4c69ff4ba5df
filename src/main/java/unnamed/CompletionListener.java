/*
 * Single-method callback, onComplete, with no arguments or result.
 */
package unnamed;

public interface CompletionListener {
  void onComplete();
}
