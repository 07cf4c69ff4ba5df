/*
 * Shows a full-screen dialog that lists recent push payloads taken from RecentDataQueue.
 * newInstance keeps the host activity and the dismiss callback in fields and puts the optional X/Y
 * values into arguments. show uses that activity's fragment manager. onViewCreated builds the list
 * first and then submits a snapshot of the queue, and tapping a row opens a JSON viewer for that
 * item.
 */
package com.minolio.base.infrastructure.firebase.fcm.pushdatashow

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import unnamed.PushDataShowListAdapter
import unnamed.LayoutIds
import unnamed.PushDataHelper
import unnamed.PushDataShowBinding
import unnamed.RecentDataQueue

class PushDataShowFragment : DialogFragment() {
    private lateinit var pushDataShowAdapter: PushDataShowListAdapter
    private lateinit var binding: PushDataShowBinding
    private var activity: AppCompatActivity? = null
    private var onDismiss: (() -> Unit)? = null

    companion object {
        fun newInstance(
            activity: AppCompatActivity,
            centerX: Int? = null,
            centerY: Int? = null,
            onDismiss: (() -> Unit)? = null
        ) = PushDataShowFragment().apply {
            // These are plain fields rather than arguments, so only instances built through
            // newInstance have them set.
            this.activity = activity
            this.onDismiss = onDismiss
            val args = Bundle()
            // Each key is written only when its coordinate is given, so "X" or "Y" can be absent
            // from the arguments.
            if (centerX != null) {
                args.putInt("X", centerX)
            }
            if (centerY != null) {
                args.putInt("Y", centerY)
            }
            arguments = args
        }
    }
    fun initView(){
        // With reverseLayout set to true, adapter position 0 is drawn at the bottom and later
        // items stack upward.
        val linerLayoutManager = LinearLayoutManager(context as Activity, LinearLayoutManager.VERTICAL, true)
        // A row click passes the item to showJsonViewer, together with the host context and the
        // stored activity.
        pushDataShowAdapter = PushDataShowListAdapter { PushDataHelper.showJsonViewer(context as Activity, activity, it) }
        linerLayoutManager.scrollToPosition(pushDataShowAdapter.itemCount - 1)
        binding.rv.apply {
            layoutManager = linerLayoutManager
            adapter = pushDataShowAdapter
        }
        binding.bcBack.setOnClickListener(::dismissOnClick)
    }
    private fun dismissOnClick(v: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the dialog attaches the returned root view itself.
        this.binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_push_data_show,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // These window settings are applied again on every resume: full screen, a white background
        // and no dimming behind the dialog.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before setData, since setData uses the lateinit adapter that initView
        // creates.
        initView()
        setData()
    }


    fun setData() {
        // toList gives the adapter a copy, so later changes to the queue do not appear until
        // setData is called again.
        pushDataShowAdapter.submitList(RecentDataQueue.data.toList())
    }
    fun show(){
        // If no activity was stored, nothing is shown; the tag is the fragment manager's simple
        // class name.
        activity?.supportFragmentManager?.let { fm ->
            super.show(fm, fm.javaClass.simpleName)
        }
    }
}
