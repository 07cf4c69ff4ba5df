/*
 * Holds two MiddleContentItem slots, one for corner type 20 and one for corner type 60. Either can
 * be null, since nothing here creates them.
 */
package com.minolio.base.data.entity;

public class MiddleContent
{
    public MiddleContentItem cornrType_20;
    public MiddleContentItem cornrType_60;

    public MiddleContentItem getCornrType_20()
    {
        return cornrType_20;
    }

    public MiddleContentItem getCornrType_60()
    {
        return cornrType_60;
    }

    public void setCornrType_20(MiddleContentItem cornrType_20)
    {
        this.cornrType_20 = cornrType_20;
    }

    public void setCornrType_60(MiddleContentItem cornrType_60)
    {
        this.cornrType_60 = cornrType_60;
    }
}
