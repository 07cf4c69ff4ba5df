/*
 * Shows captured HTTP exchanges from ExchangeStore in a full-screen dialog, opening and closing
 * with a circular reveal centred on a given point. newInstance keeps the host activity and dismiss
 * callback in fields and the reveal centre in arguments. show() attaches the dialog through the
 * activity's fragment manager, and the dialog's show listener starts the opening animation.
 * onCreateView builds the list, and a tapped row offers six details: headers and cookies open in a
 * text dialog, bodies that parse as a JSON object or array open JsonEditorFragment, and other
 * bodies appear in a toast. Each dismissal first plays the closing animation, and only when it
 * ends does the callback run and the dialog really close.
 */
package com.minolio.net.capture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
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
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

import unnamed.ApiHistoryAdapter
import unnamed.ExchangeStore
import unnamed.LayoutResIds
import unnamed.StringResIds
import unnamed.ViewIds

class ApiHistoryFragment : DialogFragment() {

    lateinit var rvApiHistory: RecyclerView
    lateinit var apiHistoryAdapter: ApiHistoryAdapter
    /**
     * Set only by newInstance and not saved in the arguments, so a fragment rebuilt by the system
     * has it null; show() and showJsonEditor then do nothing.
     */
    @JvmField
    var activity: AppCompatActivity? = null
    @JvmField
    var onDismiss: (() -> Unit)? = null

    companion object {
        /**
         * Only x and y go into the arguments bundle, as the reveal centre in decor-view
         * coordinates; activity and onDismiss are plain fields.
         */
        fun newInstance(
            activity: AppCompatActivity,
            x: Int,
            y: Int,
            onDismiss: (() -> Unit)
        ): ApiHistoryFragment {
            val fragment = ApiHistoryFragment()
            fragment.activity = activity
            fragment.onDismiss = onDismiss
            val args = Bundle().apply {
                putInt("X", x)
                putInt("Y", y)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun onDialogShown(dialog: DialogInterface) {
        // Runs from the show listener, so the decor view is attached by the time the reveal
        // starts; createCircularReveal cannot start on a detached view.
        createRevealAnimator(true).start()
    }

    override fun dismiss() {
        // Does not close the dialog directly: the closing animator's end listener does that, so
        // every dismissal path shows the shrinking circle.
        createRevealAnimator(false).start()
    }

    /**
     * Pairs a circular reveal with a dim fade from 0 to 0.7 (or back), centred on the stored X and
     * Y, or on 0 when there are no arguments. The radius runs between 0 and the decor height, or
     * 10000 without a dialog. Example: centre (300, 800) with height 2000 grows a circle of radius
     * 0 into one of radius 2000 around that point.
     */
    fun createRevealAnimator(show: Boolean): Animator {
        return when (show) {
            true -> {
                AnimatorSet().apply {
                    playTogether(
                        ViewAnimationUtils.createCircularReveal(
                            (dialog?.window?.decorView),
                            (arguments?.getInt("X") ?: 0),
                            (arguments?.getInt("Y") ?: 0),
                            0f, (dialog?.window?.decorView?.height ?: 10000).toFloat()
                        ),
                        ValueAnimator.ofFloat(0f, 0.7f)
                            .apply { addUpdateListener(::updateDimAmountEnter) },
                    )
                }
            }
            else -> {
                AnimatorSet().apply {
                    playTogether(
                        ViewAnimationUtils.createCircularReveal(
                            (dialog?.window?.decorView),
                            (arguments?.getInt("X") ?: 0),
                            (arguments?.getInt("Y") ?: 0),
                            (dialog?.window?.decorView?.height ?: 10000).toFloat(), 0f,
                        ),
                        ValueAnimator.ofFloat(0.7f, 0f)
                            .apply { addUpdateListener(::updateDimAmountExit) },
                    )
                    // Only the closing set gets this listener; the opening set just ends with the
                    // dialog visible.
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onDismiss?.invoke()
                            // Calls DialogFragment.dismiss directly; going through this class's
                            // dismiss would start another closing animation instead of closing.
                            super@ApiHistoryFragment.dismiss()
                        }
                    })
                }
            }
        }
    }

    private fun updateDimAmountEnter(animator: ValueAnimator) {
        // The animated value is a Float because the animator was built with ofFloat.
        dialog?.window?.let { win -> win.setDimAmount(animator.animatedValue as Float) }
    }

