/*
 * Carries one no-argument callback, onClickRetry, for a retry action.
 */
package com.minolio.login.presentation.base.entity

class NetworkErrorData(
    val onClickRetry: () -> Unit
)
