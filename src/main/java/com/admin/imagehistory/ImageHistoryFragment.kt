/*
 * Shows a full-screen dialog listing the entries from HistoryStore, opening and closing it with a
 * circular reveal centred on a point the caller supplies while the window dim fades between 0 and
 * 0.7. newInstance stores the activity, the dismiss callback and the point, and show() then adds
 * the fragment through that activity's fragment manager. The dialog's show listener starts the
 * enter animation. The back key, the back icon and dismiss() all run the exit animation, whose end
 * calls onDismiss and then the real DialogFragment dismiss. Tapping a row copies its src to the
 * clipboard, and the refresh icon reloads the list.
 */
package com.admin.imagehistory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import unnamed.ClipboardUtils
import unnamed.HistoryStore
import unnamed.ImageHistoryAdapter
import unnamed.ImageHistoryData
import unnamed.R

class ImageHistoryFragment : DialogFragment() {

    private lateinit var rvImageHistory: RecyclerView
    private lateinit var imageHistoryAdapter: ImageHistoryAdapter

    /**
     * Set only by newInstance; show() does nothing while it is null.
     */
    private var activity: AppCompatActivity? = null
    private var onDismiss : (() -> Unit)? = null

    companion object {
        /**
         * The X and Y arguments become the reveal centre in createRevealAnimator, so they must be
         * in the dialog decor view's coordinates.
         */
        fun newInstance(activity: AppCompatActivity, x: Int, y: Int, onDismiss: () -> Unit): ImageHistoryFragment {
            return ImageHistoryFragment().also { fragment ->
                fragment.activity = activity
                fragment.onDismiss = onDismiss
                val bundle = Bundle().apply {
                    putInt("X", x)
                    putInt("Y", y)
                }
                fragment.arguments = bundle
            }
        }
    }
    /**
     * Every close path comes through here and only starts the exit animation; the fragment is
     * removed later, by the animator's end listener.
     */
    override fun dismiss() {
        createRevealAnimator(false).start()
    }

