package unnamed;

/**
 * A listener for fade animations.
 */
public interface FadeListener
{
    /**
     * Fired when a fade animation starts.
     *
     * @param tag The tag associated with the animation.
     */
    public void onFadeStarted(String tag);

    /**
     * Fired when a fade animation finishes.
     *
     * @param tag The tag associated with the animation.
     */
    public void onFadeFinished(String tag);
}
