/*
 * Feeds review JSON parsed by Gson through the review mappers and checks the UI data they produce.
 * This covers the summary's rate and count, each post's fields, the photo review media list with
 * its per-post page counters and running indexes, a special review's step media, and the bold
 * spans in a post body. One test round-trips a ReviewListItem through Java serialization. Another
 * lays out a ReviewViewHolder2 section in a MainActivity and waits until all three rows show their
 * text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ImgReviewBaseData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewListItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kr.co.emart.emartmall.activity.etc.MainActivity;

/** Reviews: the detail page's review summary and posts, and the photo review list with its full-screen page counters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewDataMapperTest {

    private static ReviewListItem review(String json) {
        return new Gson().fromJson(json, ReviewListItem.class);
    }

    @Test
    public void reviewSectionGetsRateCountPostsAndMoreButton() {
        // One post, a total of 27 and an average of 4.5, all given as strings.
        ReviewData data = new Gson().fromJson("{\"totalCnt\":\"27\",\"metaInfo\":{\"recomAvgscr\":\"4.5\"},"
                + "\"itemCommentList\":[{\"mbrLoginId\":\"ab**\",\"recomEvalAvg\":\"5\",\"postngCntt\":\"Soft and warm\",\"itemNm\":\"Coat\"}]}", ReviewData.class);

        // The arguments after data are passed as given; the rate comes out as the parsed 4.5 and
        // the count as 27.
        ReviewBasicInfo info = ReviewBasicInfoKt.getReviewBasicInfoUiData(data, true, -2, "", 1);
        assertEquals(4.5f, info.getRate(), 0f);
        assertEquals(27, info.getTotalReviewCount());
        // Null is expected here: the meta info carries only the average.
        assertNull(ReviewDataMapper.getReviewStatisticData(data.getMetaInfo(), "1000"));

        // The total count argument is whatever getReviewPostTotalCnt(data, 5) returns.
        ReviewListData posts = ReviewPostUiDataKtKt.getReviewPostUiData(data, "1000", ReviewDataMapper.getReviewPostTotalCnt(data, 5), -2);
        PostContentUiData post = posts.getPostList().get(0);
        assertEquals("ab**", post.getMaskedMbrId());
        assertEquals("Soft and warm", post.getBody().toString());
        assertEquals(5f, post.getRate(), 0f);
        // The itemNm given in the JSON is not carried into the post, so it stays null.
        assertNull(post.getItemNm());
        assertEquals(27, posts.getTotalCount());
        // Passing 27, the full total, makes getReviewPostTotalCnt return -1.
        assertEquals(-1, ReviewDataMapper.getReviewPostTotalCnt(data, 27));
    }

    @Test
    public void photoReviewsNumberEachPostsMediaAndSkipPostsWithout() {
        // Three posts: one with a video, two images and an empty imgUrl2; one with text only; and
        // one with arrImgUrl plus an imgUrl1.
        ImgReviewBaseData base = new Gson().fromJson("{\"itemImgComment\":{\"totalCnt\":\"12\",\"itemImgCommentList\":["
                + "{\"vodUrl\":\"v.mp4\",\"vodThumbUrl\":\"v.jpg\",\"imgUrl1\":\"a.jpg\",\"imgUrl2\":\"\",\"imgUrl3\":\"b.jpg\"},"
                + "{\"postngCntt\":\"no photo\"},"
                + "{\"arrImgUrl\":[\"c.jpg\"],\"imgUrl1\":\"ignored.jpg\"}]}}", ImgReviewBaseData.class);

        MediaData media = ReviewDataMapper.getAsyncMediaReviewList(base.getItemImgComment(), "1000", "10");
        ArrayList<MediaItem> list = media.getMediaList();
        // The video's thumbnail comes first, then a.jpg and b.jpg. The empty imgUrl2 is skipped
        // and the text-only post adds nothing. For the third post, arrImgUrl is used and its
        // imgUrl1 is left out.
        assertEquals(Arrays.asList("v.jpg", "a.jpg", "b.jpg", "c.jpg"), Arrays.asList(list.get(0).imgUrl, list.get(1).imgUrl, list.get(2).imgUrl, list.get(3).imgUrl));
        // The video item has type 1 and keeps its file name from vodUrl.
        assertEquals(1, list.get(0).type);
        assertEquals("v.mp4", list.get(0).vodDataFileNm);
        // pageTxt counts within one post, with two digits on each side: b.jpg is the third of the
        // first post's three media, giving "03/03", and c.jpg is the only medium of its post,
        // giving "01/01".
        assertEquals("03/03", list.get(2).pageTxt);
        // index numbers posts, not media: the first post is 0 and the third post, the second one
        // with media, is 1.
        assertEquals(0, list.get(2).index);
        assertEquals(1, list.get(3).index);
        assertEquals("01/01", list.get(3).pageTxt);
        // Only the two posts with media reach the post list; the total of 12 comes from totalCnt.
        assertEquals(2, media.getPostList().size());
        assertEquals(12, media.getTotalCnt());
    }

    @Test
    public void nextPageContinuesAfterTheLastLoadedPost() {
        ArrayList<ReviewListItem> page = new ArrayList<>(Arrays.asList(review("{\"imgUrl1\":\"d.jpg\"}")));
        // With 3 as the last argument, the first post of this page gets index 4, carrying on from
        // the posts already loaded.
        MediaData media = ReviewDataMapper.getAsyncMediaReviewList(12, page, "1000", false, "10", 3);
        assertEquals(4, media.getMediaList().get(0).index);
    }

    @Test
    public void specialReviewShowsStepMediaAndPutsRepresentativesInTheSummary() {
        // A review with a self-tip title, a plain imgUrl1 and one attribute group holding two step
        // images and one video.
        ReviewListItem special = review("{\"postngClsCd\":\"80\",\"selftipTitleNm\":\"Tip\",\"imgUrl1\":\"plain.jpg\",\"especAttrGrpList\":["
                + "{\"especAttrNm\":\"Step 1\",\"especAttrEvalImgList\":[{\"imgPathNm\":\"s1.jpg\",\"especRecomRepImgYn\":\"Y\",\"selftipYn\":\"Y\"},{\"imgPathNm\":\"s2.jpg\"}],"
                + "\"especAttrVodList\":[{\"vodUrl\":\"s.mp4\",\"vodThmbUrl\":\"s.jpg\"}]}]}");
        MediaData media = ReviewDataMapper.getAsyncMediaReviewList(special, "1000", false, "10");

        // Three media: the two step images and the step video; the plain imgUrl1 is not among
        // them.
        assertEquals(3, media.getMediaList().size());
        MediaItem first = media.getMediaList().get(0);
        assertEquals("s1.jpg", first.imgUrl);
        assertEquals("Step 1", first.stepNm);
        // The tip title sits on the first image, which has selftipYn "Y"; the second image's tipNm
        // is null.
        assertEquals("Tip", first.tipNm);
        assertEquals(null, media.getMediaList().get(1).tipNm);
        assertEquals("s.mp4", media.getMediaList().get(2).vodDataFileNm);
        // Only the image with especRecomRepImgYn "Y" goes into the summary's representatives.
        assertEquals(Arrays.asList(first), media.getRepresentiveMediaListForSummary());
    }

    @Test
    public void searchedAttributeAndChosenTopicAreBoldAndBadRangesIgnored() {
        // The body is "warm coat, very warm". The first entity range, 5 to 9, covers "coat"; the
        // second, 15 to 99, runs past the body's length.
        ReviewListItem item = review("{\"postngCntt\":\"warm coat, very warm\",\"nlpEntyList\":["
                + "{\"nlpEntyId\":\"fit\",\"strtInxVal\":\"5\",\"endInxVal\":\"9\"},{\"nlpEntyId\":\"fit\",\"strtInxVal\":\"15\",\"endInxVal\":\"99\"}]}");
        // "warm" is the searched text and "fit" the chosen entity id.
        SpannableString body = ReviewDataMapper.getPostContentUiData(item, "warm", "1000", true, "10", "fit").getBody();

        ArrayList<String> bold = new ArrayList<>();
        for (StyleSpan span : body.getSpans(0, body.length(), StyleSpan.class)) {
            assertEquals(Typeface.BOLD, span.getStyle());
            // Each bold span is recorded as its text and start, so both content and position are
            // checked.
            bold.add(body.subSequence(body.getSpanStart(span), body.getSpanEnd(span)) + "@" + body.getSpanStart(span));
        }
        Collections.sort(bold);
        // Both "warm" matches, at 0 and 16, are bold. "coat" at 5 is bold from the entity range.
        // The out-of-range entity adds no span. Sorted as strings, "coat@5" comes before "warm@0".
        assertEquals(Arrays.asList("coat@5", "warm@0", "warm@16"), bold);
    }

    @Test
    public void reviewWithEntityTagsSurvivesSerializationToAnotherScreen() throws Exception {
        ReviewListItem item = review("{\"postngCntt\":\"warm coat\",\"nlpEntyList\":[{\"nlpEntyId\":\"fit\",\"strtInxVal\":\"5\",\"endInxVal\":\"9\"}],"
                + "\"tagList\":[{\"tagNm\":\"warm\",\"tagLinkYn\":\"Y\"}],\"especAttrGrpList\":[{\"especAttrNm\":\"Step 1\",\"especAttrEvalImgList\":[{\"imgPathNm\":\"s1.jpg\"}]}]}");
        // Writes the item with ObjectOutputStream and reads it back, as when it is handed to
        // another screen; any field that cannot be serialized throws NotSerializableException
        // here.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(item);
        ReviewListItem copy = (ReviewListItem) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("fit", copy.getNlpEntyList().get(0).getNlpEntyId());
        assertEquals("warm", copy.getTagList().get(0).getTagNm());
    }

    @Test
    @Config(application = TryApplication.class)
    public void reviewSectionLaidOutBeforeItsRowsAreInflatedShowsEveryPost() throws Exception {
        // Three posts, with bodies "one", "two" and "three".
        ReviewData data = new Gson().fromJson("{\"totalCnt\":\"3\",\"itemCommentList\":[{\"postngCntt\":\"one\"},{\"postngCntt\":\"two\"},{\"postngCntt\":\"three\"}]}", ReviewData.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        // One handler that returns null for every call backs both listener proxies.
        InvocationHandler none = (proxy, method, args) -> null;
        ReviewViewHolder2 section = new ReviewViewHolder2(page, new AbstractReactingViewHolder.HolderProperty(
                (BridgeCallback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {BridgeCallback.class}, none),
                (VideoEventListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {VideoEventListener.class}, none)));
        page.addView(section.itemView);
        // -1 is passed as the post total count argument.
        section.onDataChanged(ReviewPostUiDataKtKt.getReviewPostUiData(data, "1000", -1, -2), 0);
        // Laid out at once, as when the product page scrolls it into view: its rows' content is still being inflated.
        page.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Laid out at 320 wide with unbounded height right after binding, before the rows have
        // finished filling in.
        page.layout(0, 0, 320, page.getMeasuredHeight());
        RecyclerView rows = section.itemView.findViewById(R.id.rvReview);
        TextView last = null;
        // Up to 500 rounds of 20 ms looper time plus 10 ms real sleep, until a third row exists
        // and its body text is non-empty.
        for (int i = 0; i < 500 && (last == null || last.length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
            // The third child is read only once at least three rows exist; otherwise last stays
            // null and the loop goes on.
            last = rows.getChildCount() < 3 ? null : rows.getChildAt(2).findViewById(R.id.tvReviewBody);
        }
        assertEquals(3, rows.getChildCount());
        // The third row must show the third post's body.
        assertEquals("three", last.getText().toString());
    }
}
