/*
 * Collects optional identifiers for a reacting request, tied to a site number that defaults to the
 * top display mall's siteNo. The Builder creates one instance up front, and each setter writes
 * into it and returns the Builder for chaining, so toParam hands back that same mutable object,
 * not a copy.
 */
package unnamed

/**
 * Only siteNo is in the constructor, so equals, hashCode and copy ignore every var declared below.
 */
data class ReactingParam(val siteNo: String = DisplayMallProvider.getTopDisplayMall().siteNo) {


    var itemId: String?= null

    var ctgId: String?= null

    var query: String?= null

    var brandId: String?= null

    var planShopId: String?= null

    var promId: String?= null

    var shpgMgzId: String?= null

    var sellerTalkId: String?= null

    class Builder(siteNo: String = DisplayMallProvider.getTopDisplayMall().siteNo) {
        val param = ReactingParam(siteNo)

        fun setItemId(itemId: String?): Builder {
            this.param.itemId = itemId
            return this
        }

        fun setCtgId(ctgId: String?): Builder {
            this.param.ctgId = ctgId
            return this
        }

        fun setQuery(query: String?): Builder {
            this.param.query = query
            return this
        }

        fun setBrandId(brandId: String?): Builder {
            this.param.brandId = brandId
            return this
        }
        fun setPlanShopId(planShopId: String?): Builder {
            this.param.planShopId = planShopId
            return this
        }
        fun setPromotionId(promId: String?): Builder {
            this.param.promId = promId
            return this
        }

        fun setMagazineId(shpgMgzId: String?): Builder {
            this.param.shpgMgzId = shpgMgzId
            return this
        }

        fun setTalkId(sellerTalkId: String?): Builder {
            this.param.sellerTalkId = sellerTalkId
            return this
        }

        /**
         * Calling toParam twice returns the same instance, and later setter calls still change it.
         */
        fun toParam(): ReactingParam {
            return param
        }
    }
}
