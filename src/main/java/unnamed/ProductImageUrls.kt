/*
 * Builds a product image URL on the configured item CDN domain, using folders taken from the id's
 * last six characters.
 */
package unnamed

class ProductImageUrls {
    companion object {

        /**
         * 상품 이미지(500px 사이즈)의 url을 반환합니다.
         */
        @JvmStatic
        fun getImageUrl(itemId: String?): String = when {
            // Ids shorter than six characters cannot fill the three two-character folders, so they
            // map to an empty string.
            itemId == null || itemId.length < 6 -> ""
            else -> {
                val length = itemId.length
                // For example, id 1000123456 gives folders 56/34/12 and the file
                // 1000123456_i1_500.jpg.
                val folder1 = itemId.substring(length - 2, length)
                val folder2 = itemId.substring(length - 4, length - 2)
                val folder3 = itemId.substring(length - 6, length - 4)

                "${AppConfig.getInstance().itemSsgCdnDomain}/$folder1/$folder2/$folder3/item/${itemId}_i1_500.jpg"
            }
        }
    }
}