    // Circular reveal around the (X, Y) argument point together with a fade of the dim amount;
    // the exit animation dismisses the dialog once it ends.
    private fun createRevealAnimator(enter : Boolean) : Animator {
        val window = dialog?.window
        val view = window?.decorView
        val cx = arguments?.getInt("X", 0) ?: 0
        val cy = arguments?.getInt("Y", 0) ?: 0
        // The decor view height is used as the radius, with 10000 when there is no window. For
        // example, with a 1920 px decor and centre (540, 1800), the enter reveal grows from 0 to
        // 1920.
        val finalRadius : Int = dialog?.window?.decorView?.height ?: 10000
        var startRadius = 0.0F
        return AnimatorSet().apply {
            if (enter) {
                val animatorSet = ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius, finalRadius.run { return@run this.toFloat() })
                // Plays together with the reveal, so the dim reaches 0.7 as the circle reaches
                // full size.
                val animator = ValueAnimator.ofFloat(0.0f, 0.7f)
                animator.addUpdateListener {
                    dialog?.window?.setDimAmount(it.animatedValue as Float)
                }
                playTogether(animatorSet, animator)
            } else {
                val animatorSet = ViewAnimationUtils.createCircularReveal(view, cx, cy, finalRadius.run { return@run this.toFloat() }, startRadius)
                val animator = ValueAnimator.ofFloat(0.7f, 0.0f)
                animator.addUpdateListener {
                    dialog?.window?.setDimAmount(it.animatedValue as Float)
                }
                playTogether(animatorSet, animator)

                // Only the exit set gets this listener, so onDismiss runs just before the dialog
                // is actually removed.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onDismiss?.invoke()
                        // Calls DialogFragment.dismiss directly, because the overridden dismiss
                        // would start another exit animation instead of closing.
                        super@ImageHistoryFragment.dismiss()
                    }
                })
            }
        }
    }
    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(view: View) {
        dismiss()
    }
    /**
     * Turns the icon a further 180 degrees on each tap, then releases the store and rebuilds the
     * adapter from a fresh getData, dropping null entries.
     */
    private fun onRefreshClick(view: View) {
        view.animate().rotationBy(180f).start()
        HistoryStore.let { histories ->
            histories.instance.release()
            imageHistoryAdapter.updateData(ArrayList(histories.instance.getData().filterNotNull()))
        }
    }

    private fun onDialogShow(di: DialogInterface?) {
        createRevealAnimator(true).start()
    }
    private fun initView(view: View) {
        // The cast throws if the fragment's context is not an Activity.
        val context = context as Activity
        // With reverse layout, index 0 sits at the bottom. Scrolling to the last index therefore
        // brings the newest end, at the top, into view.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        val data = HistoryStore.instance.getData()
        imageHistoryAdapter = ImageHistoryAdapter(ArrayList(data.filterNotNull()))
        linearLayoutManager.scrollToPosition(imageHistoryAdapter.itemCount - 1)
        rvImageHistory = view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = imageHistoryAdapter
        }
        rvImageHistory.addOnItemTouchListener(
            ItemClickTouchListener(rvImageHistory, object : ItemClickTouchListener.OnItemClickListener {
                override fun onClick(position: Int) {
                    onClickItem(position)
                }
            })
        )
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackClick(it)
        }
        view.findViewById<ImageView>(R.id.ivRefresh).setOnClickListener {
            onRefreshClick(it)
        }
    }
    /**
     * Copies the current window attributes and changes only the size and margins, so the reveal
     * can cover the whole screen.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            val params = WindowManager.LayoutParams().apply {
                copyFrom(dialog?.window?.attributes)
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                verticalMargin = 0.0f
                horizontalMargin = 0.0f
            }
            it.attributes = params
        }
    }
    private fun onClickItem(position: Int) {
        // NO_POSITION comes from getChildAdapterPosition when the tapped child has no bound
        // position. Entries whose src is null are ignored.
        if (position == RecyclerView.NO_POSITION) return
        val data: ImageHistoryData = imageHistoryAdapter.dataList[position]
        data.src?.let { imageUrl ->
            ClipboardUtils.setClipBoardCopy(SsgApplication.getContext(), imageUrl)
            Toast.makeText(SsgApplication.getContext(), "ImageUrl Copy!", Toast.LENGTH_SHORT).show()
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overriding onBackPressed sends the back key through the animated dismiss instead of the
        // dialog's immediate cancel.
        val dialog = object : Dialog(requireContext()) {
            override fun onBackPressed() {
                this@ImageHistoryFragment.dismiss()
            }
        }
        dialog.setOnShowListener {
            onDialogShow(it)
        }
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_image_history, container, false)
        initView(rootView)
        return rootView
    }
    fun show() {
        activity?.let {
            val fm : FragmentManager = it.supportFragmentManager
            // The tag is the fragment manager's class name.
            super.show(fm, fm.javaClass.simpleName)
        }
    }

    /**
     * Passes every intercepted event to a GestureDetector. The return value is the detector's
     * result, so a completed single tap claims the gesture, while other events the detector does
     * not report as handled still reach the RecyclerView.
     */
    class ItemClickTouchListener(rv: RecyclerView, clickListener: OnItemClickListener?) : RecyclerView.OnItemTouchListener {
        private val gestureDetector: GestureDetector = GestureDetector(rv.context, ItemTapListener(rv, clickListener))
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(event)
        }
        override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        interface OnItemClickListener { fun onClick(position: Int) }
        class ItemTapListener(private val rv : RecyclerView, private val clickListener: OnItemClickListener?) : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Coordinates are relative to the RecyclerView. A tap on empty space finds no
                // child, so no callback is made, yet the tap is still reported as handled.
                rv.findChildViewUnder(e.x, e.y)?.let { it ->
                    clickListener?.onClick(rv.getChildAdapterPosition(it))
                }
                return true
            }
        }
    }
}
