/*
 * Serializable holder of a site number, a service name and a link URL, each with a getter and a
 * setter that store and return values unchanged.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class GnbSvcList implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old id fail to deserialize.
     */
    private static final long serialVersionUID = -7083611506562356247L;

    private String site_no;
    private String svc_nm;
    private String svc_link_url;

    public String getSite_no() {
        return site_no;
    }

    public String getSvc_link_url() {
        return svc_link_url;
    }

    public String getSvc_nm() {
        return svc_nm;
    }

    public void setSite_no(String site_no) {
        this.site_no = site_no;
    }

    public void setSvc_link_url(String svc_link_url) {
        this.svc_link_url = svc_link_url;
    }

    public void setSvc_nm(String svc_nm) {
        this.svc_nm = svc_nm;
    }
}
