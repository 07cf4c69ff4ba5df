/*
 * One class serves both answers, so a caller reads only the fields of the request it made. All
 * fields are private and have getters only, so nothing outside the class changes them after
 * parsing.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

/**
 * Answer of the chat media upload (url of an uploaded photo; file and image, the thumbnail, of a
 * video) and of the link preview (title, description and image of the page). Fields the server
 * does not send are null.
 */
public class ChatResponseData extends SsgTalkResult {

    private String url;
    private String file;
    private String image;
    private String title;
    private String description;

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
