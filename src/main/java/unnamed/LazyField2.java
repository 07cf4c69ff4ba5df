/*
 * Holds a message either as a parsed value (lazyValue) or in serialized form (cachedBytes), and
 * produces whichever is asked for. getOrInit installs a given default once, under double-checked
 * locking on this, and marks the bytes as EMPTY. getBytes serializes the value once and caches the
 * result. swapValue replaces the value and drops both byte caches so they are rebuilt. The
 * volatile fields make a value stored by one thread visible to others after the unlocked first
 * check.
 */
package unnamed;

public class LazyField2 {
    public static final ExtensionRegistryLite3 EMPTY_REGISTRY = ExtensionRegistryLite3.getExtensionRegistry();
    public ByteString2 unknownBytes;
    public volatile ProtoMessage2 lazyValue;
    public volatile ByteString2 cachedBytes;

    /**
     * Once the default is installed, cachedBytes is EMPTY, so getSerializedSize reports 0 until
     * swapValue clears the cache.
     */
    public final ProtoMessage2 getOrInit(ProtoMessage2 defaultInstance) {
        if (this.lazyValue == null) {
            synchronized (this) {
                if (this.lazyValue == null) {
                    this.lazyValue = defaultInstance;
                    cachedBytes = ByteString2.EMPTY;
                }
            }
        }
        return this.lazyValue;
    }

    @Override
    public boolean equals(Object obj) {
        boolean thisValue = true;
        if (obj != this) {
            if (obj instanceof LazyField2) {
                LazyField2 other = (LazyField2) obj;
                ProtoMessage2 instance1 = this.lazyValue;
                ProtoMessage2 instance2 = other.lazyValue;
                // With no parsed value on either side, the serialized bytes are compared. getBytes
                // yields EMPTY for a field holding neither, so two empty fields are equal.
                if (instance1 == null && instance2 == null) {
                    thisValue = getBytes().equals(other.getBytes());
                } else if (instance1 != null && instance2 != null) {
                    thisValue = instance1.equals(instance2);
                } else if (instance1 != null) {
                    thisValue = instance1.equals(other.getOrInit(instance1.newBuilderForType()));
                } else {
                    thisValue = getOrInit(instance2.newBuilderForType()).equals(instance2);
                }
            } else {
                thisValue = false;
            }
        }
        return thisValue;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal fields hashing alike, even though equals compares parsed
        // values in some cases and bytes in others.
        return 1;
    }

    public final int getSerializedSize() {
        // Cached bytes take priority. For example, after getOrInit the cache is EMPTY and the size
        // is 0, even though a value is held.
        if (this.cachedBytes != null) {
            return this.cachedBytes.size();
        }
        if (this.lazyValue != null) {
            return this.lazyValue.getSerializedSize();
        }
        return 0;
    }

    public final ProtoMessage2 swapValue(ProtoMessage2 newValue) {
        ProtoMessage2 ptmpValue = this.lazyValue;
        // Clearing both caches makes getBytes serialize the new value on its next call.
        this.unknownBytes = null;
        this.cachedBytes = null;
        this.lazyValue = newValue;
        return ptmpValue;
    }

    public final ByteString2 getBytes() {
        if (this.cachedBytes != null) {
            return this.cachedBytes;
        }
        // Double-checked, so only one thread serializes and the others return the stored result.
        synchronized (this) {
            if (this.cachedBytes == null) {
                this.cachedBytes = this.lazyValue == null ? ByteString2.EMPTY : this.lazyValue.toByteString();
            }
        }
        return this.cachedBytes;
    }
}
