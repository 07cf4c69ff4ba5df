/*
 * Clears focus from the history search box whenever a touch on the list lifts, returning false so
 * scrolling and row clicks still reach the RecyclerView.
 */
package com.admin.web.history

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import unnamed.FragmentWebHistoryBinding

class SearchFocusClearTouchListener(private val binding: FragmentWebHistoryBinding) : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_UP) {
            binding.etSearch.clearFocus()
        }
        return false
    }
}
