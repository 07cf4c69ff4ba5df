/*
 * Wraps a non-null encoding name as an immutable value: two instances are equal exactly when their
 * names are equal, and the hash is the name's hash XOR a fixed constant, so equal names always
 * give equal hashes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EncodingName{
    public final String name;

    public EncodingName(@NonNull String name) {
        // Null is rejected at construction despite the annotation, because equals and hashCode use
        // the name without further checks.
        if (null == name) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static EncodingName of(@NonNull String name) {
        return new EncodingName(name);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        String name = ((EncodingName) obj).name;
        return this.name.equals(name);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    @NonNull
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
