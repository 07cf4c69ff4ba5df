/*
 * Wraps one nullable StaticAutoSearchDomainDiData, reached through Static.search.
 */
package com.minolio.base.data.entity

data class StaticSearchDiData (
    val autoSearchDomain: StaticAutoSearchDomainDiData?
)
