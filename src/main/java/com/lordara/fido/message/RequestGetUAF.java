/*
 * Builds the request that asks the FIDO server for a UAF message: user, operation, verification
 * type, device ID and device description. Its snake_case field names are the JSON keys under
 * Gson's field mapping, and the accessors keep the underscores (getUser_id, setDevice_info), so
 * renaming a field changes its key. operation and verify_type are free strings, and nothing checks
 * their values.
 */
package com.lordara.fido.message;

/**
 * The request to the FIDO server for a UAF message: user, operation ("Reg", "Auth", "Dereg"), verification type and the device. Field names are those of the server's JSON.
 */
public class RequestGetUAF {
    private String user_id;
    private String operation;
    private String verify_type;
    private String device_id;
    private DeviceInfo device_info;

    public RequestGetUAF() {
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getVerify_type() {
        return verify_type;
    }

    public void setVerify_type(String verify_type) {
        this.verify_type = verify_type;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public DeviceInfo getDevice_info() {
        return device_info;
    }

    public void setDevice_info(DeviceInfo device_info) {
        this.device_info = device_info;
    }

}
