/*
 * Describes a record that can turn itself into JSON and report its validity, retry count and
 * eligibility.
 */
package app.core

import unnamed.JsonPutable

interface SerializableRecord : JsonPutable<Any?> {
    override fun forJsonPut(): Any?
    fun isValid() : Boolean
    fun getRetryCount() : Int?
    fun isEligible() : Boolean
}
