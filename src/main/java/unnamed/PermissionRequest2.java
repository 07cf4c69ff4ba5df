package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.Size;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * A class used to hold a set of arguments that can be used to request permissions on behalf of a host
 * {@link Activity}, {@link Fragment}, or {@link android.app.Fragment}.
 * <p>
 * Use a {@link Builder} to build the request.
 */
public final class PermissionRequest2 {

    public final PermissionHelper helper;
    public final String[] perms;
    public final int requestCode;

    /**
     * @param helper to help with permission requests.
     * @param perms to be requested.
     * @param requestCode Request code distinguishing permission request.
     */
    public PermissionRequest2(PermissionHelper helper, String[] perms, int requestCode) {
        this.helper = helper;
        this.perms = perms.clone();
        this.requestCode = requestCode;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public PermissionHelper getHelper() {
        return helper;
    }

    @NonNull
    public String[] getPerms() {
        return perms.clone();
    }

    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PermissionRequest2 that = (PermissionRequest2) o;

        return Arrays.equals(perms, that.perms) && requestCode == that.requestCode;
    }

    @Override
    public int hashCode() {
        // helper is left out of the hash
        int result = Arrays.hashCode(perms);
        result = 31 * result + requestCode;
        return result;
    }

    @Override
    public String toString() {
        return "PermissionRequest{" +
                "mHelper=" + helper +
                ", mPerms=" + Arrays.toString(perms) +
                ", mRequestCode=" + requestCode +
                '}';
    }

    /**
     * A class to build permission requests.
     */
    public static final class Builder {

        public final PermissionHelper helper;
        public final String[] perms;
        public final int requestCode;

        /**
         * Construct a new builder for a {@link PermissionRequest2}.
         *
         * @param host Context that is requesting permissions.
         * @param requestCode Request code distinguishing permission request.
         * @param perms List of permissions to request.
         */
        public Builder(@NonNull Activity host, int requestCode, @Size(min = 1) @NonNull String... perms) {
            helper = PermissionHelper.newInstance(host);
            this.requestCode = requestCode;
            this.perms = perms;
        }

        /**
         * Construct a new builder for a {@link PermissionRequest2}.
         *
         * @param host Context that is requesting permissions.
         * @param requestCode Request code distinguishing permission request.
         * @param perms List of permissions to request.
         */
        public Builder(@NonNull Fragment host, int requestCode, @Size(min = 1) @NonNull String... perms) {
            helper = PermissionHelper.newInstance(host);
            this.requestCode = requestCode;
            this.perms = perms;
        }

        /**
         * Construct a new builder for a {@link PermissionRequest2}.
         *
         * @param host Context that is requesting permissions.
         * @param requestCode Request code distinguishing permission request.
         * @param perms List of permissions to request.
         */
        public Builder(@NonNull android.app.Fragment host, int requestCode, @Size(min = 1) @NonNull String... perms) {
            helper = PermissionHelper.newInstance(host);
            this.requestCode = requestCode;
            this.perms = perms;
        }

        /**
         * Build a {@link PermissionRequest2}.
         */
        @NonNull
        public PermissionRequest2 build() {
            return new PermissionRequest2(
                    helper,
                    perms,
                    requestCode);
        }
    }
}
