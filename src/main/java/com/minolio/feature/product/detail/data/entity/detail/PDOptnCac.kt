/*
 * Wraps a single non-null UitemOptnCac value in its own class.
 */
package com.minolio.feature.product.detail.data.entity.detail

import com.minolio.feature.product.detail.data.entity.cmm.base.info.UitemOptnCac

class PDOptnCac(
    val uitemOptnCac: UitemOptnCac,
)
