/*
 * Holds one queued string payload with an identifier and creation time, all in final fields; the
 * one-argument constructor fills in a random UUID string and the current time, while the
 * three-argument form takes them as given.
 */
package unnamed;

import java.util.Date;
import java.util.UUID;

public final class QueueItem {
  public final String uniqueIdentifier;
  public final Date timestamp;
  public final String data;

  public QueueItem(String uniqueIdentifier, Date timestamp, String data) {
    this.uniqueIdentifier = uniqueIdentifier;
    this.timestamp = timestamp;
    this.data = data;
  }

  public QueueItem(String data) {
    this(UUID.randomUUID().toString(), new Date(), data);
  }

  public String getData() {
    return data;
  }

  public Date getTimestamp() {
    return this.timestamp;
  }

  public String getUniqueIdentifier() {
    return uniqueIdentifier;
  }

  @Override
  public String toString() {
    return "DataEntity{"
        + "uniqueIdentifier='"
        + uniqueIdentifier
        + '\''
        + ", timeStamp="
        + timestamp
        + ", data="
        + data
        + '}';
  }
}
