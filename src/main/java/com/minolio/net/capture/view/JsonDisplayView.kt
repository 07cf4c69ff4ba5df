/*
 * Shows a JSON document as colored, searchable text inside nested scroll views, with a loading
 * overlay over it while work runs. setJsonString parses the input on an IO coroutine, keeps the
 * result in jsonObject or jsonArray, and setData turns it into indented text colored by
 * highlightJson. updateSearchKeyword marks keyword hits with yellow spans and records their line
 * indices in matchPositions. scrollToMatch, onNextClick and onPrevClick use those indices to step
 * through the hits and report the position and count to searchHelper. The isProcessing flag
 * controls the overlay, which is visible from construction until the first parse or search
 * finishes.
 */
package com.minolio.net.capture.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import com.google.gson.Gson
import com.minolio.net.capture.R

import java.util.regex.Pattern

import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

import unnamed.SearchBoxController as JsonSearchHelper
import unnamed.JsonUtils

class JsonDisplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private val horizontalScroll: HorizontalScrollView
    private val verticalScroll: NestedScrollView
    private val editText: LinkManagingEditText
    private val container = FrameLayout(context)

    /**
     * At most one of jsonObject and jsonArray is non-null after a successful parse, and setData
     * checks jsonObject first.
     */
    private var jsonObject: JSONObject? = null
    private var jsonArray: JSONArray? = null

    // 검색을 위한 변수
    var searchKeyword: String = ""

    /**
     * highlightSpans holds the search spans added by updateSearchKeyword, so they can be removed
     * later without touching the syntax color spans.
     */
    val highlightSpans = arrayListOf<BackgroundColorSpan>()
    /**
     * matchPositions holds the zero-based line indices of lines containing the keyword, each once,
     * in ascending order because lines are scanned top to bottom.
     */
    val matchPositions = arrayListOf<Int>()

    /**
     * The container is clickable, so while it is shown it also takes the touches meant for the
     * editor underneath.
     */
    private var isProcessing by Delegates.observable(false) { prop, old, new ->
        // 작업 진행 중에는 로딩 화면을 보여줌
        container.visibility = if (new) View.VISIBLE else View.GONE
    }

    var searchHelper: JsonSearchHelper? = null
    init {
        View.inflate(context, R.layout.view_json_display, this)

        horizontalScroll = findViewById(R.id.hScrollView)
        verticalScroll = findViewById(R.id.vScrollView)
        editText = findViewById(R.id.etJson)

        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        editText.setTextColor(Color.BLACK)
        editText.setLineSpacing(0F, 1.3f)
        editText.setPadding(0, 0, 0, 0)
        editText.setBackgroundColor(Color.WHITE)
        editText.setLinkTextColor(Color.parseColor("#007AFF"))
        editText.setAutoLinkMask(Linkify.WEB_URLS)

        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            verticalScroll.setVerticalScrollbarThumbDrawable(ResourcesCompat.getDrawable(resources, R.drawable.shape_json_editor_scroll_bar, null))
            ViewCompat.setScrollIndicators(verticalScroll, ViewCompat.SCROLL_INDICATOR_LEFT)
        }

        setEditable(false)

        showLoadingOverlay(context)
    }

    /**
     * Works line by line on the output of org.json toString(indent), which writes each pair as
     * "key": value with a colon and a space; text in any other layout is left uncolored.
     */
    private fun highlightJson(jsonString: String) = SpannableStringBuilder(jsonString).apply {
        val patMain = Pattern.compile("\"(.)+\": (\"(.)*\"|true|false|null|[0-9]+|\\{|\\[)", Pattern.CASE_INSENSITIVE)
        val mainMatcher = patMain.matcher(jsonString)
        while (mainMatcher.find()) {
            // 중요 Key String Mark
            var pattern = Pattern.compile("\"(.)+\":", Pattern.CASE_INSENSITIVE)
            // The key pattern matches from the opening quote, so matcher.start() is 0 here and the
            // span stops one character before the colon; for "id": 5 it covers the four characters
            // "id" with quotes.
            var matcher = pattern.matcher(mainMatcher.group())
            if (matcher.find()) {
                setSpan(
                    ForegroundColorSpan(0x6DD866.inv()),
                    mainMatcher.start() + matcher.start(),
                    mainMatcher.start() + matcher.start() + matcher.end() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // string value mark main
            pattern = Pattern.compile(": \"(.)+\"", Pattern.CASE_INSENSITIVE)
            // The +2 offsets in the value spans below skip the colon and space, so only the value
            // itself is colored.
            matcher = pattern.matcher(mainMatcher.group())
            if (matcher.find()) {
                (matcher.group()).let {
                    if (it.equals("(true|false|y|n|Y|N)".toRegex())) {
                        // true/false/y/n 형태 값 String Mark
                        setSpan(ForegroundColorSpan(0xFFF98280.toInt()), mainMatcher.start() + matcher.start() + 2, mainMatcher.start() + matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        // 일반 값 String Mark
                        setSpan(ForegroundColorSpan(0xC54AB5.inv()), mainMatcher.start() + matcher.start() + 2, mainMatcher.start() + matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                // A quoted value ends the checks for this pair, so the boolean, number and null
                // patterns are tried only on unquoted values.
                continue
            }

            // Boolean 값 Mark
            pattern = Pattern.compile(": (true|false)", Pattern.CASE_INSENSITIVE)
            matcher = pattern.matcher(mainMatcher.group())
            if (matcher.find()) {
                setSpan(ForegroundColorSpan(0xFFF98280.toInt()), mainMatcher.start() + matcher.start() + 2, mainMatcher.start() + matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                continue
            }

            // 숫자 값 Mark
            pattern = Pattern.compile(": ([0-9])+", Pattern.CASE_INSENSITIVE)
            matcher = pattern.matcher(mainMatcher.group())
            if (matcher.find()) {
                setSpan(ForegroundColorSpan(0xDA551D.inv()), mainMatcher.start() + matcher.start() + 2, mainMatcher.start() + matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                continue
            }

            // null 값 Mark
            pattern = Pattern.compile(": (null)", Pattern.CASE_INSENSITIVE)
            matcher = pattern.matcher(mainMatcher.group())
            if (matcher.find()) {
                setSpan(ForegroundColorSpan(0x10A6CA.inv()), mainMatcher.start() + matcher.start() + 2, mainMatcher.start() + matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * The overlay is added last, so it sits above the inflated layout, and the progress bar is
     * centered in it.
     */
    private fun showLoadingOverlay(context: Context) {
        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = true
        container.addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER })
        container.isClickable = true
        addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun scrollToMatch(designatedPosition: Int = -1, isDirectingDown: Boolean = true){
        val crntLine: Int =
            if (designatedPosition == -1) {
                if (isDirectingDown)
                    matchPositions.firstOrNull() {
                        (it * editText.lineHeight) > verticalScroll.scrollY
                    }?: -1
                else
                    matchPositions.reversed().firstOrNull() {
                        (it * editText.lineHeight) < verticalScroll.scrollY
                    }?: -1
            } else {
                designatedPosition
            }

        // No hit beyond the current scroll offset in the chosen direction ends the step with a
        // toast and no scrolling.
        if (crntLine == -1)
            Toast.makeText(context, "마지막 검색결과 입니다.", Toast.LENGTH_SHORT).show()
        else {
            val currPos = matchPositions.indexOf(crntLine)

            // Scrolling to the absolute offset and scrolling by the difference both reach the same
            // row.
            if (currPos == 0) {
                verticalScroll.smoothScrollTo(0, crntLine * editText.lineHeight)
            } else {
                verticalScroll.smoothScrollBy(0, crntLine * editText.lineHeight - verticalScroll.scrollY)
            }
            // The helper receives a one-based position.
            searchHelper?.updateCurrentPosition(currPos + 1)
        }

    }

    /**
     * Builds the colored text on the Default dispatcher and only hands it to the editor on Main.
     * When neither jsonObject nor jsonArray is set, the editor is given null.
     */
    private suspend fun setData(removeEmptyField: Boolean) {
        withContext(Dispatchers.Default) {
            val editable = if (jsonObject != null) {
                // With removeEmptyField set, JsonUtils.removeNullOrEmptyFrom is applied to the
                // stored object before it is printed.
                if (removeEmptyField) {
                    JsonUtils.removeNullOrEmptyFrom(jsonObject!!)
                }

                // highlight json needs removing '\' note that it does not block values containing '\'
                highlightJson((jsonObject?.toString(3) ?: "").replace("\\/", "/"))
            } else if (jsonArray != null) {
                if (removeEmptyField) {
                    JsonUtils.removeNullOrEmptyFrom(jsonArray!!)
                }
                highlightJson((jsonArray?.toString(3) ?: "").replace("\\/", "/"))
            } else null

            withContext(Dispatchers.Main) {
                editText.setText(editable)
            }
        }
    }

    override fun onDetachedFromWindow() {
        coroutineContext.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Reads the editor's current text, so any user edits are included, and maps it with Gson to
     * tClass. Any exception shows its message in a toast and returns null.
     */
    fun <T> getJsonObject(tClass: Class<T>?) : T?{
        val jsonString = editText.text.toString()
        return try {
            val converter = Gson()
            converter.fromJson(jsonString, tClass)
        } catch ( e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            null
        }

    }

    fun onNextClick() {
        scrollToMatch(designatedPosition = -1, isDirectingDown = true)
    }

    fun onPrevClick() {
        scrollToMatch(designatedPosition = -1, isDirectingDown = false)
    }

    /**
     * Clearing searchKeyword makes the next updateSearchKeyword call with the same word run a full
     * search instead of only stepping to the next hit.
     */
    fun reset() {
        searchKeyword = ""

        (editText.text as? SpannableStringBuilder)?.apply {
            highlightSpans.forEach { span ->
                this.removeSpan(span)
            }

            // Assigning the builder back makes the editor show the removed spans.
            editText.text = this
        }
    }

    // 편집 가능/불가능 변경
    fun setEditable(isEditable: Boolean) {
        editText.setEditable(isEditable)
    }

    // json 스트링 설정
    fun setJsonString(jsonString: String, skipEmptyField: Boolean = false) {
        isProcessing = true

        launch(Dispatchers.IO) {
            var json: Any? = null
            try {
                // nextValue may return a JSONObject, a JSONArray or a plain value. A parse error
                // leaves json null, and both a plain value and null fall through to the error
                // toast below.
                json = JSONTokener(jsonString).nextValue()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (json is JSONObject) {
                // The other field is cleared so setData cannot show the previous document.
                this@JsonDisplayView.jsonArray = null
                try {
                    this@JsonDisplayView.jsonObject = json
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (json is JSONArray) { this@JsonDisplayView.jsonObject = null; this@JsonDisplayView.jsonArray = json }
            else {
                withContext(Dispatchers.Main) { Toast.makeText(context, "잘못된 형태의 Json 입니다.", Toast.LENGTH_SHORT).show(); isProcessing = false }
                return@launch
            }

            setData(skipEmptyField)

            withContext(Dispatchers.Main) {
                isProcessing = false
            }
        }
    }

    /**
     * applyDimension with COMPLEX_UNIT_PX returns its input unchanged, and the one-argument
     * setTextSize reads it as sp. A factor of 1.5 therefore gives 18sp, against the 12dip set in
     * init.
     */
    fun setScaleFactor(factor: Float) {
        editText.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, factor * 12F, resources.displayMetrics))
    }

    fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, 0)
    }

    /**
     * A new keyword triggers a full rescan, while the same keyword only jumps to the next hit
     * below the current scroll position.
     */
    fun updateSearchKeyword(searchKeyword: String) {
        if (this.searchKeyword != searchKeyword) {
            this.searchKeyword = searchKeyword
            isProcessing = true

            // The scope's context is Dispatchers.Main, so this scan runs on the main thread.
            launch {
                val spannable = (editText.text as SpannableStringBuilder)

                matchPositions.clear()

                highlightSpans.forEach { span ->
                    spannable.removeSpan(span)
                }
                highlightSpans.clear()

                if (searchKeyword.isNotEmpty()) {
                    var length = 0

                    editText.text.toString().lines()
                        .forEachIndexed { idx, line ->
                            if (idx > 0) length++

                            if (line.contains(searchKeyword)) {
                                // Only the first hit on each line is highlighted and counted,
                                // because indexOf returns the earliest index and the search is
                                // case-sensitive.
                                val arrIdxOf = line.indexOf(searchKeyword)   // 해당라인에서 keyword 등장하는 위치

                                // 등장 위치가 있다면...
                                if (arrIdxOf > -1) {
                                    if (!matchPositions.contains(idx)) {
                                        matchPositions.add(idx)
                                    }

                                    val highlight = BackgroundColorSpan(Color.YELLOW)
                                    val startPos = length + arrIdxOf

                                    spannable.setSpan(
                                        highlight,
                                        startPos,
                                        startPos + searchKeyword.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    highlightSpans.add(highlight)
                                }
                            }

                            length += line.length
                        }
                }

                withContext(Dispatchers.Main) {
                    editText.text = spannable
                    if (matchPositions.isEmpty()) {
                        Toast.makeText(context, "일치하는 결과가 없습니다.", Toast.LENGTH_SHORT).show()
                    } else {
                        // Posting the scroll lets the new text be processed before lineHeight and
                        // scroll offsets are used.
                        editText.post {
                            scrollToMatch(designatedPosition = matchPositions[0])
                        }
                    }
                    isProcessing = false

                    // The count given to the helper is the number of matching lines, not the
                    // number of highlighted spans.
                    searchHelper?.setMatchingCount(matchPositions.count())
                }
            }
        } else {
            editText.post { scrollToMatch(-1, true) }
        }
    }
}
