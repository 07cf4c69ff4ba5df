package unnamed;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Represents the events sent in a batch.
 */
@AutoValue
public abstract class EventBatch {

  /**
   * An iterable of {@link Event} objects representing the events that this batch contains.
   */
  public abstract Iterable<Event> getEvents();

  /**
   * Optional extra data sent with the event batch.
   */
  @Nullable
  public abstract byte[] getExtras();

  /**
   * Creates an event batch from the provided events.
   *
   * @param events The events contained by this batch.
   * @return The created batch.
   */
  public static EventBatch create(Iterable<Event> events) {
    // Extras are left unset, so getExtras returns null for batches made here.
    return builder().setEvents(events).build();
  }

  /**
   * Constructs a {@link Builder} object for creating an {@link EventBatch}.
   *
   * @return a {@link Builder} object.
   */
  public static Builder builder() {
    // Generated AutoValue builder. build fails if events were never set, since only extras is
    // nullable.
    return new AutoValue_EventBatch.Builder();
  }

  /** Fluent-builder interface for {@link EventBatch}. */
  @AutoValue.Builder public abstract static class Builder {

    /**
     * Store a reference to the provided events.
     *
     * @param events the collection of events that this batch contains.
     * @return the {@link Builder} object that this method is invoked on.
     */
    public abstract Builder setEvents(Iterable<Event> events);

    /**
     * Sets the optional extra bytes of the event batch.
     *
     * @param bytes the extra bytes
     * @return a {@link Builder} object.
     */
    public abstract Builder setExtras(@Nullable byte[] bytes);

    public abstract EventBatch build();
  }
}
