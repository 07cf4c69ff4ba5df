/*
 * Holds one search filter option (key, value, display name, grouping, on/off image URLs and
 * sizes), plus optional nested child options and a FilterInfo, and exposes it through several
 * filter-related interfaces. The value field serves as the item id and the name as the display and
 * item name; equals and hashCode use just those two, while isEqual compares five string fields.
 * Instances cross Android components through Parcel: writeToParcel and the Parcel constructor must
 * keep the same field order, and nested children are written and rebuilt recursively with the same
 * CREATOR. A for-you filter record is created lazily the first time an attention sequence is set.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.base.ReactingData;
import com.minolio.base.presentation.common.widget.filter.GlobalFilterView;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import unnamed.Filterable;
import unnamed.CategoryFilterState;
import unnamed.LabelBuilder;
import unnamed.StringUtils4;

public class FilterList extends ReactingData implements Parcelable, Cloneable, Filterable, CategoryFilterState, GlobalFilterView.FilterItem {

    public static final String CLS_OPTION_KEY = "clsFilter";

    /**
     * Filter group key; getAttnTgtIdnfNo1 combines it with value as key=value, and isEqual
     * compares it, but equals does not.
     */
    public String key = "";

    /**
     * Returned by getId, so together with name it forms the identity used by equals and hashCode.
     */
    public String value = "";
    public String name = "";
    /**
     * Compared as plain text by isEqual; no check on its content is made here.
     */
    public String useYn = "";
    public String group = "";
    public String groupName = "";
    public String mySizeYn = "";
    public String sizeChkYn = "";
    public String imgFileNm = "";
    public String filterType = "";
    public String frontOnImgUrl = "";
    public String frontOffImgUrl = "";
    public String detailOnImgUrl = "";
    public String detailOffImgUrl = "";
    public String frontOnImgWidth = "";
    public String frontOffImgWidth = "";
    public String frontOnImgHeight = "";
    public String frontOffImgHeight = "";

    public String getFilterType() {
        return filterType;
    }

    public String getFrontOnImgUrl() {
        return frontOnImgUrl;
    }

    public void setFrontOnImgUrl(String frontOnImgUrl) {
        this.frontOnImgUrl = frontOnImgUrl;
    }

    public String getFrontOffImgUrl() {
        return frontOffImgUrl;
    }

    public void setFrontOffImgUrl(String frontOffImgUrl) {
        this.frontOffImgUrl = frontOffImgUrl;
    }

    public String getDetailOnImgUrl() {
        return detailOnImgUrl;
    }

    public String getDetailOffImgUrl() {
        return detailOffImgUrl;
    }

    public String getFrontOnImgWidth() {
        return frontOnImgWidth;
    }

    public void setFrontOnImgWidth(String frontOnImgWidth) {
        this.frontOnImgWidth = frontOnImgWidth;
    }

    public String getFrontOffImgWidth() {
        return frontOffImgWidth;
    }

    public String getFrontOnImgHeight() {
        return frontOnImgHeight;
    }

    public void setFrontOnImgHeight(String frontOnImgHeight) {
        this.frontOnImgHeight = frontOnImgHeight;
    }

    public String getFrontOffImgHeight() {
        return frontOffImgHeight;
    }

    /**
     * These three are parcelled but not copied by clone; getHelpMessage reads its messages from
     * filterInfo, not from helpMsg1 and helpMsg2.
     */
    public String sortWarningMsg = "";
    public String helpMsg1 = "";
    public String helpMsg2 = "";

    /**
     * Child options of this filter, possibly null; written with writeTypedList and rebuilt with
     * this class's CREATOR, so a whole tree of options is parcelled recursively.
     */
    public List<FilterList> filterList;

    public List<FilterList> getFilterList() {
        return filterList;
    }

    public void setFilterList(List<FilterList> filterList) {
        this.filterList = filterList;
    }

    public FilterInfo filterInfo;

    public FilterInfo getFilterInfo() {
        return filterInfo;
    }

    public void setFilterInfo(FilterInfo filterInfo) {
        this.filterInfo = filterInfo;
    }

    /**
     * Neither parcelled nor cloned; setAttnDtlcSeq creates it on demand.
     */
    public CategoryForyouFilter categoryForyouFilter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUseYn() {
        return useYn;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getMySizeYn() {
        return mySizeYn;
    }

    public void setMySizeYn(String mySizeYn) {
        this.mySizeYn = mySizeYn;
    }

    public String getSizeChkYn() {
        return sizeChkYn;
    }

    public void setSizeChkYn(String sizeChkYn) {
        this.sizeChkYn = sizeChkYn;
    }

    public String getImgFileNm() {
        return imgFileNm;
    }

    @Override
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public FilterList() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Builds a fresh instance instead of calling super.clone and copies only the identity
        // fields and image fields; the size flags, image file name, messages, child list,
        // filterInfo and categoryForyouFilter keep their defaults (empty strings or null) in the
        // copy.
        FilterList newFilter = new FilterList();

        newFilter.key = this.key;
        newFilter.name = this.name;
        newFilter.useYn = this.useYn;
        newFilter.value = this.value;
        newFilter.group = this.group;
        newFilter.groupName = this.groupName;
        newFilter.filterType = this.filterType;

        newFilter.frontOnImgUrl = this.frontOnImgUrl;
        newFilter.frontOffImgUrl = this.frontOffImgUrl;
        newFilter.detailOnImgUrl = this.detailOnImgUrl;
        newFilter.detailOffImgUrl = this.detailOffImgUrl;
        newFilter.frontOnImgWidth = this.frontOnImgWidth;
        newFilter.frontOffImgWidth = this.frontOffImgWidth;
        newFilter.frontOnImgHeight = this.frontOnImgHeight;
        newFilter.frontOffImgHeight = this.frontOffImgHeight;

        return newFilter;
    }

    @Override
    public String getId() {
        // The value, not the key, is the id, so two options under different keys with the same
        // value share an id.
        return value;
    }

    public static final String VIEW_TYPE_LIST = "__list__";

    public static final String VIEW_TYPE_GRID = "__grid__";
    public static final String VIEW_TYPE_BIG = "__big__";

    /**
     * Equality uses only value and name, so filters from different keys or groups with the same
     * value and name are equal; hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        FilterList o = (FilterList) obj;
        if (!getId().equals(o.getId())) {
            return false;
        }

        if (!getItemName().equals(o.getItemName())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId(), getItemName());
    }

    /**
     * Matches key, name, useYn, value and group one after another and stops at the first
     * difference; groupName, filterType and the image fields are ignored.
     */
    public boolean isEqual(FilterList filter) {
        if (!key.equals(filter.getKey())) {
            return false;
        }

        if (!name.equals(filter.getName())) {
            return false;
        }

        if (!useYn.equals(filter.getUseYn())) {
            return false;
        }

        if (!value.equals(filter.getValue())) {
            return false;
        }

        if (!group.equals(filter.getGroup())) {
            return false;
        }

        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is a contract with FilterList(Parcel): adding or reordering a field
        // here needs the same change there, or every later field is read into the wrong slot.
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(name);
        dest.writeString(useYn);
        dest.writeString(group);
        dest.writeString(groupName);
        dest.writeString(filterType);

        dest.writeString(frontOnImgUrl);
        dest.writeString(frontOffImgUrl);
        dest.writeString(detailOnImgUrl);
        dest.writeString(detailOffImgUrl);
        dest.writeString(frontOnImgWidth);
        dest.writeString(frontOffImgWidth);
        dest.writeString(frontOnImgHeight);
        dest.writeString(frontOffImgHeight);

        dest.writeString(mySizeYn);
        dest.writeString(sizeChkYn);
        dest.writeString(imgFileNm);
        dest.writeString(sortWarningMsg);
        dest.writeString(helpMsg1);
        dest.writeString(helpMsg2);
        // A null list is written as a marker that createTypedArrayList reads back as null, so an
        // absent child list stays absent after the round trip.
        dest.writeTypedList(filterList);
        // The FilterInfo class name is written with it, so readParcelable can rebuild it with
        // FilterInfo's class loader; null is preserved as well.
        dest.writeParcelable(filterInfo, flags);
    }

    public static final Parcelable.Creator<FilterList> CREATOR = new Parcelable.Creator<FilterList>() {
        public FilterList createFromParcel(Parcel in) {
            return new FilterList(in);
        }

        public FilterList[] newArray(int size) {
            return new FilterList[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them; categoryForyouFilter is not written and
     * stays null.
     */
    public FilterList(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.name = in.readString();
        this.useYn = in.readString();
        this.group = in.readString();
        this.groupName = in.readString();
        this.filterType = in.readString();

        this.frontOnImgUrl = in.readString();
        this.frontOffImgUrl = in.readString();
        this.detailOnImgUrl = in.readString();
        this.detailOffImgUrl = in.readString();
        this.frontOnImgWidth = in.readString();
        this.frontOffImgWidth = in.readString();
        this.frontOnImgHeight = in.readString();
        this.frontOffImgHeight = in.readString();

        this.mySizeYn = in.readString();
        this.sizeChkYn = in.readString();
        this.imgFileNm = in.readString();
        this.sortWarningMsg = in.readString();
        this.helpMsg1 = in.readString();
        this.helpMsg2 = in.readString();
        // Each child is rebuilt with this class's CREATOR, matching writeTypedList in
        // writeToParcel.
        this.filterList = in.createTypedArrayList(CREATOR);
        this.filterInfo = in.readParcelable(FilterInfo.class.getClassLoader());
    }

    @Override
    public String getItemName() {
        return name;
    }

    @Override
    public String getReacting(String program) {
        // Delegates label building to LabelBuilder, passing this filter and the given program
        // string.
        return LabelBuilder.buildLabel(this, program);
    }

    @Nullable
    @Override
    public String getDispTxt() {
        return name;
    }

    @Override
    public void setAttnDtlcSeq(String attnDtlcSeq) {
        // Created on the first call only; the name is copied at call time, so a later setName does
        // not reach categoryForyouFilter.
        if (categoryForyouFilter == null) {
            categoryForyouFilter = new CategoryForyouFilter();
        }
        categoryForyouFilter.setAttnDtlcSeq(attnDtlcSeq);
        categoryForyouFilter.setName(this.getName());
    }

    @Override
    public String getAttnTgtIdnfNo1() {
        // Joins key and value with '='; key "brand" and value "12" give "brand=12".
        return this.key + "=" + this.value;
    }

    @Override
    public String getAttnTgtIdnfNo2() {
        return this.name;
    }

    @Override
    public CategoryForyouFilter getCategoryForyouFilter() {
        return categoryForyouFilter;
    }

    @Override
    public void setCategoryForyouFilter(CategoryForyouFilter categoryForyouFilter) {
        this.categoryForyouFilter = categoryForyouFilter;
    }

    @Nullable
    @Override
    public String getHelpMessage() {
        // Takes the two help messages from filterInfo and joins them through
        // StringUtils4.concatString with a single space; returns null when no FilterInfo is set.
        if (getFilterInfo() != null) {
            return StringUtils4.concatString(new String[]{getFilterInfo().getHelpMsg1(), getFilterInfo().getHelpMsg2()}, " ");
        } else {
            return null;
        }
    }
}
