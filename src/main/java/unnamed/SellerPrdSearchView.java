package unnamed;

/**
 * The seller product search screen in the chat. Its presenter talks to it as a ContentListView;
 * nothing calls it through this type.
 */
public interface SellerPrdSearchView {
}
