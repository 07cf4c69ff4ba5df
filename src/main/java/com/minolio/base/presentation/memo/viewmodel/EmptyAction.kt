package com.minolio.base.presentation.memo.viewmodel

/**
 * 빈 액션입니다. (Callback)
 */
object EmptyAction : Function0<Unit> {
    /**
     * Does nothing. It stands in where a callback is required but no reaction is wanted.
     */
    override fun invoke() {
    }
}
