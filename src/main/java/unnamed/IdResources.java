/*
 * Holds one fixed integer id, design_bottom_sheet, as a compile-time constant.
 */
package unnamed;

/**
 * View resource ids.
 */
public final class IdResources {
    public static final int design_bottom_sheet = 2131362720;
}
