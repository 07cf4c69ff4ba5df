/*
 * Draws tappable text tags over an image inside a data-bound list holder. setTagImgHeight must
 * store the image height first. setImageTagNormal then clears the tags of the last bind, inflates
 * one tag per entry with a non-blank name, places it from percentage coordinates and adds it to
 * the frame layout. getTagLayoutParams turns each position into margins, keeps the tag on screen
 * and points its arrow at the spot. A tap logs a reaction and opens the entry's link.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.varialbletemplate.TagItemData
import com.minolio.base.presentation.common.widget.ConstraintCardLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 태그 표현을하기 위한 ViewHolder
 * 현재 샘플만 존재한다.
 */
class ImageTagHolder(parent: ViewGroup, val type: TagType) : BaseBindingHolder<ViewDataBinding>(type.rootView,parent), ImageTagCallback {
    val viewGroup = parent;
    /**
     * Views added to the frame layout by the last setImageTagNormal call; removeTagViews empties
     * it.
     */
    val tagList: ArrayList<View> = arrayListOf();
    /**
     * Image height in pixels, used for the vertical position and to choose the arrow side; at 0
     * every tag is shifted up by its own height and takes the arrow-above layout.
     */
    var imgHeight: Float = 0f;
    var useToggleTagVisible = false;

    enum class TagType(@LayoutRes val rootView: Int, @LayoutRes val tagView: Int, val initTagVisible: Boolean) {
        TYPE_MAPPING_TAG_NORMAL(R.layout.template_image_tag_normal, R.layout.tag_view_normal, true),
    }

    override fun bindData(data: Any) {
        // Sets the type on the binding before the base class binds the data.
        dataBinding.setVariable(BR.type, type);
        super.bindData(data);
    }

    private fun removeTagViews(fbtArea: FrameLayout) {
        tagList.forEach { tagView ->
            fbtArea.removeView(tagView);
        }
        tagList.clear();
    }

    override fun setTagImgHeight(height: Float) {
        this.imgHeight = height;
    }

    fun setUseToggleTag(useToggle: Boolean) {
        this.useToggleTagVisible = useToggle;
    }

    override fun setImageTagNormal(item1: Any) {
        val dataBinding = dataBinding;
        if (dataBinding is ImageTagBinding && item1 is ImageTagBannerCtgUiData) {
            // Runs before the coroutine below, so tags from an earlier bind are removed before new
            // ones are added.
            removeTagViews(dataBinding.frameLayout);
            //접근성
            AccessibilityUtils.setContentDescription(dataBinding.frameLayout, item1.rplcText)
            // Tags are added in a main-thread coroutine, so they appear after this method returns.
            CoroutineScope(Dispatchers.Main).launch {
                item1.banrTagTgtList.forEach {
                    if (!it.banrTagTgtDispNm.isNullOrBlank()) {
                        val tagLayout = LayoutInflater.from(SsgApplication.getContext()).inflate(type.tagView, viewGroup, false)
                        AccessibilityUtils.setContentDescription(tagLayout, it.banrTagTgtDispNm)
                        tagLayout.findViewById<TextView>(ViewIds2.tv_tag).text = it.banrTagTgtDispNm;
                        tagLayout.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        val yAxis = it.ycorVal?.toFloatOrNull() ?: 0f;
                        // Coordinates are percentages: with imgHeight 600, ycorVal "50" and a
                        // measured height of 40, tagY is 300 - 40 = 260, lifting the tag so its
                        // bottom sits on the point; a missing or unparsable value counts as 0.
                        val tagY = (imgHeight * yAxis).toInt() / 100 - tagLayout.measuredHeight;
                        val viewWidth = DisplayUtils.getDisplayWidth(SsgApplication.getContext()).toFloat();
                        val xAxis = it.xcorVal?.toFloatOrNull() ?: 0f;
                        // x uses the display width, not the image width: a display 1080 px wide
                        // and xcorVal "25" give tagX 270.
                        val tagX = (viewWidth * xAxis).toInt() / 100;
                        tagLayout.tag = it.itemLnkd;
                        tagLayout.layoutParams = getTagLayoutParams(tagX, tagY, tagLayout, tagLayout.measuredWidth, tagLayout.measuredHeight);
                        tagLayout.setOnClickListener { view ->
                            onTagClicked(this@ImageTagHolder, it, view)
                        };

                        dataBinding.frameLayout.addView(tagLayout);
                        // Tracked so the next bind can remove it.
                        tagList.add(tagLayout);
                    }
                }
            }
        }
    }

    private fun onTagClicked(holoder: ImageTagHolder, data: TagItemData, view: View) {
        // With log data, sends a reacting log carrying the display category; otherwise falls back
        // to the old call with the tag name and item id.
        if (logData != null) {

            val gtaLoggerData = logData
            gtaLoggerData?.tarea_dtl_info = ReactingLogData.DtlInfo("disp_ctg", data.dispCtgId)
            ReactingLogger.sendReacting("t00067", gtaLoggerData, "태그_클릭")
        } else {
            sendReactingOld("태그_클릭", "${data.banrTagTgtDispNm}_${data.itemId}");
        }

        WebLauncher.get().loadUrl(data.lnkdUrl);

    }

    /**
     * Treats x as the point the tag centers on; for a 200 px tag on a 1080 px screen, x 270 gives
     * margin 170 with a centered arrow, x 54 gives calcX -46 so the tag is pinned 15 dp from the
     * left with a left arrow, and x 1026 overflows 1080 so the tag sits flush right at 880 with a
     * right arrow.
     */
    private fun getTagLayoutParams(x: Int, y: Int, tagLayout: View, tagWidth: Int, tagHeight: Int): FrameLayout.LayoutParams? {
        val lpTagLayout = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        var tagX = x;
        var tagY = y;

        val cardLayout = tagLayout.findViewById<ConstraintCardLayout>(ViewIds2.cl_tag);
        val arrowView = tagLayout.findViewById<View>(ViewIds2.vArrow);
        val textView = tagLayout.findViewById<TextView>(ViewIds2.tv_tag);
        val arrowLayoutParams = arrowView.layoutParams as ConstraintLayout.LayoutParams;
        val cardParams = cardLayout.layoutParams as ConstraintLayout.LayoutParams;
        val screenWidth = DisplayUtils.getDisplayWidth(SsgApplication.getContext());
        val center = tagWidth / 2;
        if (x + center <= screenWidth) {
            val calcX = x - center;
            // 좌측 또는 우측 벽면
            if (calcX >= 0) {
                tagX = calcX;
                arrowLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                arrowLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            } else {
                tagX = DisplayUtils.dpToPx(SsgApplication.getContext(), 15);
                arrowLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                arrowLayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            }
        } else {
            tagX = screenWidth - tagWidth;
            arrowLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            arrowLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        }

        // Chooses the arrow side by whether the tag's bottom would pass the image height.
        if ((y + tagHeight) > imgHeight) {
            // 화살표를 카드 위에 둔다.
            arrowLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            cardParams.topToBottom = arrowView.id;
            cardParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            arrowLayoutParams.bottomToTop = textView.id;
        } else {
            // 화살표를 카드 아래에 두고 뒤집는다.
            tagY += arrowView.measuredHeight;
            cardParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            cardParams.bottomToTop = arrowView.id;
            arrowLayoutParams.topToBottom = textView.id;
            arrowLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            arrowLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            arrowView.rotation = 180f;
        }
        lpTagLayout.setMargins(tagX, tagY, 0, 0);
        return lpTagLayout;
    }
}
