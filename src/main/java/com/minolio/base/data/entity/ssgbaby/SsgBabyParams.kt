/*
 * Holds four strings, of which only the two property ids may be null.
 */
package com.minolio.base.data.entity.ssgbaby

data class SsgBabyParams(val ageItemAppePropDtlId: String?
, val genItemAppePropDtlId: String?
, val mbrCldrSeq: String
, val rcmdType: String)
