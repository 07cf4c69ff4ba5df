/*
 * Drives a debug-only performance overlay. start binds to SsgPerfService, and once connected the
 * service pushes readings into a listener that keeps them in the shared static records map and
 * redraws the foreground activity's action bar. Each onPerfRecord call stores one reading by id
 * and rebuilds the combined summary string. onDisplayRecordInfo then copies that summary and its
 * color onto the action bar on the UI thread. All state is static, and start unbinds any earlier
 * connection, so at most one monitor connection is held at a time.
 */
package com.minolio.base.infrastructure.performance;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

import java.util.HashMap;

import unnamed.AppPreferences2;
import unnamed.BuildConfig;
import unnamed.PerfListener;
import unnamed.StringResourceIds;

public class PerformanceTracker {

    /**
     * Color last painted onto the action bar. It starts at 0, so a record color of 0 never
     * repaints until some other color has been applied.
     */
    public static int lastColor = 0;

    /**
     * The connection currently bound, or null after unbind has run; start replaces it.
     */
    public static PerfServiceConnection connection;
    /**
     * Set when the service connects and cleared when it disconnects; unbind alone leaves it as it
     * is.
     */
    public static SsgPerfService service;

    public static SsgPerfService getService() {
        return service;
    }
    public static SsgPerfService setService(SsgPerfService service) {
        PerformanceTracker.service = service;
        return service;
    }

    /**
     * The listener given here becomes the service's callback as soon as the binder arrives.
     */
    public static class PerfServiceConnection implements ServiceConnection {
        public PerfListener listener;

        public PerfServiceConnection(PerfListener listener) {
            this.listener = listener;
        }

        @SuppressLint("NewApi")
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is the one returned by SsgPerfService.onBind, so this cast yields the
            // running service instance.
            setService(((SsgPerfService.PerfBinder)service).getService());
            getService().setCallback(listener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            setService(null);
        }
    };

    // 0: FPS, 1: 메모리 사용률, 2: 앱 사용량, 3: 상태, 4: 표시 문자열, 5: 표시 색상
    public static java.util.HashMap<Integer, String> records = new java.util.HashMap<Integer, String>();


    public static java.util.HashMap records() {
        return records;
    }


    /**
     * 성능 모니터 서비스 실행, 바인딩.
     */
    public static void start(Context context) {
        // Release builds do nothing, and debug builds act only when the monitoring preference is
        // on.
        if (BuildConfig.DEBUG) {
            if (!AppPreferences2.isShowAppMonitoring()) {
                return;
            }

            // Unbinding first keeps a repeated start from leaving an earlier connection bound.
            unbind(context);
            PerformanceTracker.connection = new PerformanceTracker.PerfServiceConnection(new PerfListener() {
                @Override
                public void onPerfRecord(int id, String perfMsg, int color) {
                    records().put(id, perfMsg);

                    // The summary is rebuilt in the order status, FPS, memory ratio, app usage,
                    // with ? for ids not yet reported. For example, after only an FPS record of 58
                    // it reads monitoring?, FPS[58], memory?, app?, with the label texts taken
                    // from resources.
                    StringBuilder sb = new StringBuilder();


                    sb.append(SsgApplication.getContext().getString(StringResourceIds.monitoring));
                    if (records().containsKey(3)) {
                        sb.append("[" + (String) records().get(3) + "]");
                    }
                    else {
                        sb.append("?");
                    }

                    sb.append(", ");


                    sb.append("FPS");
                    if (records().containsKey(0)) {
                        sb.append("[" + (String) records().get(0) + "]");
                    }
                    else {
                        sb.append("?");
                    }

                    sb.append(", ");


                    sb.append(SsgApplication.getContext().getString(StringResourceIds.memory_used_ratio));
                    if (records().containsKey(1)) {
                        sb.append("[" + (String) records().get(1) + "]");
                    }
                    else {
                        sb.append("?");
                    }

                    sb.append(", ");


                    sb.append(SsgApplication.getContext().getString(StringResourceIds.app_used_ratio));
                    if (records().containsKey(2)) {
                        sb.append("[" + (String) records().get(2) + "]");
                    }
                    else {
                        sb.append("?");
                    }


                    records().put(4, sb.toString());
                    // The color saved is the one that came with the latest record, so the last
                    // record sent before a display decides the action bar color.
                    records().put(5, String.valueOf(color));
                }
                @Override
                public void onDisplayRecordInfo() {
                    // Action bar views must be changed on the main thread, but readings arrive
                    // from the service's sampling thread.
                    SsgApplication.sActivityContext.runOnUiThread(() -> {
                        FragmentActivity activity = SsgApplication.sActivityContext;
                        if (activity instanceof AppCompatActivity) {
                            ActionBar action_bar = ((AppCompatActivity) activity).getSupportActionBar();
                            // Nothing is drawn for activities without a visible action bar; the
                            // records are kept for the next call.
                            if (action_bar == null || !action_bar.isShowing()) {
                                return;
                            }


                            action_bar.setSubtitle((CharSequence) records().get(4));

                            String color_str = (String)records().get(5);
                            // A missing or empty color string falls back to 0.
                            int color = !TextUtils.isEmpty(color_str) ? Integer.parseInt(color_str) : 0;

                            if (getLastColor() != color) {
                                action_bar.setBackgroundDrawable(new ColorDrawable((color)));
                                setLastColor(color);
                            }

                        }
                    });
                }

            });
            // BIND_AUTO_CREATE creates the service if needed; the listener reaches the service
            // later, in onServiceConnected.
            context.bindService(new Intent(context, SsgPerfService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 성능 모니터 서비스 중지.
     */
    public static void stop(Context context) {
        if (BuildConfig.DEBUG) {
            unbind(context);
        }
    }

    public static void unbind(Context context) {
        // Does nothing when no connection is held, so it can be called before any start.
        if (PerformanceTracker.connection != null) {
            context.unbindService(PerformanceTracker.connection);
            PerformanceTracker.connection = null;
        }
    }

    public static int getLastColor() {
        return lastColor;
    }
    public static int setLastColor(int color) {
        lastColor = color;
        return color;
    }

}
