/*
 * Pairs a phone number with a nickname, both starting as empty strings; equality and hashing look
 * only at phoneNumber, so two contacts with the same number but different nicknames collapse to
 * one entry in a HashSet.
 */
package com.minolio.base.data.entity.ssgtalk;

public class PhoneBookContactData {

    public String phoneNumber = "";
    public String nickName = "";

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhoneBookContactData that = (PhoneBookContactData) o;

        // A null phoneNumber equals only another null phoneNumber, which matches hashCode
        // returning 0 for null.
        return phoneNumber != null ? phoneNumber.equals(that.phoneNumber) : that.phoneNumber == null;
    }

    @Override public int hashCode() {
        return phoneNumber != null ? phoneNumber.hashCode() : 0;
    }
}
