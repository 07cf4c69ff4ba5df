/*
 * Declares the state every filter entry shares; being sealed, it can only be implemented in its
 * own module and package.
 */
package unnamed

sealed interface FilterItem3 {
    var key: String
    var name: String
    var index: Int
    var id: String
    var checked: Boolean
    var type: FilterType2
    var defaultSelect: Boolean
    var keepFiltering: Boolean
    var joinSubFilter: Boolean
    var gnbKeepFilterInfo: GnbKeepFilterInfo?
    var hasInherit: Boolean
    val noneffective: Boolean
    var parentValue: String?
    val noHistory: Boolean
    val attribute: FilterAttribute
}
