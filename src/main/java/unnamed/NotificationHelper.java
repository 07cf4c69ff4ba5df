/*
 * Posts push notifications built from a message Bundle through one shared helper instance.
 * showNotification is the entry point: for an a_type of "20" with an image URL it downloads the
 * image on a background AsyncTask and builds the notification when that completes; otherwise it
 * builds at once. buildNotification reads title, text, channel and colour keys from the bundle and
 * picks a style by a_type. It also attaches a PendingIntent from createContentIntent, which opens
 * SsgNotificationActivity with the push fields copied as extras. createNotificationChannel needs
 * API 26 or later, and on those versions posting relies on the bundle's channel_id naming a
 * created channel.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.minolio.base.presentation.common.external.view.SsgNotificationActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.Random;

public class NotificationHelper {

    /**
     * Holds the lazily created single instance; volatile so the unlocked read in getInstance sees
     * a fully built object.
     */
    public static volatile NotificationHelper _helper;
    public Random random = new Random();

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static NotificationHelper getInstance() {
        if (_helper == null) {
            synchronized (NotificationHelper.class) {
                if (_helper == null)
                    _helper = new NotificationHelper();
            }
        }

        return _helper;
    }


    /**
     * Any int, negatives included, from the shared Random; buildNotification posts under it, so
     * successive notifications normally get distinct IDs and do not replace one another.
     */
    public final int nextNotificationId() {
        return random.nextInt();
    }

    public final NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel(Context context) {
        /* 마케팅 채널 */
        NotificationChannel marketnotiChannel = new NotificationChannel("marketing", context.getString(StringResourceIds.notification_marketing_channel_title), NotificationManager.IMPORTANCE_HIGH);
        // The two channel IDs created here are the values the bundle's channel_id must carry. Both
        // channels are high importance, public on the lock screen and badged. Calling this again
        // with the same IDs does not reset settings the user has changed.
        marketnotiChannel.setDescription(context.getString(StringResourceIds.notification_marketing_channel_description));

        marketnotiChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        marketnotiChannel.setShowBadge(true);
        getNotificationManager(context).createNotificationChannel(marketnotiChannel);

        /* 그룹메세지 채널 */
        NotificationChannel ssgtalkChannel = new NotificationChannel("ssgtalk", context.getString(StringResourceIds.notification_ssgtalk_channel_title), NotificationManager.IMPORTANCE_HIGH);

        ssgtalkChannel.setDescription(context.getString(StringResourceIds.notification_ssgtalk_channel_description));
        ssgtalkChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        ssgtalkChannel.setShowBadge(true);
        getNotificationManager(context).createNotificationChannel(ssgtalkChannel);
    }

    public final String getCurrentTimeText() {
        // Formats the current time as the AM/PM marker followed by 12-hour time, so 15:05 gives
        // "PM 3:05" in an English locale; used for the custom layout's time field.
        return DateFormat.format("aa h:mm", System.currentTimeMillis()).toString();
    }


    public final PendingIntent createContentIntent(Context context, Bundle bundle) {
        // The cast keeps the low 32 bits of the millisecond clock as the request code, so
        // PendingIntents made at different milliseconds stay distinct instead of one updating
        // another.
        int requestid = (int) System.currentTimeMillis();

        String body = bundle.getString("msg");
        String pushMsgId = bundle.getString("push_msg_id");
        String pushMsgType = bundle.getString("push_type");
        String pushAType = bundle.getString("a_type");
        String linkUrl = bundle.getString("link_url");

        String chTypeCd = bundle.getString("channel_type");
        String channelUrl = bundle.getString("channel_url");

        Intent intent = new Intent(context, SsgNotificationActivity.class);

        // dl_type is 1005 when the bundle carries a non-empty channel_type, and 1004 otherwise.
        if (!TextUtils.isEmpty(chTypeCd) && !TextUtils.isEmpty(chTypeCd)) {
            intent.putExtra("dl_type", 1005);
        } else {
            intent.putExtra("dl_type", 1004);
        }

        // Copies the push fields into the extras; a key absent from the bundle is stored with a
        // null value.
        Bundle extras = new Bundle();
        extras.putString("push_type", pushMsgType);
        extras.putString("push_msg_id", pushMsgId);
        extras.putString("a_type", pushAType);
        extras.putString("msg", body);
        extras.putString("link_url", linkUrl);

        extras.putString("channel_type", chTypeCd);
        extras.putString("channel_url", channelUrl);
        intent.putExtras(extras);

        PendingIntent pendingIntent = null;
        // From API 31 a mutability flag is required, so the intent is immutable there; earlier
        // versions use FLAG_UPDATE_CURRENT, which refreshes the extras of a matching
        // PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, requestid, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, requestid, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return pendingIntent;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void buildNotification(Context context, Bundle bundle, Bitmap bitmap) {
        String body = bundle.getString("msg");
        String pushAType = bundle.getString("a_type");
        String pushATitle = bundle.getString("a_title");
        String pushATitleColor = bundle.getString("a_title_color");
        String chanelId = bundle.getString("channel_id");
        // Opaque white is used when a_title_color is missing or empty.
        int nFontColor = Color.WHITE;

        if (!TextUtils.isEmpty(pushATitleColor)) {
            // Color.parseColor throws IllegalArgumentException on a malformed value; the white
            // default is kept in that case.
            try {
                nFontColor = Color.parseColor(pushATitleColor);
            } catch (IllegalArgumentException e) {
                nFontColor = Color.WHITE;
            }
        }

        // The app's launcher icon resource, reused for the large icon and for the custom layout's
        // image.
        int ssgIcon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder;
        // On API 26 and later the builder is bound to the bundle's channel_id, and the system
        // drops a notification whose channel was never created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, chanelId);
            builder.setNumber(1);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        builder.setContentTitle(pushATitle);
        builder.setTicker(body);
        builder.setContentText(body);


        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        // Tapping opens the activity built by createContentIntent, and auto-cancel removes the
        // notification after that tap.
        builder.setContentIntent(createContentIntent(context, bundle));
        builder.setDefaults(Notification.DEFAULT_ALL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, messages on this channel share a group key of the package name plus the
            // channel ID, so the system can bundle them together.
            if ("ssgtalk".equals(chanelId)) {
                builder.setGroup(String.format("%s.%s", context.getPackageName(), "ssgtalk"));
            }
        }

        //기본 아이콘 처리
        Drawable d = context.getResources().getDrawable(ssgIcon);
        // Only a BitmapDrawable can yield a Bitmap here; other icon drawables, such as adaptive
        // icons, leave the large icon unset.
        if (null != d && d instanceof BitmapDrawable) {
            Bitmap largeIcon = ((BitmapDrawable) d).getBitmap();
            builder.setLargeIcon(largeIcon);
        }

        //Small 아이콘 처리
        if (context.getPackageName().contains("kr.co.ssg.premiumoutlets")) {
            //아울렛
            builder.setSmallIcon(DrawableIds2.systemicon_poutlet);
        } else if (context.getPackageName().contains("kr.co.emart.emartmall")) {
            builder.setSmallIcon(DrawableIds2.systemicon_emall);
        } else if (context.getPackageName().contains("com.shinsegae.mobile.froyo")) {
            builder.setSmallIcon(DrawableIds2.systemicon_small);
        } else if (context.getPackageName().contains("kr.co.ssg")) {
            // The shortest prefix is tested last, so a package name that also contains one of the
            // longer prefixes above takes that earlier, more specific icon; a package matching no
            // branch gets no small icon here.
            builder.setSmallIcon(DrawableIds2.systemicon_ssg);
        }

        /*
            Heads-up Notification 구현
         */
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Max priority and public visibility request a heads-up with full lock-screen content on
        // versions before 26; from 26 the channel's importance governs this instead.
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        builder.setColor(Color.parseColor("#44474e"));

        // The a_type "20" branch needs a bitmap, so after a failed or skipped download it falls
        // through to a plain notification. "40" expands the body as big text, and "30" swaps in a
        // custom layout. Any other value keeps the plain title and body set above.
        if ("20".equals(pushAType) && bitmap != null) {
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
            style.setBigContentTitle(pushATitle);
            style.setSummaryText(body);

            // The collapsed line shows a guide string, while the body moves into the expanded
            // summary.
            builder.setContentText(context.getString(StringResourceIds.push_noti_picture_guide));
            style.bigPicture(bitmap);
            builder.setStyle(style);
        } else if ("40".equals(pushAType)) {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            builder.setContentText(context.getString(StringResourceIds.push_noti_picture_guide));
            style.bigText(body);
            builder.setStyle(style);
        } else if ("30".equals(pushAType)) {
            // Custom layout showing the app icon, the title in the colour parsed from
            // a_title_color, the body and the current time text.
            RemoteViews view = new RemoteViews(context.getPackageName(), LayoutIds.custom_notification_layout);
            view.setImageViewResource(ViewIds2.ivIcon, ssgIcon);
            view.setTextViewText(ViewIds2.tvTitle, pushATitle);
            view.setTextColor(ViewIds2.tvTitle, nFontColor);
            view.setTextViewText(ViewIds2.tvMsg, body);
            view.setTextViewText(ViewIds2.tvTime, getCurrentTimeText());
            builder.setContent(view);
        }

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        int id = nextNotificationId();
        manager.notify(id, builder.build());
    }

    public void showNotification(final Context context, final Bundle bundle) {
        String pushAType = bundle.getString("a_type");
        String pushAImgUrl = bundle.getString("a_img_url");

        // Only a_type "20" with a non-empty a_img_url waits for a download. The callback then
        // posts from onPostExecute on the main thread, so the notification appears only after the
        // fetch ends, possibly with a null bitmap.
        if ("20".equals(pushAType) && !TextUtils.isEmpty(pushAImgUrl)) {
            ImageDownloadTask downloadTask = new ImageDownloadTask(pushAImgUrl, new BitmapCallback() {
                @Override
                public void onCompleteTask(Bitmap bitmap) {
                    NotificationHelper.notifyWithBitmap(NotificationHelper.this, context, bundle, bitmap);
                }
            });

            downloadTask.execute();
        } else {
            buildNotification(context, bundle, null);
        }
    }

    /**
     * Static bridge the anonymous callback uses to post on the given helper instance.
     */
    public static void notifyWithBitmap(NotificationHelper helper, Context context, Bundle bundle, Bitmap bitmap) {
        helper.buildNotification(context, bundle, bitmap);
    }

    /**
     * Fetches one image off the main thread and hands the result, which may be null, to the
     * callback on the main thread.
     */
    public static class ImageDownloadTask extends AsyncTask<Void, Void, Bitmap> {

        public String imageUrl;
        public BitmapCallback callback;

        public ImageDownloadTask(String imageUrl, BitmapCallback callback) {
            this.imageUrl = imageUrl;
            this.callback = callback;
        }

        @Override
        public Bitmap doInBackground(Void... voids) {

            // Any failure, such as a malformed URL or a network error, is printed and yields null;
            // decodeStream also returns null for data it cannot decode.
            if (!TextUtils.isEmpty(imageUrl)) {
                try {
                    URL url = new URL(imageUrl);
                    // Opens the stream through the Firebase Performance wrapper so the request is
                    // traced.
                    InputStream in = FirebasePerfUrlConnection.openStream(url);
                    return BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // With no callback the downloaded bitmap is simply dropped.
            if (callback != null) {
                callback.onCompleteTask(bitmap);
            }
        }
    }

    public interface BitmapCallback {
        void onCompleteTask(Bitmap bitmap);
    }

}
