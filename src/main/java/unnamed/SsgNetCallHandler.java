/*
 * Runs one HTTP call for a BaseNetRequest and turns its outcome into callbacks and dialogs.
 * onNetSuccess sorts the body into success, maintenance or error. Unhandled errors whose code is
 * listed in IgnoredErrorCodes post an app-issue alert on the main thread. onNetError spaces out
 * rapid errors for retry-dialog calls using the static retryDelay and lastErrorTime, which all
 * handlers share. showNetError then chooses the network-error dialog or the app-issue alert.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.result.JsonObjectResult;
import com.minolio.base.data.entity.result.Result;
import com.minolio.base.presentation.common.system.SystemWorkingNotiFragment;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import okhttp3.Headers;

import retrofit2.Response;

/**
 * 공통 네트워크 처리
 */
public class SsgNetCallHandler extends HttpCallTask {
	/**
	 * Supplies the request path, host and values for path checks, cookies and error logging.
	 */
	public BaseNetRequest netRequest;

	/**
	 * Set by request and may be null. The success and error paths check for null before using it.
	 */
	public ResultCallback netListener2;
	public SsgNetCallHandler(ApiRequest request) {
		// Any other ApiRequest type fails with an Error, which a catch of Exception does not
		// catch.
		if (!(request instanceof BaseNetRequest)) {
			throw new Error("NetCallCreater param must be defined BaseNetRequest");
		}
		this.call = request.createCall();
		this.netRequest = (BaseNetRequest) request;
	}

	/**
	 * When true, network errors use message 01 and a finish-or-retry dialog. When false, they use
	 * message 02 and a retry-or-close dialog.
	 */
	public boolean isSplash;
	public void setSplash(boolean isSplash) {
		this.isSplash = isSplash;
	}

	public void request(ResultCallback requestListener) {
		request(requestListener, null);
	}

	public void request(ResultCallback requestListener, NetCallback listener) {
		this.netListener2 = requestListener;
		super.request(listener);
	}

