package unnamed;

/**
 * Interface declaring two no-argument trim methods for implementers to define.
 */
public interface MemoryTrimmable {
    void trimToMinimum();

    void trimToNothing();
}
