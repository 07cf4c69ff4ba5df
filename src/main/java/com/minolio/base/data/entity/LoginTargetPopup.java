/*
 * Serializable wrapper for one list of EmergencyNoticePopup entries; the getter returns that same
 * list instance, or null if it was never assigned.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginTargetPopup implements Serializable {

    public ArrayList<EmergencyNoticePopup> targetPopupList;

    public ArrayList<EmergencyNoticePopup> getTargetPopupList() {
        return targetPopupList;
    }

}
