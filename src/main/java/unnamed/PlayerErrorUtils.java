package unnamed;

import androidx.annotation.Nullable;

public final class PlayerErrorUtils {

  @Nullable
  public static PlayerError getPlayerError(PlayerHolder player) {
    // Returns whatever the holder reports, possibly null when there is no error.
    return player.getPlayerError_2();
  }
}
