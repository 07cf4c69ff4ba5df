/*
 * Collects two ordered key/value maps under one tag. Additions and toString lock the object, and
 * toString prints the tag, the simple map and the detailed map, separated by spaces.
 */
package com.selverel.mfemakeupkit.utils;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values collected while a frame is processed, for diagnosing the kit: simple entries
 * (a summary) and detailed ones, both in the order added.
 */
public class MFEDebugInfo {
    public final String tag;
    /**
     * LinkedHashMap keeps insertion order; putting an existing key replaces its value but keeps
     * its original position.
     */
    public final Map<String, Object> simpleInfo = new LinkedHashMap<>();
    public final Map<String, Object> detailedInfo = new LinkedHashMap<>();

    public MFEDebugInfo(String tag) {
        this.tag = tag;
    }

    public synchronized void addSimpleDebugInfo(String key, Object value) {
        simpleInfo.put(key, value);
    }

    public synchronized void addDetailedDebugInfo(String key, Object value) {
        detailedInfo.put(key, value);
    }

    @NonNull
    @Override
    public synchronized String toString() {
        return tag + " " + simpleInfo + " " + detailedInfo;
    }
}
