package unnamed;

/** Thrown when an illegal seek position is passed. */
public final class IllegalSeekPositionException extends IllegalStateException {

  /** The timeline. */
  public final Timeline timeline;
  /** The window index to be seeked. */
  public final int windowIndex;
  /** The seek position in the specified window. */
  public final long positionMs;

  /**
   * Creates a new instance with the given timeline, window index and position.
   *
   * @param timeline See {@link #timeline}.
   * @param windowIndex See {@link #windowIndex}.
   * @param positionMs See {@link #positionMs}.
   */
  public IllegalSeekPositionException(Timeline timeline, int windowIndex, long positionMs) {
    this.timeline = timeline;
    this.windowIndex = windowIndex;
    this.positionMs = positionMs;
  }
}
