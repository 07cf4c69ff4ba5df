/*
 * Checks and requests runtime permissions and handles their results by request code.
 * requestPermissions asks only for permissions not yet granted, through PermissionCompat from an
 * Activity or either Fragment type, and can register a per-code callback with PermissionRequester.
 * onPermissionsGranted and onPermissionsDenied hand the result to that callback when one exists,
 * and otherwise fall back to showDialIfNeeded. Denials also show a dialog that lists the denied
 * permission groups and offers a way to the app settings, except for codes in silentRequestCodes.
 * The context and the current activity come from static fields of SsgApplication.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.minolio.base.SsgApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper to make asking for permissions easier.
 */
public class PermissionUtils {
    /**
     * Request codes 1000 to 1020, one per feature; results, registered callbacks and the extra
     * request data in PermissionRequester are all matched by these values.
     */
    public static final int RC_ESSENTIAL_PERMISSION = 1000;

    public static final int RC_PHONE_BOOK_PERMISSION = 1001;

    public static final int RC_RECEIPT_SAVE_PERMISSION = 1002;

    public static final int RC_BARCODE_SSG_PERMISSION = 1003;

    public static final int RC_FILE_UPLOAD_PERMISSION = 1004;

    public static final int RC_IMAGE_UPLOAD_PERMISSION = 1005;

    public static final int RC_START_CAMERA_PERMISSION = 1006;

    public static final int RC_PHONE_STATE_PERMISSION = 1007;

    public static final int RC_STYLE_SSG_LENSE_PERMISSION = 1008;

    public static final int RC_STYLE_BARCODE_PERMISSION = 1009;

    public static final int RC_STYLE_VOICE_PERMISSION = 1010;

    public static final int RC_STYLE_UPLOAD_PERMISSION = 1011;

    public static final int RC_STYLE_LENSE_MAIN_PERMISSION = 1012;

    public static final int RC_PRODUCT_REVIEW_PERMISSION = 1013;

    public static final int RC_SSGTALK_PERMISSION = 1014;

    public static final int RC_SSGTALK_NONMEMBER_PERMISSION = 1015;

    public static final int RC_VOICE_PERMISSION = 1016;

    public static final int RC_SSGTALK_CONTACT_UPLOAD_PERMISSION = 1017;

    public static final int RC_ALBUM_PERMISSION = 1018;

    public static final int RC_FILE_DOWNLOAD_PERMISSION = 1019;

    public static final int RC_TRIP_HOTEL_LOCATION_PERMISSION = 1020;

    /**
     * 거부 시 설정 이동 다이얼로그를 띄우지 않는 요청 코드
     */
    public static ArrayList<Integer> silentRequestCodes = new ArrayList<>();

    static {
        // The three codes whose denials show no settings dialog, filled in when the class loads.
        silentRequestCodes.add(RC_ESSENTIAL_PERMISSION);
        silentRequestCodes.add(RC_PHONE_STATE_PERMISSION);
        silentRequestCodes.add(RC_SSGTALK_CONTACT_UPLOAD_PERMISSION);
    }

    /**
     * Check if the calling context has a set of permissions.
     *
     * @param permissions one ore more permissions, such as {@link Manifest.permission#CAMERA}.
     * @return ArrayList<String> 미 허용받은 권한
     */
    public static ArrayList<String> getNotGrantedPermissions(@NonNull @Size(min = 1) String... permissions) {
        // Null input, or an API level below M, gives an empty list, so nothing will be requested;
        // otherwise denied permissions are kept in input order, duplicates included.
        ArrayList<String> notGrantedPermissions = new ArrayList<>();
        if (permissions == null) {
            return notGrantedPermissions;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return notGrantedPermissions;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(SsgApplication.getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                notGrantedPermissions.add(permissions[i]);
            }
        }
        return notGrantedPermissions;
    }

    /**
     * 권한 거부 안내 문구에 표시할 권한 이름
     */
    public static String getPermissionMessage(String perm) {
        // Several permissions share one group label, so contacts, location and storage each show
        // one name; an unlisted permission gives "".
        switch (perm) {
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.GET_ACCOUNTS:
            case Manifest.permission.WRITE_CONTACTS:
                return SsgApplication.getContext().getString(StringResourceIds.permission_contacts);

            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return SsgApplication.getContext().getString(StringResourceIds.permission_location);

            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return SsgApplication.getContext().getString(StringResourceIds.permission_storage);

            case Manifest.permission.READ_PHONE_STATE:
                return SsgApplication.getContext().getString(StringResourceIds.permission_phone);

            case Manifest.permission.CAMERA:
                return SsgApplication.getContext().getString(StringResourceIds.permission_camera);

            case Manifest.permission.RECORD_AUDIO:
                return SsgApplication.getContext().getString(StringResourceIds.permission_rec_audio);

            case Manifest.permission.RECEIVE_SMS:
                return SsgApplication.getContext().getString(StringResourceIds.permission_sms);
        }
        return "";
    }

    /**
     * @return 요청한 상황에 공통적으로 진행하고 싶은 코드가 있을 경우 false를 리턴,
     * 다이얼로그나 다른 작업을 진행할 경우 true 를 리턴
     */
    public static boolean showDialIfNeeded(int requestCode) {
        // Runs after both grants and denials when no callback is registered. The essential code
        // does nothing but returns true, the phone-state code opens the dialer, and every other
        // code returns false.
        switch (requestCode) {
            case RC_ESSENTIAL_PERMISSION:
                break;
            case RC_PHONE_STATE_PERMISSION:
                RequestParams data = PermissionRequester.getPermissionData(requestCode);
                // The number comes from data stored with the request under "dial"; if there is
                // none, null is passed to the dialer.
                String dialNumber = data == null ? null : data.getString("dial");
                MarketNavigator.showDial(SsgApplication.sActivityContext, dialNumber);
                break;
            default:
                return false;
        }
        return true;
    }

