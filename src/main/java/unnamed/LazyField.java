/*
 * Holds a value that may be set lazily and caches its serialized bytes. ensureInitialized fills an
 * unset value with a given default under the instance lock. toByteString serializes once and
 * caches the result, and replaceValue swaps the value and clears both byte caches. equals compares
 * serialized forms when neither side has a value, and values otherwise.
 */
package unnamed;

public class LazyField {
    public static final ExtensionLookup emptyRegistry = ExtensionLookup.getEmpty();
    public ByteArraySequence delayedBytes;
    public volatile FeatureValue value;
    /**
     * Volatile so the unlocked fast path in toByteString sees bytes cached under the lock by
     * another thread.
     */
    public volatile ByteArraySequence memoizedBytes;

    /**
     * If value is already set, the argument is ignored. Otherwise the default is stored and the
     * byte cache is set to EMPTY rather than to the default's own serialization.
     */
    public final FeatureValue ensureInitialized(FeatureValue defaultInstance) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (BaseException3) null;
                        }
                        this.value = defaultInstance;
                        this.memoizedBytes = ByteArraySequence.EMPTY;
                    } catch (BaseException3 e) {
                        this.value = defaultInstance;
                        this.memoizedBytes = ByteArraySequence.EMPTY;
                    }
                }
            }
        }
        return this.value;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyField)) {
            return false;
        }
        LazyField lazyField = (LazyField) o;
        FeatureValue featValue = this.value;
        FeatureValue value2 = lazyField.value;
        // With neither value set, each side's cached bytes, or EMPTY, are compared.
        if (featValue == null && value2 == null) {
            return toByteString().equals(lazyField.toByteString());
        }
        // With only one side set, the unset side is initialized with the set side's default value
        // before comparing. This makes equals change the other object's state.
        if (featValue == null || value2 == null) {
            return featValue != null ? featValue.equals(lazyField.ensureInitialized(featValue.getDefaultValue())) : ensureInitialized(value2.getDefaultValue()).equals(value2);
        }
        return featValue.equals(value2);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A constant hash keeps equal fields hashing alike whatever their lazy state.
        return 1;
    }

    /**
     * Returns the old value, possibly null, and drops both byte caches so that size and bytes come
     * from the new value.
     */
    public final FeatureValue replaceValue(FeatureValue defaultInstance) {
        FeatureValue previous = this.value;
        this.delayedBytes = null;
        this.memoizedBytes = null;
        this.value = defaultInstance;
        return previous;
    }

    /**
     * Cached bytes take priority over the value, and a field with neither reports 0.
     */
    public final int getSerializedSize() {
        if (this.memoizedBytes != null) {
            return this.memoizedBytes.size();
        }
        if (this.value != null) {
            return this.value.getSerializedSize();
        }
        return 0;
    }

    /**
     * Double-checked under the instance lock, so the bytes are computed once. An unset value
     * caches EMPTY.
     */
    public final ByteArraySequence toByteString() {
        if (memoizedBytes != null) {
            return memoizedBytes;
        }
        synchronized (this) {
            if (memoizedBytes != null) {
                ByteArraySequence byteArraySequence = memoizedBytes;
                return byteArraySequence;
            }
            if (value == null) {
                memoizedBytes = ByteArraySequence.EMPTY;
            } else {
                memoizedBytes = value.toByteSequence();
            }
            ByteArraySequence byteArraySequence2 = memoizedBytes;
            return byteArraySequence2;
        }
    }
}
