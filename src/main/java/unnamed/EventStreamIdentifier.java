/*
 * Immutable value made of a scheme URI plus an optional value and id, with equality and hashing
 * over all three fields.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class EventStreamIdentifier {
    public final String schemeIdUri;
    @Nullable
    public final String value;
    @Nullable
    public final String id;

    public EventStreamIdentifier(String schemeIdUri, @Nullable String value, @Nullable String id) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.id = id;
    }
    @Override
    public boolean equals(@Nullable Object o) {
        if(this == o) {
            return true;
        } else if(o != null && EventStreamIdentifier.class == o.getClass()) {
            EventStreamIdentifier other = (EventStreamIdentifier)o;
            // Compares scheme, then value, then id, stopping at the first mismatch; Util2.areEqual
            // is used so the nullable value and id can be compared.
            return !Util2.areEqual(this.schemeIdUri, other.schemeIdUri)?false:(!Util2.areEqual(this.value, other.value)?false:Util2.areEqual(this.id, other.id));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // schemeIdUri must be non-null here; value and id each contribute 0 when null.
        int result = this.schemeIdUri.hashCode();
        result = 31 * result + (this.value != null?this.value.hashCode():0);
        result = 31 * result + (this.id != null?this.id.hashCode():0);
        return result;
    }
}
