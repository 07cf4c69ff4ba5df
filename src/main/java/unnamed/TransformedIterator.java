/*
 * Presents a backing iterator's elements through transform, applied lazily to one element per next
 * call; hasNext and remove delegate directly to the backing iterator, so the end of iteration and
 * removal support follow it.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator that transforms a backing iterator.
 */
public abstract class TransformedIterator<F, T> implements Iterator<T> {
  public final Iterator<? extends F> backingIterator;

  public TransformedIterator(Iterator<? extends F> backingIterator) {
    this.backingIterator = Preconditions11.checkNotNull(backingIterator);
  }

  public abstract T transform(F from);

  @Override
  public final boolean hasNext() {
    return backingIterator.hasNext();
  }

  @Override
  public final T next() {
    return transform(backingIterator.next());
  }

  @Override
  public final void remove() {
    backingIterator.remove();
  }
}
