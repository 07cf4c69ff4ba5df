/*
 * Stateless static helpers for screens. They cover coloured text, badge image loading, date
 * reformatting, measuring views and list heights, decoding and re-encoding URL query parameters,
 * and parsing strings with defaults. They also show toasts, deep-copy objects through
 * serialization and compute an angle. Most helpers catch every exception, print it and return a
 * fallback such as "", null or the given default.
 */
package unnamed;

import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.drawee.controller.BaseControllerListener;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.data.entity.deal.DealInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem;
import com.video.view.AutoVideoView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

/**
 * 화면 레이아웃 관련 기능 함수 모음
 */
public class ViewUtils {
    /**
     * Appends value1, then value2, after the view's existing text, each coloured over its full
     * length. id1 and id2 are used directly as colour ints, not resolved as resource ids.
     */
    public static void spannableText(TextView editText, String value1, int id1
            , String value2, int id2) {
        SpannableStringBuilder builder = new SpannableStringBuilder(value1);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(id1);
        // Exclusive at both ends, so text later inserted at either edge does not take on this
        // colour.
        builder.setSpan(foregroundColorSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.append(builder);

        builder = new SpannableStringBuilder(value2);
        foregroundColorSpan = new ForegroundColorSpan(id2);
        builder.setSpan(foregroundColorSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.append(builder);
    }

    public static void loadBadgeImage(final SimpleDraweeView imageView, String url){
        FrescoImageLoader.loadImage(new ImageLoadTag(ViewUtils.class, "loadBadgeImage"),
                700, imageView, CdnImageUrls.getBadgeImgUrl(url), null, new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id,
                                        @Nullable ImageInfo imageInfo,
                                        @Nullable Animatable anim) {
                // Sizes the view to the badge's shape, e.g. a 120x40 image gives ratio 3.0.
                // Nothing changes when no image info arrives.
                if (imageInfo != null) {
                    imageView.setAspectRatio((float) imageInfo.getWidth() / (float) imageInfo.getHeight());
                }
            }
        });
    }

    /**
     * Reformats eight digits of year, month and day into the same fields joined by dots. Null or
     * empty input gives "", and unparseable input comes back unchanged.
     */
    public static String convertDateFormat(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) return "";

        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
            Date date = fmt.parse(dateStr);
            // Reuses the parser with a new pattern, so output keeps the same default locale and
            // time zone.
            fmt.applyPattern("yyyy.MM.dd");

