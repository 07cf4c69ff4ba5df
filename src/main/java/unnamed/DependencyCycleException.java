/*
 * Exception that keeps the components forming a dependency cycle; its message lists them through
 * Arrays.toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class DependencyCycleException extends BaseException2 {
  public final List<Component2<?>> componentsInCycle;

  public DependencyCycleException(List<Component2<?>> componentsInCycle) {
    super("Dependency cycle detected: " + Arrays.toString(componentsInCycle.toArray()));
    this.componentsInCycle = componentsInCycle;
  }

  public List<Component2<?>> getComponentsInCycle() {
    return componentsInCycle;
  }
}
