package unnamed;

/**
 * An object with an ID.
 */
public interface HasId {
  /**
   * Gets the ID number for this object.
   */
  public long getId();
}
