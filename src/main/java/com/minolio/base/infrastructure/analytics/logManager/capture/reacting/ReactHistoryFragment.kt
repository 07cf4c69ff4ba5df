/*
 * Shows the react history log as a full-screen dialog that opens and closes with a circular reveal
 * centred on the X and Y given to newInstance. newInstance keeps the activity and the dismiss
 * callback in fields, and show() attaches the dialog through that activity's fragment manager.
 * Once the dialog is shown the enter animation runs, while dismiss() and the back key run the exit
 * animation instead; when it ends, the callback fires and the base DialogFragment dismiss follows.
 * The rows come from ReactHistoryManager filtered by mode and isAdOnly, and the two bottom-sheet
 * filters read and write both values in ReactingConfig. Tapping a row opens its text in
 * JsonEditorFragment when it parses as a JSON object or array, and otherwise shows it in a toast.
 */
package com.minolio.base.infrastructure.analytics.logManager.capture.reacting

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
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.minolio.base.infrastructure.analytics.logManager.capture.reacting.util.ReactHistoryManager
import com.minolio.base.infrastructure.analytics.logManager.capture.reacting.view.ReactHistoryActionFilterView
import com.minolio.base.infrastructure.analytics.logManager.capture.reacting.view.ReactHistoryTypeFilterView
import com.minolio.net.capture.JsonEditorFragment
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import unnamed.LogTask
import unnamed.R
import unnamed.ReactHistoryAdapter
import unnamed.ReactingConfig

class ReactHistoryFragment : DialogFragment() {
    private lateinit var recyclerView: RecyclerView
    private var activity: AppCompatActivity? = null
    private lateinit var reactHistoryAdapter: ReactHistoryAdapter
    /**
     * Called from the exit animation's end listener, just before the base dismiss removes the
     * dialog.
     */
    private var onDismiss: (() -> Unit)? = null

    /**
     * Both filters start from what ReactingConfig holds when the fragment object is created, so a
     * new fragment opens with the last values stored by setAdOnly and setMode.
     */
    private var isAdOnly = ReactingConfig.isNewReactingLogAdOnly()
    private var mode = ReactingConfig.getNewReactingLogMode()

    companion object {

        fun newInstance(
            activity: AppCompatActivity,
            x: Int,
            y: Int,
            onDismiss: () -> Unit,
        ): ReactHistoryFragment {
            return ReactHistoryFragment().apply {
                this.activity = activity
                this.onDismiss = onDismiss
                // Only X and Y go into arguments; createAnimator reads them back as the centre of
                // the reveal.
                arguments = Bundle().apply {
                    putInt("X", x)
                    putInt("Y", y)
                }
            }
        }
    }

