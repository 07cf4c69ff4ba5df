/*
 * Every member has a default, so an implementer overrides only the depths it uses. The depth
 * defaults return empty strings, never null, while getReactingParam defaults to null.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Gives the depths (screen / area / unit / detail) and the parameters that a reacting (click)
 * log is sent with. Depths not given are empty; the parameters are optional.
 */
public interface IReacting {

    default String getReactingDepth1() {
        return "";
    }

    default String getReactingDepth2() {
        return "";
    }

    default String getReactingDepth3() {
        return "";
    }

    default String getReactingDepth4() {
        return "";
    }

    @Nullable
    default ReactingParam getReactingParam() {
        return null;
    }
}
