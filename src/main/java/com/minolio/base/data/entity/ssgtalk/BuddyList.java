/*
 * Adds a list of ContactData entries to an SsgTalkResult; getBuddyList returns that same list
 * instance.
 */
package com.minolio.base.data.entity.ssgtalk;

import com.minolio.base.data.entity.result.SsgTalkResult;

import java.util.ArrayList;

/**
 * SSG Talk
 */

public class BuddyList extends SsgTalkResult {

    public ArrayList<ContactData> buddyList;

    public ArrayList<ContactData> getBuddyList() {
        return buddyList;
    }

}
