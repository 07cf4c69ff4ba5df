/*
 * Adds a Gson read that strips trailing commas first; the whole reader becomes one string in
 * memory.
 */
package com.google.gson.internal.bind

import com.google.gson.Gson
import java.io.Reader
import java.lang.reflect.Type

/**
 * Group 1 keeps the bracket, so ", }" becomes "}".
 */
private val trailingComma = Regex(",\\s*([}\\]])")

/**
 * Reads JSON that may have a comma before a closing brace or bracket (hand-edited config and raw
 * resource files), which Gson refuses even when lenient: the comma is dropped before parsing.
 */
fun <T> Gson.fromJsonTrailingComma(reader: Reader, type: Type): T =
    fromJson(trailingComma.replace(reader.readText(), "$1"), type)
