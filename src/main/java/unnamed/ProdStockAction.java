package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.data.entity.detail.PDInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.PDCmptItem;
import com.minolio.feature.product.detail.data.entity.detail.base.PDHopeShppList;
import com.minolio.feature.product.detail.data.entity.detail.base.PDUItemList;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer.ProdOptFooterHopeShppBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.footer.ProdOptFooterUserInputBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderCmptTextSelectBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderCmptTitleBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderFreebieBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.ProdOptHeaderUserInputCalcBox;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackChildItem;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackItemControl;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Keeps the option views of a product and the options the user has picked. Entries in
 * userOptionItems carry either OptionItem2 or PDCmptItem data, and most counters below look at
 * only one of the two kinds.
 */
public class ProdStockAction {
    public static final String TAG = "tb8";
    public AlertDialog otherStoreDialog;

    public ProductOptionManager stockService = new ProductOptionManager ();

    public final ArrayList<SelectBoxView> optionViewList = new ArrayList<> (); // 선택옵션 리스트 - 1 depth

    public final ArrayList<ProdOptHeaderFreebieBox> freebieViewList = new ArrayList<> (); // 사은품 리스트
    public ArrayList<ProdOptHeaderCmptTitleBox> cmptTitleViewList = new ArrayList<> (); // 구성상품 리스트 - 1 depth
    public ArrayList<ProdOptHeaderCmptTextSelectBox> cmptViewList = new ArrayList<> (); // 구성상품 리스트 - 2 depth

    public ArrayList<ProdOptFooterUserInputBox> userInputViewList = new ArrayList<> (); // 사용자 직접 입력 옵션 뷰 리스트 - 1 depth

    public ArrayList<ProdOptFooterHopeShppBox> hopeShppDayViewList = new ArrayList<> (); // 배송희망일선택 옵션 뷰 리스트 - 1 depth

    public ArrayList<ProdOptHeaderPackChildItem> packChildItemViewList = new ArrayList<> ();
    public ArrayList<ProdOptHeaderPackItemControl> packItemControlViewList = new ArrayList<> ();

    public ArrayList<OptionItem> userOptionItems = new ArrayList<> (); // 사용자가 선택한 옵션 리스트

    public ProdOptHeaderUserInputCalcBox calcBoxLayout;

    public OptionItem2 selectedOptionItemByCalc;


    public ProdStockAction (PDInfo item) {
        stockService.setStockService(item);
    }




    // ************************************************************************************* //
    // 사용자 선택 옵션 처리

    public void addUserOptionItem(OptionItem option) {
        userOptionItems.add(option);
    }



    public void addUserOptionItem(int index, OptionItem option) {
        userOptionItems.add(index, option);
    }



    /**
     * 옵션정보중 이미 선택된 옵션인지 여부판단
     * @param obj
     */
    public boolean existSameOptionInUserOptionList(Object obj) {
        boolean ret = false;
        String itemIndetifier = "";
        String calcOptionName = "";
        // An OptionItem2 is matched by identifier and a PDCmptItem by item name. Any other type
        // leaves the identifier as "".
        if (obj instanceof OptionItem2) {
            OptionItem2 optionItem = (OptionItem2) obj;
            itemIndetifier = optionItem.getIndetifier();
            if (!TextUtils.isEmpty(optionItem.getCalcOptionName())) // 사용자 직접입력의 경우 사용자 입력 옵션명까지 같아야 같은 옵션으로 판단
                calcOptionName = optionItem.getCalcOptionName();
        } else if (obj instanceof PDCmptItem) {
            PDCmptItem optionItem = (PDCmptItem) obj;
            itemIndetifier = optionItem.getItemNm();
        }

        // For CALCULATE_ITEM products the same identifier can appear several times with different
        // user-entered names. A mismatch therefore keeps scanning instead of stopping, and an
        // empty calc name never counts as selected.
        for (OptionItem selectedOption : userOptionItems) {
            if (selectedOption.getData() instanceof OptionItem2) {

                // 비교하는 옵션 정보의 유형이 UI2 타입일때,
                // 식별자가 같으면 이미 선택된 옵션으로 본다.
                if (((OptionItem2) (selectedOption.getData())).getIndetifier().equals(itemIndetifier)) {
                    // 사용자 직접입력 옵션의 경우 입력명이 없거나 다르면 선택안된 옵션
                    if (stockService.getProdType() == ProdType.CALCULATE_ITEM &&
                            (TextUtils.isEmpty(calcOptionName) || !calcOptionName.equals(((OptionItem2) (selectedOption.getData())).getCalcOptionName())))
                        continue;
                    else ret = true; // itemIndetifier 및 CalcOptionName (사용자직접입력일경우) 둘다 이미 선택된 것이므로 true 를 return
                    break;
                }
            } else if (selectedOption.getData() instanceof PDCmptItem) {

                // 비교하는 옵션 정보의 유형이 구성상품 타입일때,
                // 상품명이 같으면 이미 선택된 옵션으로 본다.
                if (((PDCmptItem) (selectedOption.getData())).getItemNm().equals(itemIndetifier)) {
                    ret = true;
                    break;
                }
            }
        }

        return ret;
    }



