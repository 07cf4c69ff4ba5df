/*
 * Compile-time int constants naming string resources. They are listed by name in alphabetical
 * order, with their values rising in the same order, and the class holds nothing but these
 * constants.
 */
package unnamed;

/**
 * String resource ids.
 */
public final class StringIds {
    /**
     * Java copies static final int constants into the classes that read them, so a changed value
     * here reaches those classes only after they are recompiled.
     */
    public static final int accessibility_share = 2131886319;
    public static final int accessibility_ssgtalk_chatroom_sending = 2131886357;
    public static final int accessibility_ssgtalk_chatroom_update_msg = 2131886358;
    public static final int accessibility_ssgtalk_csbot_eventlist = 2131886382;
    public static final int accessibility_ssgtalk_csbot_message_picture = 2131886385;
    public static final int accessibility_ssgtalk_csbot_message_video = 2131886386;
    public static final int accessibility_ssgtalk_csbot_orderitem = 2131886387;
    public static final int accessibility_ssgtalk_csbot_orderlist = 2131886388;
    public static final int accessibility_video_play = 2131886476;
    /**
     * These values are passed as resource ids; lookups such as getString throw
     * Resources.NotFoundException for an id absent from the app's resources.
     */
    public static final int cancel = 2131886704;
    public static final int chat = 2131886749;
    public static final int mms_not_available = 2131887585;
    /**
     * Same value as StringRes.ok, so both names point at one resource.
     */
    public static final int ok = 2131887706;
    public static final int pd_qna_show_all = 2131887838;
    public static final int product_review_media_alert_upload_image_select_limit = 2131888046;
    public static final int product_review_user_tag_hint_1 = 2131888061;
    public static final int product_review_user_tag_hint_2 = 2131888062;
    public static final int retry = 2131888139;
    public static final int seller = 2131888274;
    public static final int sendbird_error_code_400201 = 2131888279;
    public static final int sendbird_error_code_800101 = 2131888280;
    public static final int ssglive_date_formate1 = 2131888433;
    public static final int ssglive_date_formate2 = 2131888434;
    public static final int talk_chat_update_message = 2131888586;
    public static final int talk_csbot_order_product_n = 2131888614;
    public static final int talk_csbot_satisfy_complete = 2131888620;
    public static final int talk_csbot_satisfy_not_complete = 2131888621;
    public static final int talk_csbot_unable_selected = 2131888624;
    public static final int talk_empty_seller = 2131888634;
    public static final int talk_message_disable_sharemessage_seller = 2131888672;
    public static final int talk_no_blocked_seller = 2131888686;
    public static final int talk_title_seller = 2131888788;
    public static final int today = 2131888936;
    public static final int won = 2131889096;
}
