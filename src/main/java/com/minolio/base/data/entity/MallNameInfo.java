/*
 * Display info for a mall name: label text, an image file name and an int color, all set together
 * by the constructor. Only the image name can change afterwards.
 */
package com.minolio.base.data.entity;

public class MallNameInfo
{
    private int color;
    private String name;
    private String imgFileNm;

    public MallNameInfo(String name, String imgNm, int color)
    {
        this.name = name;
        this.imgFileNm = imgNm;
        this.color = color;
    }

    public int getColor()
    {
        return color;
    }

    public String getImgFileNm()
    {
        return imgFileNm;
    }

    public String getName()
    {
        return name;
    }

    public void setImgFileNm(String imgFileNm)
    {
        this.imgFileNm = imgFileNm;
    }
}
