/*
 * Turns a layout resource id and its inflated root view, or a list of root views, into the
 * matching binding object for this module's layouts. A layout id is first looked up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a small internal id. That id picks one of four
 * createBindingGroup methods, and each of those checks the view's tag string before building a
 * binding. getLayoutId works in the other direction, from a tag string to a layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. All tables are static and filled once, so a layout behaves fully only if
 * it is entered in the constants, in both lookup tables and in the right group method.
 */
package com.minolio.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.SelverelMakeUpBinding;
import unnamed.CSBotStatusItemBinding;
import unnamed.InputLayoutBinding;
import unnamed.CategoryLayoutBinding;
import unnamed.CommonProductUnitBottomLineViewBindingImpl;
import unnamed.RecyclerTestLayoutBinding;
import unnamed.LayoutPdOptSelectFocusedBinding;
import unnamed.TemplateImageTagNormalBinding;
import unnamed.MenuItemHolderBinding;
import unnamed.ListItemCsbotEventBindingImpl;
import unnamed.ListItemFilterLnbChildDepth2CenterflowBindingImpl;
import unnamed.ListItemFilterLnbChildResearchSearchBinding;
import unnamed.ListItemSearchLnbBrandChild2Binding;
import unnamed.ListItemSimpleImageBoxBinding;
import unnamed.HolderItemBindingImpl;
import unnamed.CtgItemBinding;
import unnamed.StepImageBinding;
import unnamed.OptBarBinding;
import unnamed.ChatMessageBinding;
import unnamed.ResearchPanelBinding;
import unnamed.ListItemCategoryFilterTextLowBinding;
import unnamed.ListItemCsbotItemBinding;
import unnamed.ListItemFilterLnbChildDepth2TabBinding;
import unnamed.ListItemFilterLnbChildSizeItemBinding;
import unnamed.ListItemSearchLnbCategoryChild2Binding;
import unnamed.ListItemSimpleTextBoxBindingImpl;
import unnamed.MallMenuBottomLineBinding;
import unnamed.MallMenuImage2columnRecyclerBinding;
import unnamed.StepGapIconBinding;
import unnamed.FingerprintDialogBinding;
import unnamed.ItemMemoNoteItemBinding;
import unnamed.FragmentPushDataShowBinding;
import unnamed.LayoutDealOptHeaderTextSelectBoxBinding;
import unnamed.LayoutPdOptFooterHopeShppBoxBinding;
import unnamed.ListItemCsbotAdminMsgBinding;
import unnamed.CsBotUserMessageBindingImpl;
import unnamed.ListItemFilterLnbChildDepth2TitleBinding;
import unnamed.MySizeFilterBinding;
import unnamed.GlobalProgressBarBindingImpl;
import unnamed.ListItemSearchLnbMallChildRow2Binding;
import unnamed.ItemProdItmIdListBinding;
import unnamed.MallMenuCategoryListingBinding;
import unnamed.MallMenuImage4columnItemBindingImpl;
import unnamed.StepItemBindingImpl;
import unnamed.LayoutTemplateFilterBindingImpl;
import unnamed.ItemMemoNoteItemInnerBinding;
import unnamed.LayoutDialogNetfunnelBinding;
import unnamed.LayoutPdOptFooterUserInputBoxBinding;
import unnamed.PagerItemPromotionPopupBindingImpl;
import unnamed.CSBotMessageBinding;
import unnamed.ListItemCsbotProductsBinding;
import unnamed.ListItemFilterLnbChildDepth3CheckboxBinding;
import unnamed.RadioBrandItemBindingImpl;
import unnamed.ListItemSearchLnbMore2Binding;
import unnamed.ItemProdTestCaseBinding;
import unnamed.MallMenuCategoryListingChildListItemBinding;
import unnamed.RecyclerLayoutBinding;
import unnamed.ViewItemMoreBinding;
import unnamed.FragmentSearchLnbSubBrand2Binding;
import unnamed.AdminDebugSettingBinding;
import unnamed.SingleViewDataBinding;
import unnamed.BrandStoreBinding;
import unnamed.FragmentGlobalLayerFilterBinding;
import unnamed.LayoutDialogStoreCouponBinding;
import unnamed.OrderOptionNameBinding;
import unnamed.ListItemCsbotBotCardCommerceBinding;
import unnamed.ListItemCsbotSelectedCommerceBinding;
import unnamed.ListItemFilterLnbChildDepth3RadioBinding;
import unnamed.TabItemBinding;
import unnamed.PriceBottomBinding;
import unnamed.ItemProdTestListBinding;
import unnamed.LayoutTitleBinding;
import unnamed.FragmentSearchLnbSubCategory2Binding;
import unnamed.ItemMemoRecommendListInnerBinding;
import unnamed.ViewAppbarLiveBinding;
import unnamed.AdminTestLabelComponentBinding;
import unnamed.ViewFilterDetailErrorBinding;
import unnamed.BaseBindingImpl;
import unnamed.CheckableItemBindingImpl;
import unnamed.TopSearchBinding;
import unnamed.LayoutPdOptHeaderCmptTitleBoxBinding;
import unnamed.LayoutIds;
import unnamed.CSBotCardMessageBinding;
import unnamed.ListItemCsbotSelectedEventBinding;
import unnamed.ListItemFilterLnbChildLayoutBindingImpl;
import unnamed.TabListBinding;
import unnamed.ListItemSearchLnbRoot2Binding;
import unnamed.FragmentLivecommerceMultiBinding;
import unnamed.SearchBarBinding;
import unnamed.TemplateCategoryAllTabFullLayerBinding;
import unnamed.ItemMemoSearchEmptyBindingImpl;
import unnamed.AdminProdDebugSettingBinding;
import unnamed.MallMenuLeftListItemBindingImpl;
import unnamed.ViewBrandstoreMenuBarBinding;
import unnamed.LayoutHeaderUserInputCalcBoxBinding;
import unnamed.FreebieItemBinding;
import unnamed.ListItemCsbotBotDialogButtonBinding;
import unnamed.ItemCountControlBinding;
import unnamed.RadioGroupItemBinding;
import unnamed.RecyclerBindingImpl;
import unnamed.RecyclerDividerBinding;
import unnamed.RecyclerViewBinding;
import unnamed.ItemUrlTestCaseBinding;
import unnamed.MainLayoutBinding;
import unnamed.AdminProdTestCaseBinding;
import unnamed.ViewBrandstoreMenuHeaderBinding;
import unnamed.PackChildItemBinding;
import unnamed.ListItemCsbotBotHelpButtonBindingImpl;
import unnamed.ListItemFilterLnbChildBrandBindingImpl;
import unnamed.ChildOptionTabBinding;
import unnamed.ListItemSearchRecyclerHorizontalLinearBindingImpl;
import unnamed.UrlTestGroupItemBinding;
import unnamed.LnbFilterBinding;
import unnamed.PopupBinding;
import unnamed.ItemMemoSearchTitleBinding;
import unnamed.ServiceMenuBinding;
import unnamed.ConstraintLayoutBinding;
import unnamed.PackItemBinding;
import unnamed.ListItemCsbotBotRichSimpleTextBinding;
import unnamed.ListItemFilterLnbChildCategoryBindingImpl;
import unnamed.ListItemFilterLnbChildOptionTabBindingImpl;
import unnamed.RecyclerItemBindingImpl;
import unnamed.ItemSearchResultNoItemBinding;
import unnamed.ItemViewDataBinding;
import unnamed.MemoPopupPagerItemBinding;
import unnamed.ItemMemoTitleBinding;
import unnamed.OmPostLineBindingImpl;
import unnamed.AdminSearchDebugSettingBinding;
import unnamed.MallMenuMoreBtnBinding;
import unnamed.ProdOptBarLayoutBinding;
import unnamed.PackItemCountBinding;
import unnamed.ListItemCsbotBotRichTextCardBinding;
import unnamed.ListItemFilterLnbChildColorBindingImpl;
import unnamed.ListItemFilterLnbChildOptionTabRecyclerBinding;
import unnamed.ListItemPushDataShowBinding;
import unnamed.KeywordItemBinding;
import unnamed.MallMenuForyouMoreBinding;
import unnamed.ViewMapperChildExpandBinding;
import unnamed.ItemMemoTitleBottomLineBinding;
import unnamed.OmPostUnitLikeNothingBindingImpl;
import unnamed.AdminSearchModuleTestFragmentBinding;
import unnamed.PDOptBarBtnDepth1Binding;
import unnamed.OptionSimpleImageBinding;
import unnamed.CSBotSimpleTextBinding;
import unnamed.ListItemFilterLnbChildCommonCheckboxBindingImpl;
import unnamed.ListItemFilterLnbChildPriceBinding;
import unnamed.FilterBarBinding;
import unnamed.ViewMemoBottomButtonBinding;
import unnamed.ViewReviewPostTabBubbleBinding;
import unnamed.ChatBindingImpl;
import unnamed.OptionSelectLayoutBinding;
import unnamed.ItemMemoTitleBottomLineInnerBinding;
import unnamed.OmPostUnitRecommendBinding;
import unnamed.ItemTitleBinding;
import unnamed.ViewCommonCategoryTabBindingImpl;
import unnamed.DepthTwoOptionBarBinding;
import unnamed.SimpleTextOptionBinding;
import unnamed.CSBotTitleButtonHelpBinding;
import unnamed.ChildItemBinding;
import unnamed.RadioItemBinding;
import unnamed.ConstraintLayoutDataBinding;
import unnamed.FilterSheetBinding;
import unnamed.ViewMemoKeyboardBinding;
import unnamed.ViewReviewPostTabItemBinding;
import unnamed.SelverelHairBindingImpl;
import unnamed.LayoutCsbotInputAutoCompleteBinding;
import unnamed.ItemMemoBlankBinding;
import unnamed.ExpandableTestBinding;
import unnamed.MallMenuFragmentRecyclerviewBinding;
import unnamed.ViewCommonCategoryTabItemBindingImpl;
import unnamed.InfoBinding;
import unnamed.FragmentCsbotProductSelectBinding;
import unnamed.LayoutPdOptHeaderTextSelectBoxBinding;
import unnamed.ListItemCsbotDateDividerBinding;
import unnamed.ListItemFilterLnbChildDepth1RadioBinding;
import unnamed.ListItemFilterLnbChildResearchRecyclerBinding;
import unnamed.ListItemSearchCollectionDayOffBindingImpl;
import unnamed.ListItemSelectedOptionNewBinding;

