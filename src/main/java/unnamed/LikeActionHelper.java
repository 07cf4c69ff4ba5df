/*
 * Starts a like (찜하기) request from three kinds of source: a product's stock action, a deal's
 * option manager, or ready-made LikeData. Each entry point first returns silently unless the user
 * is logged in and passes the non-member check, so no request is built otherwise. The product and
 * deal paths then fill a LikeInfo from the fragment's display site and the item's attention codes
 * and wrap the page title in an IReacting. All three end by handing the data, reacting info,
 * fragment state and button to LikeActionKt.onLikeClick.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.like.LikeInfo;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LikeActionHelper {
    /**
     * 찜하기 액션 (상품)
     * 
     * @param fragmentState FragmentState
     * @param action        ProdStockAction
     * @param pageTitle     페이지 타이틀
     * @param likeButton    LikeButton
     */
    public static void onActionLike(FragmentState fragmentState, ProdStockAction action, String pageTitle, LikeButton likeButton) {
        // Login is checked against the current state's adult flag; when the check fails, nothing
        // else in the method runs.
        if (!LoginHelper.isLogin(fragmentState.getState().isAdultYn())) {
            return;
        }

        // A true result from the non-member check also ends the action before any like data is
        // built.
        if (NonmemberChecker.checkNonmember(fragmentState.getFragmentActivity(), true)) {
            return;
        }

        // Keyed by uitem id so each option item appears once; each value is the pair written as
        // uitemId+salestrNo.
        Map<String, String> mapUitemIdAndSalestr = new HashMap<>(4);
        StringBuilder sbUitemIdAndSalestr = new StringBuilder();

        if (action.getUserOptionItems() != null && action.getUserOptionItems().size() > 0) {
            // Walks the options from last to first, and containsKey keeps the first value stored,
            // so for a repeated uitem id the last option's store number wins: options A/s1 then
            // A/s2 leave A+s2.
            for (int index = action.getUserOptionItems().size() - 1; index >= 0; --index) {
                OptionItem optionItem = action.getUserOptionItems().get(index);
                // Entries whose data is not an OptionItem2 are skipped.
                if (optionItem.getData() instanceof OptionItem2) {
                    OptionItem2 optionInfo = (OptionItem2) optionItem.getData();
                    String uitemId = optionInfo.getUitemList().getUitemId();
                    if (!mapUitemIdAndSalestr.containsKey(uitemId)) {
                        String salestr = optionInfo.getUitemList().getSalestrNo();
                        mapUitemIdAndSalestr.put(uitemId, uitemId + "+" + salestr);
                    }
                }
            }
        }

        // HashMap values come in no set order, so the joined pairs need not follow option order;
        // entries A+1 and B+2 give either A+1,B+2 or B+2,A+1.
        Collection<String> listUitemIdAndSalestr =  mapUitemIdAndSalestr.values();
        Iterator<String> iterator = listUitemIdAndSalestr.iterator();
        while (iterator.hasNext()) {
            sbUitemIdAndSalestr.append(iterator.next());
            // A comma goes only between pairs, so there is no trailing separator and an empty map
            // yields an empty string.
            sbUitemIdAndSalestr.append(iterator.hasNext() ? "," : "");
        }

        LikeInfo likeInfo = new LikeInfo();
        likeInfo.setInfloSiteNo(fragmentState.getState().getDispSiteNo());
        likeInfo.setSiteNo(action.getStockService().getItem().getSiteNo());
        likeInfo.setAttnDivCd(action.getStockService().getItem().getItemBuyInfo().getAttnDivCd());
        likeInfo.setAttnTgtIdnfNo1(action.getStockService().getItem().getItemBuyInfo().getAttnTgtIdnfNo1());
        likeInfo.setAttnTgtIdnfNo2(action.getStockService().getItem().getItemBuyInfo().getAttnTgtIdnfNo2());
        likeInfo.setUitemIdAndSalestrNo(sbUitemIdAndSalestr.toString());

        LikeActionKt.onLikeClick(
                likeInfo,
                new IReacting() {
                    // Action-log info: the first depth is the page title and the second depth is
                    // left null.
                    @Override
                    public String getReactingDepth1() {
                        return pageTitle;
                    }

                    @Override
                    public String getReactingDepth2() {
                        return null;
                    }

                },
                fragmentState,
                likeButton
        );
    }

    /**
     * 찜하기 액션 (딜)
     * @param fragmentState FragmentState
     * @param action DealOptionManager
     * @param pageTitle 페이지 타이틀
     * @param likeButton LikeButton
     */
    public static void onActionLike(FragmentState fragmentState, DealOptionManager action, String pageTitle, LikeButton likeButton) {
        if (!LoginHelper.isLogin(fragmentState.getState().isAdultYn())) {
            return;
        }

        if (NonmemberChecker.checkNonmember(fragmentState.getFragmentActivity(), true)) {
            return;
        }

        // The deal path reads site and attention fields from the deal info and its buy-button
        // info, and sets no uitem/store list.
        LikeInfo likeInfo = new LikeInfo();
        likeInfo.setInfloSiteNo(fragmentState.getState().getDispSiteNo());
        likeInfo.setSiteNo(action.getStockService().getDealInfo().getItem().getSiteNo());
        likeInfo.setAttnDivCd(action.getStockService().getDealInfo().getItemBuyBtnInfo().getAttnDivCd());
        likeInfo.setAttnTgtIdnfNo1(action.getStockService().getDealInfo().getItemBuyBtnInfo().getAttnTgtIdnfNo1());
        likeInfo.setAttnTgtIdnfNo2(action.getStockService().getDealInfo().getItemBuyBtnInfo().getAttnTgtIdnfNo2());

        LikeActionKt.onLikeClick(
                likeInfo,
                new IReacting() {
                    @Override
                    public String getReactingDepth1() {
                        return pageTitle;
                    }

                    @Override
                    public String getReactingDepth2() {
                        return null;
                    }

                },
                fragmentState,
                likeButton
        );
    }

    /**
     * 찜하기 액션 (범용)
     * @param fragmentState FragmentState
     * @param likeData LikeData
     * @param reactingInfo 액션로그 객체
     * @param likeButton LikeButton
     */
    public static void onActionLike(FragmentState fragmentState, LikeData likeData, IReacting reactingInfo, LikeButton likeButton) {
        if (!LoginHelper.isLogin(fragmentState.getState().isAdultYn())) {
            return;
        }

        if (NonmemberChecker.checkNonmember(fragmentState.getFragmentActivity(), true)) {
            return;
        }

        // Caller-built data and reacting info go through unchanged once the same two checks pass.
        LikeActionKt.onLikeClick(
                likeData,
                reactingInfo,
                fragmentState,
                likeButton
        );
    }
}
