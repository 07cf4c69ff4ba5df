/*
 * Four overloads of one callback, one per way a store is identified. Java picks the overload from
 * the argument's static type, so a bare null argument does not compile.
 */
package unnamed;

import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SellerHome;
import com.minolio.base.data.entity.ssgtalk.StoreInfoData;

/**
 * Opens a store (seller home) tapped in a chat list, seller list or message: from the seller home,
 * a contact, a seller home id or the store info.
 */
public interface StoreClickListener {
    void onStoreClick(SellerHome sellerHome);

    void onStoreClick(ContactData contactData);

    void onStoreClick(String sellerHomeId);

    void onStoreClick(StoreInfoData storeInfoData);
}
