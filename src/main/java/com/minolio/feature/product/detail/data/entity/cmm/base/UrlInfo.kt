/*
 * Holds one URL field that starts as null and can be assigned only inside this class.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base

class UrlInfo {
	var itemSsgColectUrl: String? = null
		private set
}
