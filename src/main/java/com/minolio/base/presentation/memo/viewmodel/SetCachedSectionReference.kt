/*
 * Callback forwarding a section and its possibly null holder list unchanged to the view model's
 * cached-section setter.
 */
package com.minolio.base.presentation.memo.viewmodel

import unnamed.HolderInfo
import unnamed.MemoSection

public class SetCachedSectionReference(private val model: MemoViewModel) : Function2<Enum<MemoSection>, List<HolderInfo>?, Unit> {
    public override fun invoke(section: Enum<MemoSection>, list: List<HolderInfo>?) {
        model.setCachedSection(section, list)
    }
}
