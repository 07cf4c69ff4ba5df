/*
 * Serializable set of purchased item ids kept in an ArrayList: addPurchList refuses duplicates,
 * and removePurchList drops every copy of an id.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MyPurchItem implements Serializable
{
    public ArrayList<String> purchList = new ArrayList<String>();

    /**
     * Removes every occurrence equal to itemId. Matches are collected first because removing while
     * iterating over items would throw ConcurrentModificationException. Null entries are
     * skipped.
     */
    private boolean remove(ArrayList<String> items, String itemId)
    {
        boolean removed = false;
        if (items != null)
        {
            // 구매상품목록에서 상품아이디 삭제 처리
            ArrayList<String> list = new ArrayList<String>();
            for (String value : items)
            {
                if (value != null)
                {
                    if (value.equals(itemId))
                    {
                        list.add(value);
                    }
                }
            }
            for (String value : list)
            {
                // Example: [A, B, A] with itemId A collects [A, A]. Each remove drops one A,
                // leaving [B] and returning true. A null itemId matches nothing.
                removed = items.remove(value);
            }
        }
        return removed;
    }

    public boolean addPurchList(String purchItemId)
    {
        // The contains check gives set behaviour: adding an id already present returns false and
        // leaves the list unchanged.
        if(!purchList.contains(purchItemId))
        {
            return purchList.add(purchItemId);
        }

        return false;
    }

    public ArrayList<String> getPurchList()
    {
        return purchList;
    }

    public void removePurchList(String purchItemId)
    {
        remove(purchList, purchItemId);
    }

    public void setPurchList(ArrayList<String> purchList)
    {
        // The list must not be null, because addPurchList would then throw NullPointerException.
        this.purchList = purchList;
    }
}
