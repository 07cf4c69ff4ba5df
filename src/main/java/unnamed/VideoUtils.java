/*
 * Static helpers for video playback: matching and parsing YouTube URLs, checking YouTube API
 * availability, sending reaction logs, and null-safe reads of VideoItemConfig flags. Each boolean
 * config check returns false for a null config. sendVideoReacting returns early for a null config,
 * and showTVShoppingToast shows a toast only for one mall code with the toast flag set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.minolio.base.SsgApplication;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoUtils {

    public static boolean checkValidYoutubeUrl(String url) {

        String tokens[] = { "www.youtube.com", "youtu.be"};

        try {
            URL mUrl = new URL(url);
            for (int i = 0; i < tokens.length; i++) {
                // A URL with no authority makes getAuthority return null, which matches no
                // token.
                if (tokens[i].equals(mUrl.getAuthority())) {
                    return true;
                }
            }
        } catch (MalformedURLException e) {
            return false;
        }
        return false;
    }

    public static boolean checkYouTubeAvailable(Activity activity) {
        // Checks against the application context but builds any recovery dialog on the given
        // activity with request code 1; a recoverable error still returns false.
        YouTubeInitializationResult result = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(SsgApplication.getContext());
        if (result != null) {
            if (result.equals(YouTubeInitializationResult.SUCCESS)) return true;
            if (result.isUserRecoverableError()) {
                Dialog dialog = result.getErrorDialog(activity, 1);
                if (dialog != null)
                    dialog.show();
            }
        }
        return false;
    }

    /**
     * 유투브 아이디 가져오기
     */
    public static String getYoutubeVideoId(String youtubeUrl) {

        // A null, empty or all-whitespace URL returns null, while a URL with no match returns the
        // empty string, so callers see two different failure values.
        if (youtubeUrl != null && !youtubeUrl.trim().contentEquals("")) {
            String videoId = "";
            youtubeUrl = youtubeUrl.trim();
            String expression = "^(?:https?:\\/\\/)?(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*";

            Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(youtubeUrl);

            if (matcher.find()) {
                try {
                    videoId = matcher.group(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AppLogger.debug("JDOE : getYoutubeVideoId() youtubeUrl = " + youtubeUrl + ", VideoId = " + videoId);
            return videoId;
        }

        return null;
    }

    public static void sendVideoReacting(VideoItemConfig config, String screenCd, UnitTextInfo unitTextInfo) {

        if(config == null) {
            return;
        }

        // The older reaction log is sent only when an IReacting is present and the react log only
        // when log data is present; either, both or neither may be sent.
        IReacting reacting = config.getIReacting();
        if (reacting != null) {
            ReactingLogger.sendReactingOld(reacting.getReactingDepth1(), reacting.getReactingDepth2(), screenCd, config.getItemNm(), reacting.getReactingParam());
        }

        ReactingLogData logData = config.getLogData();
        if (logData != null) {
            ReactLogSender.getInstance().sendLogReact2(logData.getLogTask("t00011", screenCd, unitTextInfo));
        }
    }

    /**
     * 성인 상품이 아니고 VideoUrl이 있으면서 풀스크린이 아닌 경우는 지원하기 버튼을 보여준다.
     */
    public static boolean isShowSupportBtn(VideoItemConfig config) {

        if (config == null) {
            return false;
        }

        if (!config.isAdultYn() && !StringUtils2.isEmpty(config.getVideoUrl()) && !config.isFullScreen()) {
            return true;
        }

        return false;
    }

    public static boolean checkIsHighLight(VideoItemConfig config) {

        if (config == null) {
            return false;
        }

        return config.isHighLight();
    }


    public static boolean checkIsMultiPlay(VideoItemConfig config) {

        if (config == null) {
            return false;
        }

        return config.isMultiplay();
    }


    public static boolean checkIsPauseLanding(VideoItemConfig config) {

        if (config == null) {
            return false;
        }
        return config.isPlayingLanding();
    }


    /**
     * The error must be non-null. Only ERROR_CODE_BEHIND_LIVE_WINDOW (1002) counts as behind the live window.
     */
    public static boolean isBehindLiveWindow(PlaybackException error) {
        if (error.errorCode != PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            return false;
        }
        return true;
    }

    public static void showTVShoppingToast(VideoItemConfig config){

        // TextUtils.equals treats a null mall code as unequal, so the toast is skipped rather than
        // throwing.
        if(config != null
                && TextUtils.equals(config.getItemMall(), "6200") && config.isShowToast()) {
            ToastManager.getInstance().showToast(SsgApplication.getContext(),
                    SsgApplication.getContext().getResources().getString(StringResourceIds.tvshopping_home_onair_notice2), 3000L);
        }
    }
}
