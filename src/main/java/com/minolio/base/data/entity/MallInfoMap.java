/*
 * Serializable holder of mall display information: a site name, business info, customer-service
 * email and phone, a text field, and link strings that go with some of them. It holds no logic.
 * Each getter returns its field and each setter stores its argument with no checks, so nulls and
 * empty strings pass through unchanged.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or changing a field or method makes earlier serialized copies unreadable.
 */
public class MallInfoMap implements Serializable
{
    /**
     * The public fields and the accessors reach the same storage, so either can be used.
     */
    public String siteNm;
    public String businessInfo;
    public String businessInfoLnkdUrl;
    public String csEmail;
    public String csEmailLnkdUrl;
    public String csTel;
    public String usafeNm;
    public String usafeLnkdUrl;
    public String text;

    public String getBusinessInfo()
    {
        return businessInfo;
    }

    public String getBusinessInfoLnkdUrl()
    {
        return businessInfoLnkdUrl;
    }

    public String getCsEmail()
    {
        return csEmail;
    }

    public String getCsEmailLnkdUrl()
    {
        return csEmailLnkdUrl;
    }

    public String getCsTel()
    {
        return csTel;
    }

    public String getSiteNm()
    {
        return siteNm;
    }

    public String getText()
    {
        return text;
    }

    public String getUsafeLnkdUrl()
    {
        return usafeLnkdUrl;
    }

    public String getUsafeNm()
    {
        return usafeNm;
    }

    public void setBusinessInfo(String businessInfo)
    {
        this.businessInfo = businessInfo;
    }

    public void setBusinessInfoLnkdUrl(String businessInfoLnkdUrl)
    {
        this.businessInfoLnkdUrl = businessInfoLnkdUrl;
    }

    public void setCsEmail(String csEmail)
    {
        this.csEmail = csEmail;
    }

    public void setCsEmailLnkdUrl(String csEmailLnkdUrl)
    {
        this.csEmailLnkdUrl = csEmailLnkdUrl;
    }

    public void setCsTel(String csTel)
    {
        this.csTel = csTel;
    }

    public void setSiteNm(String siteNm)
    {
        this.siteNm = siteNm;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setUsafeLnkdUrl(String usafeLnkdUrl)
    {
        this.usafeLnkdUrl = usafeLnkdUrl;
    }

    public void setUsafeNm(String usafeNm)
    {
        this.usafeNm = usafeNm;
    }
}
