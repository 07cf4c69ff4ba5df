/*
 * Wraps one nullable RelayItemList, so either level may be absent.
 */
package com.minolio.feature.product.detail.data.entity.cmm.relay

data class RelayAssoItem(val relayItemList: RelayItemList?)
