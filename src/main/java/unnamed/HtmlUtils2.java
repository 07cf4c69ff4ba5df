/*
 * Collects static helpers used by the chat screens. Text helpers turn html into Spanned or plain
 * text and pull web urls out of messages. Time helpers format message timestamps in Korean and
 * compare them by day and minute, using the device's default time zone. Contact helpers look users
 * up through TalkManager to choose display names, and pick one of five default profile images by
 * hashing a phone number or talk id. The remaining helpers read image and video dimensions without
 * loading pixels and build content descriptions for screen readers.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Helpers of the talk (chat) screens: html to text, message time/date display and comparison,
 * contact and member names, default profile images, media sizes and accessibility descriptions.
 */
public class HtmlUtils2 {

    /** Default circle profile images; getImg returns an index into this array (0 to 4). */
    public static final int[] profileRid = {DrawableIds2.i_ssgtalk_profile_1_circle, DrawableIds2.i_ssgtalk_profile_2_circle,
            DrawableIds2.i_ssgtalk_profile_3_circle, DrawableIds2.i_ssgtalk_profile_4_circle, DrawableIds2.i_ssgtalk_profile_5_circle};

    /**
     * Private, so the class is used only through its static members.
     */
    private HtmlUtils2() {
    }

    // ---- html ----

    public static Spanned fromHtml(String html) {
        // Null is treated as empty text, so the result is never null and htmlToString returns an
        // empty string for it.
        if (html == null) {
            html = "";
        }
        // From Android N a mode flag is required; FROM_HTML_MODE_LEGACY keeps the same block
        // spacing as the one-argument call used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    public static String htmlToString(String html) {
        return fromHtml(html).toString();
    }

    /** Web urls found in the message text, in order. */
    public static List<String> getLinkUrls(String text) {
        List<String> urls = new ArrayList<>();
        // Returns a new, empty, mutable list, never null, for null or empty text.
        if (TextUtils.isEmpty(text)) {
            return urls;
        }
        // Patterns.WEB_URL also matches bare host names without a scheme, so entries are returned
        // exactly as they are written in the text.
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }

    public static void setHighLightTextView(TextView tvLabel, String findWord, String strLabel, String colorStr) {
        NonmemberChecker.setHighLightTextView(tvLabel, findWord, strLabel, colorStr);
    }

    // ---- time and date ----

    /** Message time, e.g. "오후 3:05". */
    public static String getDisplayTime(long createdAt) {
        // A new SimpleDateFormat is made on every call, so no instance of that non-thread-safe
        // class is shared. It formats in the device's default time zone with Korean AM/PM markers.
        return new SimpleDateFormat("a h:mm", Locale.KOREA).format(new Date(createdAt));
    }

    public static String getDisplayTime(Context context, long createdAt) {
        return getDisplayTime(createdAt);
    }

    /** Date divider text, e.g. "2020년 1월 1일 수요일". */
    public static String getDisplayDateDay(Context context, long createdAt) {
        return new SimpleDateFormat("yyyy년 M월 d일 EEEE", Locale.KOREA).format(new Date(createdAt));
    }

    /** The time for a message of today, else the date. */
    public static String getDisplayTimeOrDate(Context context, long createdAt) {
        // There are three tiers: a message from today shows its time, another day this year shows
        // month and day, and a message from an earlier year gets the dotted yyyy.MM.dd form.
        if (isSameDate(createdAt, System.currentTimeMillis())) {
            return getDisplayTime(createdAt);
        }
        if (isSameYear(createdAt, System.currentTimeMillis())) {
            return new SimpleDateFormat("M월 d일", Locale.KOREA).format(new Date(createdAt));
        }
        return new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(new Date(createdAt));
    }

    /** Spoken form of getDisplayTimeOrDate. */
    public static String getAccessbilityTimeOrDate(long createdAt) {
        // Same tiers as getDisplayTimeOrDate, but hour and minute are written with unit words so a
        // screen reader speaks them naturally.
        if (isSameDate(createdAt, System.currentTimeMillis())) {
            return new SimpleDateFormat("a h시 m분", Locale.KOREA).format(new Date(createdAt));
        }
        if (isSameYear(createdAt, System.currentTimeMillis())) {
            return new SimpleDateFormat("M월 d일", Locale.KOREA).format(new Date(createdAt));
        }
        return new SimpleDateFormat("yyyy년 M월 d일", Locale.KOREA).format(new Date(createdAt));
    }

