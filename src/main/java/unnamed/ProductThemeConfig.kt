/*
 * Reads a JSON theme set from a bundled raw resource once, the first time this object is used, and
 * hands out three of its product themes. Parsing uses a lenient Gson with an extra type adapter
 * factory and goes through fromJsonTrailingComma over a buffered reader of the resource stream.
 * Because the work happens in the object's init block, the application context must already be
 * available at first access.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.fromJsonTrailingComma
import com.google.gson.internal.bind.SsgCastingSkipTypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.themeset.ProductTheme
import com.minolio.base.data.entity.themeset.ProductThemeSet
import java.io.BufferedReader
import java.io.InputStreamReader

object ProductThemeConfig {
    /**
     * Assigned in the init block, which runs before any member of this object can be read, so the
     * getters below always see a value once init has finished.
     */
    lateinit var productThemeSet: ProductThemeSet
    lateinit var version: String

    init {
        val task = RawResources.grocery_theme_product_set
        // Lenient mode lets the parser accept JSON that strict mode rejects.
        val gson = GsonBuilder().setLenient().registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory()).create()
        val reader = BufferedReader(InputStreamReader(SsgApplication.getContext().resources.openRawResource(task)))
        // The anonymous TypeToken subclass records the full generic type for Gson.
        val themeSet: ProductThemeSet = gson.fromJsonTrailingComma(reader, object : TypeToken<ProductThemeSet>() {}.type)
        try {
            productThemeSet = themeSet
            version = themeSet.version
        } catch (e: Exception) {
            // Load the theme set from the raw resource once more if applying the first result failed
            val task = RawResources.grocery_theme_product_set
            val gson = GsonBuilder().setLenient().registerTypeAdapterFactory(SsgCastingSkipTypeAdapterFactory()).create()
            val reader = BufferedReader(InputStreamReader(SsgApplication.getContext().resources.openRawResource(task)))
            productThemeSet = gson.fromJsonTrailingComma(reader, object : TypeToken<ProductThemeSet>() {}.type)
            version = productThemeSet.version
        }
    }

    /**
     * Returns the product entry of the set loaded at init.
     */
    fun getProduct(bridgeCallback: BridgeCallback?): ProductTheme = productThemeSet.product

    fun getSpecialDeal(bridgeCallback: BridgeCallback?): ProductTheme = productThemeSet.specialDeal

    fun getSpecialPrice(bridgeCallback: BridgeCallback?): ProductTheme = productThemeSet.specialPrice
}
