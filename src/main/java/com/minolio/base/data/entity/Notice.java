/*
 * Root of a three-level notice tree: a Notice holds a link and a list of NoticeGroup objects, and
 * each group holds the NoticeInfo entries for one site number.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Notice implements Serializable
{
	public String lnkdUrl;
	public ArrayList<NoticeGroup> noticeGroupList;

	public String getLnkdUrl()
	{
		return lnkdUrl;
	}

	public ArrayList<NoticeGroup> getNoticeGroupList()
	{
		return noticeGroupList;
	}

	public void setLnkdUrl(String lnkdUrl)
	{
		this.lnkdUrl = lnkdUrl;
	}

	public void setNoticeGroupList(ArrayList<NoticeGroup> noticeGroupList)
	{
		this.noticeGroupList = noticeGroupList;
	}
}
