package com.minolio.base.data.entity.ssgtalk;

/**
 * 계정에 대한 기본 정보를 담고 있는 Data
 */
@SuppressWarnings("unused")
public class AccountDefaultInfoData extends ContactData {

    /**
     * 앱 이름
     */
    public String appName;

    /**
     * CS 채널 여부 채널 여부 일반 사용자인 경우 "N", CS 채널인 경우: "Y"
     */
    public String csChannel;

    /**
     * 디바이스 아이디
     */
    public String deviceId;

    /**
     * PC버전 디바이스 이름
     */
    public String deviceName;

    /**
     * 방해금지모드 설정 여부, 방해금지모드 설정인 경우: true,
     * 미설정인경우 : false (default)
     */
    public boolean doNotDisturb;

    /**
     * 팀채널인 경우 "Y",일반 멤버/시스템 채널 : "N"
     */
    public String ssgTeamChannel;

    /**
     * 팀채널 알림 설정 유무
     */
    public boolean ssgTeamPushed;

    /**
     * 디바이스 타입(I : iPhone, A : Android
     */
    public String pushTokenType;

    /**
     * 로그인 id
     */
    public String loginId;

    /**
     * 회원 id
     */
    public String mbrId;

    /**
     *로그인 비밀번호
     */
    public String password;

    /**
     * PC 디바이스 아이디
     */
    public String pcId;

    /**
     * 알림
     */
    public String pushEndDate;

    /**
     * The start of the push window; it pairs with pushEndDate and stays a raw String with no
     * parsing.
     */
    public String pushStartDate;

    /**
     * 디바이스 토근
     */
    public String pushToken;

    /**
     * This is kept only for existing readers; new code should not rely on it.
     */
    @Deprecated
    public String reasonAuthor;

    /**
     * Exposed through isSignUp and setSignUp; a fresh object starts as false.
     */
    public boolean signUp;

    /**
     * 보안모드 설정 여부 (true : 설정, false : 미설정)
     */
    public boolean secured;

    /**
     * 소리 수신 여부 true / false (default)
     */
    public boolean sound;

    /**
     * 진동 수신 여부 true / false (default)
     */
    public boolean vibration;

    /**
     * 이름으로 검색 여부 설정 (true : 타인이 검색 가능, false : 불가능)
     */
    public boolean searchByOther;

    /**
     * 팝업 미리보기 설정 여부 true / false (default)
     */
    public boolean previewPush;


    /**
     * 메시지 설정 여부 true / false (default)
     */
    public boolean pushed;

    /**
     * 약관 동의 일시
     */
    public String termsAgreeTime;

    /**
     * 계정 상태 설명키 (고정값)
     *
     * @deprecated
     */
    @Deprecated
    public String statusDesc;

    /**
     * 정지사유 설명
     *
     * @deprecated
     */
    @Deprecated
    public String suspendReasonDesc;
    /**
     * 정지사유에 표시되는 상세 사유
     *
     * @deprecated
     */
    @Deprecated
    public String suspendReasonDetail;


    /**
     * Delegates to the parent's clone, which is a shallow copy, so the String fields are shared
     * with the copy rather than duplicated.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAppName() {
        return appName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * The getter keeps the "get" prefix on a boolean, so callers that expect an "is" accessor will
     * not find one.
     */
    public boolean getDoNotDisturb() {
        return doNotDisturb;
    }

    public String getPcId() {
        return pcId;
    }

    public String getPushEndDate() {
        return pushEndDate;
    }

    public String getPushStartDate() {
        return pushStartDate;
    }

    public String getPushToken() {
        return pushToken;
    }

    public boolean getPushed() {
        return pushed;
    }

    @Deprecated
    public String getReasonAuthor() {
        return reasonAuthor;
    }

    public boolean getSearchByOther() {
        return searchByOther;
    }

    public boolean getSecured() {
        return secured;
    }

    public boolean getSound() {
        return sound;
    }

    public boolean getSsgTeamPushed() {
        return ssgTeamPushed;
    }

    @Deprecated
    public String getStatusDesc() {
        return statusDesc;
    }

    @Deprecated
    public String getSuspendReasonDesc() {
        return suspendReasonDesc;
    }

    @Deprecated
    public String getSuspendReasonDetail() {
        return suspendReasonDetail;
    }

    public String getTermsAgreeTime() {
        return termsAgreeTime;
    }

    public boolean getVibration() {
        return vibration;
    }

    /**
     * Treats both null and an empty string as "not agreed"; it returns a boxed Boolean, yet the
     * value is never null.
     */
    public Boolean isExistTermsAgreeTime() {
        if (termsAgreeTime != null && !termsAgreeTime.isEmpty()) {
            return true;
        }
        return false;
    }

    public boolean isPreviewPush() {
        return previewPush;
    }

    public boolean isSignUp() {
        return signUp;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setPcId(String pcId) {
        this.pcId = pcId;
    }

    public void setPreviewPush(boolean previewPush) {
        this.previewPush = previewPush;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setPushed(boolean pushed) {
        this.pushed = pushed;
    }

    public void setSignUp(boolean signUp) {
        this.signUp = signUp;
    }

    @Deprecated
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

}
