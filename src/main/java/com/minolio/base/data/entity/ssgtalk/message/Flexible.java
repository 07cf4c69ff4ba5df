/*
 * Holds the parts of one flexible message: text, title, note, a link, an image, a video and a list
 * of coupon units. Every field is public and also has a getter and setter, so a value written
 * either way is the same state. Any part that is never set stays null.
 */
package com.minolio.base.data.entity.ssgtalk.message;

import java.util.ArrayList;

public class Flexible {

    public String text ;
    public String image_url ;
    /**
     * Image and video sizes and the video duration are strings that are never parsed here; a
     * caller needing numbers must parse them and handle null or bad text.
     */
    public String image_width ;
    public String image_height ;
    public String link_url ;
    public String link_title ;
    public String title ;
    public String note ;
    /**
     * The video fields are independent: nothing ties the thumbnail, duration or size to video_url.
     */
    public String video_url ;
    public String video_thumbnail_url ;
    public String video_duration ;
    public String video_width ;
    public String video_height;
    /**
     * Stored by reference: setCouponUnit keeps the given list, and getCouponUnit returns that same
     * list, so outside changes to it show up here.
     */
    public ArrayList< MessageData.Coupon > couponUnit ;

    public String getText(){ return this.text; }
    public String getImage_url() {return this.image_url;}
    public String getImage_width() {return this.image_width;}
    public String getImage_height() {return this.image_height;}
    public String getLink_url() {return this.link_url;}
    public String getLink_title() {return this.link_title;}
    public String getTitle() {return this.title;}
    public String getNote() {return this.note;}
    public ArrayList<MessageData.Coupon> getCouponUnit() {return this.couponUnit;}

    public String getVideo_url () { return this.video_url; }
    public String getVideo_thumbnail_url () { return this.video_thumbnail_url; }
    public String getVideo_duration () { return this.video_duration; }
    public String getVideo_width() {return this.video_width;}
    public String getVideo_height() {return this.video_height;}

    public void setText(String text) { this.text = text; }
    public void setImage_url(String image_url) { this.image_url = image_url; }
    public void setImage_width(String image_width) { this.image_width = image_width; }
    public void setImage_height(String image_height) { this.image_height = image_height; }
    public void setLink_url(String link_url) { this.link_url = link_url; }
    public void setLink_title(String link_title) { this.link_title = link_title; }
    public void setTitle(String title) { this.title = title; }
    public void setNote(String note) { this.note = note; }
    public void setCouponUnit(ArrayList< MessageData.Coupon > couponUnit) { this.couponUnit = couponUnit; }

    public void setVideo_url(String video_url) {this.video_url = video_url;}
    public void setVideo_thumbnail_url(String video_thumbnail_url) { this.video_thumbnail_url = video_thumbnail_url; }
    public void setVideo_duration(String video_duration) { this.video_duration = video_duration;}
    public void setVideo_width(String video_width) { this.video_width = video_width; }
    public void setVideo_height(String video_height) { this.video_height = video_height; }
}
