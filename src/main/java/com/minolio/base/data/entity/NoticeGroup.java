/*
 * Groups NoticeInfo entries under one siteNo. The list starts null and is returned as stored, so
 * callers must check it before iterating.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NoticeGroup implements Serializable
{
	public ArrayList<NoticeInfo> noticeList;
	public String siteNo;

	public ArrayList<NoticeInfo> getNoticeList()
	{
		return noticeList;
	}

	public String getSiteNo()
	{
		return siteNo;
	}

	public void setNoticeList(ArrayList<NoticeInfo> noticeList)
	{
		this.noticeList = noticeList;
	}

	public void setSiteNo(String siteNo)
	{
		this.siteNo = siteNo;
	}
}