    /**
     * 타 점포 재고가 남아 있는경우 타점포 재고정보 있는 옵션을 리턴 한다.
     * @param itemId : 현재 선택하려고 하는 옵션아이템의 itemId
     * @param uitemId : 현재 선택하려고 하는 옵션아이템의 uitemId
     * @param myStoreItem : 현재 선택하려고 하는 옵션아이템의 점포번호
     * @return 타점포 재고로 들어가야될 옵션아이템
     */
    public OptionItem2 getOtherSalestrOptionItem(String indetifier, String groupName, String optionName, int max, String itemId, String uitemId, String myStoreItem){
        OptionItem2 retItem = null;
        PDUItemList tmpUitem = null;

        // Takes the first uitem that matches both itemId and uitemId, ignoring case. Entries are
        // skipped when their stock is "0", when they belong to myStoreItem's store, or when they
        // are already added.
        for(final PDUItemList currentUitem : stockService.getSalestrUItemList()){

            if(currentUitem.getItemId().equalsIgnoreCase(itemId)) {

                if(currentUitem.getUitemId().equalsIgnoreCase(uitemId)) {

                    if(currentUitem.getUsablInvQty().equalsIgnoreCase("0")) continue;
                    if(currentUitem.getSalestrNo().equalsIgnoreCase(myStoreItem)) continue;
                    if(currentUitem.isAddFlag()) continue;

                    tmpUitem = currentUitem;
                    break;
                }
            }
        }

        if(tmpUitem != null){

            // Stays null when no other store qualifies.
            retItem = stockService.getSelectBoxOptionItem(indetifier, groupName, optionName, max, tmpUitem,null);
        }
        return retItem;
    }



    public OptionItem getPDOptionListItem(ProdStockAction stockAction, Object item, int i) {
        return new OptionItem(stockAction, item,i);
    }



    /**
     * 해당 position의 옵션 데이터를 가져온다
     * @param itemList 리스트 아이템
     * @param position 리스트 position
     */
    public OptionItem2 getOptionItemUsingIndex(LinkedHashMap<String, OptionItem2> itemList, int position) {
        // Walks the keys in insertion order, so position counts from the first inserted key.
        // Returns null when position is out of range.
        OptionItem2 ret = null;
        int index = 0;
        for (String key : itemList.keySet()) {
            if (index == position) {
                ret = itemList.get(key);
                break;
            }
            index++;
        }
        return ret;
    }



    /**
     * 해당 position의 옵션 키를 가져온다
     * @param itemList 리스트 아이템
     * @param position 리스트 position
     */
    public String getOptionNameUsingIndex(LinkedHashMap<String, OptionItem2> itemList, int position) {
        // Returns "" when position is out of range.
        String ret = "";
        int index = 0;
        for (String key : itemList.keySet()) {
            if (index == position) {
                ret = key;
                break;
            }
            index++;
        }
        return ret;
    }



    /**
     * Every selected OptionItem2 must have a uitem list, or the ID comparison below throws. Only
     * the first matching selection is made deletable again.
     */
    public void resetSelectBoxOptionItem(OptionItem2 item){
        if(item.getUitemList() == null) return;

        String itemId = item.getUitemList().getItemId();
        String uitemId = item.getUitemList().getUitemId();
            item.getUitemList().setAddFlag(false);
            item.setEnableDel(true);
            for(OptionItem selectedItem : userOptionItems){
                if(selectedItem.getData() instanceof OptionItem2) {
                    OptionItem2 temp = (OptionItem2) selectedItem.getData();
                    if(temp.getUitemList().getItemId().equals(itemId) && temp.getUitemList().getUitemId().equals(uitemId)){
                        temp.setEnableDel(true);
                        break;
                    }
                }
            }
    }



