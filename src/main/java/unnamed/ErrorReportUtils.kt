/*
 * Builds and sends an error report. onClickSend can capture the top fragment's view as a JPEG and
 * upload it, then assembles request parameters and posts them. The parameters come from the report
 * data, device info, login state and the API request and response. On the screenshot path the
 * parameters are built only inside the upload callback, and the temporary file is deleted after
 * every upload outcome. The send result appears in a dialog whose OK button forwards to the
 * optional listener's confirm, while saveBitmapAsJpeg picks the JPEG quality from remote-config
 * resize rules.
 */
@file:JvmName("ErrorReportUtils")

package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.text.Editable
import android.view.View
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ReqAppErrorReport
import com.minolio.base.data.datastore.ReqUploadImage
import com.minolio.base.data.entity.AppInfoData
import com.minolio.base.data.entity.UploadImage
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.result.Result
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 파일 삭제
 */
fun deleteFileLater(path: String?) {
    // Null or empty paths are ignored, and deletion is posted to a Handler on the calling thread's
    // looper, so it runs after the current callback returns.
    if (!path.isNullOrEmpty()) {
        Handler().post {
            deleteFile(path)
        }
    }
}

fun deleteFile(path: String) {
    // Any failure, including a missing or undeletable file, is swallowed, so callers get no signal
    // either way.
    try {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    } catch (e: Exception) {
    }
}

/**
 * error_report에 필요한 데이터를 구성한다.
 */
fun buildErrorParams(data: AppErrorReportData, comment: Editable?): RequestParams {
    // Every field goes into one RequestParams, and keys that depend on request or response data
    // are added only when that data exists, so the server may receive a subset.
    return RequestParams.create().apply {
        put("siteNo", DisplayMallProvider.getTopDisplayMall().siteNo)
        put("bfWebErrUrl", JsAlertDialog.getInstance().webUrlList)
        put("trckCntt", JsAlertDialog.getInstance().log)
        put("isApp", if (data.isNative) "Y" else "N")
        // A null or empty comment is sent as an empty string rather than left out.
        put(
            "errptCntt",
            if (!comment.isNullOrEmpty()) comment.toString() else ""
        )

        put("errSvcTypeCd", data.typeCode)
        val context = SsgApplication.sActivityContext
        put("divcDivCd", if (DeviceUtil.isTablet(context)) "60" else "40") // 60: 태블릿, 40: 모바일
        val appInfo = AppInfoData()
        put("osNm", appInfo.os)
        put("osVer", appInfo.osVersion)
        put("mobilAppNo", appInfo.appNo)
        put("mobilAppVer", appInfo.appVersion)
        put("buildVer", appInfo.buildVersion)
        put("wirlCmncWayNm", appInfo.networkType)
        put("divcMdlNm", appInfo.deviceModel)
        put("stacCnt", appInfo.stackCount)
        // cookieVal is a JSON object serialized to a string holding isLogin, plus memberID only
        // when the user is logged in.
        JsonObject().run {
            addProperty("isLogin", AppCookieManager.isLogin().toString())
            if (AppCookieManager.isLogin()) {
                addProperty("memberID", AppCookieManager.getMemberId())
            }
            put("cookieVal", this.toString())
        }

        // The request URL and parameters are sent only when both a request and its requestValue
        // exist; the live call's URL is preferred, with reqHost plus reqPath as the fallback.
        data.request?.let { req ->
            req.takeIf { it.requestValue != null }?.let { r ->
                val url = data.call?.request()?.url?.toString()
                    ?: (r.reqHost + r.reqPath)
                put("bfAppErrUrl", url)
                put("apiDemndPrmtVal", Gson().toJson(r.requestValue))
            }
        }
        if (data.response != null) {
            // Round-tripping through JSON turns whatever type the response has into a Result, so
            // its code can be used as the detail code.
            val result = Gson().let { gson ->
                gson.fromJson(gson.toJson(data.response), Result::class.java)
            }
            put("apiDemndRstVal", Gson().toJson(result))
            put("errSvcTypeDtlCd", result.code)
        } else {
            // Without a response, errMsg becomes the detail code; if that is also empty,
            // errSvcTypeDtlCd is not sent at all.
            if (!data.errMsg.isNullOrEmpty()) {
                put("errSvcTypeDtlCd", data.errMsg)
            }
        }
    }
}

/**
 * 반환할 URL이 없거나 에러인 경우 빈 값을 응답한다.
 */
fun uploadScreenshot(view: View?, onResult: (result: String) -> Unit) {
    // path is the absolute path used for deletion and imgPath is the path handed to the upload; an
    // empty imgPath means there was no bitmap or saving failed.
    val (path, imgPath) = saveBitmapAsJpeg(view.convertToBitmap())
    if (imgPath.isNotEmpty()) {
        ReqUploadImage().send(
            BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo),
            RequestParams.create().apply {
                put("file_uri", imgPath)
            },
            object : ResultCallback<ReqUploadImage, UploadImage> {
                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqUploadImage?,
                    response: UploadImage?
                ) {
                    // Each callback branch invokes onResult exactly once and schedules deletion of
                    // the saved file; an empty string means no usable URL, and only a response
                    // whose msg is SUCCESS yields its url.
                    onResult.invoke(if (response != null && "SUCCESS" == response.msg) response.url else "")
                    deleteFileLater(path)
                }

                override fun onResultError(
                    request: ReqUploadImage?,
                    response: UploadImage?
                ): Boolean {
                    onResult.invoke("")
                    deleteFileLater(path)
                    return true
                }

                override fun onRetryCancel() {
                    onResult.invoke("")
                    deleteFileLater(path)
                }
            }
        )
    } else {
        // Nothing was saved, so no upload is attempted and there is no file to delete.
        onResult.invoke("")
    }
}

