/*
 * Callback contract for a filter screen: one method per filter kind, each receiving the chosen
 * FilterItem4, plus hooks for opening a sub-screen, toggling and applying research text, and
 * showing a message dialog by title resource.
 */
package unnamed;

public interface FilterEventListener {
    void selectColorFilter(FilterItem4 filter);
    void selectClsFilter(FilterItem4 filter);
    void selectEcoFilter(FilterItem4 filter);
    void selectCommonFilter(FilterItem4 filter);
    void selectGenderFilter(FilterItem4 filter);
    void selectBenefitFilter(FilterItem4 filter);
    void selectOptionFilter(FilterItem4 filter);
    void selectSizeFilter(FilterItem4 filter);
    /**
     * The listener is passed along so that the receiver can report the size-check outcome back to
     * the size filter adapter.
     */
    void onSizeSettingClicked(SizeFilterAdapter.MySizeCheckedListener listener);
    void selectClsCtgFilter(FilterItem4 filter);
    void selectTagNmFilter(FilterItem4 filter);
    void selectMaterialFilter(FilterItem4 filter);
    void selectPriceFilter(FilterItem4 filter);
    void categorySelected(FilterItem4 filter);
    void brandSelected(FilterItem4 filter);
    void siteMallSelected(FilterItem4 filter);
    void openSubFragment(int index);
    void refreshStyleCategoryGroup(FilterItem4 filter);
    void refreshStyleCategoryItem(FilterItem4 filter);
    void selectJumpoInOptionFilter(FilterItem4 filter);
    void onMySizeChecked(SizeFilterAdapter.MySizeCheckedListener listener);
    /**
     * Carries the entered text together with whether research mode is on.
     */
    void applyResearch(String text, boolean enabled);
    void selectResearchMode(boolean enabled);
    void selectPatternFilter(FilterItem4 filter);
    void showMessageDailog(int title);
}
