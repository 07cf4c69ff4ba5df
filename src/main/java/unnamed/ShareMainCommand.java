/*
 * Command that carries a share payload in a Bundle and, when executed, opens the talk share screen
 * with that Bundle. Each of the three factories puts a single Parcelable under its own key: ITEM
 * for a chat message, PRD for a product item, and PLEV for a SharePlevMessage built from four
 * strings. The constructor keeps the Bundle as given, so a caller can also pass one it built
 * itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.data.entity.ssgtalk.message.SharePlevMessage;

public class ShareMainCommand extends BaseAction {
    /** The share payload: one of ITEM, PRD or PLEV. */
    public final Bundle args;

    public ShareMainCommand(Bundle args) {
        this.args = args;
    }

    /**
     * 채팅 메시지 공유
     * */
    public static ShareMainCommand getShareMainCommand(@NonNull ChatMessageItem item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ITEM", item);
        return new ShareMainCommand(bundle);
    }

    /**
     * 상품 공유
     * */
    public static ShareMainCommand getShareMainCommand(@NonNull ItemUnit item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PRD", item);
        return new ShareMainCommand(bundle);
    }

    /**
     * PLEV
     * */
    public static ShareMainCommand getShareMainCommand(String svcDv, String plevId, String plevTerm, String ctDtlsVrtyDispNm) {
        // The four strings go into the message in the order given, with no checks on null or empty
        // values.
        SharePlevMessage message = new SharePlevMessage(svcDv, plevId, plevTerm, ctDtlsVrtyDispNm);

        Bundle bundle = new Bundle();
        bundle.putParcelable("PLEV", message);
        return new ShareMainCommand(bundle);
    }

    @Override
    public void execute(@Nullable CommandCallback callback) {
        // The callback is not used; any exception thrown while opening the screen is caught and
        // dropped, so execute returns normally either way.
        try {
            // Navigation uses the static activity context from SsgApplication as it stands when
            // execute runs.
            TalkScreenNavigator.talkShareMainFragment(SsgApplication.sActivityContext, args);
        } catch (Exception ignored) {}
    }

}
