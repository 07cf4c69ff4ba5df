/*
 * Callback that receives the keyword of a completed search.
 */
package unnamed;

public interface SearchCompleteListener {
  void onSearchComplete(String keyword);
}
