/*
 * Weak reference to a throwable whose equals and hashCode go by the referent's identity. The
 * identity hash is captured at construction, so the hash stays stable after the referent is
 * cleared.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to a throwable, compared by the referent's identity.
 */
public final class ThrowableRef extends WeakReference<Throwable> {

  public final int identityHash;

  public ThrowableRef(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
    super(throwable, referenceQueue);
    if (throwable == null) {
      throw new NullPointerException("The referent cannot be null");
    }
    this.identityHash = System.identityHashCode(throwable);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null || obj.getClass() != ThrowableRef.class) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ThrowableRef otherRef = (ThrowableRef)obj;
    if (identityHash != otherRef.identityHash) {
      return false;
    }
    // Compares referents by identity; once both references are cleared, both get() calls return
    // null, and the matching hash alone decides.
    if(get() == otherRef.get()) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return identityHash;
  }
}
