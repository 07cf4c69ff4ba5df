/*
 * One page of post comments, with the page number, page size and has-next flag all kept as strings
 * rather than numbers or booleans.
 */
package com.minolio.base.data.entity.ssgtalk;

import java.util.ArrayList;

public class SellerPostCommentData
{
	public String pageNumber;
	
	public String pageSize;
	
	public String hasNext;
	
	public ArrayList<SellerPostComment> content;
	
	public String getPageNumber() { return pageNumber; }

	public String getPageSize() { return pageSize; }

	public String getHasNext() { return hasNext; }

	public ArrayList<SellerPostComment> getContent() { return content; }

	/**
	 * Returns the same list reference as getContent, not a copy.
	 */
	public ArrayList<SellerPostComment> getCommentList()
	{
		return content;
	} 
}