    private fun updateDimAmountExit(animator: ValueAnimator) {
        dialog?.window?.let { win -> win.setDimAmount(animator.animatedValue as Float) }
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }

    private fun onRefreshClicked(view: View) {
        // Each tap turns the icon a further half turn, then the adapter is given the store's
        // current data.
        view.animate().rotationBy(180f).start()
        val dataList = ExchangeStore.instance.data
        apiHistoryAdapter.updateData(dataList)
    }

    fun initView(view: View) {
        // With reverseLayout set, position 0 sits at the bottom, and scrolling to the last index
        // brings the far end of the list into view first.
        val layoutManager = LinearLayoutManager(context as Activity, LinearLayoutManager.VERTICAL, true)
        val dataList = ExchangeStore.instance.data
        apiHistoryAdapter = ApiHistoryAdapter(dataList)
        layoutManager.scrollToPosition(apiHistoryAdapter.itemCount - 1)
        rvApiHistory = view.findViewById<RecyclerView>(ViewIds.recycler_view).apply {
            this.layoutManager = layoutManager
            adapter = apiHistoryAdapter
        }
        // Row taps come from a gesture detector on the whole list, not from listeners on each row,
        // and arrive as adapter positions.
        rvApiHistory.addOnItemTouchListener(RecyclerTouchListener(rvApiHistory, object : RecyclerTouchListener.ClickListener {
            override fun onClick(position: Int) {
                onClickItem(position)
            }
        }))
        view.findViewById<ImageView>(ViewIds.ivBack).apply {
            setOnClickListener(::onBackClicked)
        }

        view.findViewById<ImageView>(ViewIds.ivRefresh).apply {
            setOnClickListener(::onRefreshClicked)
        }
    }

