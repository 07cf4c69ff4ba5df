/*
 * Maps a filter type key to a FilterUnit. Several keys share one unit, and null or unknown keys
 * fall back to FilterList2.
 */
package unnamed

object FilterResolver {

    /**
     * Never returns null despite the nullable type. Matching is exact and case-sensitive, so
     * "pickuFilterList" gives OptionFilter, "clsFilter" gives CommonFilter, and "CommonFilter"
     * gives FilterList2.
     */
    fun getSsgFilter(filterType: String?): FilterUnit? {
        filterType?.let {
            when (filterType) {
                "commonFilter" -> return FilterUnit.CommonFilter
                "categoryFilter" -> return FilterUnit.CategoryFilter2
                "siteFilter" -> return FilterUnit.SiteFilter
                "optionFilter", "pickuFilterList" -> return FilterUnit.OptionFilter
                "priceFilter" -> return FilterUnit.PriceFilter
                "brandFilter" -> return FilterUnit.BrandFilter
                "benefitFilter" -> return FilterUnit.BenefitFilter
                "sizeFilter" -> return FilterUnit.SizeFilter
                "viewTitle" -> return FilterUnit.TitleFilter
                "researchFilter" -> return FilterUnit.ResearchFilter
                "salestrNoList" , "clsFilter" -> return FilterUnit.CommonFilter
                "colorFilter" -> return FilterUnit.StyleColorFilter
                "styleFilter" -> return FilterUnit.StyleFilterLength
                "patternFilter" -> return FilterUnit.StylePatternFilter
                "textileFilter" -> return FilterUnit.StyleFilterMaterial
                else -> return FilterUnit.FilterList2
            }
        }
        // Reached only when filterType is null, since every when branch returns.
        return FilterUnit.FilterList2
    }

}
