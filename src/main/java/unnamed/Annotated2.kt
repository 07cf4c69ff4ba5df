package unnamed

import java.lang.annotation.Annotation

/**
 * Represents an entity with annotations.
 */
public interface Annotated2 {
    /**
     * Returns the annotations of this element.
     */
    public val annotations: List<Annotation>
}
