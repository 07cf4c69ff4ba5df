/*
 * Carries one transaction for confirmation as three mutable fields, set through the no-argument
 * constructor and setters and read back unchanged.
 */
package com.lordara.fido.message;

/**
 * A transaction to confirm: content type and base64url content, with the PNG characteristics when it is an image.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class Transaction {
    private String contentType;
    /**
     * Kept as the encoded string; this class never decodes or checks it.
     */
    private String content;
    /**
     * Nothing here ties this field to the content type: it may be set or null whatever contentType
     * says, and the getter returns it as stored.
     */
    private DisplayPNGCharacteristicsDescriptor tcDisplayPNGCharacteristics;

    public Transaction() {
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DisplayPNGCharacteristicsDescriptor getTcDisplayPNGCharacteristics() {
        return tcDisplayPNGCharacteristics;
    }

    public void setTcDisplayPNGCharacteristics(DisplayPNGCharacteristicsDescriptor tcDisplayPNGCharacteristics) {
        this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
    }

}
