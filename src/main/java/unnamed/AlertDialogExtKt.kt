/*
 * Adds one-argument overloads of the AlertDialog.Builder negative, neutral and positive button
 * setters, taking either a string resource id or literal text. Each passes a null click listener
 * and returns the builder for chaining.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * With a null listener the button has no action of its own, so a tap just closes the dialog.
 */
fun AlertDialog.Builder.setNegativeButton(@StringRes textId: Int): AlertDialog.Builder =
    setNegativeButton(textId, null)

fun AlertDialog.Builder.setNeutralButton(@StringRes textId: Int): AlertDialog.Builder =
    setNeutralButton(textId, null)

fun AlertDialog.Builder.setPositiveButton(@StringRes textId: Int): AlertDialog.Builder =
    setPositiveButton(textId, null)

fun AlertDialog.Builder.setNegativeButton(text: CharSequence): AlertDialog.Builder =
    setNegativeButton(text, null)

fun AlertDialog.Builder.setNeutralButton(text: CharSequence): AlertDialog.Builder =
    setNeutralButton(text, null)

fun AlertDialog.Builder.setPositiveButton(text: CharSequence): AlertDialog.Builder =
    setPositiveButton(text, null)
