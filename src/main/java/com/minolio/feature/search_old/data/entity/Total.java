/*
 * Holds the filter data of a search result: brand, layer, size, sort, pickup, option,
 * store-delivery, style, benefit and other filter lists, plus notice texts and Y/N flags kept as
 * strings. As a Parcelable it can travel in an Intent or Bundle. writeToParcel and the Parcel
 * constructor are a matched pair, because a Parcel carries no field names and is read back purely
 * by position.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Total implements Parcelable {

    public String brandFilterDispYn;   // 브랜드 필터 노출여부 (Y/N)
    public ArrayList<BrandSearchFilter> brandFilterList;   // 브랜드 필터 정보
    /**
     * Exposed through getBrandSearchFilterList, and written to the parcel before brandFilterList.
     */
    public ArrayList<BrandSearchFilter> brandSFilterList; // 브랜드 검색 필터 정보
    public FilterClsData clsFilterList;    //layerFilter 정보

    public String eventFilterNotiColor;    // 이벤트 필터 공지 글자 색상
    public String eventFilterNotiMsg;  // 이벤트 필터 공지 문구

    public String brandMoreYn;         // 브랜드 더보기 버튼 노출 여부

    public List<FilterList> ecoFilterList;
    public List<StyleFilterCtg> styleFilterCtgList; // 스타일 필터 카테고리 목록
    public List<StyleFilterType> styleFilterTypeList; // 이미지 라벨 구분
    public FilterNotiInfo filterNoti; // 스타일 필터 공지

    public String useSizeYn;   // 마이사이즈 필터 상태 ( Y/N )
    public String crossRecomSearchCount;   // 교차필터 조회건

    public ArrayList<FilterList> sortFilterList; // 정렬 필터
    public ArrayList<FilterList> pickuList;  // 매장픽업 필터
    public ArrayList<FilterList> optionFilterList; // 옵션 필터
    public ArrayList<FilterList> liquorFilterList; // 성인 필터
    public ArrayList<FilterList> salestrNoList;    // 매장배송 필터
    public ArrayList<FilterList> sizeFilterList;   // size 필터
    public ArrayList<FilterList> mySizeFilterList;   // mysize 필터
    public ArrayList<FilterList> attrFilter;   // ATTR 필터
    public List<CategoryForyouFilter> forYouFilterList; // 포유 필터
    public ArrayList<FilterList> benefitFilterList; // 베니핏 필터
    public ArrayList<String> filterOrder; // 필터 순서

    public ArrayList<FilterInfo> filterInfoList; // 필터 정보 목록

    public ArrayList<FilterList> getMySizeFilterList() {
        return mySizeFilterList;
    }

    public void setMySizeFilterList(ArrayList<FilterList> mySizeFilterList) {
        this.mySizeFilterList = mySizeFilterList;
    }

    public String getUseSizeYn() {
        return useSizeYn;
    }

    public String getBrandMoreYn() {
        return brandMoreYn;
    }

    public String getBrandFilterDispYn() {
        return brandFilterDispYn;
    }

    public ArrayList<BrandSearchFilter> getBrandFilterList() {
        return brandFilterList;
    }

    public ArrayList<BrandSearchFilter> getBrandSearchFilterList() {
        return brandSFilterList;
    }

    public FilterClsData getClsFilterList() {
        return clsFilterList;
    }

    public String getCrossRecomSearchCount() {
        return crossRecomSearchCount;
    }

    public ArrayList<FilterList> getSortFilterList() {
        return sortFilterList;
    }

    public ArrayList<FilterList> getPickuList() {
        return pickuList;
    }

    public ArrayList<FilterList> getOptionFilterList() {
        return optionFilterList;
    }

    public ArrayList<FilterList> getLiquorFilterList() {
        return liquorFilterList;
    }

    public ArrayList<FilterList> getSalestrNoList() {
        return salestrNoList;
    }

    public ArrayList<FilterList> getSizeFilterList() {
        return sizeFilterList;
    }

    public ArrayList<FilterList> getAttrFilter() {
        return attrFilter;
    }

    public ArrayList<FilterInfo> getFilterInfoList() {
        return filterInfoList;
    }

    public String getEventFilterNotiColor() {
        return eventFilterNotiColor;
    }
    public String getEventFilterNotiMsg() {
        return eventFilterNotiMsg;
    }

    public List<StyleFilterCtg> getStyleFilterCtgList() {
        return styleFilterCtgList;
    }

    public void setStyleFilterCtgList(List<StyleFilterCtg> styleFilterCtgList) {
        this.styleFilterCtgList = styleFilterCtgList;
    }

    public List<StyleFilterType> getStyleFilterTypeList() {
        return styleFilterTypeList;
    }

    public void setStyleFilterTypeList(List<StyleFilterType> styleFilterTypeList) {
        this.styleFilterTypeList = styleFilterTypeList;
    }

    public FilterNotiInfo getFilterNoti() {
        return filterNoti;
    }

    public void setFilterNoti(FilterNotiInfo filterNoti) {
        this.filterNoti = filterNoti;
    }
    public List<FilterList> getEcoFilterList() {
        return ecoFilterList;
    }
    public void setEcoFilterList(List<FilterList> ecoFilterList) {
        this.ecoFilterList = ecoFilterList;
    }

    public List<CategoryForyouFilter> getForYouFilterList() {
        return forYouFilterList;
    }

    public ArrayList<FilterList> getBenefitFilterList() {
        return benefitFilterList;
    }

    public ArrayList<String> getFilterOrder() {
        return filterOrder;
    }

    public Total() {
    }

    // 아래부터는 Parcelable 인터페이스 함수

    public static final Creator<Total> CREATOR = new Creator<Total>() {
        @Override
        public Total createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes the values in the order they
            // were written.
            return new Total(in);
        }

        @Override
        public Total[] newArray(int size) {
            // The array slots start null; Parcelable.Creator requires this method for typed
            // arrays.
            return new Total[size];
        }
    };

    /**
     * 0 means no special contents such as file descriptors are flattened into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen fields in a fixed order that Total(Parcel) mirrors. A new parcelled field
     * must be added at the same position in both methods.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandFilterDispYn);
        // writeTypedList writes -1 for a null list, and createTypedArrayList reads that back as
        // null, so a null list comes back null rather than empty.
        dest.writeTypedList(brandSFilterList);
        dest.writeTypedList(brandFilterList);
        dest.writeString(brandMoreYn);
        // writeParcelable records the class name ahead of the data so the reader can locate the
        // matching CREATOR.
        dest.writeParcelable(clsFilterList, flags);
        dest.writeString(useSizeYn);
        dest.writeString(crossRecomSearchCount);
        dest.writeTypedList(sortFilterList);
        dest.writeTypedList(pickuList);
        dest.writeTypedList(optionFilterList);
        dest.writeTypedList(liquorFilterList);
        dest.writeTypedList(salestrNoList);
        dest.writeTypedList(sizeFilterList);
        dest.writeTypedList(mySizeFilterList);

    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads of the same type, such
     * as the two brand lists, would quietly exchange their contents rather than throw.
     */
    public Total(Parcel in) {
        brandFilterDispYn = in.readString();
        brandSFilterList = in.createTypedArrayList(BrandSearchFilter.CREATOR);
        brandFilterList = in.createTypedArrayList(BrandSearchFilter.CREATOR);
        brandMoreYn = in.readString();
        // The class loader of FilterClsData is passed so the framework can resolve the class name
        // stored by writeParcelable.
        clsFilterList = in.readParcelable(FilterClsData.class.getClassLoader());
        useSizeYn = in.readString();
        crossRecomSearchCount = in.readString();
        sortFilterList = in.createTypedArrayList(FilterList.CREATOR);
        pickuList = in.createTypedArrayList(FilterList.CREATOR);
        optionFilterList = in.createTypedArrayList(FilterList.CREATOR);
        liquorFilterList = in.createTypedArrayList(FilterList.CREATOR);
        salestrNoList = in.createTypedArrayList(FilterList.CREATOR);
        sizeFilterList = in.createTypedArrayList(FilterList.CREATOR);
        mySizeFilterList = in.createTypedArrayList(FilterList.CREATOR);
    }
}
