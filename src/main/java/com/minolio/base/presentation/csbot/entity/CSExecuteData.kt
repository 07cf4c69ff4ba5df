/*
 * Carries a type string plus any number of nullable arguments; data defaults to empty.
 */
package com.minolio.base.presentation.csbot.entity

class CSExecuteData constructor(val type:String, vararg val data:Any? = arrayOf())
