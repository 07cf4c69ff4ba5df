/*
 * Declares one decode method that takes an encoded image, a length, quality info and options.
 */
package unnamed;

public interface ImageDecoder3 {

    q51 decode(
            mj2 encodedImage,
            int length,
            nm8 qualityInfo,
            pi4 options);
}
