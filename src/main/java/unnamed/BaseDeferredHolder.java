/*
 * Abstract subscriber base that also implements MetadataHolder2 and owns one ResultValue.
 */
package unnamed;

public abstract class BaseDeferredHolder extends BaseSubscriber implements MetadataHolder2 {
    public final ResultValue holder = ResultValue.create();

}
