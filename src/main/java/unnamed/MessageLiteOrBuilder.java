/*
 * Declares a readiness check and an accessor for the current FeatureValue settings.
 */
package unnamed;

public interface MessageLiteOrBuilder
{
    boolean isReady();

    FeatureValue getSettings();
}
