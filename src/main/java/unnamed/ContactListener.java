package unnamed;

import android.view.View;

import com.minolio.base.data.entity.ssgtalk.ContactData;

/**
 * The buttons of a blocked or hidden seller's row.
 */
public interface ContactListener {
    void onBlock(View view, ContactData contact);

    void onCancel(View view, ContactData contact);
}
