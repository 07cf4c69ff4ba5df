// Stand-in for the chat SDK com.sendbird.android (v3 API), which no registry serves; written from the app's calls.
package com.sendbird.android;

/** A user as a member of one group channel. */
public class Member extends User {
    private static final long serialVersionUID = 1L;

    public enum MemberState {
        NONE, INVITED, JOINED
    }

    MemberState memberState;

    Member(User user, MemberState state) {
        super(user.userId, user.nickname, user.profileUrl);
        this.memberState = state;
    }

    public MemberState getMemberState() {
        return memberState;
    }
}