            return fmt.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateStr;
    }

    public static void initAutoVideoViewButton(AutoVideoView view){
        view.updateBtnView(AnchorPosition.CENTER, BtnSize.L , null, null);
    }

    /**
     * Returns the first image's URL, or "" when the list is null or empty. Any exception, such as
     * a null item, also yields "".
     */
    public static String getItemFirstImageUrl(PDItem item) {
        String itemImgUrl = "";
        try {
            if (item.getUitemImgList() != null && item.getUitemImgList().size() > 0) {
                itemImgUrl = item.getUitemImgList().get(0).getImgUrl();
            }
        }catch (Exception e){}
        return itemImgUrl;
    }
    /**
     * Same lookup through getItem(); a null item or a null getItem() result is caught and yields
     * "".
     */
    public static String getItemFirstImageUrl(DealInfo item) {
        String itemImgUrl = "";
        try {
            if (item.getItem().getUitemImgList() != null && item.getItem().getUitemImgList().size() > 0) {
                itemImgUrl = item.getItem().getUitemImgList().get(0).getImgUrl();
            }
        }catch (Exception e){}
        return itemImgUrl;
    }



    public static int getViewHeight(View view) {
        return getViewHeight(view, false);
    }

    /**
     * With force, the view is re-measured at exactly its current measured width and unbounded
     * height, so the result is the height its content wants. An unmeasured view is measured at
     * width 0. Without force, the last measured height is returned, which is 0 before any measure
     * pass.
     */
    public static int getViewHeight(View view, boolean force) {
        if (force) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }

        return view.getMeasuredHeight();
    }

    /**
     * Returns "" when decoding fails, e.g. for a malformed % escape or an unsupported encodeType.
     */
    public static String getDecodedUrl(String url, String encodeType) {
        try {
            return URLDecoder.decode(url, encodeType);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return "";
    }

    /**
     * Rebuilds url with its query cleared. Parameters are appended again in getQueryParameterNames
     * order, and only the first value of a repeated name is kept. The value named decodeKey (case
     * ignored) is decoded twice more after getQueryParameter's own decode, then re-encoded by
     * appendQueryParameter. Example: %252520 becomes %2520, then %20, then a space, which is
     * written back as %20. Any failure gives "".
     */
    public static String getDecodedInnerParam(String url,String decodeKey, String encodeType) {
        String uriStr = "";
        try {
            Uri uri = Uri.parse(url);
            Set<String> params = uri.getQueryParameterNames();
            Uri.Builder builder = Uri.parse(url).buildUpon();
            builder.clearQuery();
            for (String prName : params) {
                if( prName.equalsIgnoreCase(decodeKey)){
                    String prValue;
                    prValue = URLDecoder.decode(
                    URLDecoder.decode(uri.getQueryParameter(prName)
                            , encodeType)
                            , encodeType);
                    builder.appendQueryParameter(prName, prValue);
                } else {
                    String prValue = uri.getQueryParameter(prName);
                    builder.appendQueryParameter(prName, prValue);
                }
            }
            uri = builder.build();

            uriStr = uri.toString();
        } catch(Exception e){
            e.printStackTrace();
        }
        return uriStr;
    }

    public static String getEncodedParamUrl(String url, String encodeType) {
        String reUrl = url;
        try {
            Uri uri = Uri.parse(url);
            Set<String> params = uri.getQueryParameterNames();
            for (String prName : params) {
                String prValue = uri.getQueryParameter(prName);
                // Example: a raw a%2Fb reads back as a/b; it encodes here to a%2Fb, and the
                // replace below turns that text into a%252Fb.
                prValue = URLEncoder.encode(prValue, encodeType);
                // Replace the once-encoded value with its twice-encoded form
                reUrl = reUrl.replace(prValue, URLEncoder.encode(prValue, encodeType));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return reUrl;
    }

    public static String getEncodedUrl(String url, String encodeType) {
        String encodedUrl = "";
        try {
            // The parse result is discarded; the whole url string is what gets encoded.
            Uri.parse(url);
            // Separators are escaped too, e.g. a:b/c becomes a%3Ab%2Fc. Any failure leaves the
            // result "".
            encodedUrl = URLEncoder.encode(url, encodeType);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return  encodedUrl;
    }

    /**
     * Sums each adapter item's height, measured at the list's width, plus one divider between
     * consecutive items, so n items add n-1 dividers. Example: three 100px rows with 2px dividers
     * give 304. Items are built fresh with no recycled view, list padding is not added, and an
     * empty adapter gives 0.
     */
    public static int getListViewHeight(ListView list) {

        android.widget.Adapter adapter = list.getAdapter();

        int totalHeight = 0;

        for (int i = 0; i < adapter.getCount(); i++) {

            View listItem = adapter.getView(i, null, list);

            listItem.measure(View.MeasureSpec.makeMeasureSpec(list.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            int height = listItem.getMeasuredHeight();



            totalHeight += height;

            if (i > 0) totalHeight += list.getDividerHeight();

        }

        return totalHeight;

    }
    /**
     * True for Y or true in any case. Every other value, null included, returns defaultValue, so N
     * with a true default still returns true.
     */
    public static boolean getBooleanToString(String val, boolean defaultValue){
        boolean isValue = defaultValue;
        try {
            if("Y".equalsIgnoreCase(val) || "true".equalsIgnoreCase(val)){
                isValue = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isValue;
    }
    /**
     * Falls back to defaultValue when val is null or not a plain base-10 int, e.g. " 12" or "1.5".
     */
    public static int getStringToInt(String val, int defaultValue){
        int value = defaultValue;
        try {
            value = Integer.parseInt(val);
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Shows the message for 3000 ms using the application's stored activity context;
     * showPDToastNormal below makes the identical call.
     */
    public static void showPDToast(String message){
        ToastManager.getInstance().showToast(
                SsgApplication.sActivityContext,message , 3000L);
    }

    public static void showPDToastNormal(String message){
        ToastManager.getInstance().showToast(
                SsgApplication.sActivityContext,message , 3000L);

    }

    /**
     * Copies obj by serializing it to bytes and reading them back, so obj and everything it
     * references must be Serializable. Otherwise the exception is printed and null is returned. A
     * null obj round-trips to null.
     */
    public static Object deepClone(Object obj) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream() ;
            ObjectOutputStream ois = new ObjectOutputStream(bos) ;
            ois.writeObject(obj) ;

            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois2 = new ObjectInputStream(bis) ;
            return ois2.readObject() ;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String checkHttpUrl(String currUrl){
        if(TextUtils.isEmpty(currUrl))return  null;
        if(currUrl.startsWith("http://") || currUrl.startsWith("https://"))return currUrl;
        return "http://"+currUrl;
    }

    /**
     * Converts atan2 to degrees, with the x difference as the first argument, so the angle is
     * measured from the +y axis toward +x. Both differences are truncated to int first. Example:
     * (0,0) to (1,1) gives 45, (0,0) to (1,0) gives 90, and (0,0) to (0.5,0.5) truncates to
     * atan2(0,0) = 0.
     */
    public static double getAngle (float x1, float y1, float x2, float y2) {
        double rad = Math.atan2((int) (x2 - x1), (int) (y2 - y1));
        return 180.0 * rad / Math.PI;
    }
}
