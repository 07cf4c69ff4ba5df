/*
 * Serializable entry for a newly opened mall with a link, a site number, a title and a text line.
 * Accessors read and write the public fields with no checks, so any of them may be null.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class NewOpenMallList implements Serializable
{
    public String lnkdUrl;
    public String siteNo;
    public String text;
    public String title;

    public String getLnkdUrl()
    {
        return lnkdUrl;
    }

    public String getSiteNo()
    {
        return siteNo;
    }

    public String getText()
    {
        return text;
    }

    public String getTitle()
    {
        return title;
    }

    public void setLnkdUrl(String lnkdUrl)
    {
        this.lnkdUrl = lnkdUrl;
    }

    public void setSiteNo(String siteNo)
    {
        this.siteNo = siteNo;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
