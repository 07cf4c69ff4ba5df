/*
 * Adds only the duration string. The constructor hands the path, height, width, thumbnail and url
 * to PhotoMessage in that order, and because all of them are strings, the argument order is not
 * checked by the compiler.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

/**
 * Video message: a photo message (the thumbnail and the sizes) with the play time of the video,
 * already formatted for display.
 */
public class VideoMessage extends PhotoMessage {
    public String duration;

    public VideoMessage(String filePath, String height, String width, String thumbnailUrl, String url, String duration) {
        super(filePath, height, width, thumbnailUrl, url);
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
