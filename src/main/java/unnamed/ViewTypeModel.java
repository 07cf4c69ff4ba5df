package unnamed;

/**
 * Marks a list adapter that supports switching the display type of its list
 * (RecyclerListView.supportViewType() keeps the presenter's adapter as this type). The code gives
 * no member of it: RecyclerViewPresenter only stores the adapter under this type.
 */
public interface ViewTypeModel {
}
