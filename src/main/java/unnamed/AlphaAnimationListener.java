/*
 * Callback interface receiving alpha value updates during an animation, then completion.
 */
package unnamed;

public interface AlphaAnimationListener {
    void onChangeAlpha(float alpha);

    void onFinish();
}
