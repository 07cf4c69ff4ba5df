package unnamed;

/**
 * Marker for screens that run their own animations; BaseFragment leaves them out of the stack
 * visibility pass when they resume.
 */
public interface AnimationHost {
}
