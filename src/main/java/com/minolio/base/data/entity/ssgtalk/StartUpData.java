/*
 * Groups the data delivered together at startup: the bot and buddy contact lists, the seller home
 * list, the emoticon tabs and the user's own account info.
 */
package com.minolio.base.data.entity.ssgtalk;

import java.util.ArrayList;

public class StartUpData {
	private ArrayList<ContactData> botList;
	private ArrayList<ContactData> talkBuddyList; //친구 목록
	private ArrayList<SellerData> sellerHomeList; //셀러스톡 목록
	private ArrayList<EmoticonTabData> emoticonList; //이모티콘 목록
	private AccountDefaultInfoData talkUserResDto; //내 정보

	/**
	 * Nothing in this class assigns the fields, so each getter returns null unless the fields are
	 * filled reflectively.
	 */
	public StartUpData() {
	}

	public ArrayList<ContactData> getBotList() {
		return botList;
	}

	/**
	 * Getter names differ from field names: getBuddyList reads talkBuddyList, getEmoticonTabList
	 * reads emoticonList and getUserDetail reads talkUserResDto.
	 */
	public ArrayList<ContactData> getBuddyList() {
		return talkBuddyList;
	}

	public ArrayList<EmoticonTabData> getEmoticonTabList() {
		return emoticonList;
	}

	public ArrayList<SellerData> getSellerHomeList() {
		return sellerHomeList;
	}

	public AccountDefaultInfoData getUserDetail() {
		return talkUserResDto;
	}
}
