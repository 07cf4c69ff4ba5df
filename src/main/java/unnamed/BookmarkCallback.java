/*
 * Shows a confirmation toast once a bookmark update requested from the talk list's contact menu
 * succeeds.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.ContactData;

public class BookmarkCallback implements BookmarkManager.BookmarkListener {

        public final TalkListAdapter adapter;

        public BookmarkCallback(TalkListAdapter adapter, boolean isBookMark) {
            this.adapter = adapter;
            this.isBookMark = isBookMark;
        }

        /**
         * The bookmark state that was requested, fixed when the callback is built. It alone picks
         * the bookmark-on or bookmark-off message, since onBookMark takes its text from this field
         * rather than from its own arguments.
         */
        public final boolean isBookMark;
        @Override
        public void onBookMarkError(@Nullable View view) {

        }

        @Override
        public void onBookMark(@Nullable View view, ContactData contactData, @NonNull boolean isResult) {
            Context context = adapter.context;
            ToastManager.getInstance().showToast(context, context.getString((isBookMark ? StringResourceIds.talk_bookmark_on : StringResourceIds.talk_bookmark_off)), 3000L);
        }
    }
