/*
 * Weakly holds a Throwable while keeping its identity hash, so the reference stays hashable after
 * the referent is collected and can be enqueued on the given queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {

    public final int identityHash;

    public ThrowableWeakReference(Throwable referent,
                                  ReferenceQueue<Throwable> referenceQueue) {
        super(referent, referenceQueue);
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == null || obj.getClass() != ThrowableWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableWeakReference ref = (ThrowableWeakReference) obj;
        // Hashes are compared first; once both referents are collected, get returns null on each,
        // so two cleared references with equal hashes compare equal.
        return this.identityHash == ref.identityHash && this.get() == ref.get();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
