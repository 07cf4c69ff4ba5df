/*
 * Extends UploadFileResult with the details of one uploaded file, all strings apart from the
 * JsonObject. There are getters but no setters, so values arrive through the public fields or
 * reflection.
 */
package com.minolio.base.data.entity;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.result.UploadFileResult;

public class UploadImage extends UploadFileResult {
    public String fieldName;
    /** The server's image details, kept as sent: no caller reads their fields. */
    public JsonObject fileImageInfo;
    public String fileName;
    /**
     * The file size is text. It needs parsing before it can be compared or added, and a null or
     * non-numeric value makes Long.parseLong throw.
     */
    public String fileSize;
    public String fileType;
    public String orgName;
    public String url;

    public String getFieldName() {
        return this.fieldName;
    }

    public JsonObject getFileImageInfo() {
        return this.fileImageInfo;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public String getFileType() {
        return this.fileType;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getUrl() {
        return this.url;
    }
}
