/*
 * Types that take a ViewTransformSource through one setter implement this interface.
 */
package unnamed;

public interface TransformCallbackOwner {
    void setTransformCallback(ViewTransformSource viewTransformSource);
}
