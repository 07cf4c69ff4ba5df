/*
 * Handles the result of a hide request from the talk list's contact menu. On success it shows the
 * hidden-on toast using the adapter's context and removes the contact through the adapter's search
 * presenter, in that order.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ssgtalk.ContactData;

public class HideCallback implements HiddenUpdateHelper.HiddenUpdateCallback {

        public final TalkListAdapter adapter;

        public HideCallback(TalkListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onHideError(@Nullable View view) {

        }

        @Override
        public void onHide(@Nullable View view, ContactData contact, @NonNull boolean isResult) {
            Context context = adapter.context;
            ToastManager.getInstance().showToast(context, context.getString(StringResourceIds.talk_hidden_on), 3000L);
            adapter.searchHelper.removeFriend(contact);
        }
    }
