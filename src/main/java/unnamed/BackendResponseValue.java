/*
 * Immutable value that pairs a required status with a wait time in milliseconds and gives value
 * equality against any BackendResponse.
 */
package unnamed;

public final class BackendResponseValue extends BackendResponse {

  public final BackendResponse.Status status;
  public final long nextRequestWaitMillis;

  public BackendResponseValue(BackendResponse.Status status, long nextRequestWaitMillis) {
    // Rejecting a null status here lets equals and hashCode call methods on status without further
    // checks.
    if (status == null) {
      throw new NullPointerException("Null status");
    } else {
      this.status = status;
      this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
  }

  @Override
  public BackendResponse.Status getStatus() {
    return this.status;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return this.nextRequestWaitMillis;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("BackendResponse{status=");
    builder.append(this.status);
    builder.append(", nextRequestWaitMillis=");
    builder.append(this.nextRequestWaitMillis);
    builder.append("}");
    return builder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof BackendResponse) {
      BackendResponse that = (BackendResponse) o;
      return this.status.equals(that.getStatus())
                 && this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    long v = this.nextRequestWaitMillis;
    // Folds the 64-bit wait into 32 bits by XORing the high half into the low half, the same
    // mixing Long.hashCode uses.
    h ^= (int) ((v >>> 32) ^ v);
    return h;
  }
}
