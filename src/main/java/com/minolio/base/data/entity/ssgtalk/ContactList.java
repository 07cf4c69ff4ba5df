/*
 * Result holding a list of contacts in content, exposed through getList and setList; the list is
 * null until it is set.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

import java.util.ArrayList;

public class ContactList extends SsgTalkResult {
    private ArrayList<ContactData> content;

    public ArrayList<ContactData> getList() {
        return content;
    }

    public void setList(ArrayList<ContactData> list) {
        this.content = list;
    }
}
