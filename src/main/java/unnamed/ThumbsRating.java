package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** A rating expressed as "thumbs up" (true) or "thumbs down" (false). */
public final class ThumbsRating extends Rating {

    /**
     * Creates an instance from a bundle created by {@link #toBundle}.
     *
     * @param bundle The bundle from which the rating should be restored.
     * @return The restored thumb rating.
     */
    public static ThumbsRating fromBundle(Bundle bundle) {
        // Rejects bundles written by other rating types; if the type key is missing, the default
        // of -1 never matches 3.
        Preconditions8.checkArgument(bundle.getInt(keyFor(FIELD_RATING_TYPE), /* defaultValue= */ -1)
                == RATING_TYPE);
        // A missing rated flag gives an unrated instance, and the thumbs value is then ignored.
        boolean rated = bundle.getBoolean(keyFor(FIELD_IS_RATED), /* defaultValue= */ false);
        return rated
                ? new ThumbsRating(bundle.getBoolean(keyFor(FIELD_IS_THUMBS_UP), /* defaultValue= */ false))
                : new ThumbsRating();
    }

    /**
     * Lets Bundleable users restore an instance through fromBundle.
     */
    public static final Bundleable.Creator<ThumbsRating> CREATOR = ThumbsRating::fromBundle;

    // Rating type code that identifies this class in a bundle.
    private static final int RATING_TYPE = 3;

    /**
     * The field numbers become bundle keys in base 36, for example 0, 1 and 2 give "0", "1" and
     * "2". Changing them breaks bundles that were already stored.
     */
    private static final int FIELD_RATING_TYPE = 0;
    private static final int FIELD_IS_RATED = 1;
    private static final int FIELD_IS_THUMBS_UP = 2;

    public final boolean rated;
    public final boolean thumbsUp;


    /**
     * Creates an instance in unrated state.
     */
    public ThumbsRating() {
        rated = false;
        thumbsUp = false;
    }

    /**
     * Creates a rated instance with the given thumbs-up status.
     *
     * @param thumbsUp The thumbs-up status.
     */
    public ThumbsRating(boolean thumbsUp) {
        rated = true;
        this.thumbsUp = thumbsUp;
    }

    @Override
    public boolean isRated() {
        return rated;
    }

    /**
     * Returns whether the content is liked ({@code true}) or not ({@code false}).
     */
    public boolean isThumbsUp() {
        return thumbsUp;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof ThumbsRating)) {
            return false;
        }
        ThumbsRating otherRating = (ThumbsRating) o;
        // An unrated instance always has thumbsUp false, so all unrated instances compare equal.
        return thumbsUp == otherRating.thumbsUp && rated == otherRating.rated;
    }

    @Override
    public int hashCode() {
        return ObjectsUtil.hashCode(rated, thumbsUp);
    }

    // Bundleable implementation

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The type code is written so that fromBundle can check it.
        bundle.putInt(keyFor(FIELD_RATING_TYPE), RATING_TYPE);
        bundle.putBoolean(keyFor(FIELD_IS_RATED), rated);
        bundle.putBoolean(keyFor(FIELD_IS_THUMBS_UP), thumbsUp);
        return bundle;
    }

    public static String keyFor(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