    /**
     * 타 점포 주문이 아닌 경우 기존 주문한 옵션이 무엇인지 판단
     * @param currentItem 선택한 아이템
     */
    public int getIndexSalestrOptionItemInUserOptionItem(OptionItem2 currentItem) {

        // Also returns 0 for null input or when nothing matches, which cannot be told apart from a
        // match at index 0.
        int findIndex = 0;

        if(currentItem == null || currentItem.getUitemList() == null)
            return findIndex;

        String uItemId = currentItem.getUitemList().getItemId();
        String uItemSubId = currentItem.getUitemList().getUitemId();
        for (int i = 0; i < userOptionItems.size(); i++) {
            OptionItem selectOption = userOptionItems.get(i);
            if(!(selectOption.getData() instanceof OptionItem2)) continue;

            OptionItem2 currOptionItem = (OptionItem2) selectOption.getData();
            String currItemId = currOptionItem.getUitemList().getItemId();
            String currSubItemId = currOptionItem.getUitemList().getUitemId();

            if(currItemId.equals(uItemId) && currSubItemId.equals(uItemSubId)){
                findIndex = i;
                // The new item stays deletable while the earlier matching selection is locked.
                currentItem.setEnableDel(true);

                // 기 주문된 옵션은 취소가 되어서는 안됨(표시수량과 관계됨)
                currOptionItem.setEnableDel(false);
                break;
            }
        }
        return findIndex;
    }





    /**
     * 구성상품의 사용자 선택옵션 리스트 가져오기
     *
     * @return Array
     */
    public ArrayList<OptionItem> getUserOptionItems() {
        return userOptionItems;
    }



    /**
     * 사용자가 선택한 옵션의 개수 구해오기
     *
     * @return int
     */
    public int getOptionCountInUserOptionItem() {
        int count = 0;
        for (OptionItem selectedItem : userOptionItems) {
            if(!(selectedItem.getData() instanceof OptionItem2)) continue;

            count++;
        }

        return count;
    }



    /**
     * 사용자가 선택한 구성상품 개수 가져오기
     *
     * @return int
     */
    public int getCmptCountInUserOptionItem() {
        int count = 0;
        for (OptionItem selectedItem : userOptionItems) {
            if(selectedItem.getData() instanceof PDCmptItem) count++;
        }

        return count;
    }



    /**
     * 사용자가 선택한 옵션들의 수량 총합구하기
     */
    public int getTotalOptionItemOrderCountInUserOptionItem() {
        int total = 0;

        for (OptionItem selectedItem : userOptionItems) {
            if(selectedItem.getData() instanceof OptionItem2)
                total += selectedItem.getCount();
        }
        return total;
    }



    /**
     * 사용자가 선택한 옵션들의 금액 총합구하기
     */
    public long getTotalSumInUserOptionItem() {
        long total = 0;

        for (OptionItem selectedItem : userOptionItems) {

            int count = selectedItem.getCount();
            int amt = 0;
            if (selectedItem.getData() instanceof OptionItem2) {

                OptionItem2 optionItem = (OptionItem2) selectedItem.getData();
                // A price that cannot be parsed counts as 0.
                amt = ViewUtils.getStringToInt(optionItem.getUitemList().getBestAmt(),0);
                // 계산형 일 경우 금액을 따로 표시한다.
                if (!TextUtils.isEmpty(optionItem.getCalcOptionPrice()))
                    amt = ViewUtils.getStringToInt(optionItem.getCalcOptionPrice(),0);

            } else if (selectedItem.getData() instanceof PDCmptItem) {

                amt = ViewUtils.getStringToInt(((PDCmptItem) selectedItem.getData()).getBestAmt(),0);

            }

            // For example, count 2 at 1000 plus count 1 at 500 gives 2500.
            total += (count * amt);
        }

        // 계산형 상품처럼 선택한 옵션값이 하나도 없을경우 기본값을 가져오기위하여
        if(total == 0) {
            total = ViewUtils.getStringToInt(stockService.getItem().getPrice().getBestAmt(),0);

            //최소 구매수량 판단하여 가격에 반영
            String qtyMin = stockService.getItem().getQtyMin();
            if(!TextUtils.isEmpty(qtyMin)) {
                try {
                    // For example, base price 12000 with qtyMin 3 gives 36000. A qtyMin that is
                    // not a number, or is 0 or less, leaves the base price as it is.
                    int min = Integer.parseInt(qtyMin);

                    if(min > 0)
                        total = total * min;
                } catch (NumberFormatException nfe) {}
            }
        }
        return total;
    }



