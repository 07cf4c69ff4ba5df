/*
 * Builds the rows of a category filter list from a tree of CategoryFilter objects. Recommended
 * (recently bought) categories, capped at three, are wrapped as CategoryFilter entries ahead of
 * the full category list. getAllCtgItemList turns such a list into top-level items that carry
 * their children as nested item lists. When a category is already chosen, getCategoryPath reduces
 * it to a per-depth list of ids. getSelectedCtgItemList then walks the tree against that path with
 * buildSelectedCategoryTree and returns a flat list of rows: a leading "전체" item, then the chosen
 * top-level branch and the rows along the path.
 */
package com.minolio.base.presentation.productlist.lnb.sub.category;

import android.text.TextUtils;

import com.minolio.feature.search_old.data.entity.CategoryFilter;
import com.minolio.feature.search_old.data.entity.CategoryRecommandFilter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewUtils;

public class CategoryFilterHelper {

    //최근구매카테고리를 전체카테고리 List에 추가
    public static void addRecommandFilters(List<CategoryFilter> dest, List<CategoryRecommandFilter> source) {
        // The count, not source.size(), bounds the loop, so at most the first three
        // recommendations are added and a null source adds nothing.
        int count = getRecommandCount(source);
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            CategoryFilter filter = new CategoryFilter();
            // Each wrapper is made with the no-argument constructor and only its recommendation is
            // set here, so display fields such as DispCtgLvl stay unset until onItemClick in the
            // fragment copies them from the recommendation.
            filter.setRecommandFilter((CategoryRecommandFilter) ViewUtils.deepClone(source.get(i)));
            dest.add(filter);
        }
    }

    //최근구매카테고리 갯수(최대값 : 3)
    public static int getRecommandCount(List<CategoryRecommandFilter> list) {
        // Example: a list of 5 gives 3, a list of 2 gives 2, and null gives 0.
        int count = (list==null) ? 0 : Math.min(3, list.size());
        return count;
    }

    //카테고리 Depth 생성
    public static List<CategoryPathItem> getCategoryPath(CategoryFilter source) {
        List<CategoryPathItem> output = new ArrayList<>();

        // A recommended category carries its own id for each level, so its path comes from those
        // fields and getParents is not consulted.
        if (source.getRecommandFilter() != null) {

            // Levels are added in the order D, M, S, then the category's own id, skipping empty
            // ones, so this path can be shorter than four entries.
            if ( !TextUtils.isEmpty(source.getRecommandFilter().getDctgId()) ) {
                output.add(new CategoryPathItem(source.getRecommandFilter().getDctgId(), false));
            }
            if ( !TextUtils.isEmpty(source.getRecommandFilter().getMctgId()) ) {
                output.add(new CategoryPathItem(source.getRecommandFilter().getMctgId(), false));
            }
            if ( !TextUtils.isEmpty(source.getRecommandFilter().getSctgId()) ) {
                output.add(new CategoryPathItem(source.getRecommandFilter().getSctgId(), false));
            }

            if ( !TextUtils.isEmpty(source.getRecommandFilter().getCtgId()) ) {
                output.add(new CategoryPathItem(source.getRecommandFilter().getCtgId(), false));
            }

            // Only the first entry whose id equals the own id is marked. Example: D "A", M "B", S
            // empty and own id "B" give [A, B, B] with index 1 selected. If the own id is empty,
            // nothing is selected.
            for(CategoryPathItem categoryPathItem : output) {
                if (categoryPathItem.id.equals(source.getRecommandFilter().getCtgId())) {
                    categoryPathItem.selected = true;
                    break;
                }
            }
            return output;
        }

        // With no parents the path is empty, which getSelectedCtgItemList treats as a top-level
        // selection.
        if (source.getParents() == null || source.getParents().isEmpty()) {
            return output;
        }
        for(CategoryFilter mainFilter : source.getParents()) {
            output.add(new CategoryPathItem(mainFilter.getDispCtgId(), false));
        }
        // Pads the path to four entries with the category's own id and marks only the first padded
        // entry. Example: parents P1 and P2 with own id X give [P1, P2, X selected, X]. With four
        // or more parents the own id is not added.
        for(int i=source.getParents().size(); i<4; i++) {
            output.add(new CategoryPathItem(source.getDispCtgId(), (i==source.getParents().size())));
        }
        return output;
    }

    // 카테고리 자식 청크
    public static List<CategoryListAdapter.CategoryItem> buildCategoryTree(List<CategoryFilter> children, int depth) {

        // A null child list stays null, which callers treat as a leaf by checking subChildren
        // before adding it.
        if (children == null) {
            return null;
        }
        // depth is raised before the items are built, so passing the parent's depth gives the
        // children one level deeper. Example: called with 1, children get depth 2 and
        // grandchildren depth 3.
        depth++;
        List<CategoryListAdapter.CategoryItem> odj = new ArrayList<>();
        for(CategoryFilter child : children) {
            List<CategoryListAdapter.CategoryItem> subChildren = buildCategoryTree(child.getChildren(), depth);
            // The result is nested: each item holds its own child list, and nothing is flattened
            // into the returned list.
            odj.add(new CategoryListAdapter.CategoryItem(child, subChildren, depth, false));
        }
        return odj;
    }

    public static List<CategoryListAdapter.CategoryItem> buildSelectedCategoryTree(List<CategoryFilter> children, int depth, List<CategoryPathItem> path, boolean parentSelected) {

        if (children == null) {
            return null;
        }
        depth++;
        List<CategoryListAdapter.CategoryItem> odj = new ArrayList<>();
        for(CategoryFilter child : children) {
            // After the increment, path entry depth-1 describes this level, so the path needs at
            // least as many entries as the levels the tree reaches.
            boolean selected = child.getDispCtgId().equals(path.get(depth-1).id);
            // The subtree is built for every child, even ones left out below, because whether its
            // rows are kept depends on whether this child matched.
            List<CategoryListAdapter.CategoryItem> subChildren = buildSelectedCategoryTree(child.getChildren(), depth, path, selected);

            CategoryListAdapter.CategoryItem currentObject = new CategoryListAdapter.CategoryItem(child, subChildren, depth, selected);
            // A row is kept if it is on the path. It is also kept when this level's path entry
            // repeats the previous level's id, meaning the chosen category sits above this level,
            // so all its children are listed. Example: path [P1, X selected, X] keeps X at depth
            // 2. At depth 3 it keeps every child of X, because parentSelected is true and both
            // entries are X.
            if (selected || path.get(depth-1).selected || parentSelected) {
                if (selected) {
                    // Kept rows are flattened, with each row followed directly by its kept
                    // descendants, which gives the display order.
                    odj.add(currentObject);
                    if (subChildren != null) {
                        odj.addAll(subChildren);
                    }
                } else if (path.get(depth-1).id.equals(path.get(depth-2).id)) {
                    odj.add(currentObject);
                    if (subChildren != null) {
                        odj.addAll(subChildren);
                    }
                }
            }
        }
        return odj;
    }

    //전체카테고리
    public static List<CategoryListAdapter.CategoryItem> getAllCtgItemList(List<CategoryFilter> catgFilters, int depth) {
        List<CategoryListAdapter.CategoryItem> output = new ArrayList<>();

        // Only the top level gets the leading "전체" row, which has no children and no id set here.
        if (depth == 1) {
            CategoryFilter allFilter = new CategoryFilter();
            allFilter.setDispCtgNm("전체");
            output.add(new CategoryListAdapter.CategoryItem(allFilter, null, depth, false));
        }
        for(CategoryFilter filter : catgFilters) {
            List<CategoryListAdapter.CategoryItem> child = buildCategoryTree(filter.getChildren(), depth);
            // Each top-level item receives the nested tree of its children, and those children are
            // not added to output themselves.
            output.add(new CategoryListAdapter.CategoryItem(filter, child, depth, false));
        }
        return output;
    }

    //기존의 전체카테고리 + 최근구매카테고리(최대3개)
    public static List<CategoryFilter> getDCategoryFilterList(List<CategoryFilter> allCategory, List<CategoryRecommandFilter> recomFilter) {
        List<CategoryFilter> dCategoryFilters = new ArrayList<>();
        // Recommendations go first so they appear above the full category list; a null allCategory
        // leaves only them.
        CategoryFilterHelper.addRecommandFilters(dCategoryFilters, recomFilter);
        if (allCategory != null) {
            dCategoryFilters.addAll((List<CategoryFilter>)ViewUtils.deepClone(allCategory));
        }

        return dCategoryFilters;
    }

    //선택한 카테고리의 Item List
    public static List<CategoryListAdapter.CategoryItem> getSelectedCtgItemList(List<CategoryFilter> categoryFilters, CategoryFilter selectedFilter) {
        List<CategoryListAdapter.CategoryItem> output = new ArrayList<>();
        // The path decides which branch is shown; an empty path means the selection is a top-level
        // category without parents.
        List<CategoryPathItem> path = getCategoryPath(selectedFilter);

        CategoryFilter allFilter = new CategoryFilter();
        allFilter.setDispCtgNm("전체");
        output.add(new CategoryListAdapter.CategoryItem(allFilter, null, 1, false));
        if (path.isEmpty()) {
            // Only the top-level filter whose id equals the selected one is shown. It is followed
            // by its direct children as depth-2 rows, each still carrying its nested subtree. If
            // none matches, only "전체" is returned.
            for (CategoryFilter mainFilter : categoryFilters) {
                boolean selected = (mainFilter.getDispCtgId() == null) ? false : mainFilter.getDispCtgId().equals(selectedFilter.getDispCtgId());
                if(selected) {
                    List<CategoryListAdapter.CategoryItem> mainChild = buildCategoryTree(mainFilter.getChildren(), 1);
                    output.add(new CategoryListAdapter.CategoryItem(mainFilter, mainChild, 1, selected));
                    if (mainChild != null) {
                        output.addAll(mainChild);
                    }
                    break;
                }
            }
        } else {
            // The top-level filter matching path entry 0 is shown with the rows
            // buildSelectedCategoryTree kept below it, and the loop stops at the first match.
            for (CategoryFilter mainFilter : categoryFilters) {
                boolean selected = (mainFilter.getDispCtgId() == null) ? false : mainFilter.getDispCtgId().equals(path.get(0).id);
                List<CategoryListAdapter.CategoryItem> mainChild = buildSelectedCategoryTree(mainFilter.getChildren(), 1, path, selected);

                CategoryListAdapter.CategoryItem currentObject = new CategoryListAdapter.CategoryItem(mainFilter, mainChild, 1, selected);
                if (selected) {
                    output.add(currentObject);
                    if (mainChild != null) {
                        output.addAll(mainChild);
                    }
                    break;
                }
            }
        }

        return output;
    }

    /**
     * One level of a category path: the id for that depth and whether that level is the chosen
     * category. getCategoryPath sets selected after construction, so the field stays mutable.
     */
    public static class CategoryPathItem {
        public String id;
        public boolean selected;
        public CategoryPathItem(String id, boolean selected) {
            this.id = id;
            this.selected = selected;
        }
    }
}
