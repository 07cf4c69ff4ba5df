/*
 * Declares two methods with the same parameters, each turning an EncodedImage, DecodeOptions and
 * Bitmap.Config into a DecodedImage.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageDecoder2 {

	DecodedImage decodeGif(EncodedImage encodedImage, DecodeOptions options,
						  Bitmap.Config bitmapConfig);

	DecodedImage decodeWebP(EncodedImage encodedImage, DecodeOptions options,
						   Bitmap.Config bitmapConfig);
}
