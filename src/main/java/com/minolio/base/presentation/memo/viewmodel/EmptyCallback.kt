/*
 * A stateless no-op callback; invoking it has no effect.
 */
package com.minolio.base.presentation.memo.viewmodel

/**
 * 빈 콜백입니다.
 */
object EmptyCallback : Function0<Unit> {
    override fun invoke() {
    }
}