    fun onClickItem(position: Int) {
        // Position indexes the adapter's own dataList, so it matches the row that was drawn.
        val item = apiHistoryAdapter.dataList[position]
        // The order here fixes the indexes 0 to 5 that the when below handles.
        val options = arrayOf<CharSequence>(
            "Request Headers",
            "Request Cookies",
            "Request Body",
            "Response Headers",
            "Response Cookies",
            "Response Body",
        )
        val dialogBuilder = AlertDialog.Builder(context as Activity).apply {
            setTitle("More Information")
            setItems(options) { dialog, which ->
                when (which) {
                    0 -> {
                        // Builds two fixed lines then appends the raw header text. An empty or
                        // null content type replaces the first line with the no_info string; for
                        // example, a null type first gives "ContentType : null" and is then
                        // overwritten.
                        var requestHeader =
                            String.format("ContentType : %s\n", item.requestData?.contentType)
                        if (TextUtils.isEmpty(item.requestData?.contentType))
                            requestHeader = String.format(
                                "ContentType : %s\n",
                                context.getString(StringResIds.no_info)
                            )

                        if (TextUtils.isEmpty(item.requestData?.contentLength))
                            requestHeader += String.format(
                                "ContentLength : %s\n",
                                context.getString(StringResIds.no_info)
                            )
                        else
                            requestHeader += String.format(
                                "ContentLength : %s\n",
                                item.requestData?.contentLength
                            )
                        requestHeader += item.requestData?.headers
                        showInfoDialog("Request Headers", requestHeader)
                    }
                    1 -> {
                        // showInfoDialog returns quietly when the cookie text is empty or null.
                        showInfoDialog("Request Cookies", item.requestData?.cookies)
                    }
                    2 -> {
                        if (TextUtils.isEmpty(item.requestData?.data)) {
                            Toast.makeText(activity ?: requireContext(), context.getString(StringResIds.no_info), Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            // The emptiness check above makes the data non-null here.
                            if (isJsonString(item.requestData?.data!!))
                                // The editor's title is the request URL's path, as built by
                                // getUrlPath.
                                showJsonEditor(getUrlPath(item.requestData?.url!!), item.requestData?.data)
                            else
                                Toast.makeText(
                                    activity ?: requireContext(),
                                    item.requestData?.data,
                                    Toast.LENGTH_SHORT
                                ).show()
                        }
                    }
                    3 -> {
                        var responseHeader =
                            String.format("ContentType : %s\n", item.responseData?.contentType)

                        if (TextUtils.isEmpty(item.responseData?.contentType))
                            responseHeader = String.format(
                                "ContentType : %s\n",
                                context.getString(StringResIds.no_info)
                            )

                        if (TextUtils.isEmpty(item.responseData?.contentLength))
                            responseHeader += String.format(
                                "ContentLength : %s\n",
                                context.getString(StringResIds.no_info)
                            )
                        else
                            responseHeader += String.format(
                                "ContentLength : %s\n",
                                item.responseData?.contentLength
                            )
                        responseHeader += item.responseData?.headers
                        showInfoDialog("Response Headers", responseHeader)
                    }
                    4 -> {
                        showInfoDialog("Response Cookies", item.responseData?.cookies)
                    }
                    5 -> {
                        if (TextUtils.isEmpty(item.responseData?.data)) {
                            Toast.makeText(activity ?: requireContext(), context.getString(StringResIds.no_info), Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            if (isJsonString(item.responseData?.data!!))
                                // The response body's editor is also titled from the request URL.
                                showJsonEditor(getUrlPath(item.requestData?.url!!), item.responseData?.data)
                            else
                                Toast.makeText(
                                    activity ?: requireContext(),
                                    item.responseData?.data,
                                    Toast.LENGTH_SHORT
                                ).show()
                        }
                    }
                }
            }
        }
        dialogBuilder.show()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        object : Dialog(requireContext()) {
            // Back press goes through the animated dismiss rather than cancelling the dialog at
            // once.
            override fun onBackPressed() {
                this@ApiHistoryFragment.dismiss()
            }
        }.apply {
            setOnShowListener(::onDialogShown)
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Copies the window's current attributes, then forces full width, full height and zero
        // margins so the dialog and its reveal cover the whole screen.
        dialog?.window?.apply {
            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog?.window?.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.verticalMargin = 0f
            params.horizontalMargin = 0f
            attributes = params
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(LayoutResIds.fragment_api_history, container, false)
        initView(rootView)
        return rootView
    }

    // Path of the url without its leading slash and without the query string
    fun getUrlPath(url: String): String {
        val shortPath = Uri.parse(url).path ?: ""
        val startPoint = if (shortPath.isNotEmpty()) url.indexOf(shortPath) + 1 else 0
        val endPoint = if(url.contains("?")) url.indexOf("?") else url.length

        return url.substring(startPoint, endPoint)
    }

    /**
     * Only a JSON object or array counts; a bare string, number or literal returns false, and a
     * parse error is caught and returns false.
     */
    fun isJsonString(jsonStr: String): Boolean {
        try {
            val obj = JSONTokener(jsonStr).nextValue()
            if (obj is JSONObject || obj is JSONArray)
                return true
        } catch (ex: java.lang.Exception) {
            return false
        }
        return false
    }

    fun showInfoDialog(title: String, content: String?) {
        // Empty or null content shows no dialog.
        if (TextUtils.isEmpty(content)) return

        // Prefers the stored activity and falls back to the fragment's context, which
        // requireContext requires to be attached.
        val dialog = AlertDialog.Builder(activity ?: requireContext()).apply {
            setTitle(title)
            setMessage(content)
            setPositiveButton(android.R.string.yes, null)
        }
        dialog.show()
    }

    fun showJsonEditor(title : String, json: String?) {
        // Empty or null JSON only shows a toast; a missing activity shows nothing.
        if (json.isNullOrEmpty()) {
            Toast.makeText(context, "Data is null", Toast.LENGTH_SHORT).show()
            return
        }
        activity?.let {
            val fragment = JsonEditorFragment.newInstance(title, json, it)
            fragment.show(it.supportFragmentManager)
        }
    }

    fun show() {
        // The tag is the fragment manager's class name, not a name unique to this dialog.
        activity?.let {
            val fragmentManager = it.supportFragmentManager
            fragmentManager?.let { fragmentManager ->
                super.show(fragmentManager, fragmentManager::class.java.simpleName)
            }
        }
    }

    /**
     * Turns single taps on the list into clicks with an adapter position, using one
     * GestureDetector for the whole RecyclerView.
     */
    class RecyclerTouchListener(rv: RecyclerView, clickListener: ClickListener?) :
        RecyclerView.OnItemTouchListener {
        private val gestureDetector =
            GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // A tap that lands on no child view reports no click.
                    val child = rv.findChildViewUnder(e.x, e.y)
                    child?.let {
                        clickListener?.onClick(rv.getChildAdapterPosition(child))
                    }
                    // Returning true marks the single tap as handled by the detector.
                    return true
                }
            })

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(e)
        }

        /**
         * Touch events after an intercept are ignored; clicks are handled only in onSingleTapUp.
         */
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        interface ClickListener {
            fun onClick(position: Int)
        }
    }
}
