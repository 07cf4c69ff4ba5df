package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.TextUtils;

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

    private static final Map<String, String> paramData = new HashMap<>();

    /** True when the number, read without its separators, is a mobile number. */
    public static boolean isMobileNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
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
        if (!digits.matches("^\\d{3}\\d{3,4}\\d{4}$")) {
            return null;
        }
        return digits.replaceAll("(\\d{3})(\\d{3,4})(\\d{4})", "$1-$2-$3");
    }

    public static void setParamData(String key, String value) {
        paramData.put(key, value);
    }

    /** Opens the system contact picker for phone numbers; the result arrives with requestCode. */
    public static void startPhoneBookActivity(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }
}
