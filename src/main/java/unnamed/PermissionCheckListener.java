/*
 * Callback receiving three flags after a permission and push-notice check.
 */
package unnamed;

public interface PermissionCheckListener {
    void onCheckedFirstPermAndPushNotice(boolean ctrlPerm, boolean pushNoti, boolean isFromFirstChec);
}
