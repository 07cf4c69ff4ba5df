package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

/** Contains information about a View that obstructs the video ad view. */
public final class FriendlyObstruction {
  /** The FriendlyObstruction's purpose is to display video controls such as a video scrubber. */
  public static final int PURPOSE_CONTROLS = 0;

  /** The FriendlyObstruction's purpose is to close the ad. */
  public static final int PURPOSE_CLOSE_AD = 1;

  /** The FriendlyObstruction's purpose relies neither on video controls nor ad closing. */
  public static final int PURPOSE_OTHER = 2;

  /** The FriendlyObstruction is not visible. */
  public static final int PURPOSE_NOT_VISIBLE = 3;

  /** View that obstructs the video ad view. */
  public final View view;

  /** Purpose of the FriendlyObstruction. */
  public final int purpose;

  /** Detail about the reason the FriendlyObstruction is needed. */
  @Nullable public final String reasonDetail;

  /** Creates a FriendlyObstruction. */
  public FriendlyObstruction(View view, int purpose) {
    // Delegates with no reason detail, so reasonDetail stays null.
    this(view, purpose, /* reasonDetail= */ null);
  }

  /** Creates a FriendlyObstruction. */
  public FriendlyObstruction(
      View view, int purpose, @Nullable String reasonDetail) {
    // The purpose is stored as given and not checked against the four PURPOSE constants.
    this.view = view;
    this.purpose = purpose;
    this.reasonDetail = reasonDetail;
  }
}