    fun show() {
        // Does nothing while activity is null; the tag is the simple class name of the fragment
        // manager.
        activity?.let { activity ->
            activity.supportFragmentManager?.let { fragmentManager ->
                show(fragmentManager, fragmentManager.javaClass.simpleName)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext()) {
            override fun onBackPressed() {
                // The back key is routed to the overridden dismiss so the dialog animates out
                // instead of closing at once.
                this@ReactHistoryFragment.dismiss()
            }
        }.apply {
            // The enter animation waits until the dialog is shown, when its window's decor view
            // exists and its height can serve as the radius.
            setOnShowListener { onDialogShown(it) }
        }
    }

    // Circular reveal from the (X, Y) argument point together with a dim fade
    private fun createAnimator(enter: Boolean): Animator {
        val animatorSet = AnimatorSet()

        val contentView = dialog?.window?.decorView
        // Missing arguments fall back to 0, which makes the reveal start from the top-left corner.
        val startX = arguments?.getInt("X") ?: 0
        val startY = arguments?.getInt("Y") ?: 0
        // The radius is the decor view height, or 10000 with no window; with a height of 2000 the
        // circle grows from 0 to 2000 pixels around (X, Y).
        val radius = dialog?.window?.decorView?.height ?: 10000

        if (enter) {
            val reveal = ViewAnimationUtils.createCircularReveal(
                contentView,
                startX,
                startY,
                0f,
                radius.toFloat()
            )
            // The dim amount rises from 0 to 0.7 in step with the reveal, since playTogether
            // starts both at once.
            val dim = ValueAnimator.ofFloat(0f, 0.7f).apply {
                addUpdateListener { applyDimEnter(it) }
            }
            animatorSet.playTogether(reveal, dim)
        } else {
            val reveal = ViewAnimationUtils.createCircularReveal(
                contentView,
                startX,
                startY,
                radius.toFloat(),
                0f
            )
            val dim = ValueAnimator.ofFloat(0.7f, 0f).apply {
                addUpdateListener { applyDimExit(it) }
            }
            animatorSet.playTogether(reveal, dim)

            // The dialog is only removed here, after the exit reveal finishes. The callback runs
            // first, and super.dismiss then skips the overridden dismiss, so the exit animation is
            // not started again.
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onDismiss?.invoke()
                    super@ReactHistoryFragment.dismiss()
                }
            })
        }

        return animatorSet
    }

    private fun onDialogShown(dialogInterface: DialogInterface) {
        createAnimator(enter = true).start()
    }

    private fun applyDimEnter(animator: ValueAnimator) {
        dialog?.window?.setDimAmount(animator.animatedValue as Float)
    }

    /**
     * This does the same as applyDimEnter; the direction of the fade comes from the animator's
     * 0.7-to-0 range.
     */
    private fun applyDimExit(animator: ValueAnimator) {
        dialog?.window?.setDimAmount(animator.animatedValue as Float)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_react_history, container, false)
        initView(view)
        return view
    }

    override fun dismiss() {
        // Every dismiss call, from the back key or the back icon, starts a fresh exit animation
        // rather than removing the dialog directly.
        createAnimator(enter = false).start()
    }

    fun initView(layout: View) {
        // Reverse layout puts adapter position 0 at the bottom, and scrolling to itemCount - 1
        // brings the last entry of the list into view.
        val layoutManager = LinearLayoutManager(context as Activity, RecyclerView.VERTICAL, true)
        val dataList = ReactHistoryManager.getInstance().getData(mode, isAdOnly)
        reactHistoryAdapter = ReactHistoryAdapter(dataList)
        layoutManager.scrollToPosition(reactHistoryAdapter.itemCount - 1)
        recyclerView = layout.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = reactHistoryAdapter
        // Single taps arrive as adapter positions from RecyclerTouchListener and go on to
        // onClickItem.
        recyclerView.addOnItemTouchListener(RecyclerTouchListener(recyclerView, object  : RecyclerTouchListener.OnItemClickListener{
            override fun onClick(position: Int) {
                onClickItem(position)
            }
        }))

        layout.findViewById<ImageView>(R.id.ivBack).setOnClickListener { view->
            onBackClicked(view)
        }
        val btnTypeFilter = layout.findViewById<TextView>(R.id.btnTypeFilter)
        // The label shows the current type filter: "광고 Only" when isAdOnly is true, otherwise
        // "전체"; showTypeFilter keeps it in sync.
        btnTypeFilter.text = if (isAdOnly) "광고 Only" else "전체"
        btnTypeFilter.setOnClickListener {
            showTypeFilter(btnTypeFilter, it)
        }
        val btnActionFilter = layout.findViewById<View>(R.id.btnActionFilter)
        // The action filter button is drawn as selected whenever mode is anything other than 0;
        // showActionFilter updates it the same way.
        btnActionFilter.isSelected = mode != 0
        btnActionFilter.setOnClickListener{
            showActionFilter(it)
        }
        layout.findViewById<ImageView>(R.id.ivClear).setOnClickListener(View.OnClickListener { view-> onClearClicked(view) })
        layout.findViewById<ImageView>(R.id.ivRefresh).setOnClickListener(View.OnClickListener { view-> onRefreshClicked(view) })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a dialog window nothing is changed. Otherwise the current attributes are copied
        // and forced to full screen with zero margins, so the reveal covers the whole screen.
        val dialogWindow = dialog?.window ?: return

        val params = WindowManager.LayoutParams().apply {
            copyFrom(dialog?.window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            verticalMargin = 0f
            horizontalMargin = 0f
        }
        dialogWindow.attributes = params
    }

    private fun showActionFilter(actionFilterView: View) {
        val bottomSheetDialog = BottomSheetDialog(actionFilterView.context)
        val reactHistoryActionFilterView = ReactHistoryActionFilterView(actionFilterView.context)
        reactHistoryActionFilterView.setCallback(object : ReactHistoryActionFilterView.ActionFilterListener{
            override fun onCheckChanged(mode: Int) {
                // Order matters here: the button state and the stored mode are updated before the
                // sheet closes and refreshData reloads with the new mode.
                actionFilterView.isSelected = mode != 0
                setMode(mode)
                bottomSheetDialog.dismiss()
                refreshData()
            }
        })
        bottomSheetDialog.setContentView(reactHistoryActionFilterView)
        bottomSheetDialog.show()
    }

    private fun showTypeFilter(btnTypeFilter: TextView, typeFilterView: View) {
        val bottomSheetDialog = BottomSheetDialog(typeFilterView.context)
        val bottomSheetFilterView = ReactHistoryTypeFilterView(typeFilterView.context)
        bottomSheetFilterView.setCallback(object :ReactHistoryTypeFilterView.TypeFilterListener{
            override fun onCheckChanged(isAdOnly: Boolean) {
                // Stores the choice before refreshData runs, because refreshData reads isAdOnly
                // for the new query.
                setAdOnly(isAdOnly)
                btnTypeFilter.text = if (isAdOnly) "광고 Only" else "전체"
                bottomSheetDialog.dismiss()
                refreshData()
            }
        })
        bottomSheetDialog.setContentView(bottomSheetFilterView)
        bottomSheetDialog.show()
    }

    private fun refreshData() {
        reactHistoryAdapter.updateData(ReactHistoryManager.getInstance().getData(mode, isAdOnly))
        val lastIndex = reactHistoryAdapter.itemCount - 1
        // An empty list gives itemCount 0 and so lastIndex -1; the guard skips the scroll in that
        // case.
        if (lastIndex > -1) recyclerView.scrollToPosition(lastIndex)
    }

    private fun setAdOnly(adOnly: Boolean) {
        ReactingConfig.setNewReactingLogAdOnly(adOnly)
        this.isAdOnly = adOnly
    }

    private fun setMode(mode: Int) {
        ReactingConfig.setNewReactingLogMode(mode)
        this.mode = mode
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }

    private fun onRefreshClicked(view: View) {
        // The icon turns a further 180 degrees on each tap. Unlike refreshData, this reload and
        // the one after clearing do not scroll to the last entry.
        view.animate().rotationBy(180f).start()
        reactHistoryAdapter.updateData(ReactHistoryManager.getInstance().getData(mode, isAdOnly))
    }

    private fun onClearClicked(view: View) {
        // The manager's data is cleared first, and the reload then shows whatever getData returns
        // afterwards for the current filters.
        ReactHistoryManager.getInstance().clear()
        reactHistoryAdapter.updateData(ReactHistoryManager.getInstance().getData(mode, isAdOnly))
    }

    fun onClickItem(position: Int) {
        // Every adapter item is expected to be a LogTask, and its toString() is the row's content.
        // An empty string gives the no_info toast; JSON gives the editor, titled by tareaCd or ""
        // when that is null; any other text is toasted as is.
        val task = reactHistoryAdapter.dataList[position] as LogTask
        if (TextUtils.isEmpty(task.toString())) {
            Toast.makeText(activity, context?.getString(R.string.no_info), Toast.LENGTH_SHORT).show()
        } else if (isJsonValid(task.toString())) {
            showJsonEditor(task.tareaCd ?: "", task.toString())
        }
        else {
            Toast.makeText(activity, task.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun isJsonValid(jsonStr: String): Boolean {
        return try {
            // nextValue reads only the first value: "{}" or "[1]" gives true, "42" or plain text
            // gives false, and malformed input such as "{" throws and so gives false.
            val json = JSONTokener(jsonStr).nextValue()
            json is JSONObject || json is JSONArray
        } catch (e: Exception) {
            false
        }
    }

    private fun showJsonEditor(title: String, jsonData: String?) {
        if (jsonData == null || jsonData.isEmpty()) {
            Toast.makeText(context, "Data is null", Toast.LENGTH_SHORT).show()
        }
        else {
            // Nothing is shown while activity is null; the editor is attached through that
            // activity's fragment manager.
            activity?.let { activity->
                JsonEditorFragment.newInstance(
                    title,
                    jsonData,
                    activity
                ).let { fragment ->
                    fragment.show(activity.supportFragmentManager)
                }
            }
        }
    }

    // Reports single taps on RecyclerView rows as adapter positions
    class RecyclerTouchListener(rv: RecyclerView, clickListener: OnItemClickListener?) : RecyclerView.OnItemTouchListener {
        /**
         * The detector is built in init because it needs both the RecyclerView's context and the
         * click listener.
         */
        private val gestureDetector: GestureDetector
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // The detector returns true on the event that completes a single tap, so RecyclerView
            // intercepts that event; onTouchEvent is left empty because the click has already been
            // reported.
            return gestureDetector.onTouchEvent(e)
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        interface OnItemClickListener {
            fun onClick(position: Int)
        }

        init {
            gestureDetector =
                GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        val child = rv.findChildViewUnder(e.x, e.y)
                        // Taps that land outside every row find no child and report nothing.
                        if (child != null && clickListener != null) {
                            clickListener.onClick(rv.getChildAdapterPosition(child))
                        }
                        return true
                    }
                })
        }
    }
}
