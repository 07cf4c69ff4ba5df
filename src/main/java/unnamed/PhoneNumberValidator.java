/*
 * Number checks strip everything but digits before matching, so separators and spaces never
 * matter. The phone book flow runs in a fixed order: the page's values go into paramData,
 * startPhoneBookActivity opens the picker, and getJSUrlOrderPresent turns the picker's uri into a
 * script string. paramData is static, so a value stays until a later call sets the same key.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

/**
 * Phone number checks and formatting for the talk address book, and the phone book picker that
 * the web page opens (status/open_phonebook): the page's parameters are kept here until the
 * picked contact comes back to the web view.
 */
public class PhoneNumberValidator {
    /** Korean mobile numbers: 010, 011, 016, 017, 018 or 019, then 7 or 8 digits. */
    private static final String MOBILE_NUMBER_PATTERN = "^01[016789]\\d{7,8}$";

    /**
     * Holds page parameters by key across the picker round trip; getJSUrlOrderPresent reads
     * param_index from it.
     */
    private static final Map<String, String> paramData = new HashMap<>();

    /** True when the number, read without its separators, is a mobile number. */
    public static boolean isMobileNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // Example: "010-1234-5678" becomes "01012345678", 11 digits, which matches.
        return phoneNumber.replaceAll("[^0-9]", "").matches(MOBILE_NUMBER_PATTERN);
    }

    /**
     * The number in the dashed form the talk contacts are stored in ("01012345678" becomes
     * "010-1234-5678"), or null when its digits do not fit the 3-3/4-4 form.
     */
    public static String makePhoneNumberHyphen(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }
        String digits = phoneNumber.replaceAll("[^0-9]", "");
        // Accepts 10 or 11 digits: 3, then 3 or 4, then 4.
        if (!digits.matches("^\\d{3}\\d{3,4}\\d{4}$")) {
            return null;
        }
        // The greedy middle group backtracks, so "0101234567" gives 010-123-4567 and 11 digits
        // give a 4-digit middle group.
        return digits.replaceAll("(\\d{3})(\\d{3,4})(\\d{4})", "$1-$2-$3");
    }

    public static void setParamData(String key, String value) {
        paramData.put(key, value);
    }

    /** The value made safe to sit inside a single-quoted script string; null stays null. */
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslash added before a quote
        // is not doubled again; "O'Neil" becomes O\'Neil.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /** Opens the system contact picker for phone numbers; the result arrives with requestCode. */
    public static void startPhoneBookActivity(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // The picked contact comes back through the activity's onActivityResult with this
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The script that hands the contact picked in the phone book (uri, from the picker's result)
     * back to the gift order page: its dashed number, its name and the index the page gave to
     * open_phonebook. Null, after an error toast, when the contact has no mobile number or can't
     * be read.
     */
    public static String getJSUrlOrderPresent(Activity activity, Uri uri) {
        if (activity == null || uri == null) {
            return null;
        }
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        // try-with-resources closes the cursor on every path and allows a null cursor.
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            // Only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                String phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // A number that passes has 10 or 11 digits, so makePhoneNumberHyphen returns a
                // dashed number made only of digits and hyphens.
                if (isMobileNumber(phoneNumber)) {
                    // not in the code: the page's phone book callback; it follows the talk book's
                    // talkbookCallBack(number, name, source) (CustomUrlHandler.sendTalkbookContact),
                    // with the index the page passed to open_phonebook in the source place
                    return String.format("javascript:talkbookCallBack('%s','%s','%s')",
                            makePhoneNumberHyphen(phoneNumber), name == null ? "" : escapeJs(name), escapeJs(paramData.get("param_index")));
                }
            }
        } catch (Exception e) {
            // A failed query or a missing column falls through to the same toast as a non-mobile
            // number.
            e.printStackTrace();
        }
        Toast.makeText(activity, activity.getString(StringResourceIds.phonebook_error), Toast.LENGTH_SHORT).show();
        return null;
    }
}
