/*
 * Wraps a deal option bar made of a presenter and a view controller that point at each other,
 * forwarding most calls to the view controller and its layout. The constructor creates the
 * presenter first, hands it to DealOptBarController with an IReacting whose first depth is the
 * given string, then calls presenter.setView to close the loop. Data and component index updates
 * also reach the presenter.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.Group;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.presentation.appbar.view.AppBarCmptPagingView;

import java.util.ArrayList;

public class OptionBarController {
    public DealPurchasePresenter presenter;
    public DealOptBarController optionBarView;

    public OptionBarController(@NonNull ViewGroup parentView, String reactingDepth1, @NonNull FragmentState fragmentState, @NonNull KeyboardDetector keyboardDetector, @NonNull AppbarClickListener appbarEvent, @Nullable LiveScreenView liveScreenController) {
        // The presenter must exist before the view controller, which takes it as an argument;
        // setView below completes the two-way link.
        this.presenter = new DealPurchasePresenter(fragmentState);
        this.optionBarView = new DealOptBarController(this.presenter, parentView, keyboardDetector, appbarEvent, fragmentState, liveScreenController, new IReacting() {
            @Override
            public String getReactingDepth1() {
                return reactingDepth1;
            }

            @Override
            public String getReactingDepth2() {
                return "";
            }

            // ItemTextUtils receives this same object for depth three, depth four and the param.
            @Override
            public String getReactingDepth3() {
                return ItemTextUtils.getDefaultTitle(this);
            }

            @Override
            public String getReactingDepth4() {
                return ItemTextUtils.getDefaultSubtitle(this);
            }

            @Override
            @Nullable
            public ReactingParam getReactingParam() {
                return ItemTextUtils.getDefaultItem(this);
            }
        });
        this.presenter.setView(this.optionBarView);
    }

    private void applyTopAppBarVisibility(int visibility) {
        optionBarView.getOptionBarLayout().getTopAppbar().setVisibility(visibility);
    }

    public boolean onBackPressed() {
        return optionBarView.onBackPressed();
    }

    public void setAppBarTopVisibility(int visbility) {
        // Compares against the current visibility now but applies the change in a posted runnable
        // on a later main-loop pass, so two differing calls made before that pass are both posted
        // and run in order.
        if (optionBarView.getOptionBarLayout().getTopAppbar().getVisibility() == visbility) {
            return;
        }
        optionBarView.getOptionBarLayout().getTopAppbar().post(() -> applyTopAppBarVisibility(visbility));
    }

    public void setCmptPagingCallback(AppBarCmptPagingView.PageMoveListener callback) {
    }

    public void setAppBarPagingViewVisibility(int visibility) {
    }

    public void setAppBarOtherVisibility(int visibility) {
        Group talkHeaderGroup = optionBarView.getOptionBarLayout().getTalkHeaderGroup();
        // A null group makes this call do nothing.
        if (talkHeaderGroup != null) {
            talkHeaderGroup.setVisibility(visibility);
        }
    }

    public void setData(DealOptionManager optionManager, DealOptionParams optionParams) {
        presenter.setData(optionManager, optionParams);
    }

    public void initData(ItemUnit item) {
        // A null item is ignored.
        if (item != null) {
            optionBarView.getOptionBarLayout().initBtnByIntro(item);
        }
    }

    public void openOptionBar() {
        optionBarView.openOptionBar();
    }

    public void closeAllOptionBar() {
        optionBarView.closeAllOptionBar();
    }

    public void updateClipStatus() {
        optionBarView.updateClipStatus();
    }

    public void updateCmptData(int cmptIndex, boolean isLiked) {
        // The view controller is updated before the presenter learns the new index.
        optionBarView.updateCmptData(cmptIndex, isLiked);
        presenter.setCmptIndex(cmptIndex);
    }

    public void updateCmptPage(ArrayList<DealCmptMergeItem> items, int cmptCount) {
    }

    /**
     * Reads the same deal app bar height as getAppBarHeight; View.getHeight is 0 until the bar has
     * been laid out.
     */
    public int getOptionBarHeight() {
        return optionBarView.getOptionBarLayout().getDealAppBar().getHeight();
    }

    public int getAppBarHeight() {
        return optionBarView.getOptionBarLayout().getDealAppBar().getHeight();
    }

    public void setCmptDetailReactingInOptionBar(boolean isRecomCmptMode) {
        optionBarView.setCmptDetailReactingInOptionBar(isRecomCmptMode);
    }

    public boolean postOnOptionBar(Runnable action) {
        // Returns View.post's result, true when the action was queued.
        return optionBarView.getOptionBarLayout().post(action);
    }

    public void setBrazeProperty(ArrayMap<String, Object> addProperties) {
        optionBarView.setBrazeProperty(addProperties);
    }
}
