/*
 * Closed hierarchy of search options: a filterType option or a dtlUrl option, both nullable
 * strings.
 */
package unnamed

sealed class SearchOption {

    sealed class FilterOption : SearchOption() {

        class FilterTypeOption(val filterType: String?) : FilterOption()
    }

    sealed class DtlOption : SearchOption() {

        class DtlUrlOption(val dtlUrl: String?) : DtlOption()
    }
}
