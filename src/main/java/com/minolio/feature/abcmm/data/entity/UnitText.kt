/*
 * Pairs a required type string with an optional value; equality compares both.
 */
package com.minolio.feature.abcmm.data.entity

data class UnitText(val type:String,val value:String?)
