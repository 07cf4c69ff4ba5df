/*
 * Plain data holder for a member popup: an image URL, a popup type, a size and two button slots.
 * Buttons are numbered 1 and 2, and each has its own title, click type and action URL, so reading
 * button 1 means using the three fields ending in 1. Every value, including the size, is kept as a
 * String with no checks. Unlike several neighbouring entity types, the class is not Serializable.
 */
package com.minolio.base.data.entity;

public class MemberPopupItem
{
    private String btnClickActionUrl1;
    private String btnClickActionUrl2;
    private String btnClickType1;
    private String btnClickType2;
    private String btnTitle1;
    private String btnTitle2;
    /**
     * height and width are strings, so callers must parse them. A null or non-numeric value is
     * stored unchanged.
     */
    private String height;
    private String imgUrl;
    /**
     * popupType is free text, and nothing here limits it to known values.
     */
    private String popupType;
    private String width;

    public String getBtnClickActionUrl1()
    {
        return btnClickActionUrl1;
    }

    public String getBtnClickActionUrl2()
    {
        return btnClickActionUrl2;
    }

    public String getBtnClickType1()
    {
        return btnClickType1;
    }

    public String getBtnClickType2()
    {
        return btnClickType2;
    }

    public String getBtnTitle1()
    {
        return btnTitle1;
    }

    public String getBtnTitle2()
    {
        return btnTitle2;
    }

    public String getHeight()
    {
        return height;
    }

    public String getImgUrl()
    {
        return imgUrl;
    }

    public String getPopupType()
    {
        return popupType;
    }

    public String getWidth()
    {
        return width;
    }

    public void setBtnClickActionUrl1(String btnClickActionUrl1)
    {
        this.btnClickActionUrl1 = btnClickActionUrl1;
    }

    public void setBtnClickActionUrl2(String btnClickActionUrl2)
    {
        this.btnClickActionUrl2 = btnClickActionUrl2;
    }

    public void setBtnClickType1(String btnClickType1)
    {
        this.btnClickType1 = btnClickType1;
    }

    public void setBtnClickType2(String btnClickType2)
    {
        this.btnClickType2 = btnClickType2;
    }

    public void setBtnTitle1(String btnTitle1)
    {
        this.btnTitle1 = btnTitle1;
    }

    public void setBtnTitle2(String btnTitle2)
    {
        this.btnTitle2 = btnTitle2;
    }

    public void setHeight(String height)
    {
        this.height = height;
    }

    public void setImgUrl(String imgUrl)
    {
        this.imgUrl = imgUrl;
    }

    public void setPopupType(String popupType)
    {
        this.popupType = popupType;
    }

    public void setWidth(String width)
    {
        this.width = width;
    }
}
