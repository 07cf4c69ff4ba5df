/*
 * Fragment whose only behaviour is inflating fragment_mall_main_stack without attaching it to
 * container, since the fragment framework attaches the returned view. newInstance creates it with
 * no arguments.
 */
package com.minolio.base.presentation.mallmain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minolio.base.presentation.BaseFragment
import unnamed.LayoutIds

class MallMainStackFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(LayoutIds.fragment_mall_main_stack, container, false)

    companion object {
        @JvmStatic
        fun newInstance(): MallMainStackFragment {
            return MallMainStackFragment()
        }
    }
}
