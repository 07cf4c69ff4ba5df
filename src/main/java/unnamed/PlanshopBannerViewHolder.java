/*
 * Row holder for a plan-shop banner that adds an optional link label and a bottom divider to the
 * video row behavior of its base class. setPlanshop binds an item and shows or hides the link
 * group and the divider. A tap on the label logs a reaction and opens the item's link URL through
 * the web launcher. The click path depends on itemView's tag holding the bound banner.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import kotlin.Unit;

public class PlanshopBannerViewHolder extends BaseVideoViewHolder<PlanShopAdapter> {
	public final Group linkGroup;
	public final TextView linkText;
	public final View bottomDivider;

	/**
	 * Inflates the plan-shop row without attaching it to parent, since the list attaches its rows
	 * itself.
	 */
	public PlanshopBannerViewHolder(ViewGroup parent, BridgeCallback bridgeCallback, VideoEventListener listener) {
		this(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.common_list_item_planshop, parent, false), bridgeCallback, listener);
	}

	public PlanshopBannerViewHolder(View view, BridgeCallback bridgeCallback, VideoEventListener listener){
		super(view, bridgeCallback, listener);
		this.linkGroup = view.findViewById(ViewIds.grLink);
		this.linkText = view.findViewById(ViewIds.tvLink);
		this.bottomDivider = view.findViewById(ViewIds.vBottomDivider);
		// The click handler reads the item from itemView's tag, not from linkText's tag. A click
		// does nothing unless the row's tag holds PlanShopBanner with a non-empty link URL.
		this.linkText.setOnClickListener(this::onLinkClick);
	}

	private void onLinkClick(View view) {
		Object tag = itemView.getTag();
		if(tag instanceof PlanShopBanner){
			PlanShopBanner item = (PlanShopBanner) tag;
			String linkUrl = item.getLinkUrl();
			if(TextUtils.isEmpty(linkUrl)) return;
			// The log uses the item's main text as the banner text, and applyDispCmptId adds the
			// display component id as the banner id through the builder lambda.
			this.sendReactingNew("t00026", "바로가기_클릭", BanrLogBuilder.Companion.build(item.getMainText(), x -> applyDispCmptId(item, x)));
			WebLauncher.get().loadUrl(linkUrl);
		}
	}

  /**
   * Returns Unit.INSTANCE so that it fits a Kotlin function type returning Unit.
   */
  public static Unit applyDispCmptId(PlanShopBanner item, BanrLogBuilder builder) {
    builder.appendBanrId(item.getDispCmptId());
    return Unit.INSTANCE;
  }

  /**
   * TextUtils.isEmpty treats null and "" alike, so either one hides the whole link group.
   */
  public void setLinkUrl(String linkUrl) {
		if(TextUtils.isEmpty(linkUrl)){
			this.linkGroup.setVisibility(View.GONE);
		} else {
			this.linkGroup.setVisibility(View.VISIBLE);
			this.linkText.setTag(linkUrl);
		}
	}

  @Override
	public void setPlanshop(int position, @NonNull PlanShopBanner item) {
		super.setPlanshop(position, item);
		// The divider is set on every bind so that a recycled row does not keep the previous
		// item's visibility.
		this.bottomDivider.setVisibility(item.getBottomDivider() ? View.VISIBLE : View.GONE);
		this.setLinkUrl(item.getLinkUrl());
		// With empty link text, the layout's default label is set again so recycled rows never
		// show an earlier item's label.
		if(!TextUtils.isEmpty(item.getLinkText())){
			this.linkText.setText(item.getLinkText());
		} else {
			this.linkText.setText(StringResourceIds.more);
		}
	}

  /**
   * Builds a new adapter on each call, and every adapter shares this holder's bridge callback.
   */
  @Override
	public PlanShopAdapter getAdapter() {
		return new PlanShopAdapter(mBridgeCallback);
	}

  /**
   * Both video events are passed, together with this holder, to VideoEventHelper.
   */
  @Override
  public void onErrorVideo(VideoItemConfig event) {
    VideoEventHelper.onErrorVideo(this, event);
  }

  @Override
  public void onVideoCompleted(VideoItemConfig event) {
    VideoEventHelper.onVideoCompleted(this, event);
  }
}
