/*
 * Bundles five launch parts: a CommonMenu, a Notice, a DeviceToken (regist), a Specific block and
 * a UserInfo. None has a default, so each getter returns null until its field is assigned.
 */
package com.minolio.base.data.entity;

import com.minolio.login.data.entity.mapi.UserInfo;

public class LaunchInfo1 {
    public CommonMenu menu;
    public Notice notice;
    public DeviceToken regist;
    public Specific specific;
    public UserInfo user;

    public CommonMenu getMenu() {
        return menu;
    }

    public Notice getNotice() {
        return notice;
    }

    public DeviceToken getRegist() {
        return regist;
    }

    public Specific getSpecific() {
        return specific;
    }

    public UserInfo getUser() {
        return user;
    }
}
