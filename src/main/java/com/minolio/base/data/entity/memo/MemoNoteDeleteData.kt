/*
 * Declares a class with no properties, so instances carry no data.
 */
package com.minolio.base.data.entity.memo

class MemoNoteDeleteData {
}
