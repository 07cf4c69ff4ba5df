/*
 * Defines a fixed catalogue of named link groups, each a singleton that carries a display name and
 * an ordered list of NamedLink label and URL pairs. The companion's values() gathers the four
 * groups into one list so callers can walk every group and then each group's links in order.
 */
package unnamed

/**
 * name is the group heading and link its entries; because each group is a single object and link
 * is a mutable ArrayList, any change a caller makes to it is seen by every later reader.
 */
sealed class LinkGroup(val name: String, val link: ArrayList<NamedLink>) {

    companion object {
        /**
         * Builds a new list on each call, always in the order brand, official store, premium,
         * affiliate; a LinkGroup subclass not named here is not returned.
         */
        fun values(): ArrayList<LinkGroup> = arrayListOf(
            BrandGroup, OfficialStoreGroup, PremiumGroup, AffiliateGroup
        )
    }

    /**
     * Within every group, links keep the order written here, which is the order callers see when
     * iterating link.
     */
    object BrandGroup : LinkGroup(
        "브랜드상세", arrayListOf(
            NamedLink("샘플브랜드1", "https://m.shop.example/disp/brandShop?brandId=3000005678&ctgId=6000188534&_mpop=new"),
            NamedLink("샘플브랜드2", "https://m.shop.example/disp/brandShop?brandId=1010100108&ctgId=6000092898&_mpop=new"),
            NamedLink("샘플브랜드3", "https://m-dept.shop.example/dept/disp/brandMain?brandId=3000018632&ctgId=6000201048&_mpop=new")
        )
    )

    object OfficialStoreGroup : LinkGroup(
        "공식스토어", arrayListOf(
            NamedLink("샘플브랜드2(마트몰)", "https://m-mart.shop.example/specialStore/brand2/main"),
            NamedLink("샘플브랜드4(백화점)", "https://m-dept.shop.example/specialStore/brand4/main"),
            NamedLink("샘플브랜드5(쇼핑몰)", "https://m-dept.shop.example/specialStore/brand5/main"),
            NamedLink("명절매장(QA)", "https://qa-m-mart.shop.example/specialStore/preordershop/sub?ctgId=6000221825"),
            NamedLink("명절매장", "https://m-mart.shop.example/specialStore/preordershop/sub?ctgId=6000230194")
        )
    )

    object PremiumGroup : LinkGroup(
        "프리미엄관", arrayListOf(
            NamedLink("샘플브랜드6", "https://brand6.premium.shop.example"),
            NamedLink("샘플브랜드7", "https://brand7.premium.shop.example/"),
            NamedLink("프리미엄뷰티", "https://beauty.premium.shop.example/")
        )
    )

    object AffiliateGroup : LinkGroup(
        "그룹사관", arrayListOf(
            NamedLink("샘플브랜드8", "https://brand8.family.shop.example/"),
            NamedLink("샘플브랜드9", "https://brand9.family.shop.example/"),
            NamedLink("샘플브랜드10", "https://brand10.family.shop.example/")
        )
    )
}
