package unnamed

/**
 * A parent fragment that hosts the filter detail sheet: FilterDetailFragment then hands the host,
 * not itself, to its view model as the bridge callback, and the host shares that view model
 * (ViewModelOwnerProvider).
 */
interface FilterDetailHost : BridgeCallback
