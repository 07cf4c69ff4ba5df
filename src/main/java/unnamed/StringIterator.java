/*
 * Iterates over the list unwrapped from a ProtoListWrapper and casts each element to String.
 * remove is not supported and always throws.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {

  public final ProtoListWrapper owner;
  public final Iterator delegate;

  public StringIterator(ProtoListWrapper owner) {
    this.owner = owner;
    delegate = ProtoListWrapper.unwrap(owner).iterator();
  }

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final String next() {
    // A non-String element throws ClassCastException here.
    return (String) delegate.next();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
