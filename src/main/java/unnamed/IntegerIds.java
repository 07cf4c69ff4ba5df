/*
 * Holds one integer resource id, copied from R as a constant for callers.
 */
package unnamed;

/**
 * Integer resource ids; where no number is fixed the value comes from R.
 */
public final class IntegerIds {
    public static final int talk_slide_up_AnimTime = R.integer.talk_slide_up_AnimTime;
}
