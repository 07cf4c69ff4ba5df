/*
 * Clears a product item's ranking data by setting it to null.
 */
package com.minolio.base.presentation.csbot.vm

import unnamed.ProductItemUiData

val ClearRankingDataAction: (ProductItemUiData) -> Unit = { it.rankingData = null }
