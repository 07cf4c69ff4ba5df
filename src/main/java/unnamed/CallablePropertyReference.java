/*
 * Abstract base for property references, built on CallableReference's owner, name, signature and
 * bound receiver. Equality and hashing use those fields. isConst and isLateinit are read from the
 * reflected Property2. toString prefers the computed reflected object and falls back to a fixed
 * text when compute() returns this.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class CallablePropertyReference extends CallableReference implements Property2 {

    @Override
    @NotNull
    public abstract Property2.ReflectiveGetter getGetter();

    public CallablePropertyReference() {
    }

    public CallablePropertyReference(Object receiver) {
        super(receiver);
    }

    @Override
    public Property2 getReflected() {
        return (Property2) super.getReflected();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof CallablePropertyReference) {
            CallablePropertyReference p1 = (CallablePropertyReference) other;
            // Two references are equal only if owner, name, signature and bound receiver all
            // match; the receiver is compared null-tolerantly through Intrinsics.areEqual.
            return !this.getOwner().equals(p1.getOwner()) || !this.getName().equals(p1.getName()) || !this.getSignature().equals(p1.getSignature()) || !Intrinsics.areEqual(this.getBoundReceiver(), p1.getBoundReceiver()) ? false : true;
        } else if (other instanceof Property2) {
            // Another kind of Property2 is compared against the reflected object from compute().
            return other.equals(this.compute());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The receiver is left out of the hash, so references that differ only by receiver still
        // get the same hash.
        return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
    }

    @Override
    public boolean isConst() {
        return this.getReflected().isConst();
    }

    @Override
    public boolean isLateinit() {
        return this.getReflected().isLateinit();
    }

    @Override
    public String toString() {
        ReflectCallable reflected = this.compute();
        return reflected != this ? reflected.toString() : "property " + this.getName() + " (Kotlin reflection is not available)";
    }

    public CallablePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags is passed on, so flags 3 gives true and flags 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
