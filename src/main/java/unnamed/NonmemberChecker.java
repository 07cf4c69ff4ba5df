/*
 * Unrelated static helpers grouped in one class: an account type check, collection merging, view
 * id generation, string parsing, list view measurement, text highlighting, unit conversion,
 * version comparison and intent launching. Apart from viewIdCounter, which generateViewId advances
 * atomically, the methods keep no shared state and can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class NonmemberChecker {


    // 준회원 비활성
    public static boolean checkNonmember(Context context, boolean isNotification) {
        // Returns true only when user info exists and its member type code equals "90". The dialog
        // appears first only if isNotification is set, and a null user or code gives false.
        if (UserInfoStore.getUserInfo() != null) {
            if (UserInfoStore.getUserInfo().getMbrTypeCd() != null) {
                if (UserInfoStore.getUserInfo().getMbrTypeCd().equals("90")) {
                    if (isNotification)
                        new AlertDialogBuilder(context)
                                .setMessage(StringResourceIds.dont_use_member_msg)
                                .setPositiveButton(StringResourceIds.ok, null)
                                .show();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Merges newMap into original in place and returns original. Where both values under a key are
     * maps, they merge recursively; where both are lists, the original list's contents are
     * replaced; otherwise the new value overwrites. Keys found only in original stay, so {a:{x:1},
     * b:[1,2]} merged with {a:{y:2}, b:[3]} gives {a:{x:1,y:2}, b:[3]}.
     */
    public static Map deepMerge(Map original, Map newMap) {
        for (Object key : newMap.keySet()) {
            if (newMap.get(key) instanceof Map && original.get(key) instanceof Map) {
                Map originalChild = (Map) original.get(key);
                Map newChild = (Map) newMap.get(key);
                original.put(key, deepMerge(originalChild, newChild));
            } else if (newMap.get(key) instanceof List && original.get(key) instanceof List) {
                List originalChild = (List) original.get(key);
                List newChild = (List) newMap.get(key);
                // Clearing and refilling keeps the same list instance, so other holders of that
                // list see the new contents.
                originalChild.clear();
                originalChild.addAll(newChild);
            } else {
                original.put(key, newMap.get(key));
            }
        }
        return original;
    }



    public static final AtomicInteger viewIdCounter = new AtomicInteger(1);

    /**
     * Retries until compareAndSet succeeds, so concurrent callers each receive a distinct value;
     * the value before the increment is returned, starting at 1.
     */
    public static int generateViewId(){
        while (true) {
            final int result = viewIdCounter.get();
            // wrap around to 1 after 0x00FFFFFF, so 0 is never handed out
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1;
            if (viewIdCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }


    /**
     * Every comma and period is stripped before parsing, so "1,234" gives 1234.0 and "12.50" gives
     * 1250.0. Null or empty input gives 0, while other non-numeric text throws
     * NumberFormatException.
     */
    public static Double getDoubleFromPrice(String price) {
        if (price == null || price.isEmpty()) return 0d;

        return Double.parseDouble(price.replaceAll("[,.]", ""));
    }

    public static String getExtractTimeStr(String str) {
        int offset = 0;
        // Only digits are kept, and exactly four digits become HH:MM ("at 09-30" gives "09:30");
        // any other digit count gives an empty string. A null str throws.
        str = str.substring(offset).replaceAll("[^0-9]","");
        return str.length() == 4 ? str.substring(0, 2) + ":" + str.substring(2, 4) : "";
    }


    /**
     * Sums the measured heights of the first count rows, each built without a convertView and
     * measured unconstrained. count is not checked against the adapter's size.
     */
    public static int getHeightofListView(ListView listView, int count) {

        Adapter mAdapter = listView.getAdapter();

        int totalHeight = 0;

        for (int i = 0; i < count; i++) {
            View mView = mAdapter.getView(i, null, listView);

            mView.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec);

            totalHeight += mView.getMeasuredHeight();

        }
        return totalHeight;
    }
    /**
     * UNSPECIFIED mode with size 0 lets each row report its natural height.
     */
    public static final int unspecifiedMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    /**
     * Measures only the first row, and returns 0 when the adapter is empty.
     */
    public static int getItemHeightofListView(ListView listView) {
        int totalHeight = 0;
        Adapter mAdapter = listView.getAdapter();
        if(mAdapter.getCount() > 0) {
            View mView = mAdapter.getView(0, null, listView);

            mView.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec);

            totalHeight = mView.getMeasuredHeight();
        }

        return totalHeight;
    }

    @Nullable
    public static Spanned getHighLightSpanned(String findWord, String targetString, String colorStr) {

        // indexOf gives -1 when findWord is absent, which makes start negative. setSpan then
        // throws IndexOutOfBoundsException, and the catch turns that into a null return. Only the
        // first occurrence is highlighted.
        int start = targetString.indexOf(findWord);
        int end = start + findWord.length();

        Spannable spanText = new SpannableString(targetString);
        int color;

        // An unparseable colour string falls back to the fixed default colour instead of failing.
        try {
            color = Color.parseColor(colorStr);
        }catch (IllegalArgumentException e) {
            color = Color.parseColor("#7989c7");
        }
        // The single empty state set matches every state, so the colour applies whatever the view
        // state. The span also makes the text bold, and -1 leaves the text size unchanged.
        ColorStateList cs = new ColorStateList(new int [] [] { new int [] {} }, new int [] { color });
        TextAppearanceSpan tpsan = new TextAppearanceSpan(null, Typeface.BOLD, -1, cs, null);
        try {

            spanText.setSpan(tpsan , start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanText;
        }catch (IndexOutOfBoundsException e){
        }

        return null;

    }

    /**
     * Same highlighting as getHighLightSpanned, but the result goes straight into tvLabel, and the
     * plain label is shown when findWord is absent.
     */
    public static void setHighLightTextView(TextView tvLabel, String findWord, String strLabel, String colorStr) {

        int start = strLabel.indexOf(findWord);
        int end = start + findWord.length();

        Spannable spanText = new SpannableString(strLabel);
        int color;

        try {
            color = Color.parseColor(colorStr);
        }catch (IllegalArgumentException e) {
            color = Color.parseColor("#7989c7");
        }
        ColorStateList cs = new ColorStateList(new int [] [] { new int [] {} }, new int [] { color });
        TextAppearanceSpan tpsan = new TextAppearanceSpan(null, Typeface.BOLD, -1, cs, null);
        try {

            spanText.setSpan(tpsan , start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLabel.setText(spanText);
        } catch (IndexOutOfBoundsException e) {
            tvLabel.setText(strLabel);
        }


    }

    public static int pxToDp(Context context, int px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Divides by xdpi over the 160 baseline, so the physical horizontal dpi is used rather
        // than the density bucket; 320 px at xdpi 320 gives 160 dp.
        int dp = Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return dp;
    }

    /**
     * 버전 비교
     *
     * @param appVersion   앱 버전
     * @param storeVersion 스토어상 버전
     * @return 스토어상 버전이 현재 설치한 버전보다 높으면 true, 아니면 false
     */
    public static boolean isNewVersion(String appVersion, String storeVersion) {
        // Compares dotted parts numerically from left to right and stops at the first difference,
        // so app 1.9.0 against store 1.10.0 gives true because 10 > 9. Equal versions return
        // false. Only as many parts as appVersion has are compared. A parse failure, or a store
        // version with fewer parts, is logged and gives false.
        try {
            String[] arrayStoreVersion = storeVersion.split("\\.");
            String[] arrayAppVersion = appVersion.split("\\.");

            for (int idx = 0; idx < arrayAppVersion.length; idx++) {
                if (Integer.valueOf(arrayStoreVersion[idx]) > Integer.valueOf(arrayAppVersion[idx])) {
                    return true;
                } else if (Integer.valueOf(arrayStoreVersion[idx]) < Integer.valueOf(arrayAppVersion[idx])) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isPackageInstalled(Context context, String strAppName) {
        try {
            // The lookup succeeds only when the package is installed; NameNotFoundException is
            // logged and gives false.
            context.getPackageManager().getPackageInfo(strAppName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void startPlayStore(Context context, String packagename) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=" + packagename))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startApplication(Context context, String packagename) {
        Intent LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(packagename);
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // entry, and nothing is started then.
        if (LaunchIntent != null) {
            context.startActivity(LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void startLinkUrl(Context context, String linkUrl) {
        // Any failure, such as no app able to open the link, is swallowed silently.
        try {
            Uri url = Uri.parse(linkUrl);
            Intent i = new Intent(Intent.ACTION_VIEW, url);
            context.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
        }
    }
}
