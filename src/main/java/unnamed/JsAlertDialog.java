/*
 * Holds one shared set of error context (call, request, response, type and error codes, message
 * and native flag) and shows two dialogs from it: an issue prompt, and a report dialog built from
 * that context. The prompt's OK button, the report dialog's cancel button and closeReportDialog
 * all run the stored confirm listener. Most setters return the instance for chaining. Two bounded
 * queues keep the latest ten log lines and web URLs, which getLog and getWebUrlList join newest
 * first with ^.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.WindowManager;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.presentation.common.dialog.custom.error.AppErrorReportView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;

import retrofit2.Call;
import retrofit2.Response;

public class JsAlertDialog {

    /**
     * Set on the first getInstance call; every caller then shares this object and so its error
     * fields, queues and listener.
     */
    public static JsAlertDialog instance;

    /**
     * Holds the report dialog from the latest showReportDialog call; isShowing and
     * closeReportDialog act on it, not on the issue prompt.
     */
    public CustomAlertDialog dialog;

    public JsAlertListener confirmCallback;

    public interface JsAlertListener {
        void confirm();
    }

    public Call call;

    public BaseNetRequest request;

    public Response response;

    public String typeCode = "10";
    public String errorCode = "";
    public String errorMsg = "";
    public boolean nativeMode = true;
    /**
     * Each queue keeps at most 10 entries in arrival order; setLog and setWebUrlList drop the
     * oldest before adding an eleventh.
     */
    public Queue<String> logQueue = new LinkedList<>();
    public Queue<String> webUrlQueue = new LinkedList<>();

    /**
     * Scratch lists that getLog and getWebUrlList reuse for reversing; each call clears and
     * refills them.
     */
    public ArrayList<String> logList = new ArrayList<>();
    public ArrayList<String> webUrlList = new ArrayList<>();

    /**
     * 앱 에러 신고 다이얼로그 호출 메소드
     */
    public void showAppIssueDialog(){
        // The negative button is labelled OK and runs the confirm listener; the positive button
        // opens the report dialog without confirming.
        new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                .setTitle(StringResourceIds.app_error_report_alert_title)
                .setMessage(StringResourceIds.app_error_report_alert_sub_title)
                .setPositiveButton(StringResourceIds.app_error_report_alert_btn, this::onReportClicked)
                .setNegativeButton(StringResourceIds.ok, this::onPositiveClicked)
                .show();
    }

    /**
     * 신고하기 클릭 이벤트
     */
    private void onReportClicked(DialogInterface dialog, int which){
        showReportDialog();
    }

    /**
     * 확인 클릭 이벤트
     */
    private void onPositiveClicked(DialogInterface dialog, int which){
        if(confirmCallback != null){
            confirmCallback.confirm();
        }
    }

    /**
     * 에러 신고 레포트 실행 메소드
     */
    public final void showReportDialog(){

        AppErrorReportView contentView = new AppErrorReportView(SsgApplication.sActivityContext);

        // The response body is read only when a response was set, so a failure with no response
        // can still be reported.
        AppErrorReportData data = new AppErrorReportData(
                call,
                request,
                (response != null) ? response.body() : null,
                typeCode,
                errorCode,
                errorMsg,
                nativeMode
        );
        contentView.setData(data);

        // Converts 24dp to pixels for the content padding on all four sides; at display density
        // 2.0 this gives 48.
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, SsgApplication.sActivityContext.getResources().getDisplayMetrics()));

        // The positive listener comes from the content view and receives confirmCallback, so
        // confirming on that path is left to it.
        dialog = new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                .setView(contentView, size, size, size, size)
                .setPositiveButton(StringResourceIds.ok, contentView.getPositiveClickListener(confirmCallback))
                .setNegativeButton(StringResourceIds.cancel, this::onNegativeClicked)
                .setOnShowListener(this::onReportDialogShow)
                .setOnDismissListener(this::onReportDialogDismiss)
                .create();

        if(dialog.isShowing() == false) {
            dialog.show();
        }
    }

    /**
     * 에러 신고 레포트 다이얼로그 취소 이벤트(확인 콜백 작동)
     */
    private void onNegativeClicked(DialogInterface dialog, int which){
        if(confirmCallback != null){
            confirmCallback.confirm();
        }
    }

    /**
     * Captured on show, before the window is switched to ADJUST_NOTHING, and written back on
     * dismiss, so the activity regains its own keyboard behaviour after the dialog closes.
     */
    public int savedSoftInputMode;

    /**
     * 에러 신고 레포트 다이얼로그 노출시 이벤트
     */
    private void onReportDialogShow(DialogInterface dialog) {
        savedSoftInputMode = SsgApplication.sActivityContext.getWindow().getAttributes().softInputMode;
        SsgApplication.sActivityContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * 에러 신고 레포트 다이얼로그 닫힐 때 이벤트
     */
    private void onReportDialogDismiss(DialogInterface dialog){
        SsgApplication.sActivityContext.getWindow().setSoftInputMode(savedSoftInputMode);
    }

    /**
     * 에러 신고 레포트 다이얼로그 종료
     */
    public void closeReportDialog(){
        // The confirm listener runs even when no report dialog was showing.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }

        if(confirmCallback != null){
            confirmCallback.confirm();
        }
    }

    /**
     * getter
     */
    public static JsAlertDialog getInstance() {
        if (instance == null) instance = new JsAlertDialog();
        return instance;
    }

    /**
     * logQueue를 String으로 반환
     */
    public String getLog(){
        StringBuilder sb = new StringBuilder();
        // With an empty or null queue the result is the empty string.
        if(logQueue != null && logQueue.size() > 0){
            if(logList != null ){
                if(logList.size() > 0){
                    logList.clear();
                }
                for(String log : logQueue){
                    logList.add(log);
                }

                // Reversed so the newest entry comes first; queue a, b, c gives c^b^a.
                Collections.reverse(logList);

                for(int i = 0; i < logList.size(); i++){
                    sb.append(logList.get(i));
                    // The separator goes only between entries, never at the end.
                    if (i < logList.size() - 1) {
                        sb.append("^");
                    }
                }
            }
        }

        return sb.toString();
    }

    /**
     * webUrlQueue를 String으로 반환
     */
    public String getWebUrlList() {
        StringBuilder sb = new StringBuilder();
        if(webUrlQueue != null && webUrlQueue.size() > 0){
            if(webUrlList != null){
                if(webUrlList.size() > 0){
                    webUrlList.clear();
                }
                for(String webUrl : webUrlQueue){
                    webUrlList.add(webUrl);
                }

                // Same newest-first order and ^ separator as getLog.
                Collections.reverse(webUrlList);

                for(int i = 0; i < webUrlList.size(); i++){
                    sb.append(webUrlList.get(i));
                    if (i < webUrlList.size() - 1) {
                        sb.append("^");
                    }
                }
            }
        }

        return sb.toString();
    }

    /**
     * 다이얼로그가 노출중인지 체크
     */
    public boolean isShowing() {
        if (dialog != null && dialog.isShowing()) return true;
        else return false;
    }

    /**
     * setter
     */
    public JsAlertDialog setTypeCode(String code) {
        this.typeCode = code;
        return this;
    }

    public JsAlertDialog setErrorCode(String code) {
        this.errorCode = code;
        return this;
    }

    public JsAlertDialog setErrorMsg(String msg) {
        this.errorMsg = msg;
        return this;
    }

    public JsAlertDialog setNative(boolean isNative) {
        this.nativeMode = isNative;
        return this;
    }

    public void setLog(String log) {
        StringBuilder sb = new StringBuilder();
        // Each stored entry gets a leading {, so setLog("x") stores "{x".
        sb.append("{").append(log);
        if(logQueue != null){
            // At 10 entries the head, the oldest entry, is polled before the new one is offered.
            if(logQueue.size() < 10){
                logQueue.offer(sb.toString());
            }else{
                logQueue.poll();
                logQueue.offer(sb.toString());
            }
        }
    }

    public void setWebUrlList(String webUrl) {
        if (webUrlQueue != null) {
            if(webUrlQueue.size() < 10){
                webUrlQueue.offer(webUrl);
            }else{
                webUrlQueue.poll();
                webUrlQueue.offer(webUrl);
            }
        }
    }

    public JsAlertDialog setRequest(BaseNetRequest request) {
        this.request = request;
        return this;
    }

    public JsAlertDialog setResponse(Response response) {
        this.response = response;
        return this;
    }

    public JsAlertDialog setJsAlertConfirmListener(JsAlertListener listener) {
        this.confirmCallback = listener;
        return this;
    }

    public JsAlertDialog setCall(Call call) {
        this.call = call;
        return this;
    }

}
