package unnamed;

/**
 * A pool of reusable objects, looked up by expected size.
 */
public interface ObjectPool<T> {

    /**
     * Fetches an object from the pool.
     *
     * @param size the expected size of the fetched object.
     * @return an object from the pool.
     */
    public T get(int size);

    /**
     * Releases an object back to the pool.
     */
    public void put(T element);

    /**
     * Size of the element being pooled.
     */
    public int getSize(T element);

    /**
     * Pops an element from the pool.
     */
    public T pop();
}
