/*
 * Pairs a nullable filter selection status with a SameLevelFilterListener.
 */
package unnamed

class ViewModelHolder(status: FilterSelectionHolder?, val iVM: SameLevelFilterListener) : StatusHolder(status)
