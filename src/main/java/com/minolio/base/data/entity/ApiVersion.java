package com.minolio.base.data.entity;

/**
 * 어플리케이션 버전 체크
 */
public class ApiVersion {
    public String apl_ver;              //Application version
    /**
     * Defaults to an empty string so the description is non-null when the server omits it; the
     * other fields stay null.
     */
    public String apl_ver_desc = "";    //Description about application version
    public String apl_ver_link_url1;    //Application new version download link
    /**
     * A "Y"/"N" style flag kept as a String, so compare it by text, not as a boolean.
     */
    public String force_renew_yn;       //Whether it is compulsory to update application version to the max version

    public String getApl_ver() {
        return apl_ver;
    }

    public String getApl_ver_desc() {
        return apl_ver_desc;
    }

    public String getApl_ver_link_url1() {
        return apl_ver_link_url1;
    }

    public String getForce_renew_yn() {
        return force_renew_yn;
    }

    public void setApl_ver(String apl_ver) {
        this.apl_ver = apl_ver;
    }

    public void setApl_ver_desc(String apl_ver_desc) {
        this.apl_ver_desc = apl_ver_desc;
    }

    public void setApl_ver_link_url1(String apl_ver_link_url1) {
        this.apl_ver_link_url1 = apl_ver_link_url1;
    }

    public void setForce_renew_yn(String force_renew_yn) {
        this.force_renew_yn = force_renew_yn;
    }
}