    /** True when both messages fall in the same minute (shown with one time). */
    public static boolean compareTime(long time1, long time2) {
        // The display string alone repeats every day, so without the isSameDate check two messages
        // exactly 24 hours apart would count as the same minute.
        return getDisplayTime(time1).equals(getDisplayTime(time2)) && isSameDate(time1, time2);
    }

    /** Compares two display times from getDisplayTime. */
    public static boolean compareTime(String time1, String time2) {
        return TextUtils.equals(time1, time2);
    }

    public static boolean isSameDate(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // DAY_OF_YEAR alone repeats every year, so the year must match too. Both calendars use the
        // default time zone, so the day boundary is local midnight.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isSameYear(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR);
    }

    /** Unread count text: 1234 becomes "1.2k". */
    public static String coolFormat(int count) {
        // Counts below 1000, including negative ones, are returned unchanged.
        if (count < 1000) {
            return String.valueOf(count);
        }
        char[] units = {'k', 'm', 'b'};
        double value = count;
        int unit = -1;
        // Divides by 1000 until the value is under 1000 or the last unit, b, is reached. For 1234
        // one pass leaves 1.234 with unit 0, which is k.
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        // Values under 10 keep one decimal, truncated rather than rounded: 1999 gives 1.999, times
        // 10 floored to 19, then 1.9. Larger values drop the fraction, so 15600 gives 15k.
        String number = value < 10 ? String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10)
                : String.valueOf((int) value);
        // A whole value such as 1000 formats as 1.0, which is trimmed so the result is 1k rather
        // than 1.0k.
        if (number.endsWith(".0")) {
            number = number.substring(0, number.length() - 2);
        }
        return number + units[unit];
    }

    // ---- contacts and members ----

    public static ContactData getContactData(String talkId) {
        // Null means the talk id is not among the contacts TalkManager holds; isFriendTalkId
        // depends on exactly that.
        return TalkManager.getInstance().getContactDataByTalkId(talkId);
    }

    public static boolean isFriendTalkId(String talkId) {
        return getContactData(talkId) != null;
    }

    /** The contact's saved nickname when the user is a contact, else the chat nickname. */
    public static String getNickName(User user) {
        if (user == null) {
            return "";
        }
        ContactData contact = getContactData(user.getUserId());
        // An empty saved nickname falls back to the user's Sendbird nickname.
        if (contact != null && !TextUtils.isEmpty(contact.getNickName())) {
            return contact.getNickName();
        }
        return user.getNickname();
    }

    /**
     * Names of the channel's members other than me, joined with ", ". A channel with only me in it
     * shows my name. The header flag (true from the chat screen header, false from the lists) does not
     * change the text.
     */
    public static String getDisplayMemberNames(Context context, GroupChannel channel, boolean isHeader) {
        if (channel == null) {
            return "";
        }
        // With a null id no member matches, so every member, including the current user, is
        // listed.
        String myId = TalkManager.getInstance().getUserId();
        List<String> names = new ArrayList<>();
        String myName = null;
        for (User member : channel.getMembers()) {
            // The current user's Sendbird nickname, not a contact name, is set aside instead of
            // being listed.
            if (myId != null && myId.equals(member.getUserId())) {
                myName = member.getNickname();
                continue;
            }
            names.add(getNickName(member));
        }
        // The user's own name is shown only when no one else is in the channel; a channel with no
        // members at all gives an empty string.
        if (names.isEmpty() && myName != null) {
            names.add(myName);
        }
        return TextUtils.join(", ", names);
    }

    public static int getDisplayMemberCount(GroupChannel channel) {
        return channel == null ? 0 : channel.getMemberCount();
    }

    public static boolean isCartShareChannel(GroupChannel channel) {
        // Matches the channel's custom type exactly, case included; a null channel is never a cart
        // share.
        return channel != null && "cartShare".equals(channel.getCustomType());
    }

    // ---- profile images ----

    private static int getImgIndex(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // hashCode can be negative, so the remainder ranges from -4 to 4 and abs folds it into 0
        // to 4. For example, a hash of -7 gives -2 and then index 2. Equal keys always get the
        // same image.
        return Math.abs(key.hashCode() % profileRid.length);
    }

    /** Index (0 to 4) of the contact's default profile image. */
    public static int getImg(ContactData contact) {
        if (contact == null) {
            return 0;
        }
        // The phone number is the preferred key. A contact without one is keyed by talk id, and
        // with neither the index is 0.
        return getImgIndex(TextUtils.isEmpty(contact.phoneNumber) ? contact.talkId : contact.phoneNumber);
    }

    public static int getProfileDefaultImage(String phoneNumber) {
        return profileRid[getImgIndex(phoneNumber)];
    }

    public static void setProfileImage(Context context, ImageView imageView, ContactData contact) {
        if (imageView == null) {
            return;
        }
        // A null contact gets the first default image and no url, so the placeholder is set
        // directly.
        int placeholder = profileRid[getImg(contact)];
        String url = contact == null ? null : contact.getProfileUrl();
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
        } else {
            // The same default image chosen above is handed to the loader together with the url.
            GlideImageLoader.loadCircleImage(new ImageLoadTag(HtmlUtils2.class, "setProfileImage"), 600, imageView, url, placeholder, 1);
        }
    }

    // ---- media sizes ----

    private static BitmapFactory.Options getImageBounds(Context context, Uri uri, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes the decoder read only the header and fill outWidth and
        // outHeight without allocating a bitmap.
        options.inJustDecodeBounds = true;
        // An existing file takes precedence over the uri. With neither usable, nothing is decoded
        // and the options keep their initial size fields.
        if (file != null && file.exists()) {
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } else if (context != null && uri != null) {
            // try-with-resources closes the stream even when decoding fails; a failed open or read
            // is only logged.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return options;
    }

    public static int getImageWidth(Context context, Uri uri, File file) {
        // A failed decode reports a negative size, which is clamped to 0 here. Width and height
        // each decode the source again.
        return Math.max(getImageBounds(context, uri, file).outWidth, 0);
    }

    public static int getImageHeight(Context context, Uri uri, File file) {
        return Math.max(getImageBounds(context, uri, file).outHeight, 0);
    }

    private static int getVideoSize(Context context, Uri uri, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String value = retriever.extractMetadata(key);
            // Missing metadata gives 0. A non-numeric value makes parseInt throw, and, like a bad
            // uri, that also ends as 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            // release runs on every path, and an error while releasing is ignored so it cannot
            // replace the returned size.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static int getVideoWidth(Context context, Uri uri) {
        return getVideoSize(context, uri, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public static int getVideoHeight(Context context, Uri uri) {
        return getVideoSize(context, uri, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    // ---- accessibility ----

    private static String join(String... parts) {
        // Null and empty parts are dropped, so join("Hi", null, "3:05") reads Hi, 3:05 with no
        // empty slot.
        List<String> list = new ArrayList<>();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                list.add(part);
            }
        }
        return TextUtils.join(", ", list);
    }

    public static void setAccessibilityMyMessage(View view, String message, String time, String readCount) {
        if (view != null) {
            view.setContentDescription(join(message, time, readCount));
        }
    }

    public static void setAccessibilityMyMessageSending(View view, String message, String time) {
        if (view != null) {
            // The sending label is read through the application context, so no activity context is
            // needed.
            view.setContentDescription(join(message, time,
                    SsgApplication.getContext().getString(StringResourceIds.accessibility_ssgtalk_chatroom_sending)));
        }
    }

    public static void setAccessibilityOtherMessage(View view, String name, String message, String time, String readCount) {
        if (view != null) {
            view.setContentDescription(join(name, message, time, readCount));
        }
    }

    public static void setAccessibilityBotMessage(View view, CSBotUserMessageItem item) {
        if (view != null && item != null) {
            view.setContentDescription(join(item.getNickname(), item.getMessage(), item.getCreatedAtText()));
        }
    }
}
