/*
 * Declares one method through which an implementer hands back its debug data as a string.
 */
package unnamed;

public interface DebugDataProvider {
    String getDebugData();
}
