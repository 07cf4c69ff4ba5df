/*
 * Interface for any object that can hand out its ExperimentRequest metadata.
 */
package unnamed;

public interface MetadataHolder2 {
    ExperimentRequest getMetadata();
}
