/*
 * Mall descriptor serialized with Gson, whose equality and hash rest only on siteNo, not on
 * origin, theme or the usage flag.
 */
package unnamed

import com.google.gson.Gson

data class DisplayMall(val origin: String) {
    constructor() : this("7018")

    val siteNo: String = "7018"

    var isUsingSet: Boolean = false

    var themeData: ThemeData = ThemeData()

    /**
     * A null mode keeps the current theme; any other value replaces it with a new ThemeData.
     */
    fun setThemeMode(mode: String?) {
        mode?.let {
            themeData = ThemeData(it)
        }
    }

    fun equalDisplayMall(otherDisplayMall: DisplayMall?) = Companion.equalDisplayMall(this, otherDisplayMall)

    /**
     * Both equals overloads and hashCode compare siteNo alone, so malls with different origins or
     * themes still count as equal.
     */
    override fun equals(other: Any?) = if (other is DisplayMall) equals(other.siteNo) else false

    fun equals(siteNo: String?) = if (siteNo != null) this.siteNo == siteNo else false

    fun isEmpty() = siteNo.isEmpty()

    override fun hashCode(): Int {
        return siteNo.hashCode()
    }

    override fun toString(): String {
        // toString returns the Gson JSON, the same form toDisplayMall reads back.
        return Companion.toJson(this)
    }

    companion object {
        @JvmStatic
        fun toDisplayMall(json: String): DisplayMall {
            return Gson().fromJson(json, DisplayMall::class.java)
        }

        @JvmStatic
        fun toJson(displayMall: DisplayMall): String {
            return Gson().toJson(displayMall)
        }

        @JvmStatic
        fun equalDisplayMall(mall: DisplayMall?, otherMall: DisplayMall?): Boolean {
            return if (mall != null && otherMall != null) mall.siteNo == otherMall.siteNo else false
        }
    }
}
