/*
 * Formats messages as "[tag] message" only while the shared static enabled flag is true; with it
 * false, every method returns without doing anything. Each level method and its charset variant
 * builds the same formatted string, with the charset variants also re-encoding it and the
 * Exception variants also printing the stack trace. setDebug and setTag change static state that
 * every caller shares.
 */
package com.lordara.fido.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public class Logger {

    public static boolean enabled = false;
    /**
     * Read only by isLoggable(String, int); setTag replaces it with the given name wrapped in
     * brackets.
     */
    public static String tag = "INISAFE_FIDO";

    public static void d(String tag, String log) {

        // The same pattern holds for e, i, v and w: formatMessage runs only while enabled is true.
        if (enabled) {
            String sb = formatMessage(tag, log);
        }
    }

    public static void e(String tag, String log) {

        if (enabled) {
            String sb = formatMessage(tag, log);
        }
    }

    public static void i(String tag, String log) {

        if (enabled) {
            String sb = formatMessage(tag, log);
        }
    }

    /**
     * Reports the flag alone; the platform log level is consulted only by the two-argument
     * overload.
     */
    public static boolean isLoggable() {
        return enabled;
    }

    @SuppressWarnings("unused")
    public static void setDebug(boolean debug) {
        Logger.enabled = debug;
    }

    /**
     * For example, setTag("X") stores "[X]".
     */
    public static void setTag(String tag) {
        Logger.tag = "[" + tag + "]";
    }

    public static void v(String tag, String log) {

        if (enabled) {
            String sb = formatMessage(tag, log);
        }
    }

    public static void w(String tag, String log) {

        if (enabled) {
            String sb = formatMessage(tag, log);
        }
    }

    /**
     * When enabled, asks Log.isLoggable about the stored Logger.tag at the given level; the tag
     * argument takes no part in the check.
     */
    public static boolean isLoggable(String tag, int verbose) {

        if (enabled) {
            boolean loggable;
            loggable = Log.isLoggable(Logger.tag, verbose);
            return loggable;
        } else {
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void d(String tag, String log, String charSet) {

        String msg = null;
        String utf8StringLog = null;

        // Encodes the formatted message in charSet and decodes those bytes as UTF-8, and an
        // unknown charset name is caught and ignored. For an ASCII-only message with "UTF-8", the
        // text comes back unchanged.
        if (enabled) {
            msg = formatMessage(tag, log);
            try {
                byte[] sourceBytes = msg.getBytes(charSet);    //문자열을 Byte로 변환
                utf8StringLog = new String(sourceBytes, StandardCharsets.UTF_8);    //문자열을 UTF-8로 변환
            } catch (UnsupportedEncodingException e) {
            }
        }
    }

    /**
     * Wraps the tag argument in brackets and adds one space, so formatMessage("A", "b") gives "[A]
     * b".
     */
    public static String formatMessage(String tag, String log) {
        StringBuilder sb = new StringBuilder();
        sb.append("[").append(tag).append("] ").append(log);

        return sb.toString();
    }

    public static void e(String tag, String msg, Exception e) {

        if (enabled) {
            // Prints the stack trace only while enabled, and a null e then throws
            // NullPointerException.
            e.printStackTrace();

            String TAG = formatMessage(tag, msg);
        }
    }

    public static void i(String tag, String msg, Exception e) {

        if (enabled) {
            e.printStackTrace();

            String TAG = formatMessage(tag, msg);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void v(String tag, String msg, String charSet) {
        String utf8StringLog = null;

        // Uses the same encode-then-decode as the charset overload of d.
        if (enabled) {
            String TAG = formatMessage(tag, msg);
            try {
                byte[] sourceBytes = TAG.getBytes(charSet);    //문자열을 Byte로 변환
                utf8StringLog = new String(sourceBytes, StandardCharsets.UTF_8);    //문자열을 UTF-8로 변환
            } catch (UnsupportedEncodingException e) {
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void w(String tag, String msg, String charSet) {
        String utf8StringLog = null;

        if (enabled) {
            String TAG = formatMessage(tag, msg);
            try {
                byte[] sourceBytes = TAG.getBytes(charSet);    //문자열을 Byte로 변환
                utf8StringLog = new String(sourceBytes, StandardCharsets.UTF_8);    //문자열을 UTF-8로 변환
            } catch (UnsupportedEncodingException e) {
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void e(String tag, String msg, String charSet) {
        String utf8StringLog = null;

        if (enabled) {
            String TAG = formatMessage(tag, msg);
            try {
                byte[] sourceBytes = TAG.getBytes(charSet);    //문자열을 Byte로 변환
                utf8StringLog = new String(sourceBytes, StandardCharsets.UTF_8);    //문자열을 UTF-8로 변환
            } catch (UnsupportedEncodingException e) {
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void i(String tag, String msg, String charSet) {
        String utf8StringLog = null;

        if (enabled) {
            String TAG = formatMessage(tag, msg);
            try {
                byte[] sourceBytes = TAG.getBytes(charSet);    //문자열을 Byte로 변환
                utf8StringLog = new String(sourceBytes, StandardCharsets.UTF_8);    //문자열을 UTF-8로 변환
            } catch (UnsupportedEncodingException e) {
            }
        }
    }

    /**
     * Unlike the Exception overloads, this one prints no stack trace.
     */
    public static void w(String tag, String msg, Throwable throwable) {

        if (enabled) {
            String sb = formatMessage(tag, msg);
        }
    }
}
