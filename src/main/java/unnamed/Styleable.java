/*
 * Attribute tables for two styleable views: each int array lists attribute resource ids, and each
 * constant is the position of one attribute in its array.
 */
package unnamed;

public final class Styleable {
  public static final int[] LoadingImageView = { 2130968816, 2130969239, 2130969240 };
  public static final int LoadingImageView_circleCrop = 0;
  public static final int LoadingImageView_imageAspectRatio = 1;
  public static final int LoadingImageView_imageAspectRatioAdjust = 2;
  public static final int[] SignInButton = { 2130968753, 2130968883, 2130969657 };
  public static final int SignInButton_buttonSize = 0;
  public static final int SignInButton_colorScheme = 1;
  public static final int SignInButton_scopeUris = 2;
}
