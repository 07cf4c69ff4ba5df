/*
 * Popup entry on top of BannerList that adds a timestamp, an ad, a popup kind and a derived key,
 * and can be passed as a Parcelable. getUniqkey computes its key from the image path on each call
 * instead of reading the uniqkey field. Parceling writes the superclass data, then uniqkey and
 * modDts, and the Parcel constructor reads them back in that same order.
 */
package com.minolio.base.data.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.advertise.AdvertiseItem;

import java.util.List;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;

public class MainPopupItem extends BannerList
{
	public String uniqkey;

	public String modDts;
	public AdvertiseItem adItem;

	private POPUP_TYPE type; // 팝업종류

	public MainPopupItem()
	{
		super();
	}

	public AdvertiseItem getAdItem()
	{
		return adItem;
	}

	public String getModDts()
	{
		return modDts;
	}

	public POPUP_TYPE getType()
	{
		return type;
	}

	public String getUniqkey()
	{
		try
		{
			if (TextUtils.isEmpty(imgFileNm))
			{
				// An empty image name is overwritten with modDts on the object itself, so later
				// readers of imgFileNm see that value.
				imgFileNm = modDts;
			}

			// 이미지 경로의 마지막 세그먼트를 키로 사용
			List<String> temp = Uri.parse(imgFileNm).getPathSegments();
			String uniqkey;
			if (temp == null || temp.size() == 0)
			{
				uniqkey = "";
			}
			else
			{
				// Example: /pop/a/b.jpg has the segments [pop, a, b.jpg], so the key is b.jpg.
				uniqkey = temp.get(temp.size() - 1);
			}

			return uniqkey;
		} catch (Exception e)
		{
			// Any exception thrown during parsing yields an empty key.
			e.printStackTrace();
			return "";
		}
	}

	public void setAdItem(AdvertiseItem adItem)
	{
		this.adItem = adItem;
	}

	public void setModDts(String modDts)
	{
		this.modDts = modDts;
	}

	public void setType(POPUP_TYPE type)
	{
		this.type = type;
	}

	public void setUniqkey(String unqkey)
	{
		this.uniqkey = unqkey;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// adItem and type are not written, so an item rebuilt by CREATOR has both of them null.
		dest.writeString(this.uniqkey);
		dest.writeString(this.modDts);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public MainPopupItem(Parcel in)
	{
		super(in);
		// The read order must match writeToParcel exactly.
		this.uniqkey = in.readString();
		this.modDts = in.readString();
	}

	public static final Parcelable.Creator<MainPopupItem> CREATOR = new Parcelable.Creator<MainPopupItem>()
	{
		@Override
		public MainPopupItem createFromParcel(Parcel source)
		{
			return new MainPopupItem(source);
		}

		@Override
		public MainPopupItem[] newArray(int size)
		{
			return new MainPopupItem[size];
		}
	};

	@Nullable
	@Override
	public String getAttnDivCd()
	{
		// Each like-info getter passes this item to LikeInfoHelper, and its result may be null.
		return LikeInfoHelper.getAttnDivCd(this);
	}

	@Nullable
	@Override
	public String getAttnDivDtlCd()
	{
		return LikeInfoHelper.getAttnDivDtlCd(this);
	}

	@Nullable
	@Override
	public String getAttnTgtIdnfNo1()
	{
		return LikeInfoHelper.getAttnTgtIdnfNo1(this);
	}

	@Nullable
	@Override
	public String getAttnTgtIdnfNo2()
	{
		return LikeInfoHelper.getAttnTgtIdnfNo2(this);
	}

	@Nullable
	@Override
	public String getInfloSiteNo()
	{
		return LikeInfoHelper.getInfloSiteNo(this);
	}

	@Override
	public String getNeedAdultCertification()
	{
		return LikeInfoHelper.getNeedAdultCertification(this);
	}

	@Override
	public String getReacting(String key)
	{
		return LabelBuilder.buildLabel(this, key);
	}

	@Nullable
	@Override
	public String getUItemIdAndSaleStrNo()
	{
		return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
	}

	/**
	 * These are the popup kinds held by the type field.
	 */
	public enum POPUP_TYPE
	{
		EMER, MAIN, PUSH, SERVICE, VVIP, EMORNING, TARGET, TEMPLATE
	}
}
