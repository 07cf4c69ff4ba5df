package unnamed

import java.lang.annotation.Annotation
import java.lang.reflect.Type

/**
 * Mirrors the reflection type members and adds the matching Java Type, which may be null when no
 * Java counterpart is available.
 */
public interface TypeReference : TypeBase {
    /**
     * The classifier of this type, or null.
     */
    override val classifier: KClassifier?

    /**
     * Arguments of this type.
     */
    override val arguments: List<KTypeProjection>

    /**
     * Whether this type is marked as nullable.
     */
    override val isMarkedNullable: Boolean

    /**
     * Associated Java [Type].
     */
    public val javaType: Type?

    /**
     * Applied annotations.
     */
    override val annotations: List<Annotation>
}
