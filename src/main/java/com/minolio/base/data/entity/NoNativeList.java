/*
 * Pairs a type string with a list of strings. Both start null and are stored and returned by
 * reference.
 */
package com.minolio.base.data.entity;

import java.util.ArrayList;

public class NoNativeList
{
    public ArrayList<String> list;
    public String type;

    public ArrayList<String> getList()
    {
        return list;
    }

    public String getType()
    {
        return type;
    }

    public void setList(ArrayList<String> list)
    {
        this.list = list;
    }

    public void setType(String type)
    {
        this.type = type;
    }


}
