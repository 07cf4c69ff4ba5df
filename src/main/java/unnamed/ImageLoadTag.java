/*
 * Carries image-load tracking data: the calling class, a depth1 label, a tarea string, an optional
 * extra map, and the request type, view type and resized URL that setupImageInfo sets. The
 * constructors derive depth1 and tarea from an IReacting source, from a pipe-separated string, or
 * from the class's simple name. toString prints all of these values.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ImageLoadTag {

    public static final String AREA = "area";
    public static final String ITEM_ID = "itemId";

    public Map<String, String> extraMap;

    public int getImageRequestType() {
        return imageRequestType;
    }

    public int getImageViewType() {
        return imageViewType;
    }

    public String getResizedUrl() {
        return resizedUrl;
    }

    public int imageRequestType;
    public int imageViewType;
    public String resizedUrl;
    public Class<?> clazz;
    public String depth1 = "";
    public String tarea = "";

    public ImageLoadTag(Class<?> clazz, IReacting iDepth) {
        this.clazz = clazz;
        // With a source, depth1 is its first depth and tarea joins depths one and two through
        // ReactingUtils.
        if (iDepth != null) {
            depth1 = iDepth.getReactingDepth1();
            tarea = ReactingUtils.getReactingDepthsConcat(iDepth.getReactingDepth1(), iDepth.getReactingDepth2());
        } else {
            // Without a source, both labels fall back to the class's simple name, or to empty when
            // clazz is null.
            tarea = this.depth1 = clazz != null ? clazz.getSimpleName() : "";
        }

    }

    public ImageLoadTag(Class<?> clazz, String tarea) {
        this.clazz = clazz;
        // A null or empty tarea leaves depth1 and tarea at their empty defaults.
        if (!TextUtils.isEmpty(tarea)) {
            try {
                String[] info = TextUtils.split(tarea, "\\|");
                // A value with no pipe gets the class name prefixed, e.g. class Home with "banner"
                // gives "Home-banner" for both fields; with a pipe, e.g. "home|banner", depth1
                // becomes "home" and tarea is kept whole.
                if (info == null || info.length <= 1) {
                    tarea = String.format("%s-%s", clazz != null ? clazz.getSimpleName() : "", tarea);
                    this.tarea = this.depth1 = tarea;
                } else {
                    depth1 = info[0];
                    this.tarea = tarea;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public String getClassName() {
        return clazz != null ? clazz.getSimpleName() : "";
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public String getDepth1() {
        return depth1;
    }

    public Map<String, String> getExtraMap() {
        return extraMap;
    }

    public String getTarea() {
        return tarea;
    }

    public String getUrl() {
        return resizedUrl;
    }


    public ImageLoadTag(Class<?> clazz, String depth1, Map map) {
        // The second argument goes in as the tarea string, so it is parsed as above.
        this(clazz, depth1);
        extraMap = map;
    }

    public ImageLoadTag setupImageInfo(int imageRequestType, int imageViewType, String url) {
        this.imageRequestType = imageRequestType;
        this.imageViewType = imageViewType;
        // The stored URL is the input rewritten by ImageUrls for this view type, not the raw url.
        this.resizedUrl = ImageUrls.getResizedNewUrl(url, imageViewType);
        return this;
    }

    @Override
    public String toString() {
        return "ImageTracking{" +
                "clazz=" + getClassName() +
                ", depth1='" + depth1 + '\'' +
                ", tarea='" + tarea + '\'' +
                ", imageRequestType=" + imageRequestType +
                ", imageViewType=" + imageViewType +
                ", url='" + resizedUrl + '\'' +
                '}';
    }


}
