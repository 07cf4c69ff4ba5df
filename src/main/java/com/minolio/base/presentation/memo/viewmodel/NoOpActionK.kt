/*
 * Singleton do-nothing callback, usable wherever a zero-argument action is required.
 */
package com.minolio.base.presentation.memo.viewmodel

public object NoOpActionK : Function0<Unit> {
    public override fun invoke() { }
}
