/*
 * Captures device and app state at the moment an instance is created, because every field is set
 * by an initializer that runs during construction. Each new object reads the OS version, app
 * number, version name and code, network type, operator, model, top display mall site number and
 * fragment stack. The getters return those captured values. With no setters, a fresh object is
 * needed to pick up later changes.
 */
package com.minolio.base.data.entity;

import android.os.Build;

import com.minolio.base.SsgApplication;

import unnamed.AppConfig2;
import unnamed.DeviceUtils;
import unnamed.DisplayMallProvider;
import unnamed.NetworkUtils;
import unnamed.FragmentManagerUtils;

public class AppInfoData {
    private String os = "Android";
    private String osVersion = Build.VERSION.RELEASE; //OS버전
    private String appNo = AppConfig2.getInstance().getAppNo(); //앱구분번호
    private String appVersion = DeviceUtils.getVersionName(); //어플리케이션 버전
    /**
     * The integer version code is stored as a string, which keeps every field the same type.
     */
    private String buildVersion = String.valueOf(DeviceUtils.getVersionCode()); //빌드버전
    private String networkType = NetworkUtils.getNetworkType(SsgApplication.getContext()); //네트워크 타입
    private String agency  = DeviceUtils.getNetworkOperatorName(); //통신사
    private String deviceModel = Build.MODEL; //단말 모델
    private String siteNo = DisplayMallProvider.getTopDisplayMall().getSiteNo();//사이트번호
    /**
     * A stack count of zero is reported as "1", and any other count is kept. For example, 0 gives
     * "1" and 3 gives "3".
     */
    private String stackCount = String.valueOf(FragmentManagerUtils.getStackCount()!= 0? FragmentManagerUtils.getStackCount() : 1);
    private String screenName = FragmentManagerUtils.getTopStackList();

    public String getAgency() {
        return agency;
    }

    public String getAppNo() {
        return appNo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public String getStackCount() {
        return stackCount;
    }
}
