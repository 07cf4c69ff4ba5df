/*
 * A single notice line with a title and a link, stored as strings without checks; it is
 * Serializable like its parents.
 */
package com.minolio.base.data.entity;

import java.io.Serializable;

public class NoticeInfo implements Serializable
{
	public String lnkdUrl;
	public String title;

	public String getLnkdUrl()
	{
		return lnkdUrl;
	}

	public String getTitle()
	{
		return title;
	}

	public void setLnkdUrl(String lnkdUrl)
	{
		this.lnkdUrl = lnkdUrl;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}
}
