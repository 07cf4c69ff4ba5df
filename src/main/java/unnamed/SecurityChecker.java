/*
 * Runs an app self-check. The signing certificates are SHA-hashed, Base64-encoded and compared
 * with a value AES-decoded from the caller's pieces, and optional checks look for an attached
 * debugger and the debuggable flag. checkSecurity combines these checks. When any check fails, it
 * finishes the app through the recorded activity, or kills the process when no activity is
 * recorded. One shared instance is created lazily through getInstance.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

import java.security.MessageDigest;
import java.util.Arrays;

public class SecurityChecker {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public static volatile SecurityChecker instance;

    // 동기화를 사용해 thread-safe 싱글턴 패턴 구현
    public static SecurityChecker getInstance() {
        // 첫 번째 체크
        if (instance == null) {
            synchronized (SecurityChecker.class) {
                // 두 번째 체크
                if (instance == null) {
                    instance = new SecurityChecker();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true at the first certificate whose digest matches. Any exception, such as a failed
     * package lookup or decode, is printed and yields false.
     */
    public final boolean verifySignature(String encodedPrefix, String encodedSuffix, String keyPrefix) {
        // 인증서 서명값이 유효한지 확인하는 로직
        try {
            PackageInfo packageInfo = SsgApplication.getContext().getPackageManager().getPackageInfo(SsgApplication.getContext().getPackageName(), PackageManager.GET_SIGNATURES);
            boolean isEqualSignatures = false;
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, which ends the output with a newline, so the decoded
                // value must match that exact text, newline included.
                String currentSignature = Base64.encodeToString(md.digest(), 0);

                AesCipher instance = AesCipher.getInstance();
                char[] decodedChars = instance.doAesDecode(String.format("", encodedPrefix, encodedSuffix), String.format("", keyPrefix, SsgApplication.getContext().getString(StringResources.sk2_tail))).toCharArray();
                char[] signatureChars = currentSignature.toCharArray();
                // Arrays.equals compares the lengths first and then each character in turn.
                isEqualSignatures = Arrays.equals(decodedChars, signatureChars);
                if(isEqualSignatures) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final boolean isIntegrityOk() {
        return true;
    }

    public final boolean isDebuggable() {
        return (SsgApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public final boolean isEnvironmentSafe(boolean checkDebugging) {
        // Passes outright when SEVER_MODE is non-zero, in DEBUG builds, or when checkDebugging is
        // false. Only otherwise are the debugger and FLAG_DEBUGGABLE checks applied, and both must
        // come back false.
        return BuildConfig.SEVER_MODE != 0 || BuildConfig.DEBUG || !checkDebugging || (!Debug.isDebuggerConnected() && !isDebuggable());
    }

    public void checkSecurity(String encodedPrefix, String encodedSuffix, String keyPrefix, boolean checkDebugging) {
        if (!verifySignature(encodedPrefix, encodedSuffix, keyPrefix) || !isIntegrityOk() || !isEnvironmentSafe(checkDebugging)) {
            FragmentActivity activityContext = SsgApplication.sActivityContext;
            // With no recorded activity, the process is killed by its own pid, followed by
            // System.exit(0).
            if (activityContext == null) {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                return;
            }
            AppUtils.finishApp(activityContext);
        }
    }
}
