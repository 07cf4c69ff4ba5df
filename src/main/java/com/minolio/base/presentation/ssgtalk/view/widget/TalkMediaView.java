/*
 * Sizes and loads a chat image with Fresco into a drawee view. setFrescoItemImage computes the
 * frame from the message's stored pixel size in setPhotoFrame and applies it in updateViewSize
 * before any request starts. The URL's kind then decides whether downloadUrl is appended and
 * whether finalImageListener is attached. That listener re-applies the same frame when the final
 * image arrives. A message must be set first, and layout params must exist.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import com.facebook.drawee.controller.ControllerListener;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ssgtalk.message.Message;
import com.minolio.base.data.entity.ssgtalk.message.MessageData;

import com.facebook.drawee.controller.BaseControllerListener;
import unnamed.DisplayUtils;
import unnamed.FrescoImageLoader;
import com.facebook.imagepipeline.image.ImageInfo;
import unnamed.ImageLoadTag;

public class TalkMediaView extends SimpleDraweeView {

	public int frameWidth;
	public int frameHeight;

	public Message message;

	public TalkMediaView(Context context) {
		super(context);
	}

	public TalkMediaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TalkMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public Message getMessage() {
		return message;
	}

	public void setFrescoItemImage(String thumbnailUrl, String originUrl, String downloadUrl) {

		// The frame is applied before loading, so the view already has its final size while the
		// image is fetched.
		setPhotoFrame();
		updateViewSize();

		if( thumbnailUrl != null ) {

			if( thumbnailUrl.contains(".gif") ){

				// GIF and http(s) URLs get downloadUrl appended only when they contain this fixed
				// host path string. Other URLs of those kinds load the thumbnail alone.
				if( thumbnailUrl.contains(".ssgcdn.com/trans.ssg") ) {

					StringBuilder url = new StringBuilder();
					url.append(thumbnailUrl);
					url.append(downloadUrl != null?downloadUrl:"");

					// GIF requests pass no controller listener, so finalImageListener never runs
					// for them.
					FrescoImageLoader.loadImage(
							new ImageLoadTag(TalkMediaView.this.getClass(),
									"setFrescoItemImage"),
							602,
							this, url.toString(), null
					);
				} else {

					FrescoImageLoader.loadImage(
							new ImageLoadTag(TalkMediaView.this.getClass(),
									"setFrescoItemImage"),
							602,
							this, thumbnailUrl, null
					);
				}
			}
			else if ( thumbnailUrl.contains("http://") || thumbnailUrl.contains("https://") ) {

				if( thumbnailUrl.contains(".ssgcdn.com/trans.ssg") ) {

					StringBuilder url = new StringBuilder();
					url.append(thumbnailUrl);
					url.append(downloadUrl != null?downloadUrl:"");

					FrescoImageLoader.loadImage(
							new ImageLoadTag(TalkMediaView.this.getClass(),
									"setFrescoItemImage"),
							602,
							this, url.toString(), null,
							finalImageListener
					);
				} else {

					FrescoImageLoader.loadImage(
							new ImageLoadTag(TalkMediaView.this.getClass(),
									"setFrescoItemImage"),
							602,
							this, thumbnailUrl, null,
							finalImageListener
					);
				}
			} else {

				/** 로컬리소스는 /data/user_de/~ 값이 붙지 않게 thumbnail를 사용한다 */
				FrescoImageLoader.loadImage(
						new ImageLoadTag(TalkMediaView.this.getClass(),
								"setFrescoItemImage"),
						602,
						this, thumbnailUrl, null,
						finalImageListener
				);
			}
		}
	}

	/**
	 * After a successful final image, this re-applies frameWidth and frameHeight. It does not
	 * recompute them from imageInfo, so the frame still comes from the message's stored size.
	 */
	public ControllerListener<ImageInfo> finalImageListener = new BaseControllerListener<ImageInfo>() {
		@Override
		public void onFinalImageSet(String s, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
			if (imageInfo != null) {
				updateViewSize();
			}
		}
	};

	public void setMessage(Message message) {
		this.message = message;
	}

	public void setPhotoFrame() {

		// Needs message to be set, and its width and height must parse as floats. The size
		// defaults are 180dp by 350dp maximum and 150dp by 80dp minimum.
		if(message.getMessage() == null) return;

		/** message 이미지 width, height **/
		float dataImgWidth = Float.parseFloat(message.getMessage().getWidth());
		float dataImgHeight = Float.parseFloat(message.getMessage().getHeight());

		/** view max width, height **/
		float viewMaxWidth = getMaxWidth() <= 0 ? DisplayUtils.dpToPx(getContext(), 180) : getMaxWidth();	/** xml maxWidth **/
		float viewMaxHeight = getMaxHeight() <= 0 ? DisplayUtils.dpToPx(getContext(), 350) : getMaxHeight();/** xml maxHeight **/

		/** view mim width, height**/
		float viewMinWidth = getMinimumWidth() <= 0 ? DisplayUtils.dpToPx(getContext(), 150) : getMinimumWidth();
		float viewMinHeight = getMinimumHeight() <= 0 ? DisplayUtils.dpToPx(getContext(), 80) : getMinimumHeight();

		/** 실제 사용될 view width, height **/
		float makeWidth = dataImgWidth;
		float makeHeight = dataImgHeight;

		/** img 비율값 **/
		float recombinantScaleRatio = dataImgHeight / dataImgWidth;

		/** 이미지 크기가 너무 작은 경우 mim width thumbnail**/
		if ((dataImgWidth < viewMinWidth) && (dataImgHeight < viewMinWidth)) {
			makeWidth =viewMinWidth;
			makeHeight = viewMinWidth * recombinantScaleRatio;

		}
		else {

			// At 1px per dp, 800x200 gets width 180 and height (180/800)*200 = 45. The height is
			// then raised to the 80 minimum, so the result is 180x80 and the ratio changes.
			if (dataImgWidth > dataImgHeight) 		{	// 이미지가 가로가 길 때

				/** 이미지 크기가 너무 클때 max width thumbnail **/
				if (dataImgWidth > viewMaxWidth)	{

					makeWidth			= viewMaxWidth;
				}
				else	makeWidth				= (int)dataImgWidth;

				makeHeight 					= (int)(( makeWidth / dataImgWidth) * dataImgHeight);

				if (makeHeight < viewMinHeight)	{
					makeHeight 				= viewMinHeight;			// 이미지가 최소 크기보다 작을 경우, 최소크기로 사용
				}
				else if (makeHeight > viewMaxHeight) {
					makeHeight 				= viewMaxHeight;
				}
			}
			else if (dataImgWidth < dataImgHeight) 	{	// 이미지가 세로가 길 때

				/** 이미지 크기가 너무 클때 max height thumbnail **/
				if (dataImgHeight > viewMaxHeight) makeHeight 		= viewMaxHeight;
				else 				makeHeight 									= 	(int)dataImgHeight;

				makeWidth 					= (int)(( makeHeight / dataImgHeight ) * dataImgWidth);
			}
			else {

				/** 이미지 크기가 정사각형일 때 이미지 크기가 너무 클때 max width thumbnail **/
				makeWidth = (int)(dataImgWidth > viewMaxWidth ? viewMaxWidth : dataImgWidth < viewMinWidth ? viewMinWidth : dataImgWidth);
				makeHeight = (int)(dataImgWidth > viewMaxWidth ? viewMaxWidth : dataImgWidth < viewMinWidth ? viewMinWidth : dataImgWidth);
			}

			// For example 250x300 leaves the portrait branch unchanged. Width 250 exceeds 180, so
			// the height becomes 300*180/250 = 216 and the width becomes 180.
			if (makeWidth > viewMaxWidth) {

				makeHeight 		= makeHeight * (viewMaxWidth/makeWidth);
				makeWidth = viewMaxWidth;
			}

			if (makeHeight > viewMaxHeight) {

				makeWidth		= makeWidth * (viewMaxHeight/makeHeight);
				makeHeight = viewMaxHeight;
			}
		}

		// 리턴값
		frameWidth 		= Math.round(makeWidth);
		frameHeight 	= Math.round(makeHeight);
	}

	public void updateViewSize() {

		// Throws if no layout params are set yet, because getLayoutParams then returns null.
		getLayoutParams().width = frameWidth;
		getLayoutParams().height = frameHeight;
		requestLayout();
	}

	/**
	 * Builds a bare Message holding just the size strings, enough for setPhotoFrame.
	 */
	public void setMessage(String width, String height){

		Message message = new Message();
		MessageData messageData = new MessageData();
		messageData.setWidth(width);
		messageData.setHeight(height);
		message.setMessage(messageData);

		this.message = message;

	}
}
