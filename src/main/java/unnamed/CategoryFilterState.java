/*
 * Contract for state that returns two string values, accepts one string value, and stores and
 * returns a CategoryForyouFilter.
 */
package unnamed;

import com.minolio.feature.search_old.data.entity.CategoryForyouFilter;

public interface CategoryFilterState {
	String getAttnTgtIdnfNo1();

	String getAttnTgtIdnfNo2();

	void setAttnDtlcSeq(String attnDtlcSeq);

	void setCategoryForyouFilter(CategoryForyouFilter categoryForyouFilter);

	CategoryForyouFilter getCategoryForyouFilter();
}
