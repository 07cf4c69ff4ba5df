/*
 * Immutable holder for one optional StorageMetrics, created through Builder. getStorageMetrics
 * substitutes the StorageMetrics default when the field is null, while the tag-1 getter returns
 * the raw value.
 */
package unnamed;

public final class StorageMetricsInfo {
    public final StorageMetrics storageMetrics;

    public StorageMetricsInfo(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }

    /**
     * Built from an empty Builder, so its storageMetrics field is null.
     */
    public static final StorageMetricsInfo DEFAULT_INSTANCE = new Builder().build();

    public static StorageMetricsInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public StorageMetrics getStorageMetrics() {
        return storageMetrics == null ? StorageMetrics.getDefaultInstance() : storageMetrics;
    }

    // Raw getter; may return null.
    @ProtoField(tag = 1)
    public StorageMetrics getStorageMetricsInternal() {
        return storageMetrics;
    }

    public static final class Builder {
        public StorageMetrics storageMetrics = null;

        public Builder() {

        }

        public Builder setStorageMetrics(StorageMetrics storageMetrics) {
            this.storageMetrics = storageMetrics;
            return this;
        }

        /**
         * Each call returns a new instance that shares the builder's current metrics reference.
         */
        public StorageMetricsInfo build() {
            return new StorageMetricsInfo(storageMetrics);
        }
    }

}
