/*
 * View holder for a video banner row. It finds the AutoVideoView, the title and the link views,
 * then fills them either from an ItemUnit with a BannerInfo2 or from a BannerList. Each bind
 * stores its data as tags on the link layout. The one click listener set in the constructor reads
 * those tags when clicked, so a rebind changes what a click does. Playback callbacks go to the
 * AutoVideoView, except error and completion, which go to VideoEventHelper.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.ItemUnit;
import com.video.view.AutoVideoView;

public class VideoItemViewHolder3 extends BaseAdViewHolder implements VideoPlayerCallback {

	public AutoVideoView autoVideoView;
	public TextView titleView;
	public View linkLayout;
	public Group linkGroup;


	public VideoItemViewHolder3(Context context, ViewGroup parent) {
		// All three constructors end in the View constructor, which does the view lookups; by
		// default the layout is list_item_video_big, inflated without attaching to the parent.
		this(context, parent, LayoutIds.list_item_video_big);
		
	}

	public VideoItemViewHolder3(Context context, ViewGroup parent, int layout) {
		this(LayoutInflater.from(context).inflate(layout, parent, false));
	}

	public VideoItemViewHolder3(View itemView) {
		super(itemView);

		autoVideoView =(AutoVideoView) itemView.findViewById(ViewIds2.layout_video);
		titleView = (TextView) itemView.findViewById(ViewIds2.tvTitle);
		linkLayout = itemView.findViewById(ViewIds2.clLink);
		linkGroup = itemView.findViewById(ViewIds2.gLink);

		// A single listener serves every bind for the holder's lifetime because it reads the tags
		// at click time.
		linkLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Object reactingData = v.getTag(ViewIds2.reacting_data);
				Object bannerData = v.getTag(ViewIds2.banner_data);

				// A tracking event is sent only when the reacting tag is a TrackingItem; the brand
				// bind stores a BannerList here, so its type decides this.
				if (reactingData instanceof TrackingItem) {
					TrackingItem item = (TrackingItem) reactingData;
					TrackingEvents.sendClickEvent(item);
				}

				// Before any bind both tags are null, so a click neither tracks nor opens a link.
				if(bannerData instanceof BannerInfo2){
					BannerInfo2 banner = (BannerInfo2) bannerData;
					WebLauncher.get().loadUrl(banner.getLinkUrl());
				}
			}
		});
	}


	public void setVideoResources(ItemUnit unit, BannerInfo2 bannerData, VideoEventListener listener){

		// With either argument null, nothing changes and the views keep the previous bind's
		// content.
		if(unit==null || bannerData == null){
			return;
		}
		// Any exception during setup is swallowed and skips the steps after it, so tags and title
		// can keep earlier values.
		try{

			// The aspect ratio comes from the banner image size, so the view is sized before the
			// video loads.
			autoVideoView.setAspectRatio(bannerData.getImgWidth(), bannerData.getImgHeight());
			autoVideoView.setVideoListener(listener);
			// Each setter returns the builder; updateView comes last and applies the collected
			// values.
			autoVideoView.setData(unit.getDataFileNm())
					.setThumbnailUrl(bannerData.getImgFileNm())
					.setItemId(unit.getItemId())
					.setItemNm(unit.getItemNm())
					.setItemMall(unit.getSiteNo())
					.setIReacting(getIReacting())
					.setAdultYn(unit.getNeedAdultCertification())
					.updateView();


			linkLayout.setTag(ViewIds2.reacting_data, unit);
			// The banner passed in is stored as the banner tag, so the click opens the link of
			// this bind.
			linkLayout.setTag(ViewIds2.banner_data, bannerData);

			updateTitleAndLink(bannerData.getTitle(), bannerData.getLinkUrl());
		}catch (Exception e){
		}
	}


	/**
	 * The brand variant sets only data, thumbnail and name, with no item id, mall, reacting source
	 * or adult flag.
	 */
	public void setBrandVideoResources(int type, BannerList bannerList, VideoEventListener listener){

		if(bannerList==null){
			return;
		}
		try{

			autoVideoView.setAspectRatio(bannerList.getImgWidth(), bannerList.getImgHeight());
			autoVideoView.setVideoListener(listener);
			autoVideoView.setData(bannerList.getDataFileNm())
					.setThumbnailUrl(bannerList.getImgFileNm())
					.setItemNm(bannerList.getTitle())
					.updateView();

			// The same BannerList goes into both tags, so the click outcome depends on which of
			// the two tested types it is.
			linkLayout.setTag(ViewIds2.reacting_data, bannerList);
			linkLayout.setTag(ViewIds2.banner_data, bannerList);

			updateTitleAndLink(bannerList.getTitle(), bannerList.getLinkUrl());
		}catch (Exception e){
		}
	}

	public final void updateTitleAndLink(String title, String linkUrl){


		// GONE, not INVISIBLE, so an empty or null title takes no space.
		if(TextUtils.isEmpty(title)){
			titleView.setVisibility(View.GONE);
		}else{
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		}

		// Only visibility changes here; the URL that opens comes from the banner tag. An empty
		// linkUrl hides the group even though the tag is still set.
		if(TextUtils.isEmpty(linkUrl)){
			linkGroup.setVisibility(View.GONE);
		}else{
			linkGroup.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPauseVideo() {
		autoVideoView.onPauseVideo();
	}

	@Override
	public void onPlayVideo(VideoItemConfig config) {
		autoVideoView.onPlayVideo(config);
	}

	@Override
	public void onStopVideo() {
		autoVideoView.onStopVideo();
	}

	/**
	 * Error and completion are handed to VideoEventHelper together with this holder instead of
	 * going to the view.
	 */
	@Override
	public void onErrorVideo(VideoItemConfig config) {
		VideoEventHelper.onErrorVideo(this, config);
	}

	@Override
	public void onVideoCompleted(VideoItemConfig config) {
		VideoEventHelper.onVideoCompleted(this, config);
	}

	@Override
	public void onSeek(VideoItemConfig videoItemConfig) {
		autoVideoView.onSeek(videoItemConfig);
	}

	/**
	 * Both getters expose the AutoVideoView's own data and view to callers driving playback.
	 */
	@Override
	public VideoItemConfig getVideoData() {
		return autoVideoView.getVideoData();
	}

	@Override
	public View getVideoView() {
		return autoVideoView;
	}
}
