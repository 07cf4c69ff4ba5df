/*
 * Holds one integer resource identifier constant that refers to a font.
 */
package unnamed;

public final class FontResourceIds {

    public static final int roboto_medium_numbers = 2131296256;
}
