/*
 * Callback for clicks on an emoji history entry and on a view.
 */
package unnamed;

import android.view.View;

import com.minolio.base.data.entity.ssgtalk.message.EmotiHistory;

public interface EmojiVasClickListener {
    void onEmojiClick(EmotiHistory msg);

    void onVasClick(View v);
}
