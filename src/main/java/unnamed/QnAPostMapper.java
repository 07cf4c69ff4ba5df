/*
 * Turns Q&A list entries into list rows. getQnAPostData builds one question row per entry, with
 * any answer nested inside it. The summary overloads then append a show-all row when the parsed
 * total exceeds the display count. Both overloads without visibleShowAll pass -2, so product names
 * stay hidden.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.minolio.feature.product.detail.data.entity.cmm.rq.qna.QnAListItem;

import java.util.ArrayList;

public class QnAPostMapper
{
	public static final int VIEW_TYPE_SUMMARY_POST_QUESTION = 0;
	public static final int VIEW_TYPE_SUMMARY_POST_ANSWER = 1;
	public static final int VIEW_TYPE_SUMMARY_POST_SHOW_ALL = 2;

	@Nullable
	public static ArrayList<ListItem2> getQnASummaryPostData(Context context, String qnaCount, ArrayList<QnAListItem> listData,
																 ReactingLogData reactingLogData, ReactingDepths reactingDepths)
	{
		// A displayCount of -1 means any positive parsed count adds the show-all row.
		return getQnASummaryPostData(context, qnaCount, listData, -2, reactingLogData, reactingDepths, -1);
	}

	@Nullable
	public static ArrayList<ListItem2> getQnASummaryPostData(Context context, String qnaCount, ArrayList<QnAListItem> listData,
																 ReactingLogData reactingLogData, ReactingDepths reactingDepths, int displayCount)
	{
		return getQnASummaryPostData(context, qnaCount, listData, -2, reactingLogData, reactingDepths, displayCount);
	}

	@Nullable
	public static ArrayList<ListItem2> getQnASummaryPostData(Context context, String qnaCount, ArrayList<QnAListItem> listData,
																 int visibleShowAll, ReactingLogData reactingLogData, ReactingDepths reactingDepths, int displayCount)
	{
		// Product names appear only when visibleShowAll is -1; the same value is also stored in
		// the show-all item.
		ArrayList<ListItem2> postList = getQnAPostData(listData, VIEW_TYPE_SUMMARY_POST_QUESTION, VIEW_TYPE_SUMMARY_POST_ANSWER, visibleShowAll == -1,
				reactingLogData, reactingDepths);

		int count = 0;
		try
		{
			count = Integer.parseInt(qnaCount);
		}
		catch (Exception backupException)
		{
			// a count that cannot be parsed is treated as zero
		}

		// Example: qnaCount "12" with displayCount 3 gives 12 > 3, so a show-all row follows the
		// posts. A null postList, meaning no entries, gets no row, and null is returned.
		if (postList != null && count > displayCount)
		{
			String showAllString = StringResolver.getShowAllString(context, qnaCount).toString();
			ShowAllItem postShowAllItem = new ShowAllItem(showAllString, visibleShowAll, false);

			postList.add(ItemFactory2.create(VIEW_TYPE_SUMMARY_POST_SHOW_ALL, postShowAllItem));
		}

		return postList;
	}

	@Nullable
	public static ArrayList<ListItem2> getQnAPostData(ArrayList<QnAListItem> listData, int viewTypeQuestion, int viewTypeAnswer,
														  boolean displayProdName, ReactingLogData reactingLogData, ReactingDepths reactingDepths)
	{
		// A null or empty input returns null rather than an empty list, and the summary methods
		// pass that null through.
		if (listData != null && listData.size() > 0)
		{
			ArrayList<ListItem2> qnaList = new ArrayList<>();

			for (QnAListItem item : listData)
			{
				boolean isSecurityPost = "40".equalsIgnoreCase(item.getPostngCnttTypeCd());
				boolean hasAnswer = "20".equalsIgnoreCase(item.getPostngProcStatCd());
				boolean isDeleteAvailable = item.getDispBtnYn().equalsIgnoreCase("Y");

				// Dates go through ViewUtils.convertDateFormat; the delete flag is set by a
				// case-insensitive "Y" from getDispBtnYn.
				QnAPostQuestionData postQuestionData = new QnAPostQuestionData(item.getMbrLoginId(), item.getPostngId(), ViewUtils.convertDateFormat(item.getWrtDt()), item.getQsTitle(), item.getQsCntt(),
						item.getModUrl(), isSecurityPost, hasAnswer, isDeleteAvailable);
				if (displayProdName && !TextUtils.isEmpty(item.getItemNm()))
				{
					postQuestionData.setItemNm(item.getItemNm());
				}

				// Stays null when the post has no answer, so QnaPostItem receives only the
				// question data.
				ListItem2 postAnswerData = null;
				if (hasAnswer)
				{
					String answerRegistrationDate = ViewUtils.convertDateFormat(item.getResDt());
					String answerCmt = item.getResCntt();

					postAnswerData = ItemFactory2.create(viewTypeAnswer, new QnAPostAnswerData(answerRegistrationDate, answerCmt),
							reactingLogData, reactingDepths);
				}
				QnaPostItem postQnaItem = new QnaPostItem(postQuestionData, postAnswerData);

				// Question and answer rows share the same log data and depths; the answer travels
				// inside the question item rather than as its own list entry.
				qnaList.add(ItemFactory2.create(viewTypeQuestion, postQnaItem, reactingLogData, reactingDepths));
			}
			return qnaList;
		}
		return null;
	}
}