    public ArrayList<ProdOptHeaderPackChildItem> getPackChildItemViewList() {
        return packChildItemViewList;
    }


    /**
     * 세트상품의 수량 총합구하기(내부 상품의 수량총합)
     */
    public int getTotalPackItemOrderCount() {
        int total = 0;

        for (ProdOptHeaderPackChildItem item : packChildItemViewList) {
            total += item.getCount();
        }
        return total;
    }



    /**
     * 해당 점포번호로 선택된 옵션 아이템 개수 구하기
     */
    public int getCountOtherSalestrItemInUserOptionItem(String item) {
        int total = 0;

        for (OptionItem selectedItem : userOptionItems) {
            if(selectedItem.getData() instanceof OptionItem2) {
                OptionItem2 optionItem = (OptionItem2) selectedItem.getData();
                String storeNo = optionItem.getUitemList().getSalestrNo();
                // Store numbers are compared without regard to case.
                if(storeNo.equalsIgnoreCase(item)) {
                    total++;
                }
            }
        }
        return total;
    }



    /**
     * Positive-button callback. The dialog and button arguments are not used.
     */
    private void onOtherStoreConfirmed(OptionItem2 obj, OtherSalestrOptionListener listener, DialogInterface dialogInterface, int whichButton){
        addOtherStoreOption(obj, listener);
    }

    public final void addOtherStoreOption(OptionItem2 obj, OtherSalestrOptionListener listener){
        // Setting the flag keeps getOtherSalestrOptionItem from offering this uitem again.
        obj.getUitemList().setAddFlag(true);
        if(listener != null)
            listener.onAddOtherSalestrOptionItem(obj);
    }


    /**
     * 재고체크하여 타점포 재고 주문 확인 팝업 화면 보여주고 추가조건이 충족된다면 사용자 선택 옵션에 추가
     * @param myStock 내매장에 잡힌 주문가능한 재고량
     * @param myOrderCount 기 주문되어있는 내 매장 아이템 개수
     * @param item 현재 선택하려는 옵션아이템
     * @param listener 리스너연동
     */
    public boolean validateOtherSalestrOptionItem(int myStock, int myOrderCount, OptionItem2 item, boolean standardStoreNoSkipFlag, OtherSalestrOptionListener listener){
        // When myStock is not above myOrderCount, it returns true without looking at other stores.
        if(myStock <= myOrderCount)
            return true;

        OptionItem2 obj = getOtherSalestrOptionItem(item.getIndetifier(), item.getGroupName(), item.getOptionName(), item.getTotalQty(), item.getUitemList().getItemId(), item.getUitemList().getUitemId(), item.getUitemList().getSalestrNo());

        // Returns false whenever another store's option is found, whether it was added directly or
        // is waiting on the dialog. Returns true when no other store qualifies.
        if(obj != null){

            // Builds "[my store]text[other store]text".
            String message = String.format("[%s]%s[%s]%s", item.getUitemList().getSalestrNm(), SsgApplication.getContext().getString(StringResourceIds.alert_soldout_replace_other_store_01), obj.getUitemList().getSalestrNm(), SsgApplication.getContext().getString(StringResourceIds.alert_soldout_replace_other_store_02));

            if(stockService.getProdType() == ProdType.UNIT && userOptionItems.size() == 0) {

                // 타점포 재고를 이용하는 type 이면서 주문수량이 없을 경우 타점포 재고주문 옵션을 추가한다.
                obj.getUitemList().setAddFlag(true);
                // The first and only selection of a UNIT product cannot be deleted.
                obj.setEnableDel(false);
                if(listener != null)listener.onAddOtherSalestrOptionItem(obj);

            } else {
                if(standardStoreNoSkipFlag) {
                    addOtherStoreOption(obj, listener);
                } else {
                    // A second dialog is not opened while one is already showing.
                    if(otherStoreDialog != null && otherStoreDialog.isShowing())
                        return false;
                    // 타점포 재고 주문 확인 알럿을 띄워준다.
                    otherStoreDialog = new AlertDialogBuilder(SsgApplication.sActivityContext)
                            .setMessage(message)
                            .setPositiveButton(StringResourceIds.ok, (dialogInterface,whichButton) -> onOtherStoreConfirmed(obj, listener, dialogInterface, whichButton))
                            .setNegativeButton(StringResourceIds.cancel, null).create();
                    otherStoreDialog.show();
                }
            }

            return false;
        } else {
            return true;
        }
    }



