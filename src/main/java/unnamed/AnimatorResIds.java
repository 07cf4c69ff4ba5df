package unnamed;

/**
 * Animator resource ids; where no number is fixed the value comes from R.
 */
public final class AnimatorResIds {
    public static final int scale_with_alpha = R.animator.scale_with_alpha;
}
