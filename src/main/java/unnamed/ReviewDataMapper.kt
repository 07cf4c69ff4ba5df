/*
 * Turns review API entities into the UI models that the review screens bind. Each post becomes a
 * PostContentUiData with a bold-highlighted body and its own single-post MediaData, and lists of
 * posts become a MediaData whose media are numbered by post and by page. getPostContentUiData is
 * the base step that every list builder calls. addMedia gathers one review's photos and videos and
 * appends them to a shared MediaData, and getHighlightedBody adds the bold spans. The object keeps
 * no state, so every call builds new lists.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.StyleSpan
import com.minolio.feature.product.detail.data.entity.cmm.CmmTagItem
import java.util.Locale
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ImgReviewData
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.NlpEntityItem
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewListItem
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewMetaInfo

/**
 * Maps the review responses of product, deal and component detail to their UI data: the posts
 * (PostContentUiData), the photo and video lists (MediaData), the statistics block and the post
 * count shown on the "more" button.
 *
 * In a MediaData every MediaItem carries in `index` the position of its post (its group) and in
 * `pageNum` its position among that post's media; type 0 is a photo, 1 a video.
 */
object ReviewDataMapper {

    private const val TYPE_IMAGE = 0
    private const val TYPE_VIDEO = 1

    /** Post class of the special (step) review, which shows its representative media. */
    private const val POSTNG_CLS_SPECIAL = "80"

