/*
 * Bound service that samples device memory and frame rate and pushes the results to a
 * PerfListener. onCreate starts a background thread that runs every sampleIntervalMs. Each run
 * reads /proc/meminfo and ActivityManager data and keeps rolling histories in four lists, newest
 * first. It then reports FPS, memory percentage, app PSS and an overall status, and asks the
 * listener to display them. Alongside this, a Choreographer frame callback counts frames to keep
 * fps current. Until setCallback is called, samples are collected but nothing is reported;
 * onDestroy ends both loops.
 */
package com.minolio.base.infrastructure.performance;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Debug;
import android.os.IBinder;
import android.view.Choreographer;

import com.minolio.base.SsgApplication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.math.NumberUtils;

import unnamed.FilePathResolver;
import unnamed.PerfListener;
import unnamed.StringResourceIds;

public class SsgPerfService extends Service implements Choreographer.FrameCallback {

    /**
     * Returned from onBind so a client in the same process can reach this instance directly.
     */
    public class PerfBinder extends Binder {
        public SsgPerfService getService() {
            return SsgPerfService.this;
        }
    }

    /**
     * True until the MemTotal line has been parsed, so total memory is read only on the first
     * pass.
     */
    public boolean memTotalFind = true;
    /**
     * Shared by the FPS averaging window and the pause between memory samples.
     */
    public static int sampleIntervalMs = 300;
    public long initialMemUsed;
    /**
     * Total memory in kB as read from /proc/meminfo; while it is 0 the percentage is never
     * computed.
     */
    public int memTotal;
    public PerfListener callback;

    public List<String> getMemUsed() {
        return memUsed;
    }
    public List<String> getMemAvailable() {
        return memAvailable;
    }
    public List<String> getMemFree() {
        return memFree;
    }
    public List<String> getCached() {
        return cached;
    }

    /**
     * Each history holds kB values as strings, with the newest sample at index 0, and is kept near
     * 2000 entries.
     */
    public List<String> memUsed;
    public List<String> memAvailable;
    public List<String> memFree;
    public List<String> cached;

    public ActivityManager activityManager;
    public ActivityManager.MemoryInfo memoryInfo;


    public BufferedReader memInfoReader;
    public String line;


    public Choreographer choreographer;
    public long lastFrame;
    public int frameCount;
    /**
     * Written by doFrame on the frame thread and read by the sampling thread.
     */
    public int fps;

    public final int getThemeColor() {
        return Color.parseColor("#3F51B5");
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        long currentFrameTimeMs = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos);

