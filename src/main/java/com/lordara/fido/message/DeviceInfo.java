/*
 * Describes the client device inside RequestGetUAF as three free-form strings with no format
 * imposed. Under Gson's field-name mapping these field names become the JSON keys of device_info,
 * so renaming them changes what the server receives.
 */
package com.lordara.fido.message;

/**
 * The device description sent with a UAF request (manufacturer, model, OS version).
 */
public class DeviceInfo {
    private String deviceName;
    private String deviceModel;
    private String deviceOSVersion;

    public DeviceInfo() {
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceOSVersion() {
        return deviceOSVersion;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

}
