/*
 * Holds a button's title, background colour and link, each mutable and nullable.
 */
package com.minolio.base.data.entity.varialbletemplate

data class TBtnList (
		var title: String?,
		var bakgrndColrCdVal: String?,
		var lnkdUrl:String?
	)
