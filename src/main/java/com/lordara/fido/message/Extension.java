/*
 * Models one UAF extension as an id, a data string and a fail_if_unknown flag, with plain
 * accessors.
 */
package com.lordara.fido.message;

/**
 * A UAF extension: id, data (base64url) and whether an unknown extension makes the operation fail.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class Extension {
    private String id;
    private String data;
    /**
     * Defaults to false, so an extension read without this key does not fail the operation when
     * unknown. The JSON key keeps the underscore; the accessors are
     * isFailIfUnknown/setFailIfUnknown.
     */
    private boolean fail_if_unknown;

    public Extension() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isFailIfUnknown() {
        return fail_if_unknown;
    }

    public void setFailIfUnknown(boolean fail_if_unknown) {
        this.fail_if_unknown = fail_if_unknown;
    }

}
