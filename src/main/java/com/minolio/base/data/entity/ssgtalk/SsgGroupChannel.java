/*
 * Wraps a SendBird GroupChannel together with app-side state (a contact group, a banner and a
 * selection flag) so channel lists can be compared and passed between Android components. Two
 * wrappers for the same channel match in equals and in hash-based collections even when their
 * other fields differ. Parceling writes the channel, group, banner and selection byte in that
 * order, and the Parcel constructor reads them back in the same order.
 */
package com.minolio.base.data.entity.ssgtalk;

import android.os.Parcel;
import android.os.Parcelable;

import com.sendbird.android.GroupChannel;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class SsgGroupChannel implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    public GroupChannel groupChannel;
    /**
     * Defaults to NONE rather than null, so it can be read without a null check until a setter or
     * a parcel assigns null.
     */
    public ContactData.GROUP group = ContactData.GROUP.NONE;
    public Banner banner;
    public boolean isSelected = false;

    /**
     * A source-retention annotation that groups the channel type strings. The annotation is
     * dropped at compile time, but its constants are implicitly public static final and stay
     * usable, for example as SsgGroupChannel.ChannelType.SELLER.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelType {
        String DEFAULT = "default";
        String GROUP = "group";
        String SELLER = "seller";
        String CS_BOT = "ssgCs";
        String SSGTEAM = "ssgTeam";
        String CART_SHARE = "cartShare";
        String ME = "me";
    }

    public SsgGroupChannel() {
    }

    public SsgGroupChannel(GroupChannel groupChannel) {
        this.groupChannel = groupChannel;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null and other types before the cast below.
        if (!(obj instanceof SsgGroupChannel))
            return false;
        if (obj == this)
            return true;

        SsgGroupChannel rhs = (SsgGroupChannel) obj;

        // A missing channel on either side makes two wrappers unequal, even when both are null;
        // only the identity check above lets such a wrapper equal itself.
        if (rhs.getGroupChannel() == null) {
            return false;
        }

        if (groupChannel == null) {
            return false;
        }

        // Compares only the channel URLs; group, banner and isSelected are ignored. hashCode is
        // derived from the same URL.
        return new EqualsBuilder().
                append(this.groupChannel.getUrl(), rhs.getGroupChannel().getUrl()).
                isEquals();
    }

    @Override
    public int hashCode() {
        // A null channel gives 0, which stays consistent with equals because a wrapper without a
        // channel equals only itself. Because the hash follows groupChannel, replacing the channel
        // while the wrapper is a HashSet element or HashMap key makes it unfindable there.
        if (groupChannel == null) {
            return 0;
        }
        return new HashCodeBuilder().append(groupChannel.getUrl()).toHashCode();
    }

    public Banner getBanner() {
        return banner;
    }

    public ContactData.GROUP getGroup() {
        return group;
    }

    public GroupChannel getGroupChannel() {
        return groupChannel;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setGroup(ContactData.GROUP group) {
        this.group = group;
    }

    public void setGroupChannel(GroupChannel groupChannel) {
        this.groupChannel = groupChannel;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // writing the channel can fail; fall back to null
            dest.writeValue(this.groupChannel);
        } catch (Exception e) {
            // A null written here reads back as a null groupChannel, so the rebuilt wrapper hashes
            // to 0 and equals no other wrapper.
            dest.writeValue(null);
        }

        // group is an enum, which writeValue stores as a Serializable; the constructor casts it
        // back after readValue.
        dest.writeValue(this.group);
        dest.writeValue(this.banner);
        // The boolean is stored as one byte, 1 for true and 0 for false; the constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read in the order written above: channel, group, banner, then the selection byte.
     */
    public SsgGroupChannel(Parcel in) {
        this.groupChannel = (GroupChannel) in.readValue(GroupChannel.class.getClassLoader());
        this.group = (ContactData.GROUP) in.readValue(ContactData.GROUP.class.getClassLoader());
        this.banner = (Banner) in.readValue(Banner.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<SsgGroupChannel> CREATOR = new Creator<SsgGroupChannel>() {
        @Override
        public SsgGroupChannel createFromParcel(Parcel source) {
            return new SsgGroupChannel(source);
        }

        @Override
        public SsgGroupChannel[] newArray(int size) {
            return new SsgGroupChannel[size];
        }
    };
}
