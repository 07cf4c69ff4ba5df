/*
 * Holds one media item's URL, thumbnail URL, duration and size as strings, exposed both as public
 * fields and through getters and setters.
 */
package com.minolio.base.data.entity.ssgtalk.message;

/**
 * 미디어 전송 클래스
 */
public class Media {

     /**
      * Duration, height and width are raw strings; nothing here parses or checks them, so they may
      * be null or non-numeric.
      */
     public String duration;
     public String height;
     public String thumbnail_url;
     public String url;
     public String width;

    public String getDuration () { return this.duration; }
    public String getHeight () { return this.height; }
    public String getThumbnail_url () { return this.thumbnail_url; }
    public String getUrl () { return this.url; }
    public String getWidth () { return this.width; }

    public void setDuration(String duration) { this.duration = duration; }
    public void setHeight(String height) { this.height = height; }
    public void setThumbnail_url(String thumbnail_url) { this.thumbnail_url = thumbnail_url; }
    public void setUrl(String url) { this.url = url; }
    public void setWidth(String width) { this.width = width; }
}
