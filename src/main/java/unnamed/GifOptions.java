package unnamed;

/** Options for controlling decoding of animated GIFs. */
public final class GifOptions {

  /** The decode format used for GIF frames. */
  public static final Option<DecodeFormat> DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

  /** Whether GIF animation is disabled. */
  public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
