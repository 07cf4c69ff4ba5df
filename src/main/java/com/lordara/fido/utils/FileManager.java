/*
 * Stores and loads byte arrays as files in the app's private storage through one shared instance.
 * Every method is synchronized on that instance, so reads, writes, deletes and the existence check
 * never interleave across threads. Failures are printed and reported as null or false rather than
 * thrown.
 */
package com.lordara.fido.utils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

public class FileManager {

    /**
     * The instance is created when InstanceHolder is first loaded, which happens on the first call
     * here.
     */
    public static FileManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void delete(Context context, String filename) {
        context.deleteFile(filename);
    }

    /**
     * Returns null when the file is missing, empty or unreadable; otherwise the buffer is sized
     * from available() at open time, and a zero-length file falls through to null.
     */
    public synchronized byte[] read(Context context, String filename) {
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(context.openFileInput(filename));
            int available = bis.available();
            if (available >= 1) {
                byte[] data = new byte[available];
                while ((bis.read(data)) != -1) ;
                return data;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * True only when filename exactly matches an entry of the app's private file list; the file
     * itself is never opened.
     */
    public synchronized boolean useWhiteBox(Context context, String filename) {
        String[] filelist = context.fileList();
        for (String s : filelist) {
            if (s.equals(filename)) return true;
        }

        return false;
    }

    /**
     * MODE_PRIVATE replaces any earlier content. Returns false only when opening or writing
     * throws; a failing close is printed but still yields true.
     */
    public synchronized boolean write(Context context, String filename, byte[] data) {
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(context.openFileOutput(filename, Context.MODE_PRIVATE));
            bos.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    public static class InstanceHolder {

        public static final FileManager INSTANCE = new FileManager();
    }
}
