/*
 * Read-only list view over a ProtoStringList. Size and element reads go to the delegate. Iteration
 * uses StringIterator and ProtoListIterator built over this wrapper, and denyMutation always
 * throws. AbstractList's add, set and remove throw by default and are not overridden, so the list
 * cannot be changed through this class.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ProtoListWrapper extends AbstractList<Object> implements RandomAccess, ProtoStringList {

    public final ProtoStringList delegate;

    public ProtoListWrapper(ProtoStringList delegate) {
        this.delegate = delegate;
    }

    @Override // ProtoStringList
    public final Object getItemAt(int index) {
        return this.delegate.getItemAt(index);
    }

    @Override // ProtoStringList
    public final List getBackingList() {
        return this.delegate.getBackingList();
    }

    @Override // ProtoStringList
    public final void denyMutation(ByteSequence byteString) {
        throw new UnsupportedOperationException();
    }

    @Override // ProtoStringList
    public final ProtoStringList getSelf() {
        // Returns the wrapper rather than the delegate, so a caller that asks for the list itself
        // still gets the read-only view.
        return this;
    }

    public final Object get(int i) {
        // Requires the delegate to be a ProtoStringArrayList; getItemAt reaches the same data
        // through the interface instead.
        return ((ProtoStringArrayList) this.delegate).get(i);
    }

    public final Iterator iterator() {
        return new StringIterator(this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List
    public final ListIterator listIterator(int i) {
        return new ProtoListIterator(this, i);
    }

    public final int size() {
        return this.delegate.size();
    }

    /**
     * Hands back the delegate itself, outside the read-only wrapper.
     */
    public final static ProtoStringList unwrap(ProtoListWrapper wrapper) {
        return wrapper.delegate;
    }
}
