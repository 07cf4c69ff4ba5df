package unnamed;

/**
 * Views that allow toggling intrinsic padding.
 */
public interface IntrinsicPaddable {
    /**
     * Implementations should report through the getter whatever was last set.
     */
    void setUseIntrinsicPadding(boolean value);

    boolean getUseIntrinsicPadding();
}
