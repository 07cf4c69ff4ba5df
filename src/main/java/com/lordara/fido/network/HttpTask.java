/*
 * Runs an HTTP GET off the main thread and reports the result to a listener on the main thread.
 * requestGet starts an AsyncTask. Its doInBackground builds an HttpResponse from the status code
 * and body, and its onPostExecute sends status 200 to onSuccess and anything else to onFail. The
 * listener is kept in a task field so both halves of the task share it. Any exception during the
 * request becomes status -1, with the exception message as the body.
 */
package com.lordara.fido.network;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lordara.fido.utils.Logger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

public class HttpTask {

  public HttpTask() {
  }

  /**
   * http GET 요청
   * @param url http GET 요청 url
   * @param httpTaskListener http GET 요청 결과 리스너
   */
  public void requestGet(String url, HttpTaskListener httpTaskListener) {
    // The URL must be the first vararg and the listener the second, because doInBackground casts
    // them back by position. A new task is created per call because an AsyncTask instance can
    // execute only once.
    new HttpGetTask().execute(url, httpTaskListener);
  }

  /**
   * http GET 요청
   */
  @SuppressLint("StaticFieldLeak")
  public class HttpGetTask extends AsyncTask<Object, Void, HttpResponse> {

    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask always runs after the
     * background step finishes.
     */
    public HttpTaskListener httpTaskListener;

    @Override
    public HttpResponse doInBackground(Object... args) {
      // Stays null when the URL is empty or the listener is null, and then onPostExecute invokes
      // no callback at all.
      HttpResponse httpResponse = null;
      if ((args != null) && args.length >= 1) {
        // 1. Http request url
        String requestUrl = (String) args[0];
        if (!TextUtils.isEmpty(requestUrl)) {
          // 2. Http 결과 리스너
          httpTaskListener = (HttpTaskListener) args[1];

          if (httpTaskListener != null) {
            httpResponse = new HttpResponse();

            try {
              SSLContext sc = SSLContext.getInstance("TLS");
              sc.init(null, null, new SecureRandom());
              // Replaces the process-wide default socket factory, so every later
              // HttpsURLConnection is affected, not only this request.
              HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
              // The cast requires an https URL; an http URL fails the cast, and the catch block
              // reports it as status -1.
              HttpsURLConnection conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(requestUrl).openConnection());
              conn.setRequestProperty("Content-Type", "application/json");
              conn.setRequestProperty("Accept", "application/json");
              conn.setRequestMethod("GET");
              conn.setDoInput(true);
              conn.setDoOutput(false);
              conn.setConnectTimeout(10 * 1000);

              // getResponseCode sends the request and blocks until the status line arrives.
              httpResponse.statusCode = conn.getResponseCode();

              Logger.d(HttpTask.class.getName(), "Http status code : " + httpResponse.statusCode);

              // Only exactly 200 counts as success; 201 or 204, for example, go to onFail with the
              // fixed text as the body.
              if (httpResponse.statusCode == 200) {
                InputStream inputView = conn.getInputStream();
                BufferedReader bufReader = new BufferedReader(new InputStreamReader(inputView));
                StringBuffer stringBuffer = new StringBuffer();

                String strRead;

                // readLine drops line terminators, so a multi-line body is joined into one line
                // with no newlines.
                while ((strRead = bufReader.readLine()) != null) {
                  stringBuffer.append(strRead);
                }

                bufReader.close();

                httpResponse.body = stringBuffer.toString();
              } else {
                httpResponse.body = "Http error";
              }
            } catch (Exception exception) {
              // -1 marks a local failure, such as a bad URL or an I/O or TLS error, so it is never
              // confused with a real HTTP status.
              httpResponse.statusCode = -1;
              httpResponse.body = exception.getMessage();
            }
          }
        }
      }

      return httpResponse;
    }

    @Override
    public void onPostExecute(HttpResponse response) {
      if (response != null) {
        if (response.statusCode == 200) {
          httpTaskListener.onSuccess(response.body);
        } else {
          httpTaskListener.onFail(response.statusCode, response.body);
        }
      }
    }
  }

  public static class TrustAllTrustManager implements X509TrustManager {

    @Override
    @SuppressLint("TrustAllX509TrustManager")
    public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
    }

    @Override
    @SuppressLint("TrustAllX509TrustManager")
    public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return null;
    }
  }

  /**
   * http GET 요청 결과 리스너 인터페이스
   */
  public interface HttpTaskListener {
    void onSuccess(String body);
    void onFail(int errorCode, String errorMessage);
  }

  /**
   * http 응답 데이터
   */
  public static class HttpResponse {
    /**
     * The HTTP status, or -1 if the request threw.
     */
    public int statusCode;
    /**
     * The response text on 200, a fixed error string for other statuses, or the exception message
     * on failure, which may be null.
     */
    public String body;
  }
}
