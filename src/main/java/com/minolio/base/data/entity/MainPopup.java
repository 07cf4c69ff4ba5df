/*
 * Groups the popup kinds one payload can carry: chnlPopup, emergencyNoticePopup, mainPopup,
 * memberPopup, morningNoticePopup, morningServicePopup, pushPopup, servicePopup, tripServicePopup
 * and vvipPopup. Seven are lists and three are single items. Every field is public and also has a
 * getter and a setter that pass the reference through unchanged, so lists are shared with callers
 * rather than copied.
 */
package com.minolio.base.data.entity;

import java.util.ArrayList;

public class MainPopup {

    public ChannelPopupItem chnlPopup;
    public ArrayList<EmergencyNoticePopup> emergencyNoticePopup;
    /**
     * mainPopup, morningServicePopup, tripServicePopup, pushPopup and vvipPopup all use
     * MainPopupItem, so a change to that type affects all five.
     */
    public ArrayList<MainPopupItem> mainPopup;
    public ArrayList<MemberPopupItem> memberPopup;
    /**
     * Uses EmorningPopup, a different element type from morningServicePopup's MainPopupItem.
     */
    public ArrayList<EmorningPopup> morningNoticePopup;
    public ArrayList<MainPopupItem> morningServicePopup;
    public MainPopupItem pushPopup;
    public ArrayList<ServicePopup> servicePopup;
    public ArrayList<MainPopupItem> tripServicePopup;
    public MainPopupItem vvipPopup;

    /**
     * No getter substitutes an empty list; a list that was never set stays null, so callers must
     * check before iterating.
     */
    public ChannelPopupItem getChnlPopup() {
        return chnlPopup;
    }

    public ArrayList<EmergencyNoticePopup> getEmergencyNoticePopup() {
        return emergencyNoticePopup;
    }

    public ArrayList<MainPopupItem> getMainPopup() {
        return mainPopup;
    }

    public ArrayList<MemberPopupItem> getMemberPopup() {
        return memberPopup;
    }

    public ArrayList<EmorningPopup> getMorningNoticePopup() {
        return morningNoticePopup;
    }

    public ArrayList<MainPopupItem> getMorningServicePopup() {
        return morningServicePopup;
    }

    public MainPopupItem getPushPopup() {
        return pushPopup;
    }

    public ArrayList<ServicePopup> getServicePopup() {
        return servicePopup;
    }

    public ArrayList<MainPopupItem> getTripServicePopup() {
        return tripServicePopup;
    }

    public MainPopupItem getVvipPopup() {
        return vvipPopup;
    }

    /**
     * Each setter replaces the stored reference, and passing null clears it; later edits to a
     * passed list show up here because no copy is made.
     */
    public void setChnlPopup(ChannelPopupItem chnlPopup) {
        this.chnlPopup = chnlPopup;
    }

    public void setEmergencyNoticePopup(ArrayList<EmergencyNoticePopup> emergencyNoticePopup) {
        this.emergencyNoticePopup = emergencyNoticePopup;
    }

    public void setMainPopup(ArrayList<MainPopupItem> mainPopup) {
        this.mainPopup = mainPopup;
    }

    public void setMemberPopup(ArrayList<MemberPopupItem> memberPopup) {
        this.memberPopup = memberPopup;
    }

    public void setMorningNoticePopup(ArrayList<EmorningPopup> morningNoticePopup) {
        this.morningNoticePopup = morningNoticePopup;
    }

    public void setMorningServicePopup(ArrayList<MainPopupItem> morningServicePopup) {
        this.morningServicePopup = morningServicePopup;
    }

    public void setPushPopup(MainPopupItem pushPopup) {
        this.pushPopup = pushPopup;
    }

    public void setServicePopup(ArrayList<ServicePopup> servicePopup) {
        this.servicePopup = servicePopup;
    }

    public void setTripServicePopup(ArrayList<MainPopupItem> tripServicePopup) {
        this.tripServicePopup = tripServicePopup;
    }

    public void setVvipPopup(MainPopupItem vvipPopup) {
        this.vvipPopup = vvipPopup;
    }
}
