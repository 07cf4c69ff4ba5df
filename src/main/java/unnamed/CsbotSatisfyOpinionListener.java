/*
 * It has a single method, so Java 8 or Kotlin callers can supply it as a lambda.
 */
package unnamed;

/**
 * Receives the opinion text that the user wrote on the bot's proposal screen.
 */
public interface CsbotSatisfyOpinionListener {
    void onClickOpinionListener(String opinion);
}
