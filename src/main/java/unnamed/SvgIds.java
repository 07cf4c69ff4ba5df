/*
 * The nested static Companion class gives Java the SvgIds.Companion.name path.
 */
package unnamed;

/**
 * Drawable ids of the svg icons, read as SvgIds.Companion.name.
 */
public final class SvgIds {
    public static final class Companion {
        public static final int svg_hashtag = R.drawable.svg_hashtag;
    }
}
