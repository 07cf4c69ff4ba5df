package unnamed;

/**
 * This interface can be used to set an onClick listener on links in a tweet
 */
public interface OnLinkClickListener {
    /**
     * This method is called when the user taps on a link in a tweet
     * @param tweet The {@link Tweet} that the link was in
     * @param url The URL that was clicked
     */
    void onLinkClick(Tweet tweet, String url);
}