fun saveBitmapAsJpeg(bitmap: Bitmap?): Pair<String, String> {
    try {
        bitmap ?: return "" to ""

        // Legacy storage uses the shared external root; otherwise the app-specific external files
        // directory is used.
        val saveDirPath = if (FilePathResolver.isExternalStorageLegacy()) {
            Environment.getExternalStorageDirectory()
        } else {
            SsgApplication.sActivityContext.getExternalFilesDir(null)
        }

        val saveDirectory = File(saveDirPath, "/SSG/SSGDownload")
        saveDirectory.mkdirs()
        val file = File(
            saveDirectory,
            SimpleDateFormat("yyyy-MM-dd_hh:mm:ss", Locale.getDefault()).format(
                Date(System.currentTimeMillis())
            ) + ".jpg"
        )
        val out = FileOutputStream(file)
        // The bitmap is first compressed at full quality in memory only to measure its size for
        // the resize rules.
        val byteOutStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteOutStream)
        val totalBytes = byteOutStream.toByteArray()

        var imgQuality = 100
        // Rules are checked in order and each match overwrites imgQuality, so the last rule whose
        // max is at least the size wins; a missing or unparseable max becomes 0 and matches only
        // an empty result. Example: with rules of max 500000 then 2000000, a 1500000-byte image
        // matches only the second rule and takes its qty.
        SsgAppsRemoteConfig.getResizeRule().forEach {
            if (totalBytes.size <= (it.max?.trim()?.toLongOrNull() ?: 0L)) {
                imgQuality = it.qty.toIntDef(100)
            }
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, imgQuality, out)
        out.flush()
        out.close()
        // The bitmap is recycled here, so the caller must not draw or reuse it afterwards.
        bitmap.recycle()

        return file.absolutePath to file.path
    } catch (e: Throwable) {
        // Any failure falls through to the empty pair, which uploadScreenshot treats as having no
        // screenshot.
        e.printStackTrace()
    }
    return "" to ""
}

/**
 * 에러 전송
 */
fun sendErrorReport(
    context: Context,
    params: RequestParams,
    listener: JsAlertDialog.JsAlertListener?
) {
    ReqAppErrorReport().send(
        BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo),
        params,
        object : ResultCallback<ReqAppErrorReport, GetCommonData<Result>> {
            override fun onResultSuccess(
                bCacheData: Boolean,
                request: ReqAppErrorReport?,
                response: GetCommonData<Result>?
            ) {
                // Only a success callback whose data reports isSuccess shows the OK message; a
                // null response or a false flag shows the error message, just like the other
                // branches.
                showErrorReportResult(
                    context,
                    listener,
                    if (response?.data?.isSuccess == true) {
                        R.string.app_error_report_send_ok_title
                    } else {
                        R.string.app_error_report_send_error_title
                    }
                )
            }

            override fun onResultError(
                request: ReqAppErrorReport?,
                response: GetCommonData<Result>?
            ): Boolean {
                showErrorReportResult(
                    context,
                    listener,
                    R.string.app_error_report_send_error_title
                )
                return true
            }

            override fun onRetryCancel() {
                showErrorReportResult(
                    context,
                    listener,
                    R.string.app_error_report_send_error_title
                )
            }
        }
    )
}

/**
 * 에러 전송 결과 notify
 */
fun showErrorReportResult(
    context: Context,
    jsAlertListener: JsAlertDialog.JsAlertListener?,
    @StringRes resId: Int
) {
    // The dialog is cancelable, and listener.confirm runs only when OK is tapped, not when the
    // dialog is dismissed in another way.
    CustomAlertDialog.Builder(context)
        .setCancelable(true)
        .setMessage(resId)
        .setPositiveButton(R.string.ok) { dialog, which ->
            onResultDialogConfirmed(jsAlertListener, dialog, which)
        }
        .show()
}

fun onResultDialogConfirmed(
    jsAlertListener: JsAlertDialog.JsAlertListener?,
    dialog: DialogInterface,
    which: Int
) {
    // With a null listener, confirming the dialog has no further effect.
    jsAlertListener?.confirm()
}

/**
 * 버그 신고하기 동작
 */
fun onClickSend(
    context: Context,
    listener: JsAlertDialog.JsAlertListener?,
    data: AppErrorReportData?,
    comment: Editable?,
    useScreenShot: Boolean
) {
    // Without report data nothing is sent and no dialog appears.
    data ?: return

    if (useScreenShot) {
        // Parameters are built inside the upload callback, so they reflect state at the moment the
        // upload finishes; an empty URL simply leaves captImgUrl out.
        uploadScreenshot(ScreenStack.getTopFragment(SsgApplication.sActivityContext)?.view) {
            buildErrorParams(data, comment).let { params ->
                if (0 < it.length) {
                    params.put("captImgUrl", it)
                }
                sendErrorReport(context, params, listener)
            }
        }
    } else {
        buildErrorParams(data, comment).let { params ->
            sendErrorReport(context, params, listener)
        }
    }
}
