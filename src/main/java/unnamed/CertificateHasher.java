/*
 * Hashes the signing certificate of an installed package with SHA1. getPackageCertificateHashBytes
 * reads the package's signatures through the Play services package manager wrapper, then digests
 * the signature bytes with a MessageDigest obtained from getMessageDigest; null comes back when no
 * digest can be produced.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.wrappers.Wrappers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Packge Certificate SHA1 유틸 클래스
 */
public class CertificateHasher {

    /**
     * 특정 패키지 명의 인증서로 SHA1 바이트 배열값을 반환한다.
     *
     * @param context 앱 컨텍스트
     * @param szPackageName   찾고자 하고자 하는 타겟 패키지 명
     * @return 패키지 서명으로 부터 만들어진 바이트배열
     */
    @Deprecated
    @Nullable
    public static byte[] getPackageCertificateHashBytes(@NonNull Context context, @NonNull String szPackageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = Wrappers.packageManager(context).getPackageInfo(szPackageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = info.signatures;
        // Null is returned unless exactly one signature is present, so packages with zero or
        // several signers yield no hash.
        if( signatures == null || signatures.length != 1){
            return null;
        }

        MessageDigest digest = getMessageDigest("SHA1");

        if( digest != null ) {
            return digest.digest(info.signatures[0].toByteArray());
        }

        return null;
    }

    @Nullable
    public static MessageDigest getMessageDigest(@NonNull String algorithm) {
        final int MAX_ATTEMPT = 2;
        MessageDigest digest = null;
        // Up to two lookups are made; a NoSuchAlgorithmException is swallowed and the loop tries
        // again, so after two failures the method returns null.
        for (int i = 0; i < MAX_ATTEMPT; i++) {
            try {
                digest = MessageDigest.getInstance(algorithm);
                if (digest != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException exception) {
                // Ignore
            }
        }
        return digest;
    }
}
