/*
 * Callback reporting one image load's target type, response code, success and vendor.
 */
package unnamed;

public interface ImageLoadListener2 {
	void onImageLoaded(String targetType, int responseCode, boolean success, String vendor);
}