        // The first frame only marks the start of the window.
        if (lastFrame > 0) {
            long diff = currentFrameTimeMs - lastFrame;
            frameCount++;
            // Once the window spans at least sampleIntervalMs, the frame count is scaled to a
            // per-second rate; for example, 18 frames over 300 ms gives 18 * 1000 / 300 = 60.
            if (diff >= sampleIntervalMs) {
                fps = (int)(frameCount * 1000 / diff);
                lastFrame = currentFrameTimeMs;
                frameCount = 0;
            }
        } else {
            lastFrame = currentFrameTimeMs;
        }
        // A frame callback fires only once, so re-registering keeps counting on every frame.
        choreographer.postFrameCallback(this);
    }

    @SuppressLint("NewApi")
    public final void collectMemoryAndFps() {
        try {
            activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(memoryInfo);

            memInfoReader = new BufferedReader(new FileReader("/proc/meminfo"));
            line = memInfoReader.readLine();

            while (line != null) {
                // When the MemFree history is full, the oldest tail entry of every list is dropped
                // before new values are prepended.
                if (memFree.size() >= 2000) {
                    if (memUsed.size() > 0) {
                        memUsed.remove(memUsed.size() - 1);
                    }
                    if (memAvailable.size() > 0) {
                        memAvailable.remove(memAvailable.size() - 1);
                    }
                    if (memFree.size() > 0) {
                        memFree.remove(memFree.size() - 1);
                    }
                    if (cached.size() > 0) {
                        cached.remove(cached.size() - 1);
                    }
                }

                if (memTotalFind && line.startsWith("MemTotal:")) {
                    // Split by one or more spaces and take the second element of the array
                    String[] parts = line.split("[ ]+", 3);
                    memTotal = Integer.parseInt(parts[1]); // Parse as integer
                    // availMem is in bytes, so dividing by 1024 matches the kB unit of MemTotal.
                    initialMemUsed = memTotal - (memoryInfo.availMem / 1024);
                    memTotalFind = false;
                } else if (line.startsWith("MemFree:")) {
                    String[] parts = line.split("[ ]+", 3);
                    memFree.add(0, parts[1]);
                } else if (line.startsWith("Cached:")) {
                    String[] parts = line.split("[ ]+", 3);
                    cached.add(0, parts[1]);
                }
                line = memInfoReader.readLine();
            }

            memInfoReader.close();

            if (memoryInfo == null) {
                memUsed.add(0, String.valueOf(0));
                memAvailable.add(0, String.valueOf(0));
            } else {
                // Used memory is total minus available, both in kB.
                memUsed.add(0, String.valueOf(memTotal - (memoryInfo.availMem / 1024)));
                memAvailable.add(0, String.valueOf(memoryInfo.availMem / 1024));
            }

            if (callback != null) {
                // Stays -1 when the percentage can't be computed, so then only lowMemory can raise
                // the memory warning.
                float mem_rate = -1;
                callback.onPerfRecord(0, String.valueOf(fps), getThemeColor());
                if (memUsed != null && memUsed.size() > 0 && memTotal != 0) {
                    if (NumberUtils.isDigits(memUsed.get(0))) {
                       // The char 'd' has the value 100, so this yields a percentage; for example,
                       // 3,000,000 kB used of 4,000,000 gives 75.0, reported as 75.0%.
                       mem_rate = Long.parseLong(memUsed.get(0)) * 'd';
                       mem_rate = mem_rate / memTotal;
                       mem_rate = clamp(mem_rate);
                       String mem_rate_str = String.format(Locale.getDefault(), "%.1f", new Object[]{mem_rate}) + "%";
                       callback.onPerfRecord(1, mem_rate_str, getThemeColor());
                    }
                }

                // Id 2 carries this process's PSS from Debug.getPss, turned into a readable size
                // string.
                String pss_size_str = FilePathResolver.getReadableFileSize2(Debug.getPss());
                callback.onPerfRecord(2, pss_size_str, getThemeColor());

                
                StringBuilder stringBuilder = new StringBuilder();
                boolean mem = false;
                // Memory warns above 80 percent or when the system flags low memory, and FPS warns
                // below 30. Both labels are joined with |, and the status under id 3 is then sent
                // in red with the warning text; otherwise the normal text is sent in the theme
                // color.
                if (mem_rate > 80 || memoryInfo.lowMemory) {
                    stringBuilder.append(SsgApplication.getContext().getString(StringResourceIds.memory));
                    mem = true;
                }

                boolean fpsLow = false;
                if (fps < 30) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("|");
                    }
                    stringBuilder.append("FPS");
                    fpsLow = true;
                }

                if (!mem && !fpsLow) {
                    callback.onPerfRecord(3, SsgApplication.getContext().getString(StringResourceIds.normal2), getThemeColor());
                } else {
                    callback.onPerfRecord(3, stringBuilder.append(SsgApplication.getContext().getString(StringResourceIds.warning)).toString(), Color.RED);
                }

                // The status record is sent last, so its color is the one the listener paints.
                callback.onDisplayRecordInfo();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Limits a value to the 0 to 100 range used for percentages.
     */
    public final float clamp(float value) {
        float ret;
        float maxV = 100, minV = 0;
        if (value > maxV) ret = maxV;
        else if (value < minV) ret = minV;
        else ret = value;
        return ret;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder for each bind, each handing back this same service.
        return new PerfBinder();
    }

    @Override
    public void onCreate() {
        // The capacity matches the 2000-entry cap applied while sampling.
        memUsed = new ArrayList<>(2000);
        memAvailable = new ArrayList<>(2000);
        memFree = new ArrayList<>(2000);
        cached = new ArrayList<>(2000);

        memoryInfo = new ActivityManager.MemoryInfo();
        // The sampling loop reads the lists and memoryInfo, so it starts only after they exist.
        sampleThread.start();

        // Services are created on the main thread, so this is the main thread's Choreographer and
        // the frames counted are the UI's.
        choreographer = Choreographer.getInstance();
        choreographer.postFrameCallback(this);
    }

    @Override
    public void onDestroy() {
        // Stops the frame loop, since doFrame re-registers itself on every frame.
        if (choreographer != null) {
            choreographer.removeFrameCallback(this);
        }
        try {
            sampleThread.interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clearing sampleThread makes the loop's identity check fail, which ends sampling even if
        // the interrupt lands outside sleep.
        synchronized(this) {
            sampleThread = null;
            notify();
        }
    }

    public void setCallback(PerfListener callback) {
        this.callback = callback;
    }

    /**
     * Loops until sampleThread no longer refers to the running thread or its sleep is interrupted.
     */
    public Runnable sampleThreadTask = new Runnable() {
        @Override
        public void run() {
        Thread thisThread = Thread.currentThread();
        while (getSampleThread(SsgPerfService.this) == thisThread) {
            runSampling(SsgPerfService.this);
            try {
                Thread.sleep(getSampleIntervalMs());
            } catch (InterruptedException e1) {
                break;
            }
        }
        }
    };

    /**
     * volatile, so the sampling thread sees the null written by onDestroy.
     */
    public volatile Thread sampleThread = new Thread(sampleThreadTask, "ssgPerfThread");
    public static Thread getSampleThread(SsgPerfService perfService) {
        return perfService.sampleThread;
    }
    public static void runSampling(SsgPerfService perfService) {
        perfService.collectMemoryAndFps();
    }
    public static int getSampleIntervalMs() {
        return sampleIntervalMs;
    }
}
