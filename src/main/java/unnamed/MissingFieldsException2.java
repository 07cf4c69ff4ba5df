/*
 * Unchecked exception whose message always states that required message fields were missing.
 */
package unnamed;

public final class MissingFieldsException2 extends RuntimeException {
  public MissingFieldsException2(ExperimentRequest orMaker) {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }
}
