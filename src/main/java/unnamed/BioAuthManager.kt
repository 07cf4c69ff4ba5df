/*
 * Wraps the INISafeFido SDK and androidx BiometricManager behind static calls. init must run first
 * on Android M or later, because cancelBioAuth uses the lateinit iniSafeFido field, and both of
 * them return early below M. getBioDeviceStatus reduces the device's biometric state to local
 * integer codes, and getDeviceBioHealthResult turns those codes into string codes and messages for
 * a callback. The other helpers compare a member id with the one stored by AppPreferences2 and
 * turn SDK error codes or a JSON statusCode into messages.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import androidx.biometric.BiometricManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lordara.fido.INISafeFido
import com.lordara.fido.constant.ErrorCode
import com.lordara.fido.constant.ServerCode

@SuppressLint("StaticFieldLeak")
object BioAuthManager {
    /**
     * Only init assigns this, and only on M or later, so reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iniSafeFido: INISafeFido

    @JvmStatic
    fun init(context: Context) {
        if (!isAvailableOs) return

        iniSafeFido = INISafeFido(context)
        INISafeFido.setVerifyTryLimit(5)
        INISafeFido.setShouldCheckBiometricKeyInvalidated(false)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            INISafeFido.setUseLegacyFingerprintApi(true)
        }

        val dialogTitle = String.format("%s %s", AppPackageHelper.getAppName(), context.getString(R.string.fido_dialog_title))
        INISafeFido.setBiometricPrompt(dialogTitle, "", "")
    }

    @JvmStatic
    fun isDeviceFidoRegUserExists(curMbrId: String?): Boolean {
        val fidoReg = AppPreferences2.getFidoReg()
        // True only when both ids are non-empty and equal, so a null member id gives false.
        return fidoReg?.isNotEmpty() == true && curMbrId?.isNotEmpty() == true && fidoReg == curMbrId
    }

    @JvmStatic
    fun hasDeviceFidoRegUser(): Boolean = AppPreferences2.getFidoReg().isNotEmpty()

    @JvmStatic
    fun cancelBioAuth() {
        if (!isAvailableOs) return
        iniSafeFido.cancel()
    }

    @JvmStatic
    val isAvailableOs: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @JvmStatic
    fun getBioDeviceStatus(application: Context): Int {
        // Below M, 1 is returned without querying BiometricManager.
        if (!isAvailableOs) return 1

        return when (BiometricManager.from(application).canAuthenticate(255)) {
            BiometricManager.BIOMETRIC_SUCCESS -> 0 //바이오 사용가능
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> 3
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> 2 //바이오 사용불가
            // 생체정보가 등록되지 않은 상태
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // Below Q with fingerprint hardware present, no enrolment maps to 5 instead of 4,
                // which getDeviceBioHealthResult reports as 308 instead of 301.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && // Q 미만에서 지문 하드웨어가 있는 경우 별도 코드
                    application.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                ) {
                    5
                } else
                    4
            }
            else -> 6
        }
    }

    @JvmStatic
    fun getFidoSdkErrorMsg(code: Int): String = ErrorCode.getMessage(code)

    @JvmStatic
    fun getFidoStatusCode(fidoResult: String?): Long {
        if (TextUtils.isEmpty(fidoResult)) return -1
        val jsonObject = Gson().fromJson(fidoResult, JsonObject::class.java)
        // A missing statusCode gives -1, as empty input does, while malformed JSON makes Gson
        // throw.
        return jsonObject["statusCode"]?.asLong ?: -1
    }

    @JvmStatic
    fun getFidoStatusMsg(code: Long): String = ServerCode.getMessage(code)

    @JvmStatic
    fun getDeviceBioHealthResult(context: Context, result: (errorCode: String, codeMsg: String) -> Unit): Int {
        val status = getBioDeviceStatus(context)

        // Statuses 1, 2, 3 and 6 all report 306, and status 0 invokes no callback, so callers must
        // check the returned status.
        when (status) {
            6 -> result("306", FidoStatusMessages.resMsg("306"))
            2 -> result("306", FidoStatusMessages.resMsg("306"))
            3 -> result("306", FidoStatusMessages.resMsg("306"))
            1 -> result("306", FidoStatusMessages.resMsg("306"))
            4 -> result("301", FidoStatusMessages.resMsg("301"))
            5 -> result("308", FidoStatusMessages.resMsg("308"))
        }
        return status
    }
}
