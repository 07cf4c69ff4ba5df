package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Resolves a component from a holder that either is the component or provides a generated one.
 */
public final class ComponentResolver {

  /**
   * Unwraps providers recursively until it reaches a component marker; a null holder fails with
   * NullPointerException when the message is built.
   */
  public static <T> T get(Object componentHolder, Class<T> componentClass) {
    if (componentHolder instanceof GeneratedComponent) {
      // Throws ClassCastException if the marker object is not an instance of the requested class.
      return componentClass.cast(componentHolder);
    } else if (componentHolder instanceof GeneratedComponentProvider) {
      return get(((GeneratedComponentProvider) componentHolder).generatedComponent(), componentClass);
    } else {
      throw new IllegalStateException(String.format(
          "Given component holder %s does not implement %s or %s", componentHolder.getClass(), GeneratedComponent.class,
              GeneratedComponentProvider.class));
    }
  }
}
