package unnamed;

import android.database.SQLException;

import java.io.IOException;

/** An {@link IOException} that is a wrapper for a {@link SQLException}. */
public final class DatabaseIoException extends IOException {
  /**
   * Keeps the SQLException as the cause so the original stack trace is still available.
   */
  public DatabaseIoException(SQLException e) {
    super(e);
  }

  public DatabaseIoException(SQLException e, String string) {
    super(string, e);
  }
}
