/*
 * Shows a full-screen dialog that lists ad pay history records from AdPayHistoryManager's shared
 * data in a RecyclerView, opening and closing with a circular reveal centred on a given point
 * while the window dim animates. newInstance keeps the activity and dismiss callback in fields and
 * puts the reveal origin into arguments, then show() attaches the dialog to that activity's
 * fragment manager. The dialog's show listener starts the enter animation. The Dialog's back
 * press, the back button and dismiss() all run the exit animation, and only when that animation
 * ends does it invoke the callback and the real DialogFragment dismissal. Tapping a row opens a
 * JSON editor when the row text parses as a JSON object or array, and otherwise shows it in a
 * toast.
 */
package com.minolio.base.infrastructure.analytics.logManager.capture.adpay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.infrastructure.analytics.logManager.capture.adpay.util.AdPayHistoryManager
import com.minolio.net.capture.JsonEditorFragment

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

import unnamed.PayHistoryAdapter
import unnamed.FragmentAdPayHistoryBinding
import unnamed.StringResourceIds as StringResources

class AdPayHistoryFragment : DialogFragment() {

    companion object {

        /**
         * X and Y go into the arguments, where createAnimator reads them back. The activity and
         * callback are kept only in fields, and show() does nothing while activity is null.
         */
        fun newInstance(activity: AppCompatActivity, x: Int, y: Int, onDismiss: () -> Unit): AdPayHistoryFragment {
            val fragment = AdPayHistoryFragment()
            fragment.activity = activity
            fragment.onDismissCallback = onDismiss
            val bundle = Bundle()
            bundle.putInt("X", x)
            bundle.putInt("Y", y)
            fragment.arguments = bundle
            return fragment
        }

    }

    private var onDismissCallback: (() -> Unit)? = null
    private var activity: AppCompatActivity? = null
    private lateinit var vBinding: FragmentAdPayHistoryBinding
    /**
     * The adapter is built from the manager's data when the fragment is constructed. The refresh
     * button passes that data to updateData again.
     */
    private val adapter = PayHistoryAdapter(AdPayHistoryManager.getInstance().data)

    /**
     * Does not close the dialog straight away. The exit animator's end listener calls the base
     * dismiss once the reveal has shrunk.
     */
    override fun dismiss() {
        createAnimator(false).start()
    }

