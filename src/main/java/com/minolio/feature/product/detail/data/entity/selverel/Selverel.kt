/*
 * Holds an optional mutable list of strings in selverel, null until assigned.
 */
package com.minolio.feature.product.detail.data.entity.selverel

import java.util.ArrayList

data class Selverel(

    var selverel : ArrayList<String>? = null

)
