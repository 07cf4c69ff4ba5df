/*
 * Hook through which an implementer adds its own parameters to a RequestParams.
 */
package unnamed;

public interface ExtraParametersSetter {
    void setExtraParameters(RequestParams params);
}