	/**
	 * 네트워크 요청 성공<br/>
	 */
	@Override
	public void onNetSuccess(Response response) {
		super.onNetSuccess(response);
		// The base class runs first. If it leaves this.response null, nothing more happens.
		if (this.response == null) {
			return;
		}
		IResult result;
		// Bodies that are neither IResult nor JsonObject end here without calling any listener.
		if (this.response.body() instanceof IResult) {
			result = (IResult) this.response.body();
		} else if (this.response.body() instanceof JsonObject) {
			result = new JsonObjectResult();
		} else {
			return;
		}
		if (result.isSuccess()) {
			Logger3.i(String.format("<-- SSG Response(Success), Network Module Cache Data(%s), %s", fromCache, call.request().url()));
			if (netListener2 != null) {
				netListener2.onResultSuccess(false, netRequest, this.response.body());
			}
		} else {
			// A maintenance result shows the notice fragment only when none is tagged in the
			// fragment manager and none is active. No listener is called in this case.
			if (result.isMaintenance()) {
				// 매인트 화면
				FragmentManager fm = SsgApplication.sActivityContext.getSupportFragmentManager();
				Fragment fragment = fm.findFragmentByTag(SystemWorkingNotiFragment.TAG_FRAGMENT);
				if (fragment != null || SystemWorkingNotiFragment.isActive()) {
					return;
				}
				SystemWorkingNotiFragment.newInstance(result.getMsg()).show();
				return;
			}
			if (netListener2 != null) {
				// A false return means the listener did not handle the error, so the common alert
				// path runs.
				if (!netListener2.onResultError(netRequest, this.response.body())) {
					// 공통 알러트창을 띄운다.
					if (IgnoredErrorCodes.contains(result.getCode())) {
						if (!this.netRequest.getReqPath().contains("/api/eventreport/sendReport.ssg")) {
							// The dialog is posted to the main looper, so it is built on the UI
							// thread whatever thread this callback runs on.
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									JsAlertDialog.getInstance().setTypeCode("10").setCall(call).setRequest(netRequest).setResponse(SsgNetCallHandler.this.response).setNative(true).showAppIssueDialog();
								}
							});
						}
					}
				}
			} else {
				// 공통 알러트창을 띄운다.
				if (IgnoredErrorCodes.contains(result.getCode())) {
					if (!this.netRequest.getReqPath().contains("/api/eventreport/sendReport.ssg")) {
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								JsAlertDialog.getInstance().setTypeCode("10").setCall(call).setRequest(netRequest).setResponse(SsgNetCallHandler.this.response).setNative(true).showAppIssueDialog();
							}
						});
					}
				}
			}
		}
	}

	/**
	 * 네트워크 요청 finish<br/>
	 */
	@Override
	public void onNetFinish() {
		super.onNetFinish();
	}

	@Override
	public void onNetStart() {
		super.onNetStart();
	}
	public ResultCallback getSsgNetListener() {
		return netListener2;
	}
	/**
	 * This is the close action of the retry dialog. Listener exceptions are printed and swallowed,
	 * so the error still reaches NetTaskManager. It returns null for Kotlin's Unit.
	 */
	private Unit retryCancel(int code, Response response) {
		if(netListener2 != null){
			try {
				netListener2.onRetryCancel();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		NetTaskManager.getInstance().sendNetError(code, response);
		return null;
	}
	/**
	 * Milliseconds to wait before showNetError, shared by all handlers. The delayed run resets it
	 * to 0.
	 */
	public static long retryDelay;

	public static long setRetryDelay(long retryDelay) {
		SsgNetCallHandler.retryDelay = retryDelay;
		return retryDelay;
	}

	public static long lastErrorTime;
	public final void showNetError(int code, Response response) {
		FragmentActivity mainActivity = SsgApplication.sActivityContext;
		// With no activity, no dialog is shown and the base onNetError is not called.
		if (mainActivity == null || mainActivity.getSupportFragmentManager() == null)
			return;

		// Any code except -1000 gathers request headers (skipping cookie, with cookies taken from
		// CookieStore instead), method, params, URL, response headers, status, error body and
		// message. Any exception while doing so is ignored.
		if (code != -1000) {
  			try {
				Map<String, Object> params = new HashMap<>();
				StringBuilder requestHeaderBuffer = new StringBuilder();
				Headers headers = response.raw().request().headers();
				for (String headKey : headers.names()) {
					if (headKey.equalsIgnoreCase("cookie")) continue;
					requestHeaderBuffer.append(headKey)
							.append(":")
							.append(headers.get(headKey))
							.append(";");
				}
				params.put("log.request.header", requestHeaderBuffer.toString());
				params.put("log.request.cookie", CookieStore.getCookies(netRequest.getReqHost()));
				params.put("log.request.method", response.raw().request().method());
				params.put("log.request.params", new Gson().toJson(netRequest.getRequestValue()));
				params.put("log.request.url", response.raw().request().url().toString());
				StringBuilder responseHeaderBuffer = new StringBuilder();
				headers = response.headers();
				for (String headerKey : headers.names()) {
					responseHeaderBuffer.append(headerKey)
							.append(":")
							.append(headers.get(headerKey))
							.append(";");
				}
				params.put("log.response.header", responseHeaderBuffer.toString());
				params.put("log.response.statusCode", response.code());
				if (response.errorBody() != null) {
					params.put("log.response.data", response.errorBody().string());
				}
				params.put("log.error.message", response.message());
			}catch (Exception e) {
			}
		}

		boolean isConnectedInternet = NetworkUtils.isNetworkConnected(SsgApplication.getContext());
		SsgApplication.sActivityContext.getSupportFragmentManager();
		NetworkErrorDialog dialog = NetworkErrorDialog.INSTANCE;

		String title = dialog.getTitle(isConnectedInternet);
		String message = dialog.getMessage(
				isConnectedInternet,
				isSplash ? StringResourceIds.network_error_msg_01 : StringResourceIds.network_error_msg_02
		);

		// A retry-dialog call is queued with NetTaskManager before any check on whether a dialog
		// is already showing.
		if (isRetryDialog()) {
			NetTaskManager.getInstance().addSsgNetTask(this);
		}

		// When either dialog is already up, no new dialog opens. A non-retry call still reaches
		// the base error handling.
		if ( dialog.isShowingDialog() || JsAlertDialog.getInstance().isShowing() ){
			if (!this.isRetryDialog()) {
				super.onNetError(code, response);
			}
			return;
		}

		// On splash, only retry-dialog calls show the finish-or-retry dialog. Other calls go on to
		// the base onNetError below.
		if (isSplash) {
			// 네트워크 체크 팝업 출력 및 종료
			if (isRetryDialog()) {
				dialog.showDialogFinishAppAndRetry(title, message);
			}

		} else {
			try {
				// A 500 error with a body is parsed as Result JSON. A listed code on any path
				// other than event report raises the app-issue alert instead of the network
				// dialog.
				if (code == 500 && this.response != null && this.response.errorBody() != null) {
					String body = this.response.errorBody().string();
					Result result = new Gson().fromJson(body, Result.class);
					if (IgnoredErrorCodes.contains(result.getCode()) && !this.netRequest.getReqPath().contains("/api/eventreport/sendReport.ssg")) {
						//공통 알러트창을 띄운다.
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								// 앱이슈 보고 팝업
								JsAlertDialog.getInstance().setTypeCode("10").setCall(call).setRequest(netRequest).setResponse(SsgNetCallHandler.this.response).setNative(true).showAppIssueDialog();
							}
						});

						if (!this.isRetryDialog()) {
							super.onNetError(code, response);
						}
						return;
					}
				}
			} catch (Exception e) {
				// A read or parse failure is printed and the flow falls through to the network
				// dialog.
				e.printStackTrace();
			}

			// 띄워져 있는 앱이슈 보고 팝업 닫기
			JsAlertDialog.getInstance().closeReportDialog();
			if (isRetryDialog()) {
				dialog.showDialogRetryAndClose(title, message, () -> {
					retryCancel(code, response);
					return null;
				});
			}
		}

		// Non-retry calls always end in the base onNetError, while retry calls are left to the
		// dialog.
		if (!this.isRetryDialog())
			super.onNetError(code, response);
	}
	/**
	 * 네트워크 요청 에러<br/>
	 * 재시도 다이얼로그 사용 시 짧은 간격으로 에러가 이어지면 에러 처리를 지연시킨다.<br/>
	 *
	 * @param code 에러 코드
	 */
	@Override
	public void onNetError(int code, Response response) {
		if (isRetryDialog()) {
			// For example, with retryDelay at 0, errors at 0 ms, 100 ms and 150 ms raise the delay
			// to 200 and then 400. This holds if the first error came long after the one before
			// it.
			if(System.currentTimeMillis() - lastErrorTime < 200){ //못해도 0.2초는 주자
				if(retryDelay == 0){
					retryDelay = 200;
				} else {
					retryDelay += 200;
				}
			}
			lastErrorTime = System.currentTimeMillis();
		}

		// retryDelay is static, so a delay set by another handler also defers this error.
		if (retryDelay == 0) {
			showNetError(code, response);
		} else {
			final int code1 = code;
			final Response response1 = response;
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					showNetError(code1, response1);
					// After showing the error, the delay goes back to 0, so later errors are
					// immediate unless they again come less than 200 ms apart.
					SsgNetCallHandler.setRetryDelay(0);
				}
			}, retryDelay);
		}
	}
}
