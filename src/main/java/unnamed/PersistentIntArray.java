/*
 * Immutable int-keyed map wrapper: reads go to an IntArrayNode, and plus or minus wrap whatever
 * node the delegate returns.
 */
package unnamed;

public final class PersistentIntArray<V> {

    public static final PersistentIntArray<Object> EMPTY = new PersistentIntArray<>(IntArrayNode.EMPTY);
    public final IntArrayNode<V> delegate;

    public PersistentIntArray(IntArrayNode<V> delegate){
        this.delegate = delegate;
    }

    public static <V> PersistentIntArray<V> empty(){
        return (PersistentIntArray<V>) EMPTY;
    }

    public final PersistentIntArray<V> withDelegate(IntArrayNode<V> newDelegate){
        // An unchanged node returns this same wrapper, so a no-op update allocates nothing and
        // keeps identity.
        if(newDelegate == delegate) return this;
        return new PersistentIntArray<>(newDelegate);
    }

    public V get(int key){
        return delegate.get(key);
    }

    public PersistentIntArray<V> minus(int key){
        return withDelegate(delegate.remove(key));
    }

    public PersistentIntArray<V> plus(int key, V value){
        return withDelegate(delegate.put(key, value));
    }

}
