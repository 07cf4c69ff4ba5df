/*
 * Opens a chat channel by first loading its record and then dispatching on the channel's custom
 * type. execute asks SSGTalkDataHandler for the chat list keyed by channelUrl, passing the
 * activity and a listener. When the listener receives a non-empty ArrayList, the first entry's
 * type selects either the CS bot search handler or an OpenGroupChannelAction built from channelUrl
 * and channelId.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.database.SSGDBListener;
import com.minolio.base.presentation.ssgtalk.database.SSGTalkDataHandler;

import java.util.ArrayList;

public class ChannelOpenAction extends BaseAction {

    public FragmentActivity activity;
    public String channelId;
    public String channelUrl;

    public ChannelOpenAction(@NonNull FragmentActivity object, @NonNull String id, @NonNull String url) {
        activity = object;
        channelId = id;
        channelUrl = url;
    }

    /**
     * These static accessors let the anonymous listener inside execute read this instance's fields
     * through ChannelOpenAction.this.
     */
    public static FragmentActivity getActivity(ChannelOpenAction channelOpenAction) {
        return channelOpenAction.activity;
    }

    public static String getChannelUrl(ChannelOpenAction channelOpenAction) {
        return channelOpenAction.channelUrl;
    }

    public static String getChannelId(ChannelOpenAction channelOpenAction) {
        return channelOpenAction.channelId;
    }

    @Override
    public void execute(@Nullable CommandCallback callback) {

        SSGTalkDataHandler.geList(new SSGDBListener() {
            @Override
            public void onStartLoading() {

            }

            @Override
            public void onFinishLoading() {

            }

            @Override
            public void onResultSuccess(@Nullable String query_flag, @NonNull Object data) {

                // Only an ArrayList result is handled, and it is cast unchecked to SsgGroupChannel
                // elements, so a list of another element type would throw a ClassCastException
                // when its first entry is read.
                if(data instanceof ArrayList) {

                    ArrayList<SsgGroupChannel> ssgGroupChannels = (ArrayList<SsgGroupChannel>) data;

                    if(ssgGroupChannels.size() > 0) {
                        SsgGroupChannel ssgGroupChannel = ssgGroupChannels.get(0);

                        // Type "ssgCs" goes to the CS bot handler with the stored activity, and
                        // the five listed chat types open the group channel; any other type, an
                        // empty list or an error result does nothing.
                        if(TextUtils.equals(ssgGroupChannel.getGroupChannel().getCustomType(), "ssgCs")) {
                            CsBotSearchHandler handler = new CsBotSearchHandler(getActivity(ChannelOpenAction.this));
                            handler.execute(null);

                        } else if(TextUtils.equals(ssgGroupChannel.getGroupChannel().getCustomType(),"default") ||
                                TextUtils.equals(ssgGroupChannel.getGroupChannel().getCustomType(),"group") ||
                                TextUtils.equals(ssgGroupChannel.getGroupChannel().getCustomType(),"ssgTeam") ||
                                TextUtils.equals(ssgGroupChannel.getGroupChannel().getCustomType(),"seller") ||
                                TextUtils.equals(ssgGroupChannel.getGroupChannel().getCustomType(),"cartShare")
                        ) {
                            // This constructor takes the URL first and the ID second, the reverse
                            // of this class's own constructor order.
                            OpenGroupChannelAction openGroupChannelAction = new OpenGroupChannelAction(getChannelUrl(ChannelOpenAction.this),getChannelId(ChannelOpenAction.this));

                            openGroupChannelAction.execute(null);

                        }

                    }
                }


            }

            @Override
            public void onResultError(@Nullable String query_flag, @NonNull Object data) {

            }
        }, new ArrayList<>(), SSGTalkDataHandler.GET_CHAT_LIST, this.channelUrl, false, activity);

    }
}
