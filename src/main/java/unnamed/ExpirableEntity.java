/*
 * Base for entities that store a creation time in epoch milliseconds, serialized as created_at and
 * defaulting to the current time; subclasses decide when an entity has expired.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public abstract class ExpirableEntity {

    @SerializedName("created_at")
    public final long createdAt;

    public ExpirableEntity() {
        this(System.currentTimeMillis());
    }

    public ExpirableEntity(long createdAt) {
        this.createdAt = createdAt;
    }

    public abstract boolean isExpired();
}
