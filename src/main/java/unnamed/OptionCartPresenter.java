/*
 * Runs the product option bar's purchase actions. Cart, direct-purchase and gift requests check
 * the product's options, quantities, user text inputs and hope-shipping selections, then send a
 * reacting log and pass cart or gift JSON to the save, purchase or gift funnels; the in-stock
 * alarm needs only a login. setData must run first, because stockAction and cartData start unset
 * and nearly every method reads them. validateOrder's result steers the request methods: 1 stops,
 * 2 opens the option bar and a continue/cancel dialog, and 0 proceeds. Login-gated steps go
 * through LoginHelper.showLogin, whose callback continues only when login succeeded.
 */
package unnamed;

import kotlin.Triple;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.data.entity.cmm.base.PreOrder;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer.ProdOptFooterHopeShppBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer.ProdOptFooterUserInputBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderTextSelectBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackItemControl;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * view and fragmentState, used throughout, are not declared here and come from
 * LiveOptionPresenter.
 */
public class OptionCartPresenter
	extends LiveOptionPresenter<ProdOptBarController>
{

	// 상품 재고/옵션 정보
	public ProdStockAction stockAction;

	// 장바구니 담을 데이터
	public CartOptionJson cartData;

	public OptionCartPresenter(@NonNull FragmentState state)
	{
		super(state);
	}

	/**
	 * Reads item id, site number and sales-store number from the stock service's current item;
	 * stockAction must already be set.
	 */
	public Triple<String, String, String> getInStockAlarmData()
	{
		PDItem item = stockAction.getStockService().getItem();
		return new Triple<>(item.getItemId(), item.getSiteNo(), item.getSalestrNo());
	}

	public ProdStockAction getProdStockAction()
	{
		return stockAction;
	}

	/**
	 * cartLoginType becomes saveCart's cartHandlingType (0 cart, 1 direct buy, 3 gift cart). With
	 * result 2, the save and its cart event happen only if the user taps continue, through
	 * onCartConfirmed, and cancel does nothing. With 0 the cart is saved directly, without a login
	 * prompt.
	 */
	public void requestCartSave(int cartLoginType)
	{
		// 주문 필수 검증
		int showOptionBar = validateOrder();
		if (showOptionBar == 1)
		{
			return;
		}
		else if (showOptionBar == 2)
		{
			// 옵션바 열고 알럿
			this.view.openOptionBar();

			new AlertDialogBuilder(SsgApplication.sActivityContext).setMessage(StringResourceIds.alert_add_ord_optn_mndty_msg)
				.setPositiveButton(StringResourceIds.continue_word, (dialog, which) -> onCartConfirmed(cartLoginType, dialog, which))
				.setNegativeButton(StringResourceIds.cancel, null)
				.show();
			return;
		}

		// 장바구니 전송
		saveCart(cartLoginType);

		// 장바구니 이벤트 전송
		CartTracker.saveCartEvent(stockAction.getStockService().getItem());
	}

	/**
	 * A shared cart blocks direct purchase before any validation runs. The dialog's OK button only
	 * dismisses the dialog and refreshes the shopping cookie, and no purchase is started.
	 */
	public void requestDirectlyPurchase()
	{
		// 공유 장바구니 사용중일 경우
		if (CartShareState.getIsSharedCart())
		{
			final PreOrder preOrder = stockAction.getStockService().getPreOrder();
			String message = SsgApplication.sActivityContext.getString(StringResourceIds.direct_buy_shared_cart_msg);
			// The pre-order message replaces the default when a PreOrder exists with non-empty
			// status text.
			if (preOrder != null && !TextUtils.isEmpty(preOrder.getStatTxt()))
			{
				message = SsgApplication.sActivityContext.getString(StringResourceIds.pre_order_shared_cart_msg);
			}

			new CustomAlertDialog.Builder(SsgApplication.sActivityContext).setMessage(message)
				.setPositiveButton(StringResourceIds.ok, (dialog, which) -> onSharedCartDismissed(dialog, which))
				.setNegativeButton(StringResourceIds.cancel)
				.show();
			return;
		}

		// 구매 전송
		int showOptionBar = validateOrder();
		if (showOptionBar == 1)
		{
			return;
		}
		else if (showOptionBar == 2)
		{
			this.view.openOptionBar();

			new AlertDialogBuilder(SsgApplication.sActivityContext).setMessage(StringResourceIds.alert_add_ord_optn_mndty_msg)
				.setPositiveButton(StringResourceIds.continue_word, (dialog, which) -> onDirectBuyConfirmed(dialog, which))
				.setNegativeButton(StringResourceIds.cancel, null)
				.show();
			return;
		}

		// 바로구매
		checkLogin(1);

		// 바로구매 이벤트 전송
		CartTracker.directBuyEvent();
	}

	/**
	 * isOneDeal is forwarded to the login callback to choose the log text; the alarm URL is read
	 * from the stock item only after login succeeds.
	 */
	public void requestInStockAlarm(String itemId, String itemName, String priceText, String imageUrl, boolean isOneDeal)
	{
		// 입고알림 신청
		if (fragmentState.getState() == null)
			return;

		LoginHelper.showLogin(fragmentState.getState().isAdultYn(), null, null, null
			, (isLogin) -> onInStockAlarmLogin(isOneDeal, isLogin));
	}

	/**
	 * Gift skips validateOrder and checks only the minimum order count. Incomplete selections are
	 * handled later by sendGift, which falls back to an item-id-only payload.
	 */
	public void requestSendGift()
	{
		if (!checkMinOrderCount())
		{
			return;
		}

		// 선물보내기
		if (fragmentState.getState() == null)
			return;

		LoginHelper.showLogin(fragmentState.getState().isAdultYn(), null, "order", null, (isLogin) -> onGiftLogin(isLogin));
	}

	private void onCartConfirmed(int loginHandlerType, DialogInterface dialog, int which)
	{
		// 장바구니 전송
		saveCart(loginHandlerType);

		// 장바구니 이벤트 전송
		CartTracker.saveCartEvent(stockAction.getStockService().getItem());
	}

	private void onSharedCartDismissed(DialogInterface dialog, int which)
	{
		// 다이얼로그 닫음
		dialog.dismiss();
		// 쇼핑 쿠키 갱신
		CartActions.refreshShppCookie(fragmentState);
	}

	private void onDirectBuyConfirmed(DialogInterface dialog, int which)
	{
		// 구매 전송
		checkLogin(1);
		// 바로구매 이벤트 전송
		CartTracker.directBuyEvent();
	}

	/**
	 * The state is checked again because this callback runs later, after the login prompt.
	 */
	private void onInStockAlarmLogin(boolean isOneDeal, boolean isLogin)
	{
		if (fragmentState.getState() == null)
			return;

		if (isLogin)
		{
			// 입고알림 신청 url
			PDItem item = stockAction.getStockService().getItem();
			String requestOutOfStockAlarm = item.getItemBuyInfo().getAlarmUrl();

			// 리액팅 로그 : t00060 // isOneDeal 이 false 이면 "입고알림" , true 이면 "원뎁스_입고알림"
			final String stLine = "입고알림";
			final String refPage = "00006_000000013";
			String unitText = stLine;
			// Example: isOneDeal true gives unit text "원뎁스_입고알림" and false gives "입고알림"; the same
			// text feeds both the log's detail info and its unit text.
			if (isOneDeal)
			{
				unitText = "원뎁스_" + stLine;
			}
			this.view.sendReacting("t00060",
				refPage,
				ItemOptionBarKtKt.getDefaultDtlInfo(unitText),
				null,
				unitText);
			// Opens the alarm URL through WebLauncher, using the fragment's display mall.
			WebLauncher.get().loadUrlFP(fragmentState.getDisplayMall(), requestOutOfStockAlarm);
		}
	}

	private void onGiftLogin(boolean isLogin)
	{
		if (isLogin)
		{
			sendGift();
		}
	}

	/**
	 * Resumes the pending cart, purchase or gift-cart action with the same handling type once
	 * login succeeds; a failed login drops it.
	 */
	private void onCartLogin(int loginHandlerType, boolean isLogin)
	{
		if (isLogin)
		{
			saveCart(loginHandlerType);
		}
	}

	/**
	 * Applies only to OPTION products with at least one chosen option; every other case returns
	 * true. The total count across chosen options must reach qtyMin, parsed with 1 as the default.
	 * Example: qtyMin "3" with counts 1 and 1 gives 2 < 3, so a toast shows and false is returned.
	 */
	public final boolean checkMinOrderCount()
	{
		if (stockAction.getStockService().getProdType() == ProdType.OPTION && stockAction.getOptionCountInUserOptionItem() > 0)
		{
			final int orderCount = stockAction.getTotalOptionItemOrderCountInUserOptionItem();
			final int minOrderCount = ViewUtils.getStringToInt(stockAction.getStockService().getItem().getQtyMin(), 1);

			if (orderCount < minOrderCount)
			{
				ViewUtils.showPDToastNormal(
					String.format(SsgApplication.getContext().getString(StringResourceIds.product_detail_toast_limit_min_count), ViewUtils.getStringToInt(stockAction.getStockService().getItem().getQtyMin(), 1))
				);
				return false;
			}
		}

		return true;
	}

	// 선택하지 않은 첫 옵션의 셀렉트박스를 열고, 없으면 옵션바 오픈
	public final void openFirstUnselectedOption()
	{
		// An unselected box is one whose selected index is -1; the first one in list order wins.
		SelectBoxView unSelectedBox = null;
		for (SelectBoxView box : stockAction.getOptionViewList())
		{
			if (box.getSelectedIdx() == -1)
			{
				unSelectedBox = box;
				break;
			}
		}

		if (unSelectedBox != null)
		{
			// Only a text select box is opened, with mode 2 for calendar boxes and 0 otherwise. An
			// unselected box of any other type leaves the screen unchanged and does not open the
			// option bar.
			if (unSelectedBox instanceof ProdOptHeaderTextSelectBox)
			{
				ProdOptHeaderTextSelectBox selBox = (ProdOptHeaderTextSelectBox)unSelectedBox;
				this.view.openSelectBox(selBox.getSelectBoxPosition(), unSelectedBox.getSelectedIdx(), selBox.getInitName(),
					buildSelectBoxItems(selBox.getOptionMap()), unSelectedBox, selBox.isCalendarType() ? 2 : 0);
			}
		}
		else
		{
			this.view.openOptionBar();
		}
	}

	/**
	 * 장바구니 담기/구매하기/선물 처리 프로세스시 필수 검증
	 * 0. 검증 성공
	 * 1. 멈춤
	 * 2. 비어 있는 선택 입력 항목이 있음 (확인 알럿 필요)
	 */
	public final int validateOrder()
	{
		// PackItem 유형일 때 수량을 확인함
		if (stockAction.getStockService().getProdType() == ProdType.PACK_ITEM)
		{
			// PACK_ITEM: the summed count across pack items must be nonzero and must reach the
			// planned pack sell-unit quantity, parsed with 0 as the default.
			final int orderCount = stockAction.getTotalPackItemOrderCount();
			final int sellQty = ViewUtils.getStringToInt(stockAction.getStockService().getItem().getPlnpckSellUnitQty(), 0);
			// 카트 담기/바로결제/선물보내기 막기 위한 수량이 체크된 케이스
			if (orderCount == 0)
			{
				ViewUtils.showPDToastNormal(
					String.format(SsgApplication.getContext().getString(StringResourceIds.toast_pack_item_validation_01), sellQty)
				);
				this.view.openOptionBar();
				return 1;
			}
			else if (orderCount < sellQty)
			{
				// Example: a sell unit of 5 with a count of 3 shows the second toast formatted
				// with 5 - 3 = 2, then opens the option bar.
				ViewUtils.showPDToastNormal(
					String.format(SsgApplication.getContext().getString(StringResourceIds.toast_pack_item_validation_02), sellQty - orderCount)
				);
				this.view.openOptionBar();
				return 1;
			}
			else if (stockAction.getPackItemContorlViewList().get(0).getCount() < ViewUtils.getStringToInt(stockAction.getStockService().getItem().getQtyMin(), 1))
			{
				// Here only the first pack item control's count is compared to qtyMin, and unlike
				// the checks above, the option bar is not opened.
				ViewUtils.showPDToastNormal(
					String.format(SsgApplication.getContext().getString(StringResourceIds.product_detail_toast_limit_min_count), ViewUtils.getStringToInt(stockAction.getStockService().getItem().getQtyMin(), 1))
				);
				return 1;
			}
		}
		// 옵션 상품: 옵션아이템 선택 여부 확인
		else if (stockAction.getStockService().getProdType() == ProdType.OPTION)
		{
			//옵션을 하나도 고르지 않았다면
			if (stockAction.getOptionCountInUserOptionItem() == 0)
			{
				// OPTION with nothing chosen: openFirstUnselectedOption opens the first empty
				// select box, or the option bar when none is empty.
				ViewUtils.showPDToastNormal(SsgApplication.getContext().getString(StringResourceIds.toast_option_item_validation_02));
				openFirstUnselectedOption();
				return 1;
			}
			else if (stockAction.getTotalOptionItemOrderCountInUserOptionItem() < ViewUtils.getStringToInt(stockAction.getStockService().getItem().getQtyMin(), 1))
			{
				ViewUtils.showPDToastNormal(
					String.format(SsgApplication.getContext().getString(StringResourceIds.product_detail_toast_limit_min_count), ViewUtils.getStringToInt(stockAction.getStockService().getItem().getQtyMin(), 1))
				);
				return 1;
			}
		}
		//계산형 상품일 때 옵션을 다 고르지 않았다면 선택 화면 띄우기
		else if (stockAction.getStockService().getProdType() == ProdType.CALCULATE_ITEM)
		{
			// CALCULATE_ITEM with nothing chosen returns 1 after trying these in order: an
			// unselected select box (toast, then opened if it is a text select box); the calc
			// box's starting input view, unless its start input type is -1; otherwise the option
			// bar.
			if (stockAction.getOptionCountInUserOptionItem() == 0)
			{
				// 선택하지 않은 옵션 찾기
				SelectBoxView selBoxView = null;
				for (SelectBoxView v : stockAction.getOptionViewList())
				{
					if (v.getSelectedIdx() == -1)
					{
						selBoxView = v;
						break;
					}
				}
				if (selBoxView != null)
				{
					ViewUtils.showPDToastNormal(SsgApplication.getContext().getString(StringResourceIds.toast_option_item_validation_02));
					// 셀렉트박스 오픈
					if (selBoxView instanceof ProdOptHeaderTextSelectBox)
					{
						// Rescans the option views and opens the same first unselected box found
						// above.
						openFirstUnselectedOption();
					}
				}
				else if (stockAction.getCalcBoxLayout() != null)
				{
					int startInputType = stockAction.getCalcBoxLayout().getStartInputType();
					if (startInputType != -1)
					{
						stockAction.getCalcBoxLayout().showUserInputView(startInputType, true);
					}
				}
				else
				{
					// 옵션바 오픈
					this.view.openOptionBar();
				}

				return 1;
			}
			else if (stockAction.getTotalOptionItemOrderCountInUserOptionItem() < ViewUtils.getStringToInt(stockAction.getStockService().getItem().getQtyMin(), 1))
			{
				ViewUtils.showPDToastNormal(
					String.format(SsgApplication.getContext().getString(StringResourceIds.product_detail_toast_limit_min_count), ViewUtils.getStringToInt(stockAction.getStockService().getItem().getQtyMin(), 1))
				);
				return 1;
			}
		}

		// Mandatory inputs are checked before optional ones regardless of their screen order, so a
		// blank mandatory field is reported ahead of an over-long optional one.
		final ArrayList<ProdOptFooterUserInputBox> checkViewList = new ArrayList<>(stockAction.getUserInputViewList().size());
		final ArrayList<ProdOptFooterUserInputBox> mandatoryInputList = new ArrayList<>();
		final ArrayList<ProdOptFooterUserInputBox> optionalInputList = new ArrayList<>();

		for (ProdOptFooterUserInputBox prodOptFooterUserInputBox : stockAction.getUserInputViewList())
		{
			if (isMandatoryInput(prodOptFooterUserInputBox))
			{
				mandatoryInputList.add(prodOptFooterUserInputBox);
			}
			else
			{
				optionalInputList.add(prodOptFooterUserInputBox);
			}
		}

		checkViewList.addAll(mandatoryInputList);
		checkViewList.addAll(optionalInputList);

		// Set when any optional input is blank. The loop keeps going, so later length and
		// hope-shipping errors still return 1.
		boolean isAllOptionInputed = false;
		for (ProdOptFooterUserInputBox v : checkViewList)
		{
			// 필수 선택 옵션 검증
			if (isMandatoryInput(v))
			{
				// 값이 없음
				if (TextUtils.isEmpty(v.getTextValue().trim()))
				{
					// Emptiness is judged on trimmed text, so whitespace-only input counts as
					// blank, while the 30-character limit counts the untrimmed text.
					ViewUtils.showPDToastNormal(v.getHintValue() + SsgApplication.getContext().getString(StringResourceIds.toast_need_user_input_txt));
					this.view.openOptionBar();

					return 1;
				}
				else if (v.getTextValue().length() > 30)
				{
					ViewUtils.showPDToastNormal(v.getHintValue() + SsgApplication.getContext().getString(StringResourceIds.toast_max_count_user_input_txt));
					this.view.openOptionBar();

					return 1;
				}
			}
			else
			{
				if (TextUtils.isEmpty(v.getTextValue().trim()))
				{
					isAllOptionInputed = true;
				}
				else if (v.getTextValue().length() > 30)
				{
					ViewUtils.showPDToastNormal(v.getHintValue() + SsgApplication.getContext().getString(StringResourceIds.toast_max_count_user_input_txt));
					this.view.openOptionBar();

					return 1;
				}
			}
		}

		// 희망기간 입력
		for (ProdOptFooterHopeShppBox v : stockAction.getHopeShppDayViewList())
		{
			// Every hope-shipping box needs a selected value; the first empty one stops the order.
			if (TextUtils.isEmpty(v.getSelectedValue()))
			{
				ViewUtils.showPDToastNormal(SsgApplication.getContext().getString(StringResourceIds.toast_hopeshpp));
				this.view.openOptionBar();

				return 1;
			}
		}

		// Reaching here means no blocking error; 2 asks the caller to confirm before going ahead
		// with blank optional inputs.
		return isAllOptionInputed ? 2 : 0;
	}

	/**
	 * Keys are walked in the LinkedHashMap's insertion order, so the list follows the option map's
	 * order; each option becomes an item via getBaseStockItem with the fragment's activity.
	 */
	public final ArrayList<BaseProductItem> buildSelectBoxItems(LinkedHashMap<String, OptionItem2> optionMap)
	{
		final ArrayList<BaseProductItem> productItems = new ArrayList<>();
		for (String key : optionMap.keySet())
		{
			productItems.add(stockAction.getBaseStockItem(fragmentState.getFragmentActivity(), stockAction, optionMap.get(key)));
		}

		return productItems;
	}

	/**
	 * Silent counterpart of validateOrder, used by sendGift. It shows no toasts, changes no views
	 * and skips the qtyMin checks, but every user input must be filled and at most 30 characters,
	 * mandatory or not.
	 */
	public final boolean isOrderReady()
	{
		// 1. 옵션이 있으면서 하나도 선택하지 않았으면 불가능
		if (stockAction.getStockService().getProdType() == ProdType.PACK_ITEM)
		{
			final int orderCount = stockAction.getTotalPackItemOrderCount();
			final int sellQty = ViewUtils.getStringToInt(stockAction.getStockService().getItem().getPlnpckSellUnitQty(), 0);
			// 카트 담기/바로결제/선물보내기 막기 위한 수량이 체크된 케이스
			if (orderCount == 0)
			{
				return false;
			}
			else if (orderCount < sellQty)
			{
				return false;
			}
		}
		else if (stockAction.getStockService().getProdType() == ProdType.OPTION || stockAction.getStockService().getProdType() == ProdType.CALCULATE_ITEM)
		{
			//옵션을 하나도 고르지 않았다면
			if (stockAction.getOptionCountInUserOptionItem() == 0)
			{
				return false;
			}
		}

		// 2. 입력항목이 비어 있거나 30자를 넘으면 불가능
		for (ProdOptFooterUserInputBox v : stockAction.getUserInputViewList())
		{
			if (TextUtils.isEmpty(v.getTextValue().trim()))
			{
				return false;
			}
			else if (v.getTextValue().length() > 30)
			{
				return false;
			}
		}

		// 희망기간 입력
		for (ProdOptFooterHopeShppBox v : stockAction.getHopeShppDayViewList())
		{
			if (TextUtils.isEmpty(v.getSelectedValue()))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * An input is mandatory only when its ItemOrdOptn exists and its addOrdOptnMndtyYn is exactly
	 * "Y"; a null ItemOrdOptn or any other value means optional.
	 */
	public final boolean isMandatoryInput(ProdOptFooterUserInputBox prodOptFooterUserInputBox)
	{
		String mandatory = "";
		if (prodOptFooterUserInputBox.getItemOrdOptn() != null)
		{
			mandatory = prodOptFooterUserInputBox.getItemOrdOptn().getAddOrdOptnMndtyYn();
		}

		// 필수 선택 옵션 검증
		return !TextUtils.isEmpty(mandatory) && TextUtils.equals(mandatory, "Y");
	}

	/**
	 * Must be called before any request method; it stores the stock and cart data, then refreshes
	 * the view from stockAction.
	 */
	public void setData(ProdStockAction prodStockData, CartOptionJson jsonData)
	{
		this.stockAction = prodStockData;
		this.cartData = jsonData;

		this.view.updateViewData(stockAction);
	}

	/**
	 * [데이터로직][입력기능] 장바구니 관련
	 *
	 * @param cartHandlingType 장바구니 동작(0:장바구니담기, 1:바로구매, 3: 선물담기)
	 */
	public final void saveCart(int cartHandlingType)
	{
		// No site or store override is applied to the payload.
		saveCartWithStore(cartHandlingType, null, null);
	}

	/**
	 * Type 3 uses getDataCartSave(true) and the other types use getDataCartSave(). The site and
	 * store override applies only when a payload exists and both strings are non-empty: each
	 * element of the payload's "items" array then gets siteNo and salestrNo. An exception while
	 * rewriting, such as a missing or non-array "items", is caught, and the save continues with
	 * whatever was already written.
	 */
	public final void saveCartWithStore(int cartHandlingType, String siteNo, String storeId)
	{
		JsonObject cartData = null;
		if (cartHandlingType != 3)
		{
			cartData = this.cartData.getDataCartSave();
		}
		else
		{
			cartData = this.cartData.getDataCartSave(true);
		}

		if (cartData != null && !TextUtils.isEmpty(siteNo) && !TextUtils.isEmpty(storeId))
		{
			try
			{
				JsonArray items = (JsonArray)cartData.get("items");
				for (JsonElement item : items)
				{
					item.getAsJsonObject().addProperty("siteNo", siteNo);
					item.getAsJsonObject().addProperty("salestrNo", storeId);
				}

			}
			catch (Exception e)
			{
			}
		}

		// 리액팅 로그
		final PDItem stdPage = stockAction.getStockService().getItem();
		// Detail info keyed by the item id, used by the cart and gift-cart logs below.
		ReactingLogData.DtlInfo btnImg = new ReactingLogData.DtlInfo("item", stdPage.getItemId());
		switch (cartHandlingType)
		{
			// 장바구니
			case 0:
			// Types 0 and 3 both send the add-to-cart commerce event and both call
			// requestCartSave2 with the cart's delivery type; they differ only in the reacting log
			// they send.
			case 3:
				// Reads the item id from fragmentState's state, which must be non-null here.
				CommerceEvents.sendEventAddToCart(fragmentState.getFragmentActivity(), fragmentState.getState().getItemId());
				if (cartHandlingType == 3)
				{
					// 선물담기
					btnImg.addUnitText(new UnitTextInfo("tarea_addt_val", "선물장바구니"));

					this.view.sendReacting("t00060",
						"00006_000000013",
						btnImg,
						null,
						null);
				}
				else
				{
					this.view.sendReacting("t00002",
						"00006_000000013",
						btnImg,
						null,
						"상품_장바구니담기",
						"장바구니담기");
				}

				// 장바구니에 담기 로직
				requestCartSave2(cartData, cartHandlingType, this.cartData.getDeliType());
				break;
			// 바로구매
			case 1:
				// Log button text: "바로구매" by default, or "프리오더참여하기" for a pre-order with status
				// text. When stockAction has a non-empty depth-3 text for the second button, it
				// becomes the item's buy-button text with spaces turned into underscores, e.g.
				// "Buy now" becomes "Buy_now".
				PreOrder preOrder = stockAction.getStockService().getPreOrder();
				String btnText = "바로구매";
				if (preOrder != null && !TextUtils.isEmpty(preOrder.getStatTxt()))
				{
					btnText = "프리오더참여하기";
				}

				if (!TextUtils.isEmpty(stockAction.getReactingDepth3By2ndBtnText()))
				{
					btnText = stockAction.getStockService().getItem().getItemBuyInfo().getBtnText().replaceAll(" ", "_");
				}

				// 바로구매
				this.view.sendReacting("t00060",
					"00006_000000013",
					ItemOptionBarKtKt.getDefaultDtlInfo(btnText),
					null,
					btnText);

				// 바로구매 로직
				startPurchaseFunnel(cartData);

				break;
			// Any other type, such as 2, starts the purchase funnel without a reacting log.
			default:
				// 저장 요청
				startPurchaseFunnel(cartData);
				break;
		}

	}

	/**
	 * [데이타로직][입력기능] 선물 처리
	 */
	public final void sendGift()
	{
		// The full gift payload is built only when isOrderReady passes; otherwise the payload
		// carries just the item id.
		JsonObject giftData = null;
		if (isOrderReady())
		{
			giftData = this.cartData.getDataGift();
		}
		else
		{
			giftData = this.cartData.getDataGiftOnlyItemId();
		}

		// 리액팅 로그 : t00060
		final String stLine = "선물하기";
		final String refPage = "00006_000000013";
		this.view.sendReacting("t00060",
			refPage,
			ItemOptionBarKtKt.getDefaultDtlInfo(stLine),
			null,
			stLine);
		// 선물하기 결제 페이지 로직
		startGiftFunnel(giftData);
	}

	/**
	 * Returns without a prompt when fragmentState has no state. isStorePickUp is true for every
	 * type except 1, so cart and gift-cart logins pass true and direct purchase passes false.
	 */
	public final void checkLogin(int loginHandlerType)
	{
		// 로그인 처리
		if (fragmentState.getState() == null)
			return;

		Boolean isAdult = fragmentState.getState().isAdultYn();
		boolean isStorePickUp = loginHandlerType != 1;

		LoginHelper.showLogin(isAdult, isStorePickUp, "order", null
			, (isLogin) -> onCartLogin(loginHandlerType, isLogin));
	}
}
