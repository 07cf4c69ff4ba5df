package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * A range within a possibly relative URI. Fields are final, so the lazily computed hash stays
 * valid.
 */
public final class RangedUri {

    /**
     * The reference URI. May be relative.
     */
    public final String referenceUri;

    /**
     * The start position of the range.
     */
    public final long start;

    /**
     * The length of the range, or -1 if unset.
     */
    public final long length;

    public int hashcode;

    /**
     * @param referenceUri The reference URI. May be relative.
     * @param start The start position of the range.
     * @param length The length of the range, or -1 if unset.
     */
    public RangedUri(@Nullable String referenceUri, long start, long length) {
        // Null is stored as an empty string, so equals and hashCode never dereference null.
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    /** Returns a resolved {@link Uri} for the {@link RangedUri} given a {@code baseUri}. */
    public Uri resolveUri(String baseUri) {
        return UriResolver.resolveToUri(baseUri, referenceUri);
    }

    /** Returns a resolved {@link String} URI for the {@link RangedUri} given a {@code baseUri}. */
    public String resolveUriString(String baseUri) {
        return UriResolver.resolve(baseUri, referenceUri);
    }

    /**
     * Attempts to merge this {@link RangedUri} with another {@link RangedUri} that is next in the
     * virtual stream of concatenated {@link RangedUri}s.
     *
     * <p>The attempt will fail if this {@link RangedUri} and the {@code next} {@link RangedUri}
     * resolve to different URIs given a {@code baseUri} or if there is a gap between the ranges.
     *
     * @param next The next {@code RangedUri} to try and merge.
     * @param baseUri A {@link RangedUri}'s URI is resolved against this base URI and both {@link
     *     RangedUri}s are confirmed to resolve against the same URI for merging.
     * @return The merged result of this {@link RangedUri} and the {@code next} {@link RangedUri}, or
     *     null if the {@link RangedUri}s cannot be merged.
     */
    @Nullable
    public RangedUri attemptMerge(@Nullable RangedUri next, String baseUri) {
        String resolvedUriString = resolveUriString(baseUri);
        // Both must resolve to the same string against baseUri. The merged result stores the
        // resolved URI, not the reference URI.
        if (next == null || !resolvedUriString.equals(next.resolveUriString(baseUri))) {
            return null;
        }
        // Merge only consecutive ranges.
        long length;
        // This range directly precedes next. Example: start 0 and length 100 followed by start 100
        // and length 50 gives start 0 and length 150. An open-ended next keeps the result
        // open-ended.
        if (this.length != -1L && start + this.length == next.start) {
            length = next.length == -1L ? -1L : this.length + next.length;
            return new RangedUri(resolvedUriString, start, length);
        }
        // Next directly precedes this. An open-ended range can only be the second of a pair.
        if (next.length != -1L && next.start + next.length == start) {
            length = this.length == -1L ? -1L : next.length + this.length;
            return new RangedUri(resolvedUriString, next.start, length);
        }
        // Gaps, overlaps, and two open-ended ranges all fail to merge.
        return null;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RangedUri rangedUri = (RangedUri) o;
        return start == rangedUri.start
                && length == rangedUri.length
                && referenceUri.equals(rangedUri.referenceUri);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that really is 0 is recomputed on each call. The
        // (int) casts keep only the low 32 bits of start and length.
        if (hashcode == 0) {
            int result = 17;
            result = 31 * result + (int) start;
            result = 31 * result + (int) length;
            result = 31 * result + referenceUri.hashCode();
            hashcode = result;
        }
        return hashcode;
    }

    @Override
    public String toString() {
        String referenceUri = this.referenceUri;
        long start = this.start;
        long length = this.length;
        // 81 is the fixed labels (41 chars) plus two longs of up to 20 chars each. The builder
        // grows if this is exceeded.
        int capacity = String.valueOf(referenceUri).length() + 81;
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("RangedUri(referenceUri=");
        sb.append(referenceUri);
        sb.append(", start=");
        sb.append(start);
        sb.append(", length=");
        sb.append(length);
        sb.append(")");
        return sb.toString();
    }

}
