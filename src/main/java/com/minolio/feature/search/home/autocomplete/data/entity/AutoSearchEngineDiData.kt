/*
 * Wraps the suggestion items. collection stays null if the JSON omits it.
 */
package com.minolio.feature.search.home.autocomplete.data.entity

data class AutoSearchEngineDiData(
       val collection: ArrayList<AutoSearchEngineItemDiData>?)
