/*
 * Wires a product option bar. It creates an OptionCartPresenter from the fragment state, builds a
 * ProdOptBarController around it with logging depths, then links the presenter back to that view.
 * Callers feed data through setData. They control the bar's app bars, promotion info, clip status
 * and back handling through thin methods that delegate to the view or the presenter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.Group;

import com.minolio.base.data.entity.ItemUnit;

public class OptionBarController2 {

    public final ProdOptBarController view;
    public final OptionCartPresenter viewModel;

    public OptionBarController2(@NonNull ViewGroup parent,
                               String menuId,
                               @NonNull FragmentState fragmentState,
                               @NonNull VideoEventListener videoEventListener,
                               @NonNull KeyboardDetector keyboardStateHelper,
                               @NonNull AppbarClickListener outlinkMallHelper,
                               @Nullable LiveScreenView liveScreenView) {

        viewModel = new OptionCartPresenter(fragmentState);
        // The anonymous IReacting supplies the logging depths. Depth 1 is the menu id, depth 2 is
        // a fixed option-bar label, and depth 3, depth 4 and the param come from ItemTextUtils
        // defaults.
        view = new ProdOptBarController(viewModel, parent, keyboardStateHelper, outlinkMallHelper, fragmentState, videoEventListener, liveScreenView,
                new IReacting() {
                    @Override
                    public String getReactingDepth1() {
                        return menuId;
                    }

                    @Override
                    public String getReactingDepth2() {
                        return "옵션바";
                    }

                    @Override
                    public String getReactingDepth3() {
                        return ItemTextUtils.getDefaultTitle(this);
                    }

                    @Override
                    public String getReactingDepth4() {
                        return ItemTextUtils.getDefaultSubtitle(this);
                    }

                    @Nullable
                    @Override
                    public ReactingParam getReactingParam() {
                        return ItemTextUtils.getDefaultItem(this);
                    }
                });

        // Runs after the view is built around the presenter, which closes the two-way link between
        // them.
        viewModel.setView(view);
    }

    public void initData(ItemUnit itemUnit) {
        // A null item leaves the bar's buttons unchanged.
        if (itemUnit != null) {
            view.getOptionBarLayout().initBtnByIntro(itemUnit);
        }
    }

    public void setData(ProdStockAction prodStockAction, CartOptionJson cartOptionJson) {
        viewModel.setData(prodStockAction, cartOptionJson);
    }

    public void setAppBarOtherVisibility(int visible) {
        Group childOtherView = view.getOptionBarLayout().getTalkHeaderGroup();
        // The talk header group may be absent, in which case nothing changes.
        if (childOtherView != null) {
            childOtherView.setVisibility(visible);
        }
    }

    private void setTopAppBarVisibility(int visible) {
        view.getOptionBarLayout().getTopAppbar().setVisibility(visible);
    }

    public void setAppBarTopVisibility(int visible) {
        // Skips the post when the visibility already matches. Otherwise the change is queued on
        // the app bar and runs on a later pass, so reading the visibility right after this call
        // still returns the old value.
        if (view.getOptionBarLayout().getTopAppbar().getVisibility() == visible) return;

        view.getOptionBarLayout().getTopAppbar().post(() -> setTopAppBarVisibility(visible));
    }

    public int getAppBarHeight() {
        // Reads 0 until the app bar has been laid out.
        return view.getOptionBarLayout().getPDAppBar().getHeight();
    }

    public void updateClipStatus() {
        view.updateClipStatus();
    }

    public boolean onBackPressed() {
        return view.onBackPressed();
    }

    @Nullable
    public ProductOptionManager getStockService() {
        // Returns null when there is no stock action yet; otherwise it returns that action's stock
        // service.
        if (viewModel == null) return null;
        final ProdStockAction stockAction = viewModel.getProdStockAction();
        return stockAction == null ? null : stockAction.getStockService();
    }

    public Boolean isPromotionInfo() {
        return view.isPromotionInfo();
    }

    public void closeAllOptionBar() {
        view.closeAllOptionBar();
    }

    public View getPromotionInfoView() {
        return view.getPromotionInfoView();
    }

    public void setBrazeProperty(ArrayMap<String, Object> brazeProperty) {
        view.setBrazeProperty(brazeProperty);
    }

    public boolean postOnOptionBar(Runnable action) {
        // Returns the result of post, which is false when the action could not be queued.
        return view.getOptionBarLayout().post(action);
    }
}
