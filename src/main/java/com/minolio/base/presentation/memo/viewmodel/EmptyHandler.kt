/*
 * A stateless no-op handler; invoking it has no effect.
 */
package com.minolio.base.presentation.memo.viewmodel

/**
 * 빈 핸들러입니다.
 */
object EmptyHandler : Function0<Unit> {
    override fun invoke() {
    }
}