    private fun createAnimator(isEnter: Boolean): Animator {
        val animatorSet = AnimatorSet()
        val decorView = dialog?.window?.decorView
        val X = arguments?.getInt("X") ?: 0
        val Y = arguments?.getInt("Y") ?: 0
        // The window height is used as the full reveal radius. For example, on a 1920-pixel-high
        // window with origin (50, 100), the enter circle grows from 0 to 1920 around that point.
        // 10000 is used when no decor view exists.
        val height = dialog?.window?.decorView?.height ?: 10000
        if (isEnter) {
            // The dim amount rises from 0 to 0.7 together with the reveal, and the exit path
            // reverses both.
            val animDimAmount = ValueAnimator.ofFloat(0f, 0.7f)
            animDimAmount.addUpdateListener { animation -> onEnterAnimationUpdate(animation) }
            val animShow = ViewAnimationUtils.createCircularReveal(decorView, X, Y, 0f, height.toFloat())
            animatorSet.playTogether(animShow, animDimAmount)
        } else {
            val animDimAmount = ValueAnimator.ofFloat(0.7f, 0f)
            animDimAmount.addUpdateListener { animation -> onExitAnimationUpdate(animation) }
            val animShow = ViewAnimationUtils.createCircularReveal(decorView, X, Y, height.toFloat(), 0f)
            animatorSet.playTogether(animShow, animDimAmount)
            // Only the exit set gets this listener, so the callback fires before the base
            // DialogFragment dismissal.
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onDismissCallback?.invoke()
                    super@AdPayHistoryFragment.dismiss()
                }
            })
        }
        return animatorSet
    }

    /**
     * Applies the current animated float to the window dim on each frame. It returns quietly if
     * the dialog or its window is already gone.
     */
    private fun onEnterAnimationUpdate(animation: ValueAnimator) {
        val window = dialog?.window ?: return
        val dimAmount = animation.animatedValue as Float
        window.setDimAmount(dimAmount)
    }

    private fun onExitAnimationUpdate(animation: ValueAnimator) {
        val window = dialog?.window ?: return
        val dimAmount = animation.animatedValue as Float
        window.setDimAmount(dimAmount)
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    /**
     * Clears both the shared store and the adapter so the list and the manager stay in step.
     */
    private fun onClearClick(view: View) {
        AdPayHistoryManager.getInstance().clear()
        adapter.clearData()
    }

    private fun onRefreshClick(view: View) {
        // rotationBy accumulates, so each tap turns the icon a further 180 degrees as feedback.
        view.animate().rotationBy(180f).start()
        adapter.updateData(AdPayHistoryManager.getInstance().data)
    }

    private fun onDialogShow(di: DialogInterface?) {
        createAnimator(true).start()
    }

    private fun initView() {
        // With reverse layout, item 0 sits at the bottom. With an empty list, the scroll index is
        // -1, which equals RecyclerView.NO_POSITION.
        val layoutManager = LinearLayoutManager(context as Activity, RecyclerView.VERTICAL, true)
        layoutManager.scrollToPosition(adapter.getItemCount() - 1)
        vBinding.rvAdPay.apply {
            this.layoutManager = layoutManager
            this.adapter = this@AdPayHistoryFragment.adapter
        }
        // Row taps are detected by a touch listener on the RecyclerView rather than by the
        // adapter.
        vBinding.rvAdPay.addOnItemTouchListener(RecyclerClickListener(vBinding.rvAdPay, object : RecyclerClickListener.OnItemClickListener {
            override fun onClick(position: Int) {
                onClickItem(position)
            }

        }))
        vBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        vBinding.ivClear.setOnClickListener {
            onClearClick(it)
        }
        vBinding.ivRefresh.setOnClickListener {
            onRefreshClick(it)
        }
    }

    /**
     * nextValue reads only the first value, so only a top-level object or array counts. For
     * example, "42" yields a number and returns false, while "{\"a\":1}" returns true. Any parse
     * exception also returns false.
     */
    private fun isJsonText(jsonStr: String) = try {
        val obj = JSONTokener(jsonStr).nextValue()
        obj is JSONObject || obj is JSONArray
    } catch (e: Exception) {
        false
    }

    /**
     * Needs the activity set by newInstance. Without it, the editor is silently not shown.
     */
    private fun showJsonEditor(title: String, jsonData: String?) {
        if (jsonData.isNullOrEmpty()) {
            Toast.makeText(context, "Data is null", Toast.LENGTH_SHORT).show()
            return
        }

        val fragmentActivity = this@AdPayHistoryFragment.activity ?: return

        val fragmentJsonEditor = JsonEditorFragment.newInstance(
            title = title,
            inputString = jsonData,
            activity = fragmentActivity
        )

        fragmentJsonEditor.show(fragmentActivity.supportFragmentManager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        if (window != null) {
            val params = WindowManager.LayoutParams()
            // Copies the existing attributes first so that only size and margins change. The
            // window then fills the screen with no margins.
            params.copyFrom(window.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.verticalMargin = 0f
            params.horizontalMargin = 0f

            window.attributes = params
        }
    }

    private fun onClickItem(position: Int) {
        // NO_POSITION comes back when the touched child has no adapter position, for example while
        // it is being removed.
        if (position == RecyclerView.NO_POSITION) return
        val log = adapter.dataList[position]
        when {
            // All three branches use the record's toString(). The editor title falls back to an
            // empty string when tareaCd is null.
            TextUtils.isEmpty(log.toString()) -> {
                Toast.makeText(activity, context?.getString(StringResources.no_info), Toast.LENGTH_SHORT).show()
            }
            isJsonText(log.toString()) -> {
                showJsonEditor(log.tareaCd ?: "", log.toString())
            }
            else -> {
                Toast.makeText(activity, log.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A GestureDetector sees every intercepted event. On a single tap up, it finds the child under
     * the touch point and reports that child's adapter position.
     */
    class RecyclerClickListener(rv: RecyclerView, clickListener: OnItemClickListener?) :
        RecyclerView.OnItemTouchListener {
        interface OnItemClickListener {
            fun onClick(position: Int)
        }

        private class GestureTapListener(val rv: RecyclerView, val clickListener: OnItemClickListener?) :
            GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                rv.findChildViewUnder(e.x, e.y)?.let {
                    clickListener?.onClick(rv.getChildAdapterPosition(it))
                }
                return true
            }
        }

        private val gestureDetector: GestureDetector =
            GestureDetector(rv.context, GestureTapListener(rv, clickListener))

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Returns true only for events the detector consumes, such as the tap up, so the
            // RecyclerView intercepts that event and the empty onTouchEvent below handles nothing.
            return gestureDetector.onTouchEvent(e)
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireContext()) {
            // Routes the system back key through the animated dismiss instead of closing at once.
            override fun onBackPressed() {
                this@AdPayHistoryFragment.dismiss()
            }
        }
        // Starts the enter reveal only once the dialog is showing, when the decor view exists and
        // has a height to use as the radius.
        dialog.setOnShowListener { di -> onDialogShow(di) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be inflated before initView, which reads the lateinit vBinding.
        vBinding = FragmentAdPayHistoryBinding.inflate(inflater, container, false)
        initView()
        return vBinding.root
    }

    fun show() {
        val fragmentManager = activity?.supportFragmentManager ?: return
        // The fragment manager's class simple name is used as the transaction tag.
        super.show(fragmentManager, fragmentManager::class.java.simpleName)
    }
}
