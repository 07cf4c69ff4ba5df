/*
 * Builds the price page on top of FDPagerFragment. It creates its FDPriceViewModel through a
 * custom factory that passes the fragment's filter section, status, filter type, log provider and
 * the fragment itself as bridge callback. After the base view setup, it adds a touch listener that
 * drops focus from the price range row when a tap ends outside that row. It then gives the adapter
 * a holder pairing status with the view model.
 */
package com.minolio.feature.filter.detail.presentation.fragment.price

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.FDPagerFragment
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDBaseViewModel
import com.minolio.feature.filter.detail.presentation.fragment.price.vm.FDPriceViewModel
import unnamed.PriceRangeViewHolder
import unnamed.ViewModelHolder

internal class FDPriceFragment : FDPagerFragment()  {
    // region viewModel
    override val viewModel: FDPriceViewModel by viewModels(
        factoryProducer = {
            object: ViewModelProvider.Factory {
                /**
                 * The unchecked cast works because this delegate only ever requests
                 * FDPriceViewModel.
                 */
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return FDPriceViewModel(
                        info = FDBaseViewModel.FDBaseInfo(filterSection, status, filterType, logProvider),
                        bridgeCallback = this@FDPriceFragment
                    ) as T
                }
            }
        }
    )
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 가격 범위 영역 밖을 터치하면 가격 범위 입력의 포커스를 해제
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener (){
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only a lifted finger is checked; down and move events pass straight through.
                if (e.actionMasked == MotionEvent.ACTION_UP) {
                    val x = e.x
                    val y = e.y

                    val child = rv.findChildViewUnder(x, y)
                    // A tap on empty space with no child under it leaves focus untouched.
                    if (child != null) {
                        val viewHolder = rv.findContainingViewHolder(child)
                        // A tap inside the price range row keeps its own focus.
                        if (viewHolder is PriceRangeViewHolder) {
                            return false
                        }

                        (0 until rv.childCount).forEach {
                            val childView = rv.getChildAt(it)
                            val viewHolder = rv.findContainingViewHolder(childView)
                            if (viewHolder is PriceRangeViewHolder) {
                                // Only the first attached price range row is searched and cleared.
                                viewHolder.itemView.findFocus()?.clearFocus()
                                return false
                            }
                        }
                    }
                }
                // False is returned on every path, so the listener never consumes events and rows
                // still get the tap.
                return false
            }
        })

        // When the adapter is null, no holder is set.
        helper.adapter?.customProperty =
            ViewModelHolder(status, viewModel)
    }
}
