package unnamed;

/**
 * Told when a filter tag in a filter row or flow is tapped: onItemClick to select it,
 * onRemoveFlowFilter when the tapped tag was already selected and is to be removed.
 */
public interface FilterItemClickListener {
    void onItemClick(FilterItem4 item);

    void onRemoveFlowFilter(FilterItem4 item);
}
