/*
 * One callback, given the contact data of the tapped seller row.
 */
package unnamed;

import com.minolio.base.data.entity.ssgtalk.ContactData;

/**
 * A seller row of the chat search result opens the seller's home.
 */
public interface SearchItemListener {
    void goSellerHome(ContactData contactData);
}