/**
 * Maps the layout resource ids of this module to their generated binding classes. Each layout id
 * is first turned into a dense internal id from 1 to 177, and that internal id selects the binding
 * constructor. Layout ids that are not in this table are handled by the mappers returned from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unknown layout,
   * and getDataBinder reads 0 as no match. Id 1 goes to group (1 - 1) / 50 = 0, where the tag
   * "layout/admin_debug_setting_0" produces an AdminDebugSettingBinding.
   */
  private static final int LAYOUT_ADMINDEBUGSETTING = 1;

  /**
   * Id 2, handled in group 0. Only the tag "layout/admin_prod_debug_setting_0" is accepted, and it
   * produces an AdminProdDebugSettingBinding.
   */
  private static final int LAYOUT_ADMINPRODDEBUGSETTING = 2;

  /**
   * Id 3, group 0. It is built as AdminProdTestCaseBinding once the tag
   * "layout/admin_prod_test_case_0" matches.
   */
  private static final int LAYOUT_ADMINPRODTESTCASE = 3;

  /**
   * Id 4, group 0. The accepted tag names admin_search_debug_setting, and the result is an
   * AdminSearchDebugSettingBinding.
   */
  private static final int LAYOUT_ADMINSEARCHDEBUGSETTING = 4;

  /**
   * Id 5, group 0. It resolves to AdminSearchModuleTestFragmentBinding from a single view.
   */
  private static final int LAYOUT_ADMINSEARCHMODULETESTFRAGMENT = 5;

  /**
   * Id 6, group 0. The layout admin_search_store_item is bound by ItemTitleBinding, so here the
   * binding class name does not follow the layout name.
   */
  private static final int LAYOUT_ADMINSEARCHSTOREITEM = 6;

  /**
   * Id 7, group 0. The layout admin_search_store_recycler is bound by ExpandableTestBinding.
   */
  private static final int LAYOUT_ADMINSEARCHSTORERECYCLER = 7;

  /**
   * Id 8, group 0. It resolves to AdminTestLabelComponentBinding.
   */
  private static final int LAYOUT_ADMINTESTLABELCOMPONENT = 8;

  /**
   * Id 9, group 0. It is built as CommonProductUnitBottomLineViewBindingImpl, with the single root
   * view passed straight to the constructor.
   */
  private static final int LAYOUT_COMMONPRODUCTUNITBOTTOMLINEVIEW = 9;

  /**
   * Id 10, group 0. The layout fragment_brandstore_sub_template is bound by BrandStoreBinding.
   */
  private static final int LAYOUT_FRAGMENTBRANDSTORESUBTEMPLATE = 10;

  /**
   * Id 11, group 0, bound by ChatBindingImpl. Example: the tag "layout/fragment_csbot_0" maps to
   * this layout in InnerLayoutIdLookup, the layout maps to 11 here, and (11 - 1) / 50 = 0 sends it
   * to createBindingGroup0.
   */
  private static final int LAYOUT_FRAGMENTCSBOT = 11;

  /**
   * Id 12, group 0. It resolves to FragmentCsbotProductSelectBinding.
   */
  private static final int LAYOUT_FRAGMENTCSBOTPRODUCTSELECT = 12;

  /**
   * Id 13, group 0. The layout fragment_fido_auth_dialog is bound by FingerprintDialogBinding,
   * while fragment_fingerprint_dialog at id 177 is bound by a different class.
   */
  private static final int LAYOUT_FRAGMENTFIDOAUTHDIALOG = 13;

  /**
   * Id 14, group 0. It resolves to FragmentGlobalLayerFilterBinding.
   */
  private static final int LAYOUT_FRAGMENTGLOBALLAYERFILTER = 14;

  /**
   * Id 15, group 0. It resolves to FragmentLivecommerceMultiBinding.
   */
  private static final int LAYOUT_FRAGMENTLIVECOMMERCEMULTI = 15;

  /**
   * Id 16, group 0. The layout fragment_mall_menu is bound by ConstraintLayoutBinding.
   */
  private static final int LAYOUT_FRAGMENTMALLMENU = 16;

  /**
   * Id 17, group 0. The constant's name and the layout fragment_selverel_hair use different words,
   * so only the value 17 ties them together. The binding built is SelverelHairBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMODIFACEHAIR = 17;

  /**
   * Id 18, group 0. It is paired with the layout fragment_selverel_makeup through the value 18
   * alone, and it is built as SelverelMakeUpBinding.
   */
  private static final int LAYOUT_FRAGMENTMODIFACEMAKEUP = 18;

  /**
   * Id 19, group 0. It resolves to FragmentPushDataShowBinding.
   */
  private static final int LAYOUT_FRAGMENTPUSHDATASHOW = 19;

  /**
   * Id 20, group 0. The trailing 2 belongs to the layout name fragment_search_lnb_sub_brand_2, so
   * its tag ends in "_2_0": the layout name followed by the "_0" suffix that every tag here
   * carries.
   */
  private static final int LAYOUT_FRAGMENTSEARCHLNBSUBBRAND2 = 20;

  /**
   * Id 21, group 0. It resolves to FragmentSearchLnbSubCategory2Binding, with the tag
   * "layout/fragment_search_lnb_sub_category_2_0".
   */
  private static final int LAYOUT_FRAGMENTSEARCHLNBSUBCATEGORY2 = 21;

  /**
   * Id 22, group 0. The layout fragment_search_result is bound by SearchBarBinding.
   */
  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 22;

  /**
   * Id 23, group 0. The layout fragment_searchnew_base is bound by MainLayoutBinding.
   */
  private static final int LAYOUT_FRAGMENTSEARCHNEWBASE = 23;

  /**
   * Id 24, group 0. The layout fragment_searchnew_lnb is bound by LnbFilterBinding.
   */
  private static final int LAYOUT_FRAGMENTSEARCHNEWLNB = 24;

  /**
   * Id 25, group 0. The layout fragment_url_test_case is bound by RecyclerTestLayoutBinding.
   */
  private static final int LAYOUT_FRAGMENTURLTESTCASE = 25;

  /**
   * Id 26, group 0. It resolves to GlobalProgressBarBindingImpl.
   */
  private static final int LAYOUT_GLOBALPROGRESSBAR = 26;

  /**
   * Id 27, group 0. It resolves to ItemMemoBlankBinding.
   */
  private static final int LAYOUT_ITEMMEMOBLANK = 27;

  /**
   * Id 28, group 0. The layout item_memo_note_add is bound by InputLayoutBinding.
   */
  private static final int LAYOUT_ITEMMEMONOTEADD = 28;

  /**
   * Id 29, group 0. The layout item_memo_note_empty is bound by ChatMessageBinding.
   */
  private static final int LAYOUT_ITEMMEMONOTEEMPTY = 29;

  /**
   * Id 30, group 0. It resolves to ItemMemoNoteItemBinding, and its inner variant takes the next
   * id.
   */
  private static final int LAYOUT_ITEMMEMONOTEITEM = 30;

  /**
   * Id 31, group 0. It resolves to ItemMemoNoteItemInnerBinding.
   */
  private static final int LAYOUT_ITEMMEMONOTEITEMINNER = 31;

  /**
   * Id 32, group 0. It resolves to ItemMemoRecommendListInnerBinding.
   */
  private static final int LAYOUT_ITEMMEMORECOMMENDLISTINNER = 32;

  /**
   * Id 33, group 0. It resolves to ItemMemoSearchEmptyBindingImpl.
   */
  private static final int LAYOUT_ITEMMEMOSEARCHEMPTY = 33;

  /**
   * Id 34, group 0. It resolves to ItemMemoSearchTitleBinding.
   */
  private static final int LAYOUT_ITEMMEMOSEARCHTITLE = 34;

  /**
   * Id 35, group 0. It resolves to ItemMemoTitleBinding.
   */
  private static final int LAYOUT_ITEMMEMOTITLE = 35;

  /**
   * Id 36, group 0. It resolves to ItemMemoTitleBottomLineBinding.
   */
  private static final int LAYOUT_ITEMMEMOTITLEBOTTOMLINE = 36;

  /**
   * Id 37, group 0. It resolves to ItemMemoTitleBottomLineInnerBinding.
   */
  private static final int LAYOUT_ITEMMEMOTITLEBOTTOMLINEINNER = 37;

  /**
   * Id 38, group 0. It resolves to ItemProdItmIdListBinding.
   */
  private static final int LAYOUT_ITEMPRODITMIDLIST = 38;

  /**
   * Id 39, group 0. It resolves to ItemProdTestCaseBinding.
   */
  private static final int LAYOUT_ITEMPRODTESTCASE = 39;

  /**
   * Id 40, group 0. It resolves to ItemProdTestListBinding.
   */
  private static final int LAYOUT_ITEMPRODTESTLIST = 40;

  /**
   * Id 41, group 0. It resolves to ItemSearchResultNoItemBinding.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTNOITEM = 41;

  /**
   * Id 42, group 0. It resolves to ItemUrlTestCaseBinding.
   */
  private static final int LAYOUT_ITEMURLTESTCASE = 42;

  /**
   * Id 43, group 0. The layout item_url_test_case_list is bound by UrlTestGroupItemBinding.
   */
  private static final int LAYOUT_ITEMURLTESTCASELIST = 43;

  /**
   * Id 44, group 0. The layout layout_base_opt_select is bound by OptionSelectLayoutBinding.
   */
  private static final int LAYOUT_LAYOUTBASEOPTSELECT = 44;

  /**
   * Id 45, group 0. It resolves to LayoutCsbotInputAutoCompleteBinding.
   */
  private static final int LAYOUT_LAYOUTCSBOTINPUTAUTOCOMPLETE = 45;

  /**
   * Id 46, group 0, bound by CSBotStatusItemBinding. It is one of the 19 ids that the View[]
   * overload of getDataBinder also accepts. In the single-view path the view is wrapped in a
   * one-element array.
   */
  private static final int LAYOUT_LAYOUTCSBOTSTATUSINFO = 46;

  /**
   * Id 47, group 0. The layout layout_deal_opt_bar is bound by OptBarBinding.
   */
  private static final int LAYOUT_LAYOUTDEALOPTBAR = 47;

  /**
   * Id 48, group 0. It resolves to LayoutDealOptHeaderTextSelectBoxBinding.
   */
  private static final int LAYOUT_LAYOUTDEALOPTHEADERTEXTSELECTBOX = 48;

  /**
   * Id 49, group 0. It is built as LayoutDialogNetfunnelBinding from a View[], so the View[]
   * overload of getDataBinder handles it too.
   */
  private static final int LAYOUT_LAYOUTDIALOGNETFUNNEL = 49;

  /**
   * Id 50 is the last id in group 0, because (50 - 1) / 50 = 0 with integer division. It is built
   * as LayoutDialogStoreCouponBinding from a View[].
   */
  private static final int LAYOUT_LAYOUTDIALOGSTORECOUPON = 50;

  /**
   * Id 51 opens group 1, because (51 - 1) / 50 = 1. The layout layout_gnb_search_tool_drop is
   * bound by TopSearchBinding from a View[].
   */
  private static final int LAYOUT_LAYOUTGNBSEARCHTOOLDROP = 51;

  /**
   * Id 52, group 1. It resolves to LayoutHeaderUserInputCalcBoxBinding.
   */
  private static final int LAYOUT_LAYOUTHEADERUSERINPUTCALCBOX = 52;

  /**
   * Id 53, group 1. The layout layout_pd_opt_bar is bound by ProdOptBarLayoutBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTBAR = 53;

  /**
   * Id 54, group 1. It resolves to PDOptBarBtnDepth1Binding.
   */
  private static final int LAYOUT_LAYOUTPDOPTBARBTNDEPTH1 = 54;

  /**
   * Id 55, group 1. The layout layout_pd_opt_bar_btn_depth2 is bound by DepthTwoOptionBarBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTBARBTNDEPTH2 = 55;

  /**
   * Id 56, group 1. It resolves to LayoutPdOptFooterHopeShppBoxBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTFOOTERHOPESHPPBOX = 56;

  /**
   * Id 57, group 1. It resolves to LayoutPdOptFooterUserInputBoxBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTFOOTERUSERINPUTBOX = 57;

  /**
   * Id 58, group 1. The layout layout_pd_opt_header_cmpt_text_select_box is bound by
   * OrderOptionNameBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTHEADERCMPTTEXTSELECTBOX = 58;

  /**
   * Id 59, group 1. It resolves to LayoutPdOptHeaderCmptTitleBoxBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTHEADERCMPTTITLEBOX = 59;

  /**
   * Id 60, group 1. The layout layout_pd_opt_header_freebie_box is bound by FreebieItemBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTHEADERFREEBIEBOX = 60;

  /**
   * Id 61, group 1. It resolves to PackChildItemBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTHEADERPACKCHILDITEM = 61;

  /**
   * Id 62, group 1. It resolves to PackItemBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTHEADERPACKITEM = 62;

  /**
   * Id 63, group 1. The layout layout_pd_opt_header_pack_item_control is bound by
   * PackItemCountBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTHEADERPACKITEMCONTROL = 63;

  /**
   * Id 64, group 1. The layout layout_pd_opt_header_simple_image_box is bound by
   * OptionSimpleImageBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTHEADERSIMPLEIMAGEBOX = 64;

  /**
   * Id 65, group 1. The layout layout_pd_opt_header_simple_text_box is bound by
   * SimpleTextOptionBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTHEADERSIMPLETEXTBOX = 65;

  /**
   * Id 66, group 1. It resolves to LayoutPdOptHeaderTextSelectBoxBinding, a different class from
   * the deal variant at id 48.
   */
  private static final int LAYOUT_LAYOUTPDOPTHEADERTEXTSELECTBOX = 66;

  /**
   * Id 67, group 1. It resolves to LayoutPdOptSelectFocusedBinding.
   */
  private static final int LAYOUT_LAYOUTPDOPTSELECTFOCUSED = 67;

  /**
   * Id 68, group 1. The layout layout_search_result_research_pop is bound by ResearchPanelBinding.
   */
  private static final int LAYOUT_LAYOUTSEARCHRESULTRESEARCHPOP = 68;

  /**
   * Id 69, group 1. It resolves to LayoutTemplateFilterBindingImpl.
   */
  private static final int LAYOUT_LAYOUTTEMPLATEFILTER = 69;

  /**
   * Id 70, group 1. The layout list_item_brand_store_swipe_menu is bound by MenuItemHolderBinding.
   */
  private static final int LAYOUT_LISTITEMBRANDSTORESWIPEMENU = 70;

  /**
   * Id 71, group 1. It resolves to ListItemCategoryFilterTextLowBinding.
   */
  private static final int LAYOUT_LISTITEMCATEGORYFILTERTEXTLOW = 71;

  /**
   * Id 72, group 1. It resolves to ListItemCsbotAdminMsgBinding.
   */
  private static final int LAYOUT_LISTITEMCSBOTADMINMSG = 72;

  /**
   * Id 73, group 1. The layout list_item_csbot_bot_base_template is bound by CSBotMessageBinding
   * from a single view.
   */
  private static final int LAYOUT_LISTITEMCSBOTBOTBASETEMPLATE = 73;

  /**
   * Id 74, group 1. It is built as ListItemCsbotBotCardCommerceBinding from a View[] in both
   * getDataBinder overloads.
   */
  private static final int LAYOUT_LISTITEMCSBOTBOTCARDCOMMERCE = 74;

  /**
   * Id 75, group 1. The layout list_item_csbot_bot_card_img_txt is bound by
   * CSBotCardMessageBinding from a View[].
   */
  private static final int LAYOUT_LISTITEMCSBOTBOTCARDIMGTXT = 75;

  /**
   * Id 76, group 1. It resolves to ListItemCsbotBotDialogButtonBinding from a single view.
   */
  private static final int LAYOUT_LISTITEMCSBOTBOTDIALOGBUTTON = 76;

  /**
   * Id 77, group 1. It resolves to ListItemCsbotBotHelpButtonBindingImpl.
   */
  private static final int LAYOUT_LISTITEMCSBOTBOTHELPBUTTON = 77;

  /**
   * Id 78, group 1. It is built as ListItemCsbotBotRichSimpleTextBinding from a View[].
   */
  private static final int LAYOUT_LISTITEMCSBOTBOTRICHSIMPLETEXT = 78;

  /**
   * Id 79, group 1. It is built as ListItemCsbotBotRichTextCardBinding from a View[].
   */
  private static final int LAYOUT_LISTITEMCSBOTBOTRICHTEXTCARD = 79;

  /**
   * Id 80, group 1. The layout list_item_csbot_bot_simple_text is bound by CSBotSimpleTextBinding
   * from a View[].
   */
  private static final int LAYOUT_LISTITEMCSBOTBOTSIMPLETEXT = 80;

  /**
   * Id 81, group 1. The layout list_item_csbot_bot_text_block is bound by
   * CSBotTitleButtonHelpBinding from a View[].
   */
  private static final int LAYOUT_LISTITEMCSBOTBOTTEXTBLOCK = 81;

  /**
   * Id 82, group 1. It resolves to ListItemCsbotDateDividerBinding.
   */
  private static final int LAYOUT_LISTITEMCSBOTDATEDIVIDER = 82;

  /**
   * Id 83, group 1, because (83 - 1) / 50 = 1. It is built as ListItemCsbotEventBindingImpl from a
   * View[].
   */
  private static final int LAYOUT_LISTITEMCSBOTEVENT = 83;

  /**
   * Id 84, group 1. It is built as ListItemCsbotItemBinding from a View[].
   */
  private static final int LAYOUT_LISTITEMCSBOTITEM = 84;

  /**
   * Id 85, group 1. The layout list_item_csbot_only_time is bound by CsBotUserMessageBindingImpl.
   */
  private static final int LAYOUT_LISTITEMCSBOTONLYTIME = 85;

  /**
   * Id 86, group 1. It resolves to ListItemCsbotProductsBinding.
   */
  private static final int LAYOUT_LISTITEMCSBOTPRODUCTS = 86;

  /**
   * Id 87, group 1. It resolves to ListItemCsbotSelectedCommerceBinding.
   */
  private static final int LAYOUT_LISTITEMCSBOTSELECTEDCOMMERCE = 87;

  /**
   * Id 88, group 1. It resolves to ListItemCsbotSelectedEventBinding.
   */
  private static final int LAYOUT_LISTITEMCSBOTSELECTEDEVENT = 88;

  /**
   * Id 89, group 1. The layout list_item_deal_selected_option_new is bound by
   * ItemCountControlBinding, while list_item_selected_option_new at id 131 is bound by its own
   * class.
   */
  private static final int LAYOUT_LISTITEMDEALSELECTEDOPTIONNEW = 89;

  /**
   * Id 90, group 1. It resolves to ListItemFilterLnbChildBrandBindingImpl.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDBRAND = 90;

  /**
   * Id 91, group 1. It resolves to ListItemFilterLnbChildCategoryBindingImpl.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDCATEGORY = 91;

  /**
   * Id 92, group 1. It resolves to ListItemFilterLnbChildColorBindingImpl.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDCOLOR = 92;

  /**
   * Id 93, group 1. It resolves to ListItemFilterLnbChildCommonCheckboxBindingImpl.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDCOMMONCHECKBOX = 93;

  /**
   * Id 94, group 1. The layout list_item_filter_lnb_child_depth1_checkbox is bound by
   * ChildItemBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDDEPTH1CHECKBOX = 94;

  /**
   * Id 95, group 1. It resolves to ListItemFilterLnbChildDepth1RadioBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDDEPTH1RADIO = 95;

  /**
   * Id 96, group 1. It resolves to ListItemFilterLnbChildDepth2CenterflowBindingImpl.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDDEPTH2CENTERFLOW = 96;

  /**
   * Id 97, group 1. It resolves to ListItemFilterLnbChildDepth2TabBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDDEPTH2TAB = 97;

  /**
   * Id 98, group 1. It resolves to ListItemFilterLnbChildDepth2TitleBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDDEPTH2TITLE = 98;

  /**
   * Id 99, group 1. It resolves to ListItemFilterLnbChildDepth3CheckboxBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDDEPTH3CHECKBOX = 99;

  /**
   * Id 100 is the last id in group 1, because (100 - 1) / 50 = 1. It resolves to
   * ListItemFilterLnbChildDepth3RadioBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDDEPTH3RADIO = 100;

  /**
   * Id 101 opens group 2, because (101 - 1) / 50 = 2. It resolves to
   * ListItemFilterLnbChildLayoutBindingImpl.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDLAYOUT = 101;

  /**
   * Id 102, group 2. The layout list_item_filter_lnb_child_option_radio is bound by
   * RadioGroupItemBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDOPTIONRADIO = 102;

  /**
   * Id 103, group 2. The layout list_item_filter_lnb_child_option_sub_radio is bound by
   * ChildOptionTabBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDOPTIONSUBRADIO = 103;

  /**
   * Id 104, group 2. It resolves to ListItemFilterLnbChildOptionTabBindingImpl.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDOPTIONTAB = 104;

  /**
   * Id 105, group 2. It resolves to ListItemFilterLnbChildOptionTabRecyclerBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDOPTIONTABRECYCLER = 105;

  /**
   * Id 106, group 2. It resolves to ListItemFilterLnbChildPriceBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDPRICE = 106;

  /**
   * Id 107, group 2. The layout list_item_filter_lnb_child_research_2 is bound by
   * RadioItemBinding, and its tag is "layout/list_item_filter_lnb_child_research_2_0".
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDRESEARCH2 = 107;

  /**
   * Id 108, group 2. It resolves to ListItemFilterLnbChildResearchRecyclerBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDRESEARCHRECYCLER = 108;

  /**
   * Id 109, group 2. It resolves to ListItemFilterLnbChildResearchSearchBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDRESEARCHSEARCH = 109;

  /**
   * Id 110, group 2. It resolves to ListItemFilterLnbChildSizeItemBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDSIZEITEM = 110;

  /**
   * Id 111, group 2. The layout list_item_filter_lnb_child_size_recycler is bound by
   * MySizeFilterBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDSIZERECYCLER = 111;

  /**
   * Id 112, group 2. The layout list_item_filter_lnb_child_style_child_checkbox is bound by
   * RadioBrandItemBindingImpl.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDSTYLECHILDCHECKBOX = 112;

  /**
   * Id 113, group 2. The layout list_item_filter_lnb_child_style_tab is bound by TabItemBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDSTYLETAB = 113;

  /**
   * Id 114, group 2. The layout list_item_filter_lnb_child_style_tab_recycler is bound by
   * TabListBinding.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDSTYLETABRECYCLER = 114;

  /**
   * Id 115, group 2. The layout list_item_filter_lnb_child_tab_recycler is bound by
   * RecyclerBindingImpl.
   */
  private static final int LAYOUT_LISTITEMFILTERLNBCHILDTABRECYCLER = 115;

  /**
   * Id 116, group 2. It resolves to ListItemPushDataShowBinding.
   */
  private static final int LAYOUT_LISTITEMPUSHDATASHOW = 116;

  /**
   * Id 117, group 2. The layout list_item_search_blank is bound by ConstraintLayoutDataBinding.
   */
  private static final int LAYOUT_LISTITEMSEARCHBLANK = 117;

  /**
   * Id 118, group 2. It resolves to ListItemSearchCollectionDayOffBindingImpl.
   */
  private static final int LAYOUT_LISTITEMSEARCHCOLLECTIONDAYOFF = 118;

  /**
   * Id 119, group 2. It resolves to ListItemSearchLnbBrandChild2Binding.
   */
  private static final int LAYOUT_LISTITEMSEARCHLNBBRANDCHILD2 = 119;

  /**
   * Id 120, group 2. It resolves to ListItemSearchLnbCategoryChild2Binding.
   */
  private static final int LAYOUT_LISTITEMSEARCHLNBCATEGORYCHILD2 = 120;

  /**
   * Id 121, group 2. It resolves to ListItemSearchLnbMallChildRow2Binding, with the tag
   * "layout/list_item_search_lnb_mall_child_row_2_0".
   */
  private static final int LAYOUT_LISTITEMSEARCHLNBMALLCHILDROW2 = 121;

  /**
   * Id 122, group 2. It resolves to ListItemSearchLnbMore2Binding.
   */
  private static final int LAYOUT_LISTITEMSEARCHLNBMORE2 = 122;

  /**
   * Id 123, group 2. The layout list_item_search_lnb_price_bottom is bound by PriceBottomBinding.
   */
  private static final int LAYOUT_LISTITEMSEARCHLNBPRICEBOTTOM = 123;

  /**
   * Id 124, group 2. It resolves to ListItemSearchLnbRoot2Binding.
   */
  private static final int LAYOUT_LISTITEMSEARCHLNBROOT2 = 124;

  /**
   * Id 125, group 2. The layout list_item_search_recycler is bound by RecyclerViewBinding.
   */
  private static final int LAYOUT_LISTITEMSEARCHRECYCLER = 125;

  /**
   * Id 126, group 2. It resolves to ListItemSearchRecyclerHorizontalLinearBindingImpl.
   */
  private static final int LAYOUT_LISTITEMSEARCHRECYCLERHORIZONTALLINEAR = 126;

  /**
   * Id 127, group 2. The layout list_item_search_recycler_vertical_linear is bound by
   * RecyclerItemBindingImpl, unlike its horizontal sibling at id 126.
   */
  private static final int LAYOUT_LISTITEMSEARCHRECYCLERVERTICALLINEAR = 127;

  /**
   * Id 128, group 2. The layout list_item_search_result_no_item_keyword is bound by
   * KeywordItemBinding.
   */
  private static final int LAYOUT_LISTITEMSEARCHRESULTNOITEMKEYWORD = 128;

  /**
   * Id 129, group 2. The product filter option bar layout is bound by FilterBarBinding.
   */
  private static final int LAYOUT_LISTITEMSEARCHRESULTPRODUCTFILTEROPTIONBAR = 129;

  /**
   * Id 130, group 2. The product filter option list layout is bound by FilterSheetBinding.
   */
  private static final int LAYOUT_LISTITEMSEARCHRESULTPRODUCTFILTEROPTIONLIST = 130;

  /**
   * Id 131, group 2. It resolves to ListItemSelectedOptionNewBinding.
   */
  private static final int LAYOUT_LISTITEMSELECTEDOPTIONNEW = 131;

  /**
   * Id 132, group 2. It resolves to ListItemSimpleImageBoxBinding.
   */
  private static final int LAYOUT_LISTITEMSIMPLEIMAGEBOX = 132;

  /**
   * Id 133, group 2. It resolves to ListItemSimpleTextBoxBindingImpl.
   */
  private static final int LAYOUT_LISTITEMSIMPLETEXTBOX = 133;

  /**
   * Id 134, group 2. The layout mall_menu_blank is bound by HolderItemBindingImpl.
   */
  private static final int LAYOUT_MALLMENUBLANK = 134;

  /**
   * Id 135, group 2. It resolves to MallMenuBottomLineBinding.
   */
  private static final int LAYOUT_MALLMENUBOTTOMLINE = 135;

  /**
   * Id 136, group 2. It resolves to MallMenuCategoryListingBinding.
   */
  private static final int LAYOUT_MALLMENUCATEGORYLISTING = 136;

  /**
   * Id 137, group 2. It resolves to MallMenuCategoryListingChildListItemBinding.
   */
  private static final int LAYOUT_MALLMENUCATEGORYLISTINGCHILDLISTITEM = 137;

  /**
   * Id 138, group 2. The layout mall_menu_category_title is bound by LayoutTitleBinding.
   */
  private static final int LAYOUT_MALLMENUCATEGORYTITLE = 138;

  /**
   * Id 139, group 2. The layout mall_menu_footer is bound by ServiceMenuBinding.
   */
  private static final int LAYOUT_MALLMENUFOOTER = 139;

  /**
   * Id 140, group 2. It resolves to MallMenuForyouMoreBinding.
   */
  private static final int LAYOUT_MALLMENUFORYOUMORE = 140;

  /**
   * Id 141, group 2. It resolves to MallMenuFragmentRecyclerviewBinding.
   */
  private static final int LAYOUT_MALLMENUFRAGMENTRECYCLERVIEW = 141;

  /**
   * Id 142, group 2. The layout mall_menu_image_2column_item is bound by CtgItemBinding.
   */
  private static final int LAYOUT_MALLMENUIMAGE2COLUMNITEM = 142;

  /**
   * Id 143, group 2. It resolves to MallMenuImage2columnRecyclerBinding.
   */
  private static final int LAYOUT_MALLMENUIMAGE2COLUMNRECYCLER = 143;

  /**
   * Id 144, group 2. It resolves to MallMenuImage4columnItemBindingImpl.
   */
  private static final int LAYOUT_MALLMENUIMAGE4COLUMNITEM = 144;

  /**
   * Id 145, group 2. The layout mall_menu_image_4column_recycler is bound by
   * RecyclerLayoutBinding.
   */
  private static final int LAYOUT_MALLMENUIMAGE4COLUMNRECYCLER = 145;

  /**
   * Id 146, group 2. It resolves to MallMenuLeftListItemBindingImpl.
   */
  private static final int LAYOUT_MALLMENULEFTLISTITEM = 146;

  /**
   * Id 147, group 2. It resolves to MallMenuMoreBtnBinding.
   */
  private static final int LAYOUT_MALLMENUMOREBTN = 147;

  /**
   * Id 148, group 2. The layout memo_popup_fragment is bound by PopupBinding.
   */
  private static final int LAYOUT_MEMOPOPUPFRAGMENT = 148;

  /**
   * Id 149, group 2. It resolves to MemoPopupPagerItemBinding.
   */
  private static final int LAYOUT_MEMOPOPUPPAGERITEM = 149;

  /**
   * Id 150 is the last id in group 2, because (150 - 1) / 50 = 2. It resolves to
   * OmPostLineBindingImpl.
   */
  private static final int LAYOUT_OMPOSTLINE = 150;

  /**
   * Id 151 opens group 3, because (151 - 1) / 50 = 3. It resolves to
   * OmPostUnitLikeNothingBindingImpl.
   */
  private static final int LAYOUT_OMPOSTUNITLIKENOTHING = 151;

  /**
   * Id 152, group 3. It resolves to OmPostUnitRecommendBinding.
   */
  private static final int LAYOUT_OMPOSTUNITRECOMMEND = 152;

  /**
   * Id 153, group 3. It resolves to PagerItemPromotionPopupBindingImpl.
   */
  private static final int LAYOUT_PAGERITEMPROMOTIONPOPUP = 153;

  /**
   * Id 154, group 3. The layout pd_view_prd_info_expand is bound by RecyclerDividerBinding from a
   * View[], so the multi-view path accepts it as well.
   */
  private static final int LAYOUT_PDVIEWPRDINFOEXPAND = 154;

  /**
   * Id 155, group 3. The layout product_benefit_info_item is bound by InfoBinding.
   */
  private static final int LAYOUT_PRODUCTBENEFITINFOITEM = 155;

  /**
   * Id 156, group 3. It resolves to TemplateCategoryAllTabFullLayerBinding.
   */
  private static final int LAYOUT_TEMPLATECATEGORYALLTABFULLLAYER = 156;

  /**
   * Id 157, group 3. It resolves to TemplateImageTagNormalBinding.
   */
  private static final int LAYOUT_TEMPLATEIMAGETAGNORMAL = 157;

  /**
   * Id 158, group 3. It resolves to ViewAppbarLiveBinding.
   */
  private static final int LAYOUT_VIEWAPPBARLIVE = 158;

  /**
   * Id 159, group 3. It resolves to ViewBrandstoreMenuBarBinding from a single view.
   */
  private static final int LAYOUT_VIEWBRANDSTOREMENUBAR = 159;

  /**
   * Id 160, group 3. It is built as ViewBrandstoreMenuHeaderBinding from a View[], unlike the menu
   * bar at id 159.
   */
  private static final int LAYOUT_VIEWBRANDSTOREMENUHEADER = 160;

  /**
   * Id 161, group 3. It resolves to ViewCommonCategoryTabBindingImpl.
   */
  private static final int LAYOUT_VIEWCOMMONCATEGORYTAB = 161;

  /**
   * Id 162, group 3. It resolves to ViewCommonCategoryTabItemBindingImpl.
   */
  private static final int LAYOUT_VIEWCOMMONCATEGORYTABITEM = 162;

  /**
   * Id 163, group 3. The layout view_common_category_tab_layer is bound by CategoryLayoutBinding.
   */
  private static final int LAYOUT_VIEWCOMMONCATEGORYTABLAYER = 163;

  /**
   * Id 164, group 3. It resolves to ViewFilterDetailErrorBinding.
   */
  private static final int LAYOUT_VIEWFILTERDETAILERROR = 164;

  /**
   * Id 165, group 3. It resolves to ViewItemMoreBinding.
   */
  private static final int LAYOUT_VIEWITEMMORE = 165;

  /**
   * Id 166, group 3. The layout view_mapper_child_collapse is bound by ItemViewDataBinding.
   */
  private static final int LAYOUT_VIEWMAPPERCHILDCOLLAPSE = 166;

  /**
   * Id 167, group 3. It resolves to ViewMapperChildExpandBinding.
   */
  private static final int LAYOUT_VIEWMAPPERCHILDEXPAND = 167;

  /**
   * Id 168, group 3. It resolves to ViewMemoBottomButtonBinding.
   */
  private static final int LAYOUT_VIEWMEMOBOTTOMBUTTON = 168;

  /**
   * Id 169, group 3. It resolves to ViewMemoKeyboardBinding.
   */
  private static final int LAYOUT_VIEWMEMOKEYBOARD = 169;

  /**
   * Id 170, group 3. It is built as ViewReviewPostTabBubbleBinding from a View[].
   */
  private static final int LAYOUT_VIEWREVIEWPOSTTABBUBBLE = 170;

  /**
   * Id 171, group 3. It is built as ViewReviewPostTabItemBinding from a View[].
   */
  private static final int LAYOUT_VIEWREVIEWPOSTTABITEM = 171;

  /**
   * Id 172, group 3. The layout view_review_step_tab_image_item is bound by StepImageBinding from
   * a View[].
   */
  private static final int LAYOUT_VIEWREVIEWSTEPTABIMAGEITEM = 172;

  /**
   * Id 173, group 3. The gap variant of the step tab image item is bound by StepGapIconBinding
   * from a View[].
   */
  private static final int LAYOUT_VIEWREVIEWSTEPTABIMAGEITEMGAP = 173;

  /**
   * Id 174, group 3. The layout view_review_step_tab_name_item is bound by StepItemBindingImpl
   * from a View[].
   */
  private static final int LAYOUT_VIEWREVIEWSTEPTABNAMEITEM = 174;

  /**
   * Id 175, group 3. The layout view_sc_mapper_child_collapse is bound by SingleViewDataBinding.
   */
  private static final int LAYOUT_VIEWSCMAPPERCHILDCOLLAPSE = 175;

  /**
   * Id 176, group 3. The layout view_sc_mapper_child_expand is bound by BaseBindingImpl.
   */
  private static final int LAYOUT_VIEWSCMAPPERCHILDEXPAND = 176;

  /**
   * Id 177 is the highest internal id, and (177 - 1) / 50 = 3 puts it in group 3. The layout
   * fragment_fingerprint_dialog is bound by CheckableItemBindingImpl. Its key in both lookup
   * tables comes from R.layout rather than LayoutIds.
   */
  private static final int LAYOUT_FRAGMENTFINGERPRINTDIALOG = 177;

  /**
   * The capacity of 177 equals the number of internal ids declared above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(177);

  static {
    // Each put maps a layout resource id (the key) to its internal id (the value). If two
    // LayoutIds fields held the same number, the later put would replace the earlier one, and only
    // the later layout would be found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.admin_debug_setting, LAYOUT_ADMINDEBUGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.admin_prod_debug_setting, LAYOUT_ADMINPRODDEBUGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.admin_prod_test_case, LAYOUT_ADMINPRODTESTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.admin_search_debug_setting, LAYOUT_ADMINSEARCHDEBUGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.admin_search_module_test_fragment, LAYOUT_ADMINSEARCHMODULETESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.admin_search_store_item, LAYOUT_ADMINSEARCHSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.admin_search_store_recycler, LAYOUT_ADMINSEARCHSTORERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.admin_test_label_component, LAYOUT_ADMINTESTLABELCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.common_product_unit_bottom_line_view, LAYOUT_COMMONPRODUCTUNITBOTTOMLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_brandstore_sub_template, LAYOUT_FRAGMENTBRANDSTORESUBTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_csbot, LAYOUT_FRAGMENTCSBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_csbot_product_select, LAYOUT_FRAGMENTCSBOTPRODUCTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_fido_auth_dialog, LAYOUT_FRAGMENTFIDOAUTHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_global_layer_filter, LAYOUT_FRAGMENTGLOBALLAYERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_livecommerce_multi, LAYOUT_FRAGMENTLIVECOMMERCEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_mall_menu, LAYOUT_FRAGMENTMALLMENU);
    // The layout fragment_selverel_hair is tied to the differently worded MODIFACE constant. This
    // put is the only place that ties them, so both names must stay on one line here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_selverel_hair, LAYOUT_FRAGMENTMODIFACEHAIR);
    // This is the makeup counterpart of the previous entry. The value 18 routes it to
    // SelverelMakeUpBinding in group 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_selverel_makeup, LAYOUT_FRAGMENTMODIFACEMAKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_push_data_show, LAYOUT_FRAGMENTPUSHDATASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_lnb_sub_brand_2, LAYOUT_FRAGMENTSEARCHLNBSUBBRAND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_lnb_sub_category_2, LAYOUT_FRAGMENTSEARCHLNBSUBCATEGORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_searchnew_base, LAYOUT_FRAGMENTSEARCHNEWBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_searchnew_lnb, LAYOUT_FRAGMENTSEARCHNEWLNB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_url_test_case, LAYOUT_FRAGMENTURLTESTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.global_progress_bar, LAYOUT_GLOBALPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_memo_blank, LAYOUT_ITEMMEMOBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_memo_note_add, LAYOUT_ITEMMEMONOTEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_memo_note_empty, LAYOUT_ITEMMEMONOTEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_memo_note_item, LAYOUT_ITEMMEMONOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_memo_note_item_inner, LAYOUT_ITEMMEMONOTEITEMINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_memo_recommend_list_inner, LAYOUT_ITEMMEMORECOMMENDLISTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_memo_search_empty, LAYOUT_ITEMMEMOSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_memo_search_title, LAYOUT_ITEMMEMOSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_memo_title, LAYOUT_ITEMMEMOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_memo_title_bottom_line, LAYOUT_ITEMMEMOTITLEBOTTOMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_memo_title_bottom_line_inner, LAYOUT_ITEMMEMOTITLEBOTTOMLINEINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_prod_itm_id_list, LAYOUT_ITEMPRODITMIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_prod_test_case, LAYOUT_ITEMPRODTESTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_prod_test_list, LAYOUT_ITEMPRODTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_search_result_no_item, LAYOUT_ITEMSEARCHRESULTNOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_url_test_case, LAYOUT_ITEMURLTESTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_url_test_case_list, LAYOUT_ITEMURLTESTCASELIST);
    // From here the option layouts run in the same order as their internal ids. Keeping this order
    // is not required for lookup, but it makes it easier to check against the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_base_opt_select, LAYOUT_LAYOUTBASEOPTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_csbot_input_auto_complete, LAYOUT_LAYOUTCSBOTINPUTAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_csbot_status_info, LAYOUT_LAYOUTCSBOTSTATUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_deal_opt_bar, LAYOUT_LAYOUTDEALOPTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_deal_opt_header_text_select_box, LAYOUT_LAYOUTDEALOPTHEADERTEXTSELECTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_dialog_netfunnel, LAYOUT_LAYOUTDIALOGNETFUNNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_dialog_store_coupon, LAYOUT_LAYOUTDIALOGSTORECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_gnb_search_tool_drop, LAYOUT_LAYOUTGNBSEARCHTOOLDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_header_user_input_calc_box, LAYOUT_LAYOUTHEADERUSERINPUTCALCBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_bar, LAYOUT_LAYOUTPDOPTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_bar_btn_depth1, LAYOUT_LAYOUTPDOPTBARBTNDEPTH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_bar_btn_depth2, LAYOUT_LAYOUTPDOPTBARBTNDEPTH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_footer_hope_shpp_box, LAYOUT_LAYOUTPDOPTFOOTERHOPESHPPBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_footer_user_input_box, LAYOUT_LAYOUTPDOPTFOOTERUSERINPUTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_header_cmpt_text_select_box, LAYOUT_LAYOUTPDOPTHEADERCMPTTEXTSELECTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_header_cmpt_title_box, LAYOUT_LAYOUTPDOPTHEADERCMPTTITLEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_header_freebie_box, LAYOUT_LAYOUTPDOPTHEADERFREEBIEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_header_pack_child_item, LAYOUT_LAYOUTPDOPTHEADERPACKCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_header_pack_item, LAYOUT_LAYOUTPDOPTHEADERPACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_header_pack_item_control, LAYOUT_LAYOUTPDOPTHEADERPACKITEMCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_header_simple_image_box, LAYOUT_LAYOUTPDOPTHEADERSIMPLEIMAGEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_header_simple_text_box, LAYOUT_LAYOUTPDOPTHEADERSIMPLETEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_header_text_select_box, LAYOUT_LAYOUTPDOPTHEADERTEXTSELECTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_pd_opt_select_focused, LAYOUT_LAYOUTPDOPTSELECTFOCUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_search_result_research_pop, LAYOUT_LAYOUTSEARCHRESULTRESEARCHPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_template_filter, LAYOUT_LAYOUTTEMPLATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_brand_store_swipe_menu, LAYOUT_LISTITEMBRANDSTORESWIPEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_category_filter_text_low, LAYOUT_LISTITEMCATEGORYFILTERTEXTLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_admin_msg, LAYOUT_LISTITEMCSBOTADMINMSG);
    // list_item_csbot_bot_base_template maps to 73, which (73 - 1) / 50 = 1 sends to
    // createBindingGroup1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_bot_base_template, LAYOUT_LISTITEMCSBOTBOTBASETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_bot_card_commerce, LAYOUT_LISTITEMCSBOTBOTCARDCOMMERCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_bot_card_img_txt, LAYOUT_LISTITEMCSBOTBOTCARDIMGTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_bot_dialog_button, LAYOUT_LISTITEMCSBOTBOTDIALOGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_bot_help_button, LAYOUT_LISTITEMCSBOTBOTHELPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_bot_rich_simple_text, LAYOUT_LISTITEMCSBOTBOTRICHSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_bot_rich_text_card, LAYOUT_LISTITEMCSBOTBOTRICHTEXTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_bot_simple_text, LAYOUT_LISTITEMCSBOTBOTSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_bot_text_block, LAYOUT_LISTITEMCSBOTBOTTEXTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_date_divider, LAYOUT_LISTITEMCSBOTDATEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_event, LAYOUT_LISTITEMCSBOTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_item, LAYOUT_LISTITEMCSBOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_only_time, LAYOUT_LISTITEMCSBOTONLYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_products, LAYOUT_LISTITEMCSBOTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_selected_commerce, LAYOUT_LISTITEMCSBOTSELECTEDCOMMERCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_csbot_selected_event, LAYOUT_LISTITEMCSBOTSELECTEDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_deal_selected_option_new, LAYOUT_LISTITEMDEALSELECTEDOPTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_brand, LAYOUT_LISTITEMFILTERLNBCHILDBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_category, LAYOUT_LISTITEMFILTERLNBCHILDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_color, LAYOUT_LISTITEMFILTERLNBCHILDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_common_checkbox, LAYOUT_LISTITEMFILTERLNBCHILDCOMMONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_depth1_checkbox, LAYOUT_LISTITEMFILTERLNBCHILDDEPTH1CHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_depth1_radio, LAYOUT_LISTITEMFILTERLNBCHILDDEPTH1RADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_depth2_centerflow, LAYOUT_LISTITEMFILTERLNBCHILDDEPTH2CENTERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_depth2_tab, LAYOUT_LISTITEMFILTERLNBCHILDDEPTH2TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_depth2_title, LAYOUT_LISTITEMFILTERLNBCHILDDEPTH2TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_depth3_checkbox, LAYOUT_LISTITEMFILTERLNBCHILDDEPTH3CHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_depth3_radio, LAYOUT_LISTITEMFILTERLNBCHILDDEPTH3RADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_layout, LAYOUT_LISTITEMFILTERLNBCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_option_radio, LAYOUT_LISTITEMFILTERLNBCHILDOPTIONRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_option_sub_radio, LAYOUT_LISTITEMFILTERLNBCHILDOPTIONSUBRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_option_tab, LAYOUT_LISTITEMFILTERLNBCHILDOPTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_option_tab_recycler, LAYOUT_LISTITEMFILTERLNBCHILDOPTIONTABRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_price, LAYOUT_LISTITEMFILTERLNBCHILDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_research_2, LAYOUT_LISTITEMFILTERLNBCHILDRESEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_research_recycler, LAYOUT_LISTITEMFILTERLNBCHILDRESEARCHRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_research_search, LAYOUT_LISTITEMFILTERLNBCHILDRESEARCHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_size_item, LAYOUT_LISTITEMFILTERLNBCHILDSIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_size_recycler, LAYOUT_LISTITEMFILTERLNBCHILDSIZERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_style_child_checkbox, LAYOUT_LISTITEMFILTERLNBCHILDSTYLECHILDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_style_tab, LAYOUT_LISTITEMFILTERLNBCHILDSTYLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_style_tab_recycler, LAYOUT_LISTITEMFILTERLNBCHILDSTYLETABRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_filter_lnb_child_tab_recycler, LAYOUT_LISTITEMFILTERLNBCHILDTABRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_push_data_show, LAYOUT_LISTITEMPUSHDATASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_blank, LAYOUT_LISTITEMSEARCHBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_collection_day_off, LAYOUT_LISTITEMSEARCHCOLLECTIONDAYOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_lnb_brand_child2, LAYOUT_LISTITEMSEARCHLNBBRANDCHILD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_lnb_category_child2, LAYOUT_LISTITEMSEARCHLNBCATEGORYCHILD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_lnb_mall_child_row_2, LAYOUT_LISTITEMSEARCHLNBMALLCHILDROW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_lnb_more_2, LAYOUT_LISTITEMSEARCHLNBMORE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_lnb_price_bottom, LAYOUT_LISTITEMSEARCHLNBPRICEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_lnb_root2, LAYOUT_LISTITEMSEARCHLNBROOT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_recycler, LAYOUT_LISTITEMSEARCHRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_recycler_horizontal_linear, LAYOUT_LISTITEMSEARCHRECYCLERHORIZONTALLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_recycler_vertical_linear, LAYOUT_LISTITEMSEARCHRECYCLERVERTICALLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_result_no_item_keyword, LAYOUT_LISTITEMSEARCHRESULTNOITEMKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_result_product_filter_option_bar, LAYOUT_LISTITEMSEARCHRESULTPRODUCTFILTEROPTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_search_result_product_filter_option_list, LAYOUT_LISTITEMSEARCHRESULTPRODUCTFILTEROPTIONLIST);
    // list_item_selected_option_new maps to 131, and (131 - 1) / 50 = 2 sends it to
    // createBindingGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_selected_option_new, LAYOUT_LISTITEMSELECTEDOPTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_simple_image_box, LAYOUT_LISTITEMSIMPLEIMAGEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_simple_text_box, LAYOUT_LISTITEMSIMPLETEXTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_blank, LAYOUT_MALLMENUBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_bottom_line, LAYOUT_MALLMENUBOTTOMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_category_listing, LAYOUT_MALLMENUCATEGORYLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_category_listing_child_list_item, LAYOUT_MALLMENUCATEGORYLISTINGCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_category_title, LAYOUT_MALLMENUCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_footer, LAYOUT_MALLMENUFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_foryou_more, LAYOUT_MALLMENUFORYOUMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_fragment_recyclerview, LAYOUT_MALLMENUFRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_image_2column_item, LAYOUT_MALLMENUIMAGE2COLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_image_2column_recycler, LAYOUT_MALLMENUIMAGE2COLUMNRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_image_4column_item, LAYOUT_MALLMENUIMAGE4COLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_image_4column_recycler, LAYOUT_MALLMENUIMAGE4COLUMNRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_left_list_item, LAYOUT_MALLMENULEFTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mall_menu_more_btn, LAYOUT_MALLMENUMOREBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.memo_popup_fragment, LAYOUT_MEMOPOPUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.memo_popup_pager_item, LAYOUT_MEMOPOPUPPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.om_post_line, LAYOUT_OMPOSTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.om_post_unit_like_nothing, LAYOUT_OMPOSTUNITLIKENOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.om_post_unit_recommend, LAYOUT_OMPOSTUNITRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pager_item_promotion_popup, LAYOUT_PAGERITEMPROMOTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pd_view_prd_info_expand, LAYOUT_PDVIEWPRDINFOEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.product_benefit_info_item, LAYOUT_PRODUCTBENEFITINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.template_category_all_tab_full_layer, LAYOUT_TEMPLATECATEGORYALLTABFULLLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.template_image_tag_normal, LAYOUT_TEMPLATEIMAGETAGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_appbar_live, LAYOUT_VIEWAPPBARLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_brandstore_menu_bar, LAYOUT_VIEWBRANDSTOREMENUBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_brandstore_menu_header, LAYOUT_VIEWBRANDSTOREMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_common_category_tab, LAYOUT_VIEWCOMMONCATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_common_category_tab_item, LAYOUT_VIEWCOMMONCATEGORYTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_common_category_tab_layer, LAYOUT_VIEWCOMMONCATEGORYTABLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_filter_detail_error, LAYOUT_VIEWFILTERDETAILERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_item_more, LAYOUT_VIEWITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_mapper_child_collapse, LAYOUT_VIEWMAPPERCHILDCOLLAPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_mapper_child_expand, LAYOUT_VIEWMAPPERCHILDEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_memo_bottom_button, LAYOUT_VIEWMEMOBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_memo_keyboard, LAYOUT_VIEWMEMOKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_review_post_tab_bubble, LAYOUT_VIEWREVIEWPOSTTABBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_review_post_tab_item, LAYOUT_VIEWREVIEWPOSTTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_review_step_tab_image_item, LAYOUT_VIEWREVIEWSTEPTABIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_review_step_tab_image_item_gap, LAYOUT_VIEWREVIEWSTEPTABIMAGEITEMGAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_review_step_tab_name_item, LAYOUT_VIEWREVIEWSTEPTABNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_sc_mapper_child_collapse, LAYOUT_VIEWSCMAPPERCHILDCOLLAPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_sc_mapper_child_expand, LAYOUT_VIEWSCMAPPERCHILDEXPAND);
    // This last entry takes its key from R.layout instead of LayoutIds. The lookup works the same
    // way on whatever int that field holds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_dialog, LAYOUT_FRAGMENTFINGERPRINTDIALOG);
  }

  /**
   * Single-view path. It translates layoutId to an internal id, requires a tag on the root, then
   * forwards to the group method that owns the id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. For example, a layout id from another
    // module yields 0 here and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because every valid internal id is 1 or more, a positive value alone shows that this mapper
    // knows the layout.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the expected "layout/<name>_0" string, which the group methods
      // compare before building anything.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with a RuntimeException, before any
        // group method runs. So the group methods never receive a null tag from this path.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are created in groups of 50 internal layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The switch has cases 0 to 3 only. Internal ids 1 to 200 reach a group method, while an id
      // of 201 or more would give index 4 and end in return null.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50, for example 11 for fragment_csbot, since (11 - 1) / 50 = 0.
          return createBindingGroup0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100, for example 83 for list_item_csbot_event, since (83 - 1) / 50 = 1.
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 150, for example 131 for list_item_selected_option_new, since (131 - 1) /
          // 50 = 2.
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 177, for example 177 for fragment_fingerprint_dialog, since (177 - 1) / 50
          // = 3.
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached only when INTERNAL_LAYOUT_ID_LOOKUP has no entry for layoutId, or when the
    // index falls outside 0 to 3.
    return null;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag with one fixed string
   * and either constructs the binding or throws. The method is public and final, so any caller
   * must pass an id in this range and the tag of the view.
   */
  public final ViewDataBinding createBindingGroup0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch is on the internal id, not the layout resource id. Passing a raw layout id here
    // would match a case only by chance of equal numbers.
    switch (internalId) {
      // The comparison calls equals on the string literal, so a tag that is not a String, or a
      // String for another layout, never matches.
      case  LAYOUT_ADMINDEBUGSETTING: {
        if ("layout/admin_debug_setting_0".equals(tag)) {
          return new AdminDebugSettingBinding(component, view);
        }
        // A tag from another layout, or a non-String object, ends here. String concatenation puts
        // the tag's toString into the message, or "null" if a direct caller passed null.
        throw new IllegalArgumentException("The tag for admin_debug_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINPRODDEBUGSETTING: {
        if ("layout/admin_prod_debug_setting_0".equals(tag)) {
          return new AdminProdDebugSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_prod_debug_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINPRODTESTCASE: {
        if ("layout/admin_prod_test_case_0".equals(tag)) {
          return new AdminProdTestCaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_prod_test_case is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINSEARCHDEBUGSETTING: {
        if ("layout/admin_search_debug_setting_0".equals(tag)) {
          return new AdminSearchDebugSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_search_debug_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINSEARCHMODULETESTFRAGMENT: {
        if ("layout/admin_search_module_test_fragment_0".equals(tag)) {
          return new AdminSearchModuleTestFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_search_module_test_fragment is invalid. Received: " + tag);
      }
      // Internal id 6 builds ItemTitleBinding even though the tag names admin_search_store_item.
      case  LAYOUT_ADMINSEARCHSTOREITEM: {
        if ("layout/admin_search_store_item_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_search_store_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINSEARCHSTORERECYCLER: {
        if ("layout/admin_search_store_recycler_0".equals(tag)) {
          return new ExpandableTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_search_store_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINTESTLABELCOMPONENT: {
        if ("layout/admin_test_label_component_0".equals(tag)) {
          return new AdminTestLabelComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_test_label_component is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPRODUCTUNITBOTTOMLINEVIEW: {
        if ("layout/common_product_unit_bottom_line_view_0".equals(tag)) {
          return new CommonProductUnitBottomLineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_product_unit_bottom_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDSTORESUBTEMPLATE: {
        if ("layout/fragment_brandstore_sub_template_0".equals(tag)) {
          return new BrandStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brandstore_sub_template is invalid. Received: " + tag);
      }
      // This case is what the fragment_csbot tag resolves to through getLayoutId and
      // INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_FRAGMENTCSBOT: {
        if ("layout/fragment_csbot_0".equals(tag)) {
          return new ChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_csbot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCSBOTPRODUCTSELECT: {
        if ("layout/fragment_csbot_product_select_0".equals(tag)) {
          return new FragmentCsbotProductSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_csbot_product_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIDOAUTHDIALOG: {
        if ("layout/fragment_fido_auth_dialog_0".equals(tag)) {
          return new FingerprintDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fido_auth_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOBALLAYERFILTER: {
        if ("layout/fragment_global_layer_filter_0".equals(tag)) {
          return new FragmentGlobalLayerFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_layer_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECOMMERCEMULTI: {
        if ("layout/fragment_livecommerce_multi_0".equals(tag)) {
          return new FragmentLivecommerceMultiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_livecommerce_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALLMENU: {
        if ("layout/fragment_mall_menu_0".equals(tag)) {
          return new ConstraintLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_menu is invalid. Received: " + tag);
      }
      // The string checked is "layout/fragment_selverel_hair_0". The case label's MODIFACE wording
      // appears nowhere in that tag.
      case  LAYOUT_FRAGMENTMODIFACEHAIR: {
        if ("layout/fragment_selverel_hair_0".equals(tag)) {
          return new SelverelHairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selverel_hair is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODIFACEMAKEUP: {
        if ("layout/fragment_selverel_makeup_0".equals(tag)) {
          return new SelverelMakeUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selverel_makeup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHDATASHOW: {
        if ("layout/fragment_push_data_show_0".equals(tag)) {
          return new FragmentPushDataShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_data_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLNBSUBBRAND2: {
        if ("layout/fragment_search_lnb_sub_brand_2_0".equals(tag)) {
          return new FragmentSearchLnbSubBrand2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_lnb_sub_brand_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLNBSUBCATEGORY2: {
        if ("layout/fragment_search_lnb_sub_category_2_0".equals(tag)) {
          return new FragmentSearchLnbSubCategory2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_lnb_sub_category_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNEWBASE: {
        if ("layout/fragment_searchnew_base_0".equals(tag)) {
          return new MainLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_searchnew_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNEWLNB: {
        if ("layout/fragment_searchnew_lnb_0".equals(tag)) {
          return new LnbFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_searchnew_lnb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTURLTESTCASE: {
        if ("layout/fragment_url_test_case_0".equals(tag)) {
          return new RecyclerTestLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_url_test_case is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALPROGRESSBAR: {
        if ("layout/global_progress_bar_0".equals(tag)) {
          return new GlobalProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMOBLANK: {
        if ("layout/item_memo_blank_0".equals(tag)) {
          return new ItemMemoBlankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMONOTEADD: {
        if ("layout/item_memo_note_add_0".equals(tag)) {
          return new InputLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_note_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMONOTEEMPTY: {
        if ("layout/item_memo_note_empty_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_note_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMONOTEITEM: {
        if ("layout/item_memo_note_item_0".equals(tag)) {
          return new ItemMemoNoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_note_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMONOTEITEMINNER: {
        if ("layout/item_memo_note_item_inner_0".equals(tag)) {
          return new ItemMemoNoteItemInnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_note_item_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMORECOMMENDLISTINNER: {
        if ("layout/item_memo_recommend_list_inner_0".equals(tag)) {
          return new ItemMemoRecommendListInnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_recommend_list_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMOSEARCHEMPTY: {
        if ("layout/item_memo_search_empty_0".equals(tag)) {
          return new ItemMemoSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMOSEARCHTITLE: {
        if ("layout/item_memo_search_title_0".equals(tag)) {
          return new ItemMemoSearchTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_search_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMOTITLE: {
        if ("layout/item_memo_title_0".equals(tag)) {
          return new ItemMemoTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMOTITLEBOTTOMLINE: {
        if ("layout/item_memo_title_bottom_line_0".equals(tag)) {
          return new ItemMemoTitleBottomLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_title_bottom_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMOTITLEBOTTOMLINEINNER: {
        if ("layout/item_memo_title_bottom_line_inner_0".equals(tag)) {
          return new ItemMemoTitleBottomLineInnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_memo_title_bottom_line_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODITMIDLIST: {
        if ("layout/item_prod_itm_id_list_0".equals(tag)) {
          return new ItemProdItmIdListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prod_itm_id_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODTESTCASE: {
        if ("layout/item_prod_test_case_0".equals(tag)) {
          return new ItemProdTestCaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prod_test_case is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODTESTLIST: {
        if ("layout/item_prod_test_list_0".equals(tag)) {
          return new ItemProdTestListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prod_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTNOITEM: {
        if ("layout/item_search_result_no_item_0".equals(tag)) {
          return new ItemSearchResultNoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_no_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMURLTESTCASE: {
        if ("layout/item_url_test_case_0".equals(tag)) {
          return new ItemUrlTestCaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_url_test_case is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMURLTESTCASELIST: {
        if ("layout/item_url_test_case_list_0".equals(tag)) {
          return new UrlTestGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_url_test_case_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBASEOPTSELECT: {
        if ("layout/layout_base_opt_select_0".equals(tag)) {
          return new OptionSelectLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_opt_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCSBOTINPUTAUTOCOMPLETE: {
        if ("layout/layout_csbot_input_auto_complete_0".equals(tag)) {
          return new LayoutCsbotInputAutoCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_csbot_input_auto_complete is invalid. Received: " + tag);
      }
      // This binding is constructed from a View[], so the lone view is wrapped in a one-element
      // array. The View[] overload passes the caller's whole array to the same constructor.
      case  LAYOUT_LAYOUTCSBOTSTATUSINFO: {
        if ("layout/layout_csbot_status_info_0".equals(tag)) {
          return new CSBotStatusItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_csbot_status_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEALOPTBAR: {
        if ("layout/layout_deal_opt_bar_0".equals(tag)) {
          return new OptBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deal_opt_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEALOPTHEADERTEXTSELECTBOX: {
        if ("layout/layout_deal_opt_header_text_select_box_0".equals(tag)) {
          return new LayoutDealOptHeaderTextSelectBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deal_opt_header_text_select_box is invalid. Received: " + tag);
      }
      // This also wraps the single view in an array, matching how the multi-view getDataBinder
      // builds LayoutDialogNetfunnelBinding.
      case  LAYOUT_LAYOUTDIALOGNETFUNNEL: {
        if ("layout/layout_dialog_netfunnel_0".equals(tag)) {
          return new LayoutDialogNetfunnelBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_dialog_netfunnel is invalid. Received: " + tag);
      }
      // Last case of group 0, at internal id 50. It uses the same one-element array wrapping as
      // the two cases before it.
      case  LAYOUT_LAYOUTDIALOGSTORECOUPON: {
        if ("layout/layout_dialog_store_coupon_0".equals(tag)) {
          return new LayoutDialogStoreCouponBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_dialog_store_coupon is invalid. Received: " + tag);
      }
    }
    // This is reached only for an internal id outside 1 to 50, which getDataBinder never forwards
    // here. A direct call with, say, 51 returns null instead of throwing.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100. The tag rules and the exception text follow the
   * same pattern as createBindingGroup0.
   */
  public final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch (internalId) {
      // First case of group 1, at id 51. The binding is constructed from a one-element View[].
      case  LAYOUT_LAYOUTGNBSEARCHTOOLDROP: {
        if ("layout/layout_gnb_search_tool_drop_0".equals(tag)) {
          return new TopSearchBinding(component, new View[]{view});
        }
        // A mismatched tag throws IllegalArgumentException naming layout_gnb_search_tool_drop. The
        // tag received is appended so a wrong inflation can be traced.
        throw new IllegalArgumentException("The tag for layout_gnb_search_tool_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERUSERINPUTCALCBOX: {
        if ("layout/layout_header_user_input_calc_box_0".equals(tag)) {
          return new LayoutHeaderUserInputCalcBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_user_input_calc_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTBAR: {
        if ("layout/layout_pd_opt_bar_0".equals(tag)) {
          return new ProdOptBarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTBARBTNDEPTH1: {
        if ("layout/layout_pd_opt_bar_btn_depth1_0".equals(tag)) {
          return new PDOptBarBtnDepth1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_bar_btn_depth1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTBARBTNDEPTH2: {
        if ("layout/layout_pd_opt_bar_btn_depth2_0".equals(tag)) {
          return new DepthTwoOptionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_bar_btn_depth2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTFOOTERHOPESHPPBOX: {
        if ("layout/layout_pd_opt_footer_hope_shpp_box_0".equals(tag)) {
          return new LayoutPdOptFooterHopeShppBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_footer_hope_shpp_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTFOOTERUSERINPUTBOX: {
        if ("layout/layout_pd_opt_footer_user_input_box_0".equals(tag)) {
          return new LayoutPdOptFooterUserInputBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_footer_user_input_box is invalid. Received: " + tag);
      }
      // This layout's binding is OrderOptionNameBinding, a class name that does not follow the
      // layout name.
      case  LAYOUT_LAYOUTPDOPTHEADERCMPTTEXTSELECTBOX: {
        if ("layout/layout_pd_opt_header_cmpt_text_select_box_0".equals(tag)) {
          return new OrderOptionNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_header_cmpt_text_select_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTHEADERCMPTTITLEBOX: {
        if ("layout/layout_pd_opt_header_cmpt_title_box_0".equals(tag)) {
          return new LayoutPdOptHeaderCmptTitleBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_header_cmpt_title_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTHEADERFREEBIEBOX: {
        if ("layout/layout_pd_opt_header_freebie_box_0".equals(tag)) {
          return new FreebieItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_header_freebie_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTHEADERPACKCHILDITEM: {
        if ("layout/layout_pd_opt_header_pack_child_item_0".equals(tag)) {
          return new PackChildItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_header_pack_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTHEADERPACKITEM: {
        if ("layout/layout_pd_opt_header_pack_item_0".equals(tag)) {
          return new PackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_header_pack_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTHEADERPACKITEMCONTROL: {
        if ("layout/layout_pd_opt_header_pack_item_control_0".equals(tag)) {
          return new PackItemCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_header_pack_item_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTHEADERSIMPLEIMAGEBOX: {
        if ("layout/layout_pd_opt_header_simple_image_box_0".equals(tag)) {
          return new OptionSimpleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_header_simple_image_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTHEADERSIMPLETEXTBOX: {
        if ("layout/layout_pd_opt_header_simple_text_box_0".equals(tag)) {
          return new SimpleTextOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_header_simple_text_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTHEADERTEXTSELECTBOX: {
        if ("layout/layout_pd_opt_header_text_select_box_0".equals(tag)) {
          return new LayoutPdOptHeaderTextSelectBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_header_text_select_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPDOPTSELECTFOCUSED: {
        if ("layout/layout_pd_opt_select_focused_0".equals(tag)) {
          return new LayoutPdOptSelectFocusedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pd_opt_select_focused is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRESULTRESEARCHPOP: {
        if ("layout/layout_search_result_research_pop_0".equals(tag)) {
          return new ResearchPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_research_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEMPLATEFILTER: {
        if ("layout/layout_template_filter_0".equals(tag)) {
          return new LayoutTemplateFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBRANDSTORESWIPEMENU: {
        if ("layout/list_item_brand_store_swipe_menu_0".equals(tag)) {
          return new MenuItemHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_brand_store_swipe_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORYFILTERTEXTLOW: {
        if ("layout/list_item_category_filter_text_low_0".equals(tag)) {
          return new ListItemCategoryFilterTextLowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_filter_text_low is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTADMINMSG: {
        if ("layout/list_item_csbot_admin_msg_0".equals(tag)) {
          return new ListItemCsbotAdminMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_admin_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTBOTBASETEMPLATE: {
        if ("layout/list_item_csbot_bot_base_template_0".equals(tag)) {
          return new CSBotMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_bot_base_template is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTBOTCARDCOMMERCE: {
        if ("layout/list_item_csbot_bot_card_commerce_0".equals(tag)) {
          // This card layout is built from a one-element View[], which is why it also appears in
          // the multi-view overload.
          return new ListItemCsbotBotCardCommerceBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_bot_card_commerce is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTBOTCARDIMGTXT: {
        if ("layout/list_item_csbot_bot_card_img_txt_0".equals(tag)) {
          return new CSBotCardMessageBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_bot_card_img_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTBOTDIALOGBUTTON: {
        if ("layout/list_item_csbot_bot_dialog_button_0".equals(tag)) {
          return new ListItemCsbotBotDialogButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_bot_dialog_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTBOTHELPBUTTON: {
        if ("layout/list_item_csbot_bot_help_button_0".equals(tag)) {
          return new ListItemCsbotBotHelpButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_bot_help_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTBOTRICHSIMPLETEXT: {
        if ("layout/list_item_csbot_bot_rich_simple_text_0".equals(tag)) {
          return new ListItemCsbotBotRichSimpleTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_bot_rich_simple_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTBOTRICHTEXTCARD: {
        if ("layout/list_item_csbot_bot_rich_text_card_0".equals(tag)) {
          return new ListItemCsbotBotRichTextCardBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_bot_rich_text_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTBOTSIMPLETEXT: {
        if ("layout/list_item_csbot_bot_simple_text_0".equals(tag)) {
          return new CSBotSimpleTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_bot_simple_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTBOTTEXTBLOCK: {
        if ("layout/list_item_csbot_bot_text_block_0".equals(tag)) {
          return new CSBotTitleButtonHelpBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_bot_text_block is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTDATEDIVIDER: {
        if ("layout/list_item_csbot_date_divider_0".equals(tag)) {
          return new ListItemCsbotDateDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_date_divider is invalid. Received: " + tag);
      }
      // This case is reached from getDataBinder with methodIndex 1, since (83 - 1) / 50 = 1. The
      // event binding is constructed from a View[].
      case  LAYOUT_LISTITEMCSBOTEVENT: {
        if ("layout/list_item_csbot_event_0".equals(tag)) {
          return new ListItemCsbotEventBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTITEM: {
        if ("layout/list_item_csbot_item_0".equals(tag)) {
          return new ListItemCsbotItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTONLYTIME: {
        if ("layout/list_item_csbot_only_time_0".equals(tag)) {
          // The layout list_item_csbot_only_time is handed to CsBotUserMessageBindingImpl with the
          // plain view, not an array.
          return new CsBotUserMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_only_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTPRODUCTS: {
        if ("layout/list_item_csbot_products_0".equals(tag)) {
          return new ListItemCsbotProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_products is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTSELECTEDCOMMERCE: {
        if ("layout/list_item_csbot_selected_commerce_0".equals(tag)) {
          return new ListItemCsbotSelectedCommerceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_selected_commerce is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCSBOTSELECTEDEVENT: {
        if ("layout/list_item_csbot_selected_event_0".equals(tag)) {
          return new ListItemCsbotSelectedEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_csbot_selected_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEALSELECTEDOPTIONNEW: {
        if ("layout/list_item_deal_selected_option_new_0".equals(tag)) {
          return new ItemCountControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_deal_selected_option_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDBRAND: {
        if ("layout/list_item_filter_lnb_child_brand_0".equals(tag)) {
          return new ListItemFilterLnbChildBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDCATEGORY: {
        if ("layout/list_item_filter_lnb_child_category_0".equals(tag)) {
          return new ListItemFilterLnbChildCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDCOLOR: {
        if ("layout/list_item_filter_lnb_child_color_0".equals(tag)) {
          return new ListItemFilterLnbChildColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_color is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDCOMMONCHECKBOX: {
        if ("layout/list_item_filter_lnb_child_common_checkbox_0".equals(tag)) {
          return new ListItemFilterLnbChildCommonCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_common_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDDEPTH1CHECKBOX: {
        if ("layout/list_item_filter_lnb_child_depth1_checkbox_0".equals(tag)) {
          return new ChildItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_depth1_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDDEPTH1RADIO: {
        if ("layout/list_item_filter_lnb_child_depth1_radio_0".equals(tag)) {
          return new ListItemFilterLnbChildDepth1RadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_depth1_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDDEPTH2CENTERFLOW: {
        if ("layout/list_item_filter_lnb_child_depth2_centerflow_0".equals(tag)) {
          return new ListItemFilterLnbChildDepth2CenterflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_depth2_centerflow is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDDEPTH2TAB: {
        if ("layout/list_item_filter_lnb_child_depth2_tab_0".equals(tag)) {
          return new ListItemFilterLnbChildDepth2TabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_depth2_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDDEPTH2TITLE: {
        if ("layout/list_item_filter_lnb_child_depth2_title_0".equals(tag)) {
          return new ListItemFilterLnbChildDepth2TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_depth2_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDDEPTH3CHECKBOX: {
        if ("layout/list_item_filter_lnb_child_depth3_checkbox_0".equals(tag)) {
          return new ListItemFilterLnbChildDepth3CheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_depth3_checkbox is invalid. Received: " + tag);
      }
      // Last case of group 1, at id 100. The next id, 101, belongs to createBindingGroup2.
      case  LAYOUT_LISTITEMFILTERLNBCHILDDEPTH3RADIO: {
        if ("layout/list_item_filter_lnb_child_depth3_radio_0".equals(tag)) {
          return new ListItemFilterLnbChildDepth3RadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_depth3_radio is invalid. Received: " + tag);
      }
    }
    // This is returned for ids outside 51 to 100 when the method is called directly.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150. There are no View[] cases in this range, so
   * every binding is built from the single view.
   */
  public final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch (internalId) {
      // First case of group 2. (101 - 1) / 50 = 2 is what routes id 101 here.
      case  LAYOUT_LISTITEMFILTERLNBCHILDLAYOUT: {
        if ("layout/list_item_filter_lnb_child_layout_0".equals(tag)) {
          return new ListItemFilterLnbChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDOPTIONRADIO: {
        if ("layout/list_item_filter_lnb_child_option_radio_0".equals(tag)) {
          return new RadioGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_option_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDOPTIONSUBRADIO: {
        if ("layout/list_item_filter_lnb_child_option_sub_radio_0".equals(tag)) {
          return new ChildOptionTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_option_sub_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDOPTIONTAB: {
        if ("layout/list_item_filter_lnb_child_option_tab_0".equals(tag)) {
          return new ListItemFilterLnbChildOptionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_option_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDOPTIONTABRECYCLER: {
        if ("layout/list_item_filter_lnb_child_option_tab_recycler_0".equals(tag)) {
          return new ListItemFilterLnbChildOptionTabRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_option_tab_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDPRICE: {
        if ("layout/list_item_filter_lnb_child_price_0".equals(tag)) {
          return new ListItemFilterLnbChildPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_price is invalid. Received: " + tag);
      }
      // The tag keeps the layout's own "_2" before the common "_0" suffix, so the literal ends in
      // "research_2_0".
      case  LAYOUT_LISTITEMFILTERLNBCHILDRESEARCH2: {
        if ("layout/list_item_filter_lnb_child_research_2_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_research_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDRESEARCHRECYCLER: {
        if ("layout/list_item_filter_lnb_child_research_recycler_0".equals(tag)) {
          return new ListItemFilterLnbChildResearchRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_research_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDRESEARCHSEARCH: {
        if ("layout/list_item_filter_lnb_child_research_search_0".equals(tag)) {
          return new ListItemFilterLnbChildResearchSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_research_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDSIZEITEM: {
        if ("layout/list_item_filter_lnb_child_size_item_0".equals(tag)) {
          return new ListItemFilterLnbChildSizeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_size_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDSIZERECYCLER: {
        if ("layout/list_item_filter_lnb_child_size_recycler_0".equals(tag)) {
          return new MySizeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_size_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDSTYLECHILDCHECKBOX: {
        if ("layout/list_item_filter_lnb_child_style_child_checkbox_0".equals(tag)) {
          return new RadioBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_style_child_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDSTYLETAB: {
        if ("layout/list_item_filter_lnb_child_style_tab_0".equals(tag)) {
          return new TabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_style_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDSTYLETABRECYCLER: {
        if ("layout/list_item_filter_lnb_child_style_tab_recycler_0".equals(tag)) {
          return new TabListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_style_tab_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTERLNBCHILDTABRECYCLER: {
        if ("layout/list_item_filter_lnb_child_tab_recycler_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter_lnb_child_tab_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPUSHDATASHOW: {
        if ("layout/list_item_push_data_show_0".equals(tag)) {
          return new ListItemPushDataShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_push_data_show is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHBLANK: {
        if ("layout/list_item_search_blank_0".equals(tag)) {
          return new ConstraintLayoutDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHCOLLECTIONDAYOFF: {
        if ("layout/list_item_search_collection_day_off_0".equals(tag)) {
          return new ListItemSearchCollectionDayOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_collection_day_off is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHLNBBRANDCHILD2: {
        if ("layout/list_item_search_lnb_brand_child2_0".equals(tag)) {
          return new ListItemSearchLnbBrandChild2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_lnb_brand_child2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHLNBCATEGORYCHILD2: {
        if ("layout/list_item_search_lnb_category_child2_0".equals(tag)) {
          return new ListItemSearchLnbCategoryChild2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_lnb_category_child2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHLNBMALLCHILDROW2: {
        if ("layout/list_item_search_lnb_mall_child_row_2_0".equals(tag)) {
          return new ListItemSearchLnbMallChildRow2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_lnb_mall_child_row_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHLNBMORE2: {
        if ("layout/list_item_search_lnb_more_2_0".equals(tag)) {
          return new ListItemSearchLnbMore2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_lnb_more_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHLNBPRICEBOTTOM: {
        if ("layout/list_item_search_lnb_price_bottom_0".equals(tag)) {
          return new PriceBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_lnb_price_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHLNBROOT2: {
        if ("layout/list_item_search_lnb_root2_0".equals(tag)) {
          return new ListItemSearchLnbRoot2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_lnb_root2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRECYCLER: {
        if ("layout/list_item_search_recycler_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRECYCLERHORIZONTALLINEAR: {
        if ("layout/list_item_search_recycler_horizontal_linear_0".equals(tag)) {
          return new ListItemSearchRecyclerHorizontalLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_recycler_horizontal_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRECYCLERVERTICALLINEAR: {
        if ("layout/list_item_search_recycler_vertical_linear_0".equals(tag)) {
          return new RecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_recycler_vertical_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRESULTNOITEMKEYWORD: {
        if ("layout/list_item_search_result_no_item_keyword_0".equals(tag)) {
          return new KeywordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_result_no_item_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRESULTPRODUCTFILTEROPTIONBAR: {
        if ("layout/list_item_search_result_product_filter_option_bar_0".equals(tag)) {
          return new FilterBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_result_product_filter_option_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSEARCHRESULTPRODUCTFILTEROPTIONLIST: {
        if ("layout/list_item_search_result_product_filter_option_list_0".equals(tag)) {
          return new FilterSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_result_product_filter_option_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTEDOPTIONNEW: {
        if ("layout/list_item_selected_option_new_0".equals(tag)) {
          return new ListItemSelectedOptionNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selected_option_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIMPLEIMAGEBOX: {
        if ("layout/list_item_simple_image_box_0".equals(tag)) {
          return new ListItemSimpleImageBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_simple_image_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIMPLETEXTBOX: {
        if ("layout/list_item_simple_text_box_0".equals(tag)) {
          return new ListItemSimpleTextBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_simple_text_box is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUBLANK: {
        if ("layout/mall_menu_blank_0".equals(tag)) {
          return new HolderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUBOTTOMLINE: {
        if ("layout/mall_menu_bottom_line_0".equals(tag)) {
          return new MallMenuBottomLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_bottom_line is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUCATEGORYLISTING: {
        if ("layout/mall_menu_category_listing_0".equals(tag)) {
          return new MallMenuCategoryListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_category_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUCATEGORYLISTINGCHILDLISTITEM: {
        if ("layout/mall_menu_category_listing_child_list_item_0".equals(tag)) {
          return new MallMenuCategoryListingChildListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_category_listing_child_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUCATEGORYTITLE: {
        if ("layout/mall_menu_category_title_0".equals(tag)) {
          return new LayoutTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_category_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUFOOTER: {
        if ("layout/mall_menu_footer_0".equals(tag)) {
          return new ServiceMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUFORYOUMORE: {
        if ("layout/mall_menu_foryou_more_0".equals(tag)) {
          return new MallMenuForyouMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_foryou_more is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUFRAGMENTRECYCLERVIEW: {
        if ("layout/mall_menu_fragment_recyclerview_0".equals(tag)) {
          return new MallMenuFragmentRecyclerviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_fragment_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUIMAGE2COLUMNITEM: {
        if ("layout/mall_menu_image_2column_item_0".equals(tag)) {
          return new CtgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_image_2column_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUIMAGE2COLUMNRECYCLER: {
        if ("layout/mall_menu_image_2column_recycler_0".equals(tag)) {
          return new MallMenuImage2columnRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_image_2column_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUIMAGE4COLUMNITEM: {
        if ("layout/mall_menu_image_4column_item_0".equals(tag)) {
          return new MallMenuImage4columnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_image_4column_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUIMAGE4COLUMNRECYCLER: {
        if ("layout/mall_menu_image_4column_recycler_0".equals(tag)) {
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_image_4column_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENULEFTLISTITEM: {
        if ("layout/mall_menu_left_list_item_0".equals(tag)) {
          return new MallMenuLeftListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_left_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLMENUMOREBTN: {
        if ("layout/mall_menu_more_btn_0".equals(tag)) {
          return new MallMenuMoreBtnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_menu_more_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMOPOPUPFRAGMENT: {
        if ("layout/memo_popup_fragment_0".equals(tag)) {
          return new PopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for memo_popup_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMOPOPUPPAGERITEM: {
        if ("layout/memo_popup_pager_item_0".equals(tag)) {
          return new MemoPopupPagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for memo_popup_pager_item is invalid. Received: " + tag);
      }
      // Last case of group 2, at id 150. Id 151 starts createBindingGroup3.
      case  LAYOUT_OMPOSTLINE: {
        if ("layout/om_post_line_0".equals(tag)) {
          return new OmPostLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for om_post_line is invalid. Received: " + tag);
      }
    }
    // This is returned for ids outside 101 to 150 when the method is called directly.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 177. That is fewer than 50 ids, because 177 is the
   * highest internal id declared.
   */
  public final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch (internalId) {
      case  LAYOUT_OMPOSTUNITLIKENOTHING: {
        if ("layout/om_post_unit_like_nothing_0".equals(tag)) {
          return new OmPostUnitLikeNothingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for om_post_unit_like_nothing is invalid. Received: " + tag);
      }
      case  LAYOUT_OMPOSTUNITRECOMMEND: {
        if ("layout/om_post_unit_recommend_0".equals(tag)) {
          return new OmPostUnitRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for om_post_unit_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERITEMPROMOTIONPOPUP: {
        if ("layout/pager_item_promotion_popup_0".equals(tag)) {
          return new PagerItemPromotionPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_item_promotion_popup is invalid. Received: " + tag);
      }
      // This binding is constructed from a one-element View[], matching its case in the multi-view
      // overload.
      case  LAYOUT_PDVIEWPRDINFOEXPAND: {
        if ("layout/pd_view_prd_info_expand_0".equals(tag)) {
          return new RecyclerDividerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pd_view_prd_info_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTBENEFITINFOITEM: {
        if ("layout/product_benefit_info_item_0".equals(tag)) {
          return new InfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_benefit_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECATEGORYALLTABFULLLAYER: {
        if ("layout/template_category_all_tab_full_layer_0".equals(tag)) {
          return new TemplateCategoryAllTabFullLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for template_category_all_tab_full_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEIMAGETAGNORMAL: {
        if ("layout/template_image_tag_normal_0".equals(tag)) {
          return new TemplateImageTagNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for template_image_tag_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPBARLIVE: {
        if ("layout/view_appbar_live_0".equals(tag)) {
          return new ViewAppbarLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_appbar_live is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBRANDSTOREMENUBAR: {
        if ("layout/view_brandstore_menu_bar_0".equals(tag)) {
          return new ViewBrandstoreMenuBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_brandstore_menu_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBRANDSTOREMENUHEADER: {
        if ("layout/view_brandstore_menu_header_0".equals(tag)) {
          // The menu header is built from a View[], while the menu bar just above is built from
          // the plain view.
          return new ViewBrandstoreMenuHeaderBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_brandstore_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONCATEGORYTAB: {
        if ("layout/view_common_category_tab_0".equals(tag)) {
          return new ViewCommonCategoryTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_category_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONCATEGORYTABITEM: {
        if ("layout/view_common_category_tab_item_0".equals(tag)) {
          return new ViewCommonCategoryTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_category_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONCATEGORYTABLAYER: {
        if ("layout/view_common_category_tab_layer_0".equals(tag)) {
          return new CategoryLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_category_tab_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDETAILERROR: {
        if ("layout/view_filter_detail_error_0".equals(tag)) {
          return new ViewFilterDetailErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_detail_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMMORE: {
        if ("layout/view_item_more_0".equals(tag)) {
          return new ViewItemMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAPPERCHILDCOLLAPSE: {
        if ("layout/view_mapper_child_collapse_0".equals(tag)) {
          return new ItemViewDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mapper_child_collapse is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAPPERCHILDEXPAND: {
        if ("layout/view_mapper_child_expand_0".equals(tag)) {
          return new ViewMapperChildExpandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mapper_child_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMOBOTTOMBUTTON: {
        if ("layout/view_memo_bottom_button_0".equals(tag)) {
          return new ViewMemoBottomButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_memo_bottom_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMOKEYBOARD: {
        if ("layout/view_memo_keyboard_0".equals(tag)) {
          return new ViewMemoKeyboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_memo_keyboard is invalid. Received: " + tag);
      }
      // The five review tab layouts from here through id 174 are all built from a one-element
      // View[].
      case  LAYOUT_VIEWREVIEWPOSTTABBUBBLE: {
        if ("layout/view_review_post_tab_bubble_0".equals(tag)) {
          return new ViewReviewPostTabBubbleBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_post_tab_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREVIEWPOSTTABITEM: {
        if ("layout/view_review_post_tab_item_0".equals(tag)) {
          return new ViewReviewPostTabItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_post_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREVIEWSTEPTABIMAGEITEM: {
        if ("layout/view_review_step_tab_image_item_0".equals(tag)) {
          return new StepImageBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_step_tab_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREVIEWSTEPTABIMAGEITEMGAP: {
        if ("layout/view_review_step_tab_image_item_gap_0".equals(tag)) {
          return new StepGapIconBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_step_tab_image_item_gap is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREVIEWSTEPTABNAMEITEM: {
        if ("layout/view_review_step_tab_name_item_0".equals(tag)) {
          return new StepItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_review_step_tab_name_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCMAPPERCHILDCOLLAPSE: {
        if ("layout/view_sc_mapper_child_collapse_0".equals(tag)) {
          return new SingleViewDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sc_mapper_child_collapse is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCMAPPERCHILDEXPAND: {
        if ("layout/view_sc_mapper_child_expand_0".equals(tag)) {
          return new BaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sc_mapper_child_expand is invalid. Received: " + tag);
      }
      // This case serves the layout whose lookup key comes from R.layout. It builds
      // CheckableItemBindingImpl after the tag check.
      case  LAYOUT_FRAGMENTFINGERPRINTDIALOG: {
        if ("layout/fragment_fingerprint_dialog_0".equals(tag)) {
          return new CheckableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fingerprint_dialog is invalid. Received: " + tag);
      }
    }
    // This is returned for ids outside 151 to 177 when the method is called directly.
    return null;
  }

  /**
   * Multi-view path. It handles only the 19 layouts whose bindings are built from a View[], and it
   * reads the tag from the first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 from SparseIntArray.get means the layout is unknown to
    // this mapper.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root's tag is checked. Tags on later views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first root fails here, even if later views carry tags.
        throw new RuntimeException("view must have a tag");
      }
      // The switch is on the internal id directly, not grouped by 50. A known layout outside these
      // 19 cases, such as id 11 for fragment_csbot, falls through to return null.
      switch(internalId) {
        case  LAYOUT_LAYOUTCSBOTSTATUSINFO: {
          if ("layout/layout_csbot_status_info_0".equals(tag)) {
            // The caller's array goes to the binding unchanged. The single-view path builds the
            // same class from a one-element array.
            return new CSBotStatusItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_csbot_status_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGNETFUNNEL: {
          if ("layout/layout_dialog_netfunnel_0".equals(tag)) {
            return new LayoutDialogNetfunnelBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_netfunnel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGSTORECOUPON: {
          if ("layout/layout_dialog_store_coupon_0".equals(tag)) {
            return new LayoutDialogStoreCouponBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_store_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGNBSEARCHTOOLDROP: {
          if ("layout/layout_gnb_search_tool_drop_0".equals(tag)) {
            // This is the only group 1 layout at the start of the range handled here. It is built
            // from the caller's whole array.
            return new TopSearchBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_gnb_search_tool_drop is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCSBOTBOTCARDCOMMERCE: {
          if ("layout/list_item_csbot_bot_card_commerce_0".equals(tag)) {
            return new ListItemCsbotBotCardCommerceBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for list_item_csbot_bot_card_commerce is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCSBOTBOTCARDIMGTXT: {
          if ("layout/list_item_csbot_bot_card_img_txt_0".equals(tag)) {
            return new CSBotCardMessageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for list_item_csbot_bot_card_img_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCSBOTBOTRICHSIMPLETEXT: {
          if ("layout/list_item_csbot_bot_rich_simple_text_0".equals(tag)) {
            return new ListItemCsbotBotRichSimpleTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for list_item_csbot_bot_rich_simple_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCSBOTBOTRICHTEXTCARD: {
          if ("layout/list_item_csbot_bot_rich_text_card_0".equals(tag)) {
            return new ListItemCsbotBotRichTextCardBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for list_item_csbot_bot_rich_text_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCSBOTBOTSIMPLETEXT: {
          if ("layout/list_item_csbot_bot_simple_text_0".equals(tag)) {
            return new CSBotSimpleTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for list_item_csbot_bot_simple_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCSBOTBOTTEXTBLOCK: {
          if ("layout/list_item_csbot_bot_text_block_0".equals(tag)) {
            return new CSBotTitleButtonHelpBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for list_item_csbot_bot_text_block is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCSBOTEVENT: {
          if ("layout/list_item_csbot_event_0".equals(tag)) {
            return new ListItemCsbotEventBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for list_item_csbot_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCSBOTITEM: {
          if ("layout/list_item_csbot_item_0".equals(tag)) {
            return new ListItemCsbotItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for list_item_csbot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PDVIEWPRDINFOEXPAND: {
          if ("layout/pd_view_prd_info_expand_0".equals(tag)) {
            // The pd_view_prd_info_expand binding is built from the full array here, and from a
            // wrapped single view in createBindingGroup3.
            return new RecyclerDividerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for pd_view_prd_info_expand is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBRANDSTOREMENUHEADER: {
          if ("layout/view_brandstore_menu_header_0".equals(tag)) {
            return new ViewBrandstoreMenuHeaderBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_brandstore_menu_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREVIEWPOSTTABBUBBLE: {
          if ("layout/view_review_post_tab_bubble_0".equals(tag)) {
            return new ViewReviewPostTabBubbleBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_review_post_tab_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREVIEWPOSTTABITEM: {
          if ("layout/view_review_post_tab_item_0".equals(tag)) {
            return new ViewReviewPostTabItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_review_post_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREVIEWSTEPTABIMAGEITEM: {
          if ("layout/view_review_step_tab_image_item_0".equals(tag)) {
            return new StepImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_review_step_tab_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREVIEWSTEPTABIMAGEITEMGAP: {
          if ("layout/view_review_step_tab_image_item_gap_0".equals(tag)) {
            return new StepGapIconBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_review_step_tab_image_item_gap is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREVIEWSTEPTABNAMEITEM: {
          if ("layout/view_review_step_tab_name_item_0".equals(tag)) {
            // Last of the 19 multi-view cases. The order of cases follows the internal ids, from
            // 46 to 174.
            return new StepItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_review_step_tab_name_item is invalid. Received: " + tag);
        }
      }
    }
    // This is returned when the layout is unknown to this mapper, or known but not one of the 19
    // multi-view layouts.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id. It uses the same "layout/<name>_0" strings
   * that the group methods compare against.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. A HashMap would also accept a null key.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from HashMap.get. Both that case and a null tag end as 0, the same
    // value INTERNAL_LAYOUT_ID_LOOKUP uses for no match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary guards the unboxing. Unboxing a null Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id, for example 12 gives "item" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. So any id outside 0 to 29, such as
    // 30, comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call. Nothing here caches them, so callers
   * that need one set must keep the list they receive.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list order is base adapters first, then the login and viewlib modules. A caller that
    // walks the list in order consults them in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.minolio.login.DataBinderMapperImpl());
    result.add(new com.minolio.viewlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names, keyed by their numeric ids, for convertBrIdToString. The
   * table is read-only after its static initializer runs.
   */
  public static class InnerBrLookup {
    /**
     * The keys run from 0 to 29, which fills the capacity of 30 exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 is "_all", the only name that starts with an underscore.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "appbar");
      sKeys.put(3, "bindingAdapter");
      sKeys.put(4, "callback");
      sKeys.put(5, "checked");
      sKeys.put(6, "count");
      sKeys.put(7, "currentPage");
      sKeys.put(8, "data");
      sKeys.put(9, "engine");
      sKeys.put(10, "fragment");
      sKeys.put(11, "holder");
      sKeys.put(12, "item");
      // "itemPosition" and "position" (id 20) are separate ids, so a binding listening on one is
      // not notified through the other.
      sKeys.put(13, "itemPosition");
      sKeys.put(14, "linkButton");
      sKeys.put(15, "listener");
      sKeys.put(16, "message");
      sKeys.put(17, "model");
      // "msg" and "message" (id 16) are distinct names with distinct ids.
      sKeys.put(18, "msg");
      sKeys.put(19, "parentData");
      sKeys.put(20, "position");
      sKeys.put(21, "readCount");
      sKeys.put(22, "recyclerPool");
      sKeys.put(23, "ssoTokenData");
      sKeys.put(24, "title");
      sKeys.put(25, "type");
      sKeys.put(26, "underLineGone");
      // "viewModel", "viewmodel" and "vm" take ids 27, 28 and 29. The names differ, including by
      // letter case, so each one is its own variable.
      sKeys.put(27, "viewModel");
      sKeys.put(28, "viewmodel");
      sKeys.put(29, "vm");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to layout resource id. Its key strings must
   * stay identical to the literals compared in the group methods, or getLayoutId and getDataBinder
   * will disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 177 matches the number of layouts in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(177);

    static {
      // Each key is "layout/" plus the layout name plus "_0". The value is the same LayoutIds
      // field used as the key in INTERNAL_LAYOUT_ID_LOOKUP. Example:
      // "layout/admin_debug_setting_0" returns LayoutIds.admin_debug_setting, which that table
      // maps to internal id 1.
      sKeys.put("layout/admin_debug_setting_0", LayoutIds.admin_debug_setting);
      sKeys.put("layout/admin_prod_debug_setting_0", LayoutIds.admin_prod_debug_setting);
      sKeys.put("layout/admin_prod_test_case_0", LayoutIds.admin_prod_test_case);
      sKeys.put("layout/admin_search_debug_setting_0", LayoutIds.admin_search_debug_setting);
      sKeys.put("layout/admin_search_module_test_fragment_0", LayoutIds.admin_search_module_test_fragment);
      sKeys.put("layout/admin_search_store_item_0", LayoutIds.admin_search_store_item);
      sKeys.put("layout/admin_search_store_recycler_0", LayoutIds.admin_search_store_recycler);
      sKeys.put("layout/admin_test_label_component_0", LayoutIds.admin_test_label_component);
      sKeys.put("layout/common_product_unit_bottom_line_view_0", LayoutIds.common_product_unit_bottom_line_view);
      sKeys.put("layout/fragment_brandstore_sub_template_0", LayoutIds.fragment_brandstore_sub_template);
      // getLayoutId("layout/fragment_csbot_0") returns LayoutIds.fragment_csbot. Passing that to
      // getDataBinder leads to internal id 11 and ChatBindingImpl.
      sKeys.put("layout/fragment_csbot_0", LayoutIds.fragment_csbot);
      sKeys.put("layout/fragment_csbot_product_select_0", LayoutIds.fragment_csbot_product_select);
      sKeys.put("layout/fragment_fido_auth_dialog_0", LayoutIds.fragment_fido_auth_dialog);
      sKeys.put("layout/fragment_global_layer_filter_0", LayoutIds.fragment_global_layer_filter);
      sKeys.put("layout/fragment_livecommerce_multi_0", LayoutIds.fragment_livecommerce_multi);
      sKeys.put("layout/fragment_mall_menu_0", LayoutIds.fragment_mall_menu);
      // The hair and makeup tags are keyed by their selverel layout names. The MODIFACE wording of
      // their constants plays no part in this lookup.
      sKeys.put("layout/fragment_selverel_hair_0", LayoutIds.fragment_selverel_hair);
      sKeys.put("layout/fragment_selverel_makeup_0", LayoutIds.fragment_selverel_makeup);
      sKeys.put("layout/fragment_push_data_show_0", LayoutIds.fragment_push_data_show);
      sKeys.put("layout/fragment_search_lnb_sub_brand_2_0", LayoutIds.fragment_search_lnb_sub_brand_2);
      sKeys.put("layout/fragment_search_lnb_sub_category_2_0", LayoutIds.fragment_search_lnb_sub_category_2);
      sKeys.put("layout/fragment_search_result_0", LayoutIds.fragment_search_result);
      sKeys.put("layout/fragment_searchnew_base_0", LayoutIds.fragment_searchnew_base);
      sKeys.put("layout/fragment_searchnew_lnb_0", LayoutIds.fragment_searchnew_lnb);
      sKeys.put("layout/fragment_url_test_case_0", LayoutIds.fragment_url_test_case);
      sKeys.put("layout/global_progress_bar_0", LayoutIds.global_progress_bar);
      sKeys.put("layout/item_memo_blank_0", LayoutIds.item_memo_blank);
      sKeys.put("layout/item_memo_note_add_0", LayoutIds.item_memo_note_add);
      sKeys.put("layout/item_memo_note_empty_0", LayoutIds.item_memo_note_empty);
      sKeys.put("layout/item_memo_note_item_0", LayoutIds.item_memo_note_item);
      sKeys.put("layout/item_memo_note_item_inner_0", LayoutIds.item_memo_note_item_inner);
      sKeys.put("layout/item_memo_recommend_list_inner_0", LayoutIds.item_memo_recommend_list_inner);
      sKeys.put("layout/item_memo_search_empty_0", LayoutIds.item_memo_search_empty);
      sKeys.put("layout/item_memo_search_title_0", LayoutIds.item_memo_search_title);
      sKeys.put("layout/item_memo_title_0", LayoutIds.item_memo_title);
      sKeys.put("layout/item_memo_title_bottom_line_0", LayoutIds.item_memo_title_bottom_line);
      sKeys.put("layout/item_memo_title_bottom_line_inner_0", LayoutIds.item_memo_title_bottom_line_inner);
      sKeys.put("layout/item_prod_itm_id_list_0", LayoutIds.item_prod_itm_id_list);
      sKeys.put("layout/item_prod_test_case_0", LayoutIds.item_prod_test_case);
      sKeys.put("layout/item_prod_test_list_0", LayoutIds.item_prod_test_list);
      sKeys.put("layout/item_search_result_no_item_0", LayoutIds.item_search_result_no_item);
      sKeys.put("layout/item_url_test_case_0", LayoutIds.item_url_test_case);
      sKeys.put("layout/item_url_test_case_list_0", LayoutIds.item_url_test_case_list);
      sKeys.put("layout/layout_base_opt_select_0", LayoutIds.layout_base_opt_select);
      sKeys.put("layout/layout_csbot_input_auto_complete_0", LayoutIds.layout_csbot_input_auto_complete);
      // This tag belongs to one of the View[] layouts, but the reverse lookup does not distinguish
      // single-view and multi-view layouts.
      sKeys.put("layout/layout_csbot_status_info_0", LayoutIds.layout_csbot_status_info);
      sKeys.put("layout/layout_deal_opt_bar_0", LayoutIds.layout_deal_opt_bar);
      sKeys.put("layout/layout_deal_opt_header_text_select_box_0", LayoutIds.layout_deal_opt_header_text_select_box);
      // Both dialog tags here resolve to layouts that getDataBinder can bind from either a single
      // view or an array.
      sKeys.put("layout/layout_dialog_netfunnel_0", LayoutIds.layout_dialog_netfunnel);
      sKeys.put("layout/layout_dialog_store_coupon_0", LayoutIds.layout_dialog_store_coupon);
      sKeys.put("layout/layout_gnb_search_tool_drop_0", LayoutIds.layout_gnb_search_tool_drop);
      sKeys.put("layout/layout_header_user_input_calc_box_0", LayoutIds.layout_header_user_input_calc_box);
      sKeys.put("layout/layout_pd_opt_bar_0", LayoutIds.layout_pd_opt_bar);
      sKeys.put("layout/layout_pd_opt_bar_btn_depth1_0", LayoutIds.layout_pd_opt_bar_btn_depth1);
      sKeys.put("layout/layout_pd_opt_bar_btn_depth2_0", LayoutIds.layout_pd_opt_bar_btn_depth2);
      sKeys.put("layout/layout_pd_opt_footer_hope_shpp_box_0", LayoutIds.layout_pd_opt_footer_hope_shpp_box);
      sKeys.put("layout/layout_pd_opt_footer_user_input_box_0", LayoutIds.layout_pd_opt_footer_user_input_box);
      sKeys.put("layout/layout_pd_opt_header_cmpt_text_select_box_0", LayoutIds.layout_pd_opt_header_cmpt_text_select_box);
      sKeys.put("layout/layout_pd_opt_header_cmpt_title_box_0", LayoutIds.layout_pd_opt_header_cmpt_title_box);
      sKeys.put("layout/layout_pd_opt_header_freebie_box_0", LayoutIds.layout_pd_opt_header_freebie_box);
      sKeys.put("layout/layout_pd_opt_header_pack_child_item_0", LayoutIds.layout_pd_opt_header_pack_child_item);
      sKeys.put("layout/layout_pd_opt_header_pack_item_0", LayoutIds.layout_pd_opt_header_pack_item);
      sKeys.put("layout/layout_pd_opt_header_pack_item_control_0", LayoutIds.layout_pd_opt_header_pack_item_control);
      sKeys.put("layout/layout_pd_opt_header_simple_image_box_0", LayoutIds.layout_pd_opt_header_simple_image_box);
      sKeys.put("layout/layout_pd_opt_header_simple_text_box_0", LayoutIds.layout_pd_opt_header_simple_text_box);
      sKeys.put("layout/layout_pd_opt_header_text_select_box_0", LayoutIds.layout_pd_opt_header_text_select_box);
      sKeys.put("layout/layout_pd_opt_select_focused_0", LayoutIds.layout_pd_opt_select_focused);
      sKeys.put("layout/layout_search_result_research_pop_0", LayoutIds.layout_search_result_research_pop);
      sKeys.put("layout/layout_template_filter_0", LayoutIds.layout_template_filter);
      sKeys.put("layout/list_item_brand_store_swipe_menu_0", LayoutIds.list_item_brand_store_swipe_menu);
      sKeys.put("layout/list_item_category_filter_text_low_0", LayoutIds.list_item_category_filter_text_low);
      sKeys.put("layout/list_item_csbot_admin_msg_0", LayoutIds.list_item_csbot_admin_msg);
      sKeys.put("layout/list_item_csbot_bot_base_template_0", LayoutIds.list_item_csbot_bot_base_template);
      sKeys.put("layout/list_item_csbot_bot_card_commerce_0", LayoutIds.list_item_csbot_bot_card_commerce);
      sKeys.put("layout/list_item_csbot_bot_card_img_txt_0", LayoutIds.list_item_csbot_bot_card_img_txt);
      sKeys.put("layout/list_item_csbot_bot_dialog_button_0", LayoutIds.list_item_csbot_bot_dialog_button);
      sKeys.put("layout/list_item_csbot_bot_help_button_0", LayoutIds.list_item_csbot_bot_help_button);
      sKeys.put("layout/list_item_csbot_bot_rich_simple_text_0", LayoutIds.list_item_csbot_bot_rich_simple_text);
      sKeys.put("layout/list_item_csbot_bot_rich_text_card_0", LayoutIds.list_item_csbot_bot_rich_text_card);
      sKeys.put("layout/list_item_csbot_bot_simple_text_0", LayoutIds.list_item_csbot_bot_simple_text);
      sKeys.put("layout/list_item_csbot_bot_text_block_0", LayoutIds.list_item_csbot_bot_text_block);
      sKeys.put("layout/list_item_csbot_date_divider_0", LayoutIds.list_item_csbot_date_divider);
      sKeys.put("layout/list_item_csbot_event_0", LayoutIds.list_item_csbot_event);
      sKeys.put("layout/list_item_csbot_item_0", LayoutIds.list_item_csbot_item);
      sKeys.put("layout/list_item_csbot_only_time_0", LayoutIds.list_item_csbot_only_time);
      sKeys.put("layout/list_item_csbot_products_0", LayoutIds.list_item_csbot_products);
      sKeys.put("layout/list_item_csbot_selected_commerce_0", LayoutIds.list_item_csbot_selected_commerce);
      sKeys.put("layout/list_item_csbot_selected_event_0", LayoutIds.list_item_csbot_selected_event);
      sKeys.put("layout/list_item_deal_selected_option_new_0", LayoutIds.list_item_deal_selected_option_new);
      sKeys.put("layout/list_item_filter_lnb_child_brand_0", LayoutIds.list_item_filter_lnb_child_brand);
      sKeys.put("layout/list_item_filter_lnb_child_category_0", LayoutIds.list_item_filter_lnb_child_category);
      sKeys.put("layout/list_item_filter_lnb_child_color_0", LayoutIds.list_item_filter_lnb_child_color);
      sKeys.put("layout/list_item_filter_lnb_child_common_checkbox_0", LayoutIds.list_item_filter_lnb_child_common_checkbox);
      sKeys.put("layout/list_item_filter_lnb_child_depth1_checkbox_0", LayoutIds.list_item_filter_lnb_child_depth1_checkbox);
      sKeys.put("layout/list_item_filter_lnb_child_depth1_radio_0", LayoutIds.list_item_filter_lnb_child_depth1_radio);
      sKeys.put("layout/list_item_filter_lnb_child_depth2_centerflow_0", LayoutIds.list_item_filter_lnb_child_depth2_centerflow);
      sKeys.put("layout/list_item_filter_lnb_child_depth2_tab_0", LayoutIds.list_item_filter_lnb_child_depth2_tab);
      sKeys.put("layout/list_item_filter_lnb_child_depth2_title_0", LayoutIds.list_item_filter_lnb_child_depth2_title);
      sKeys.put("layout/list_item_filter_lnb_child_depth3_checkbox_0", LayoutIds.list_item_filter_lnb_child_depth3_checkbox);
      sKeys.put("layout/list_item_filter_lnb_child_depth3_radio_0", LayoutIds.list_item_filter_lnb_child_depth3_radio);
      sKeys.put("layout/list_item_filter_lnb_child_layout_0", LayoutIds.list_item_filter_lnb_child_layout);
      sKeys.put("layout/list_item_filter_lnb_child_option_radio_0", LayoutIds.list_item_filter_lnb_child_option_radio);
      sKeys.put("layout/list_item_filter_lnb_child_option_sub_radio_0", LayoutIds.list_item_filter_lnb_child_option_sub_radio);
      sKeys.put("layout/list_item_filter_lnb_child_option_tab_0", LayoutIds.list_item_filter_lnb_child_option_tab);
      sKeys.put("layout/list_item_filter_lnb_child_option_tab_recycler_0", LayoutIds.list_item_filter_lnb_child_option_tab_recycler);
      sKeys.put("layout/list_item_filter_lnb_child_price_0", LayoutIds.list_item_filter_lnb_child_price);
      // The key keeps the layout's own "_2" before the "_0" suffix, giving "research_2_0".
      sKeys.put("layout/list_item_filter_lnb_child_research_2_0", LayoutIds.list_item_filter_lnb_child_research_2);
      sKeys.put("layout/list_item_filter_lnb_child_research_recycler_0", LayoutIds.list_item_filter_lnb_child_research_recycler);
      sKeys.put("layout/list_item_filter_lnb_child_research_search_0", LayoutIds.list_item_filter_lnb_child_research_search);
      sKeys.put("layout/list_item_filter_lnb_child_size_item_0", LayoutIds.list_item_filter_lnb_child_size_item);
      sKeys.put("layout/list_item_filter_lnb_child_size_recycler_0", LayoutIds.list_item_filter_lnb_child_size_recycler);
      sKeys.put("layout/list_item_filter_lnb_child_style_child_checkbox_0", LayoutIds.list_item_filter_lnb_child_style_child_checkbox);
      sKeys.put("layout/list_item_filter_lnb_child_style_tab_0", LayoutIds.list_item_filter_lnb_child_style_tab);
      sKeys.put("layout/list_item_filter_lnb_child_style_tab_recycler_0", LayoutIds.list_item_filter_lnb_child_style_tab_recycler);
      sKeys.put("layout/list_item_filter_lnb_child_tab_recycler_0", LayoutIds.list_item_filter_lnb_child_tab_recycler);
      sKeys.put("layout/list_item_push_data_show_0", LayoutIds.list_item_push_data_show);
      sKeys.put("layout/list_item_search_blank_0", LayoutIds.list_item_search_blank);
      sKeys.put("layout/list_item_search_collection_day_off_0", LayoutIds.list_item_search_collection_day_off);
      sKeys.put("layout/list_item_search_lnb_brand_child2_0", LayoutIds.list_item_search_lnb_brand_child2);
      sKeys.put("layout/list_item_search_lnb_category_child2_0", LayoutIds.list_item_search_lnb_category_child2);
      // The key ends in "row_2_0", from the layout name list_item_search_lnb_mall_child_row_2 plus
      // the "_0" suffix.
      sKeys.put("layout/list_item_search_lnb_mall_child_row_2_0", LayoutIds.list_item_search_lnb_mall_child_row_2);
      sKeys.put("layout/list_item_search_lnb_more_2_0", LayoutIds.list_item_search_lnb_more_2);
      sKeys.put("layout/list_item_search_lnb_price_bottom_0", LayoutIds.list_item_search_lnb_price_bottom);
      sKeys.put("layout/list_item_search_lnb_root2_0", LayoutIds.list_item_search_lnb_root2);
      sKeys.put("layout/list_item_search_recycler_0", LayoutIds.list_item_search_recycler);
      sKeys.put("layout/list_item_search_recycler_horizontal_linear_0", LayoutIds.list_item_search_recycler_horizontal_linear);
      sKeys.put("layout/list_item_search_recycler_vertical_linear_0", LayoutIds.list_item_search_recycler_vertical_linear);
      sKeys.put("layout/list_item_search_result_no_item_keyword_0", LayoutIds.list_item_search_result_no_item_keyword);
      sKeys.put("layout/list_item_search_result_product_filter_option_bar_0", LayoutIds.list_item_search_result_product_filter_option_bar);
      sKeys.put("layout/list_item_search_result_product_filter_option_list_0", LayoutIds.list_item_search_result_product_filter_option_list);
      sKeys.put("layout/list_item_selected_option_new_0", LayoutIds.list_item_selected_option_new);
      sKeys.put("layout/list_item_simple_image_box_0", LayoutIds.list_item_simple_image_box);
      sKeys.put("layout/list_item_simple_text_box_0", LayoutIds.list_item_simple_text_box);
      sKeys.put("layout/mall_menu_blank_0", LayoutIds.mall_menu_blank);
      sKeys.put("layout/mall_menu_bottom_line_0", LayoutIds.mall_menu_bottom_line);
      sKeys.put("layout/mall_menu_category_listing_0", LayoutIds.mall_menu_category_listing);
      sKeys.put("layout/mall_menu_category_listing_child_list_item_0", LayoutIds.mall_menu_category_listing_child_list_item);
      sKeys.put("layout/mall_menu_category_title_0", LayoutIds.mall_menu_category_title);
      sKeys.put("layout/mall_menu_footer_0", LayoutIds.mall_menu_footer);
      sKeys.put("layout/mall_menu_foryou_more_0", LayoutIds.mall_menu_foryou_more);
      sKeys.put("layout/mall_menu_fragment_recyclerview_0", LayoutIds.mall_menu_fragment_recyclerview);
      sKeys.put("layout/mall_menu_image_2column_item_0", LayoutIds.mall_menu_image_2column_item);
      sKeys.put("layout/mall_menu_image_2column_recycler_0", LayoutIds.mall_menu_image_2column_recycler);
      sKeys.put("layout/mall_menu_image_4column_item_0", LayoutIds.mall_menu_image_4column_item);
      sKeys.put("layout/mall_menu_image_4column_recycler_0", LayoutIds.mall_menu_image_4column_recycler);
      sKeys.put("layout/mall_menu_left_list_item_0", LayoutIds.mall_menu_left_list_item);
      sKeys.put("layout/mall_menu_more_btn_0", LayoutIds.mall_menu_more_btn);
      sKeys.put("layout/memo_popup_fragment_0", LayoutIds.memo_popup_fragment);
      sKeys.put("layout/memo_popup_pager_item_0", LayoutIds.memo_popup_pager_item);
      sKeys.put("layout/om_post_line_0", LayoutIds.om_post_line);
      sKeys.put("layout/om_post_unit_like_nothing_0", LayoutIds.om_post_unit_like_nothing);
      sKeys.put("layout/om_post_unit_recommend_0", LayoutIds.om_post_unit_recommend);
      sKeys.put("layout/pager_item_promotion_popup_0", LayoutIds.pager_item_promotion_popup);
      // This tag resolves to the pd_view_prd_info_expand layout, which internal id 154 binds
      // through RecyclerDividerBinding.
      sKeys.put("layout/pd_view_prd_info_expand_0", LayoutIds.pd_view_prd_info_expand);
      sKeys.put("layout/product_benefit_info_item_0", LayoutIds.product_benefit_info_item);
      sKeys.put("layout/template_category_all_tab_full_layer_0", LayoutIds.template_category_all_tab_full_layer);
      sKeys.put("layout/template_image_tag_normal_0", LayoutIds.template_image_tag_normal);
      sKeys.put("layout/view_appbar_live_0", LayoutIds.view_appbar_live);
      sKeys.put("layout/view_brandstore_menu_bar_0", LayoutIds.view_brandstore_menu_bar);
      sKeys.put("layout/view_brandstore_menu_header_0", LayoutIds.view_brandstore_menu_header);
      sKeys.put("layout/view_common_category_tab_0", LayoutIds.view_common_category_tab);
      sKeys.put("layout/view_common_category_tab_item_0", LayoutIds.view_common_category_tab_item);
      // view_common_category_tab_layer resolves here and maps to internal id 163, which builds
      // CategoryLayoutBinding.
      sKeys.put("layout/view_common_category_tab_layer_0", LayoutIds.view_common_category_tab_layer);
      sKeys.put("layout/view_filter_detail_error_0", LayoutIds.view_filter_detail_error);
      sKeys.put("layout/view_item_more_0", LayoutIds.view_item_more);
      sKeys.put("layout/view_mapper_child_collapse_0", LayoutIds.view_mapper_child_collapse);
      sKeys.put("layout/view_mapper_child_expand_0", LayoutIds.view_mapper_child_expand);
      sKeys.put("layout/view_memo_bottom_button_0", LayoutIds.view_memo_bottom_button);
      sKeys.put("layout/view_memo_keyboard_0", LayoutIds.view_memo_keyboard);
      sKeys.put("layout/view_review_post_tab_bubble_0", LayoutIds.view_review_post_tab_bubble);
      sKeys.put("layout/view_review_post_tab_item_0", LayoutIds.view_review_post_tab_item);
      sKeys.put("layout/view_review_step_tab_image_item_0", LayoutIds.view_review_step_tab_image_item);
      sKeys.put("layout/view_review_step_tab_image_item_gap_0", LayoutIds.view_review_step_tab_image_item_gap);
      // The last review step tab entry. Its layout maps to internal id 174, the highest id the
      // multi-view overload accepts.
      sKeys.put("layout/view_review_step_tab_name_item_0", LayoutIds.view_review_step_tab_name_item);
      sKeys.put("layout/view_sc_mapper_child_collapse_0", LayoutIds.view_sc_mapper_child_collapse);
      sKeys.put("layout/view_sc_mapper_child_expand_0", LayoutIds.view_sc_mapper_child_expand);
      // The value comes from R.layout, matching the key used in the last put of
      // INTERNAL_LAYOUT_ID_LOOKUP. So the tag "layout/fragment_fingerprint_dialog_0" round-trips
      // to internal id 177.
      sKeys.put("layout/fragment_fingerprint_dialog_0", R.layout.fragment_fingerprint_dialog);
    }
  }
}
