/*
 * Wraps one list of CornrCmptTgtList entries. The list starts null and is returned and stored by
 * reference, without copying.
 */
package com.minolio.base.data.entity;

import java.util.ArrayList;

public class MiddleContentItem
{
    public ArrayList<CornrCmptTgtList> cornrCmptTgtList;

    public ArrayList<CornrCmptTgtList> getCornrCmptTgtList()
    {
        return cornrCmptTgtList;
    }

    public void setCornrCmptTgtList(ArrayList<CornrCmptTgtList> cornrCmptTgtList)
    {
        this.cornrCmptTgtList = cornrCmptTgtList;
    }
}
