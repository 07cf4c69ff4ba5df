/*
 * Holds the parsed config without checking it; each getter returns its section unchanged, which is
 * null unless the response set it.
 */
package com.minolio.base.data.entity;

import com.minolio.base.data.entity.result.IResult;

/**
 * Response of the static ssg_config.json: its two top-level sections, as SsgConfig holds them.
 * Like the other static JSON results (GetLeftMenuJson) it has no result code and always reports
 * success.
 */
public class GetSsgConfig implements IResult {
    public SsgConfig.Comm comm;
    public SsgConfig.Aos aos;

    public SsgConfig.Comm getComm() {
        return comm;
    }

    public SsgConfig.Aos getAos() {
        return aos;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getMsg() {
        return null;
    }

    @Override
    public boolean isMaintenance() {
        return false;
    }

    /**
     * Success does not depend on the content, so a response without comm or aos still counts as
     * received, and SsgAppsRemoteConfig then answers with its defaults.
     */
    @Override
    public boolean isSuccess() {
        return true;
    }
}