    /**
     * One review post; null for a null review. isForAll keeps the item name, for lists that mix
     * the items of a deal. Body ranges of the NLP entity nlpFilterId, and the text attrNm, are set
     * in bold.
     */
    @JvmStatic
    @JvmOverloads
    fun getPostContentUiData(
        review: ReviewListItem?,
        attrNm: String?,
        itemId: String?,
        isForAll: Boolean,
        photoViewType: String?,
        nlpFilterId: String? = null,
    ): PostContentUiData? {
        review ?: return null
        val body = getHighlightedBody(review.postngCntt, review.nlpEntyList, attrNm, nlpFilterId)
        // recomEvalAvg arrives as text. A missing or non-numeric value becomes a rating of 0.
        return PostContentUiData(
            review.recomEvalAvg?.toFloatOrNull() ?: 0f,
            review.mbrLoginId,
            review.strRegDts,
            body
        ).apply {
            isPremium = review.isPremium
            postngClsCd = review.postngClsCd
            postngClsCdNm = review.postngClsCdNm
            // reviewTypeTxt reuses postngClsCdNm, so both fields hold the same label.
            reviewTypeTxt = review.postngClsCdNm
            // Each tag keeps only its name and link flag. A null tagList leaves tagList null
            // rather than empty.
            tagList = review.tagList?.mapTo(ArrayList<CmmTagItem?>()) { CmmTagItem(it.tagNm, it.isTagLinkYn()) }
            itemNm = if (isForAll) review.itemNm else null
            this.itemId = itemId
            itemViewUrl = review.itemViewUrl
            reportUrl = review.reviewReportUrl
            especAttrGrpList = review.especAttrGrpList
            // An empty or null group list yields null, not an empty list. For example, group
            // "Size" with attribute "Fits" becomes "Size Fits" with "Size" in bold.
            regAttrs = review.recomAttrGrpList?.takeIf { it.isNotEmpty() }?.mapTo(ArrayList()) { grp ->
                // "group attribute", the group name in bold
                val grpNm = grp.recomAttrGrpNm.orEmpty()
                SpannableString("$grpNm ${grp.recomAttrNm.orEmpty()}").apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, grpNm.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // Empty tag names are dropped and the rest are joined with single spaces. When no
            // non-empty name remains, userAttrs stays null.
            userAttrs = review.userRegAttrList?.map { it.userRegTagNm }?.filter { it.isNotEmpty() }
                ?.takeIf { it.isNotEmpty() }?.let { SpannedString(it.joinToString(" ")) }
            this.photoViewType = photoViewType
            // Holds only this post's media under group 0, plus the post itself, with a total count
            // of 1.
            mediaData = MediaData().also { data ->
                addMedia(data, review, 0)
                // Here this is the PostContentUiData being built, because also does not rebind
                // this; the MediaData is it.
                data.postList.add(this)
                data.totalCnt = 1
            }
        }
    }

    /** The posts of a review list as list items of viewType; an empty list for no reviews. */
    @JvmStatic
    fun getReviewPostData(
        reviewList: ArrayList<ReviewListItem>?,
        viewType: Int,
        attrNm: String?,
        isForAll: Boolean,
        photoViewType: String?,
        itemId: String?,
        logData: ReactingLogData?,
        depths: ReactingDepths,
        nlpFilterId: String?,
    ): ArrayList<ListItem2> {
        val list = ArrayList<ListItem2>()
        reviewList?.forEach { review ->
            getPostContentUiData(review, attrNm, itemId, isForAll, photoViewType, nlpFilterId)?.let {
                // Each review yields one item, in list order. The same logData and depths go to
                // every item.
                list.add(ItemFactory2.create(viewType, it, logData, depths))
            }
        }
        return list
    }

    /** The media list of an image review response; null when it has no review with media. */
    @JvmStatic
    fun getAsyncMediaReviewList(reviewImg: ImgReviewData?, itemId: String?, photoViewType: String?): MediaData? =
        getAsyncMediaReviewList(reviewImg, itemId, false, photoViewType)

    @JvmStatic
    fun getAsyncMediaReviewList(
        reviewImg: ImgReviewData?,
        itemId: String?,
        isForAll: Boolean,
        photoViewType: String?
    ): MediaData? {
        // A null response, a null list or an empty list returns null before any mapping is done.
        val list = reviewImg?.itemImgCommentList?.takeIf { it.isNotEmpty() } ?: return null
        // Maps the reviews as a first page, starting at group 0.
        val data = getAsyncMediaReviewList(reviewImg.totalCnt.toIntDef(0), list, itemId, isForAll, photoViewType, 0)
        // Reviews without media add no items, so a page of text-only reviews also ends as null.
        return data.takeIf { !it.mediaList.isNullOrEmpty() }
    }

    /**
     * The media of a page of reviews. startIndex is 0 for the first page and the group index of
     * the last media already loaded for a further page, whose posts then follow it.
     */
    @JvmStatic
    fun getAsyncMediaReviewList(
        totalCnt: Int,
        list: ArrayList<ReviewListItem>?,
        itemId: String?,
        isForAll: Boolean,
        photoViewType: String?,
        startIndex: Int
    ): MediaData {
        val data = MediaData()
        data.totalCnt = totalCnt
        // A further page starts one past the last loaded group. For example, startIndex 4 gives
        // group 5 to the first new post that has media, while startIndex 0 starts at group 0.
        var groupIndex = if (startIndex > 0) startIndex + 1 else startIndex
        list?.forEach { review ->
            val post = getPostContentUiData(review, "", itemId, isForAll, photoViewType) ?: return@forEach
            // Only a post that added media is kept, and only it advances the group. For example,
            // posts A (2 photos), B (none) and C (1 video) starting at group 0 give media indexes
            // 0, 0, 1 and postList [A, C].
            if (addMedia(data, review, groupIndex) > 0) {
                data.postList.add(post)
                groupIndex++
            }
        }
        return data
    }

    /** The media of one review, for its full screen or its cell in a media list. */
    @JvmStatic
    fun getAsyncMediaReviewList(
        review: ReviewListItem,
        itemId: String?,
        isForAll: Boolean,
        photoViewType: String?
    ): MediaData {
        val list = arrayListOf(review)
        // Reuses the list form with a total of 1 and group 0. A review without media gives empty
        // mediaList and postList rather than null.
        return getAsyncMediaReviewList(1, list, itemId, isForAll, photoViewType, 0)
    }

    /**
     * The statistics block: the recommendation attribute groups, the summary (HTML) and the tags.
     * Null when the meta info is missing or holds none of them.
     */
    @JvmStatic
    fun getReviewStatisticData(metaInfo: ReviewMetaInfo?, itemId: String?): ReviewStatisticData? {
        metaInfo ?: return null
        val statistic = metaInfo.recomAttrGrpList?.takeIf { it.isNotEmpty() }
        // The summary is parsed as HTML only when it is non-empty. Each of the three parts is null
        // when its source is null or empty.
        val summary = metaInfo.summaryComment?.takeIf { it.isNotEmpty() }?.let { HtmlUtils2.fromHtml(it) }
        val tags = metaInfo.tagList?.takeIf { it.isNotEmpty() }
            ?.mapTo(ArrayList()) { CmmTagItem(it.tagNm, it.isTagLinkYn()) }
        // The block is dropped only when all three parts are missing; any single part is enough to
        // show it.
        if (statistic == null && summary == null && tags == null) return null
        return ReviewStatisticData(statistic, summary, tags, itemId)
    }

    /**
     * The count for the "more" button under the first posts: the total review count when it is
     * above shownCnt, else -1 (no button). A shownCnt of -1 always shows it.
     */
    @JvmStatic
    fun getReviewPostTotalCnt(reviewData: ReviewData?, shownCnt: Int): Int {
        // With a total of 12, shownCnt 5 returns 12 and shownCnt 12 returns -1. A shownCnt of -1
        // returns the total whenever the total is 0 or more.
        val total = reviewData?.totalCnt.toIntDef(0)
        return if (total > shownCnt) total else -1
    }

    /**
     * Adds a review's media to data with the given group index and returns how many were added.
     * A special review also fills the representative media of the summary.
     */
    private fun addMedia(data: MediaData, review: ReviewListItem, groupIndex: Int): Int {
        val media = ArrayList<MediaItem>()
        val representive = ArrayList<MediaItem>()
        // A special review takes its media only from its step groups, with photos before videos in
        // each group. Any other review, or a special review without groups, uses the plain video
        // and photo fields.
        if (review.postngClsCd == POSTNG_CLS_SPECIAL && !review.especAttrGrpList.isNullOrEmpty()) {
            review.especAttrGrpList.forEach { grp ->
                grp.especAttrEvalImgList?.forEach { img ->
                    if (!TextUtils.isEmpty(img.imgPathNm)) {
                        val item = MediaItem(img.imgPathNm, TYPE_IMAGE).apply {
                            stepNm = grp.especAttrNm
                            specialPhotoCntt = img.recomAttrImgCntt
                            // tipNm is set only on photos flagged as self tips, and it takes the
                            // review's tip title.
                            if (img.isSelftipYn()) tipNm = review.selftipTitleNm
                        }
                        media.add(item)
                        // The flag is compared with "Y" ignoring case. A flagged item is the same
                        // object in both lists, so the index and page set below also show in the
                        // summary list.
                        if (img.especRecomRepImgYn.equals("Y", true)) representive.add(item)
                    }
                }
                grp.especAttrVodList?.forEach { vod ->
                    if (!TextUtils.isEmpty(vod.vodUrl)) {
                        // A video without a thumbnail still gets an item with an empty image URL.
                        // A video without a URL is skipped.
                        val item = MediaItem(vod.vodThmbUrl ?: "", TYPE_VIDEO).apply {
                            vodDataFileNm = vod.vodUrl
                            stepNm = grp.especAttrNm
                        }
                        media.add(item)
                        if (vod.especRecomRepImgYn.equals("Y", true)) representive.add(item)
                    }
                }
            }
        } else {
            if (!TextUtils.isEmpty(review.vodUrl)) {
                // The plain video, if there is one, comes first, ahead of the photos.
                media.add(MediaItem(review.vodThumbUrl ?: "", TYPE_VIDEO).apply { vodDataFileNm = review.vodUrl })
            }
            // arrImgUrl is used when it has entries. Otherwise the three single URL fields are
            // tried, and any null or empty ones are dropped on the next line.
            val urls = review.arrImgUrl?.takeIf { it.isNotEmpty() }
                ?: arrayListOf(review.imgUrl1, review.imgUrl2, review.imgUrl3)
            urls.filterNot { TextUtils.isEmpty(it) }.forEach { media.add(MediaItem(it, TYPE_IMAGE)) }
        }
        // Numbering is per review. For example, three media in group 2 get index 2, pageNum 0 to
        // 2, and pageTxt "01/03" to "03/03".
        media.forEachIndexed { i, item ->
            item.index = groupIndex
            item.pageNum = i
            // "01/03": the page counter of the full screen within this post's media
            item.pageTxt = String.format(Locale.KOREA, "%02d/%02d", i + 1, media.size)
        }
        // mediaList is created on first use and then shared across calls, so each post's media
        // follow the media of the posts before it.
        val mediaList = data.mediaList ?: ArrayList<MediaItem>().also { data.mediaList = it }
        mediaList.addAll(media)
        if (representive.isNotEmpty()) {
            val summaryList = data.representiveMediaListForSummary
                ?: ArrayList<MediaItem>().also { data.representiveMediaListForSummary = it }
            summaryList.addAll(representive)
        }
        // Counts all media once, without counting representative items a second time. A result of
        // 0 tells callers that the review had no media.
        return media.size
    }

    /** The post body with the entity ranges of nlpFilterId and each occurrence of attrNm in bold. */
    private fun getHighlightedBody(
        text: String?,
        entities: ArrayList<NlpEntityItem>?,
        attrNm: String?,
        nlpFilterId: String?
    ): SpannableString {
        val body = SpannableString(text ?: "")
        // Entity ranges are used only when a filter id is given, and only for entities with that
        // id.
        if (!nlpFilterId.isNullOrEmpty()) {
            entities?.filter { it.nlpEntyId == nlpFilterId }?.forEach {
                val start = it.strtInxVal.toIntDef(-1)
                val end = it.endInxVal.toIntDef(-1)
                // A range is applied only when 0 <= start < end <= body length. For example, start
                // 3 and end 7 on a 10-character body bolds characters 3 to 6, while a start of -1
                // or an end of 12 is skipped.
                if (start in 0 until end && end <= body.length) {
                    body.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        if (!attrNm.isNullOrEmpty()) {
            // Every occurrence is bolded, and the search is case-sensitive. The search resumes
            // after each match, so matches never overlap: "aa" in "aaa" bolds only characters 0
            // and 1.
            var from = body.indexOf(attrNm)
            while (from >= 0) {
                body.setSpan(StyleSpan(Typeface.BOLD), from, from + attrNm.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                from = body.indexOf(attrNm, from + attrNm.length)
            }
        }
        return body
    }
}
