/*
 * Holds link text, a link URL and a talk ID as strings, readable and writable both as public
 * fields and through matching getters and setters.
 */
package com.minolio.base.data.entity.ssgtalk.message;

public class Birthday {
    public String link_text;
    public String link_url;
    public String talkID;

    public String getLink_text() { return this.link_text; }
    public String getLink_url() { return this.link_url; }
    public String getTalkID() { return this.talkID; }

    public void setLink_text(String link_text) { this.link_text = link_text; }
    public void setLink_url(String link_url) { this.link_url = link_url; }
    public void setTalkID(String talkID) { this.talkID = talkID; }
}