    // ************************************************************************************* //
    // 스톡서비스 관련

    /**
     * Stock Service 얻기
     */
    public ProductOptionManager getStockService() {
        return stockService;
    }



    /**
     * 해당 아이템의 구매수량을 있는 구성상품 제어 View 및 Data 를 생성함
     *
     * @param context : Context 객체

     */
    public BaseProductItem getBaseStockItem(Context context, ProdStockAction prodStockAction, Object obj) {

        // Picks the item view from the data type, product type and isSalestr(). Returns null for
        // any other type.
        if (obj instanceof OptionItem2) {
            OptionItem2 optionItem2 = (OptionItem2) obj;

            if (prodStockAction.getStockService().getProdType() == ProdType.UNIT) {

                // 타점포 재고 선택 여부에 따라 다른 레이아웃을 제공함.
                if (prodStockAction.getStockService().isSalestr()) { // 타점포재고 선택형 상품
                    return new UnitSalestrStockItem(context, prodStockAction, optionItem2);
                } else {
                    return new StockOptionItem(context, prodStockAction, optionItem2);
                }

            } else {

                // 타점포 재고 선택 여부에 따라 다른 레이아웃을 제공함.
                if (prodStockAction.getStockService().isSalestr()) { // 타점포재고 선택형 상품
                    return new ProductOptionSelector(context, prodStockAction, optionItem2);
                } else {
                    return new StockOptionItem2(context, prodStockAction, optionItem2);
                }
            }

        } else if (obj instanceof PDCmptItem) {
            PDCmptItem optionItem = (PDCmptItem) obj;

            if (prodStockAction.getStockService().isSalestr()) { // 타점포비노출 적용대상 스토어
                return new DeptCmptOptionItem(context, prodStockAction, optionItem);
            } else {
                return new CmptStockItem(context, prodStockAction, optionItem);
            }
        } else if (obj instanceof PDHopeShppList) {
            return new HopeShipDateSelectBoxItem(context, prodStockAction, (PDHopeShppList) obj);
        }

        return null;
    }



    public ArrayList<SelectBoxView> getOptionViewList() {
        return optionViewList;
    }

    public ArrayList<ProdOptHeaderFreebieBox> getFreebieViewList() {return freebieViewList;}

    public ArrayList<ProdOptHeaderCmptTitleBox> getCmptTitleViewList() {
        return cmptTitleViewList;
    }

    public ArrayList<ProdOptHeaderCmptTextSelectBox> getCmptViewList() {
        return cmptViewList;
    }

    public ArrayList<ProdOptFooterUserInputBox> getUserInputViewList() {
        return userInputViewList;
    }

    public ArrayList<ProdOptFooterHopeShppBox> getHopeShppDayViewList() {
        return hopeShppDayViewList;
    }

    public ArrayList<ProdOptHeaderPackItemControl> getPackItemContorlViewList() {
        return packItemControlViewList;
    }

    public ProdOptHeaderUserInputCalcBox getCalcBoxLayout() {
        return calcBoxLayout;
    }

    public void setCalcBoxLayout(ProdOptHeaderUserInputCalcBox calcBoxLayout) {
        this.calcBoxLayout = calcBoxLayout;
    }

    public OptionItem2 getSelectedOptionItemByCalc() {
        return selectedOptionItemByCalc;
    }

    public void setSelectedOptionItemByCalc(OptionItem2 item) {
        // The item is copied into a new OptionItem2 instead of being stored directly.
        selectedOptionItemByCalc = new OptionItem2();
        selectedOptionItemByCalc.setData(item);
    }


    public String getReactingDepth3By2ndBtnText() { // 두 버튼 문구가 같을 때 원덱스 구매용 문구를 반환
        String ret = "";
        String btnText = getStockService().getItem().getItemBuyInfo().getBtnText();
        String btnText2 = getStockService().getItem().getItemBuyInfo().getBtn2ndText();

        // Returns "" unless both texts are non-empty and equal. For example, "Buy" becomes
        // "원덱스_Buy".
        if (!TextUtils.isEmpty(btnText) && !TextUtils.isEmpty(btnText2)){
            if (btnText.equals(btnText2)){
                ret = String.format("원덱스_%s",btnText);
            }
        }

        return ret;
    }
}
