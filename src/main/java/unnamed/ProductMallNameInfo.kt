/*
 * Java callers reach this function as ProductMallNameInfo.getProductMallNameInfo, the class name
 * set by JvmName.
 */
@file:JvmName("ProductMallNameInfo")

package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.minolio.base.data.entity.MallNameInfo

/**
 * The mall a product is sold in, by its site number (the same codes as the display malls), for
 * the product rows' mall title and click logging. Null when the site number is missing.
 */
fun getProductMallNameInfo(context: Context, siteNo: String?): MallNameInfo? {
    // Both null and an empty string return null. After this check, siteNo is smart-cast to a
    // non-null String.
    if (siteNo.isNullOrEmpty()) return null
    return MallNameInfo(
        DisplayMallProvider.getMallName(siteNo),
        null,
        ContextCompat.getColor(context, R.color.prod_mall_keycolor)
    )
}