    public static boolean shouldShowDenialDialog(int requestCode) {
        // True unless the code is one of the silent codes.
        return silentRequestCodes.contains(requestCode) ? false : true;
    }

    /**
     * Its signature matches DialogInterface.OnClickListener so it can serve as the positive
     * button; it opens this package's app-details settings screen with request code 0.
     */
    public static void openAppSettings(DialogInterface dialog, int i) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", SsgApplication.getContext().getPackageName(), null));
        SsgApplication.sActivityContext.startActivityForResult(intent, 0);
    }

    public static void showDeniedDialog(String message) {
        showRequestPermissionRationaleDialog(SsgApplication.sActivityContext, message, PermissionUtils::openAppSettings, null);
    }

    public static void showRequestPermissionRationaleDialog(Context context, String message, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener cancelListener) {
        // The denied permission names are placed into the localized denial template; the second
        // button closes the dialog through cancelListener.
        new AlertDialogBuilder(context)
                .setMessage(String.format(SsgApplication.getContext().getString(StringResourceIds.permission_denied_msg), message))
                .setPositiveButton(StringResourceIds.permission_go_setting, onClickListener)
                .setNegativeButton(StringResourceIds.close, cancelListener)
                .show();
    }

    /**
     * Joins the labels with ", " and skips any label already present. For example, READ_CONTACTS,
     * WRITE_CONTACTS, CAMERA gives the contacts label, ", ", then the camera label. An unknown
     * permission yields "", which every string contains, so it adds nothing.
     */
    public static String getStringOfDeniedPermission(List<String> deniedPermissions) {
        StringBuilder strPermission = new StringBuilder();
        for (String perm : deniedPermissions) {
            String message = getPermissionMessage(perm);
            if (strPermission.toString().contains(message)) {
                continue;
            }
            strPermission.append((TextUtils.isEmpty(strPermission) ? "" : ", ") + message);
        }
        return strPermission.toString();
    }

    /**
     * 권한체크 (단일 권한체크, 여러 권한 체크 가능)
     */
    public static boolean hasPermissions(@NonNull @Size(min = 1) String... perms) {
        return PermissionCompat.hasPermissions(SsgApplication.getContext(), perms);
    }

    public static <T> void requestPermissions(@NonNull final T object, final int requestCode,
                                              @NonNull @Size(min = 1) String... perms) {
        // Same request with no callback registered, so results take the showDialIfNeeded fallback.
        requestPermissions(null, object, requestCode, perms);
    }

    /**
     * Request the permissions of a set that are not granted yet.
     *
     * @param object      Activity, {@link androidx.fragment.app.Fragment} or android.app.Fragment
     *                    requesting permissions.
     * @param requestCode request code to track this request.
     * @param perms       a set of permissions to be requested.
     */
    public static <T> void requestPermissions(@Nullable PermissionRequester.SsgSelfPermissionCallbacks ssgSelfPermissionCallbacks, @NonNull final T object, final int requestCode,
                                              @NonNull @Size(min = 1) String... perms) {
        // If everything is already granted, the method returns without requesting anything, and no
        // grant callback fires.
        ArrayList<String> permissions = getNotGrantedPermissions(perms);
        if (permissions.isEmpty()) {
            return;
        }
        if (ssgSelfPermissionCallbacks != null) {
            // Registered before the request goes out so that the result handlers can find it by
            // request code.
            PermissionRequester.setSsgSelfPermissionCallbacks(requestCode, ssgSelfPermissionCallbacks);
        }
        if (object instanceof Activity) {
            PermissionCompat.requestPermissions((Activity) object, requestCode, permissions.toArray(new String[permissions.size()]));
        } else if (object instanceof Fragment) {
            PermissionCompat.requestPermissions((Fragment) object, requestCode, permissions.toArray(new String[permissions.size()]));
        } else if (object instanceof android.app.Fragment) {
            PermissionCompat.requestPermissions((android.app.Fragment) object, requestCode, permissions.toArray(new String[permissions.size()]));
        } else {
            // Hosts other than the three supported types are rejected.
            throw new IllegalStateException("Unknown host !!!");
        }
        // Only reached after a request has actually been sent to the system.
        AdobeFlags.sIsShowingPermissionDialog = true;
    }

    /**
     * 부여된 권한 처리
     *
     * @param requestCode  The request code of the permission request
     * @param perms        The requested permissions. Never null.
     */
    public static void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A registered callback takes over the grant, and showDialIfNeeded is skipped.
        PermissionRequester.SsgSelfPermissionCallbacks callbacks = PermissionRequester.getSsgSelfPermissionCallbacks(requestCode);
        if (callbacks != null) {
            callbacks.onSsgSelfPermissionsGranted(requestCode, perms);
            return;
        }
        showDialIfNeeded(requestCode);
    }

    public static void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The denial dialog appears first, whether or not a callback is registered.
        if (shouldShowDenialDialog(requestCode)) {
            showDeniedDialog(getStringOfDeniedPermission(perms));
        }
        PermissionRequester.SsgSelfPermissionCallbacks callbacks = PermissionRequester.getSsgSelfPermissionCallbacks(requestCode);
        if (callbacks != null) {
            callbacks.onSsgSelfPermissionsDenied(requestCode, perms);
            return;
        }
        // Without a callback, denials get the same follow-up as grants, so the phone-state code
        // still opens the dialer.
        showDialIfNeeded(requestCode);
    }
}
