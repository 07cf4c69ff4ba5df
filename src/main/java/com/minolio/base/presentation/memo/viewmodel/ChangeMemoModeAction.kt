/*
 * Callback starting a memo mode change with UiState.Loading and a null argument.
 */
package com.minolio.base.presentation.memo.viewmodel

import unnamed.UiState

public class ChangeMemoModeAction(private val model: MemoViewModel) : Function0<Unit> {
    public override fun invoke() {
        model.changeMemoMode(UiState.Loading, null)
    }
}
