/*
 * Holds one uploaded video's mediaKey, preViewHost and realViewHost strings, and string lists for
 * jpgFile and mp4File.
 */
package com.minolio.feature.product.review.data.entity;

import java.util.List;

public class UploadVideo {
    /**
     * Both lists start as null, not empty, so callers must check for null before iterating.
     */
    private List<String> jpgFile = null;
    private String mediaKey;
    private List<String> mp4File = null;
    private String preViewHost;
    private String realViewHost;

    /**
     * Getters and setters pass list references without copying, so edits made through them affect
     * this object.
     */
    public List<String> getJpgFile() { return jpgFile; }
    public String getMediaKey() { return mediaKey; }
    public List<String> getMp4File() { return mp4File; }
    public String getPreViewHost() { return preViewHost; }
    public String getRealViewHost() { return realViewHost; }

    public void setJpgFile(List<String> jpgFile) { this.jpgFile = jpgFile; }
    public void setMediaKey(String mediaKey) { this.mediaKey = mediaKey; }
    public void setMp4File(List<String> mp4File) { this.mp4File = mp4File; }
    public void setPreViewHost(String preViewHost) { this.preViewHost = preViewHost; }
    public void setRealViewHost(String realViewHost) { this.realViewHost = realViewHost; }
}
