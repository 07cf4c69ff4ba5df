/*
 * Menu or tab entry built on ReactingData that also serves as a TabItem, using menuID as the tab
 * id and menuDispNm as the tab name. It carries display, banner, tracking and landing data. Its
 * shop type code is compared against MenuStackType codes by the is*Type checks, and its landing
 * URL is handed out only once by getLandingUrl. getReacting builds its label through LabelBuilder
 * with this item.
 */
package com.minolio.base.data.entity;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.base.ReactingData;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.LabelBuilder;
import unnamed.MenuStackType;
import unnamed.TabItem;

public class MenuList extends ReactingData implements Serializable, TabItem
{
	public String maShopTypeCd;
	public String menuType;
	public String menuDispNm;
	public String banrImgNm;
	public String menuID;
	public String iconTypeCd;
	public String banrImgSize;
	public String banrColor;
	public String fragmentName;
	public String focusYn;
	public String endDts;
	public String newVisible;
	public String expsrMenuYn;

	public String trackingNm;
	public String landingUrl;
	public Long itemId; // 상품아이디
	public ArrayList<String> webUrls;

	@Override
	public String getReacting(String key)
	{
		return LabelBuilder.buildLabel(this, key);
	}

	public String getBanrColor()
	{
		return banrColor;
	}

	public String getBanrImgNm()
	{
		return banrImgNm;
	}

	public String getBanrImgSize()
	{
		return banrImgSize;
	}

	public String getEndDts()
	{
		return endDts;
	}

	public String getExpsrMenuYn()
	{
		return expsrMenuYn;
	}

	public String getFocusYn()
	{
		return focusYn;
	}

	public String getFragmentName()
	{
		return fragmentName;
	}

	public String getIconTypeCd()
	{
		return iconTypeCd;
	}

	public Long getItemId()
	{
		return itemId;
	}

	// 한 번 읽으면 비워서 다시 반환되지 않도록 함
	public String getLandingUrl()
	{
		String tempString = landingUrl;
		// Example: after setLandingUrl(u), the first call returns u and every later call returns
		// "" until setLandingUrl runs again. A stored null is returned once as null.
		landingUrl = "";
		return tempString;
	}

	public String getMaShopTypeCd()
	{
		return maShopTypeCd;
	}

	public String getMenuDispNm()
	{
		return menuDispNm;
	}

	public String getMenuID()
	{
		return menuID;
	}

	public String getMenuType()
	{
		return menuType;
	}

	public String getNewVisible()
	{
		return newVisible;
	}

	@Override
	public String getTabItemId()
	{
		// This is the TabItem view of the entry; it returns menuID, which may be null.
		return menuID;
	}

	@Override
	public String getTabItemNm()
	{
		return menuDispNm;
	}

	public String getTrackingNm()
	{
		return trackingNm;
	}

	@Nullable
	public ArrayList<String> getWebUrls()
	{
		// Null when no list was set. The stored list itself is returned, so changes the caller
		// makes show up here.
		return webUrls;
	}

	public boolean isMallMenuType()
	{
		// A null shop type code makes every check false. A mall-stack code passes both this check
		// and isMallStackType, so test isMallStackType first when the two must be told apart.
		return getMaShopTypeCd() != null && (getMaShopTypeCd().equals(MenuStackType.MALL_MENU_TYPE.getType()) || getMaShopTypeCd().equals(MenuStackType.MALL_MENU_STACK_TYPE.getType()));
	}

	public boolean isMallStackType()
	{
		return getMaShopTypeCd() != null && getMaShopTypeCd().equals(MenuStackType.MALL_MENU_STACK_TYPE.getType());
	}

	public boolean isStackType()
	{
		// Matches only STACK_TYPE; mall-stack codes do not count here.
		return getMaShopTypeCd() != null && getMaShopTypeCd().equals(MenuStackType.STACK_TYPE.getType());
	}

	public void setEndDts(String endDts)
	{
		this.endDts = endDts;
	}

	public void setFocusYn(String focusYn)
	{
		this.focusYn = focusYn;
	}

	@Nullable
	public void setFragmentName(String fragmentName)
	{
		this.fragmentName = fragmentName;
	}

	public void setIconTypeCd(String iconTypeCd)
	{
		this.iconTypeCd = iconTypeCd;
	}

	public void setItemId(Long itemId)
	{
		this.itemId = itemId;
	}

	public void setLandingUrl(String landingUrl)
	{
		this.landingUrl = landingUrl;
	}

	public void setMaShopTypeCd(String maShopTypeCd)
	{
		this.maShopTypeCd = maShopTypeCd;
	}

	public void setMenuDispNm(String menuDispNm)
	{
		this.menuDispNm = menuDispNm;
	}

	public void setMenuID(String menuID)
	{
		this.menuID = menuID;
	}

	public void setMenuType(String menuType)
	{
		this.menuType = menuType;
	}

	public void setNewVisible(String newVisible)
	{
		this.newVisible = newVisible;
	}

	public void setTrackingNm(String trackingNm)
	{
		this.trackingNm = trackingNm;
	}

	public void setWebUrls(ArrayList<String> webUrls)
	{
		this.webUrls = webUrls;
	}
}
