/*
 * Handles the result of a block request from the talk list's contact menu. On success it shows the
 * block-on toast through the adapter's context and removes the contact through the adapter's
 * search presenter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.ContactData;

public class BlockCallback implements TalkBlockHelper.BlockCallback {

        public final TalkListAdapter adapter;

        public BlockCallback(TalkListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onBlockError(@Nullable View view) {

        }

        @Override
        public void onBlocked(@Nullable View view, ContactData contact, boolean isResult) {
            Context context = adapter.context;
            ToastManager.getInstance().showToast(context, context.getString(StringResourceIds.talk_block_on), 3000L);
            adapter.searchHelper.removeFriend(contact);
        }
    }
