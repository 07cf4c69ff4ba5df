/*
 * A plain bean for a parsed or outgoing ASM response; statusCode stays 0 when the JSON lacks it.
 */
package com.lordara.fido.message;

/**
 * A response of the ASM: status code and the request type's output.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class ASMResponse {
    private short statusCode;
    /**
     * Object-typed like ASMRequest.args, so after Gson parsing it holds generic maps or lists, and
     * callers have to convert it to a concrete type.
     */
    private Object responseData;
    private Extension[] exts;

    public ASMResponse() {
    }

    public short getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(short statusCode) {
        this.statusCode = statusCode;
    }

    public Object getResponseData() {
        return responseData;
    }

    public void setResponseData(Object responseData) {
        this.responseData = responseData;
    }

    public Extension[] getExts() {
        return exts;
    }

    public void setExts(Extension[] exts) {
        this.exts = exts;
    }

}
