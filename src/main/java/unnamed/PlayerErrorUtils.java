/*
 * Static helper returning the holder's current playback error, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackException;

public final class PlayerErrorUtils {

  @Nullable
  public static PlaybackException getPlayerError(PlayerHolder player) {
    return player.getPlayerError_2();
  }
}
