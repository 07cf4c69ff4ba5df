/*
 * Read-only List view over a LazyStringList: size, get and raw access read straight through to the
 * delegate, and the iterators walk this view instead of the delegate. The mutating List methods
 * are not overridden, so AbstractList's defaults throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList
        extends AbstractList
        implements LazyStringList, RandomAccess {
    public final LazyStringList delegate;

    public UnmodifiableStringList(LazyStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get(int index) {
        // Because of this cast, any element the delegate returns that is not a String throws a
        // ClassCastException here.
        return (String)delegate.get(index);
    }

    @Override
    public final Object getRaw(int i) {
        return delegate.getRaw(i);
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringSetIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new ReadOnlyStringListIterator(this, index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return delegate.getUnderlyingElements();
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // Returns itself, since this object is already the read-only view.
        return this;
    }

    public static LazyStringList getDelegate(
            UnmodifiableStringList list) {
        return list.delegate;
    }
}
