/*
 * Two overloads, so every implementer handles both the contact-with-position form and the talk-id
 * form.
 */
package unnamed;

import android.view.View;

import com.minolio.base.data.entity.ssgtalk.ContactData;

/**
 * The add button of a contact or seller row: by list position and contact, or by talk id.
 */
public interface AddUserListener {
    void onAdd(View view, int position, ContactData data);

    void onAdd(View view, String talkId);
}
