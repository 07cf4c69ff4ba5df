package unnamed;

/**
 * Marker for search-like screens, which show and hide their own view; BaseFragment and
 * FragmentManagerUtils leave their visibility alone.
 */
public interface SearchLikeFragment {
}
