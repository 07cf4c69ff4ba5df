/*
 * Callback that receives a Tweet together with the MediaEntity that was clicked.
 */
package unnamed;

public interface MediaEntityClickListener {
    void onMediaEntityClick(Tweet tweet, MediaEntity entity);
}
