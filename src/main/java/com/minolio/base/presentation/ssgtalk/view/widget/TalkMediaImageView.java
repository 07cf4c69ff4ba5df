/*
 * Sizes and loads a chat image with Glide. setImage first computes frameWidth and frameHeight from
 * the message's stored pixel size in setPhotoFrame, then writes them to the layout params in
 * updateViewSize, then picks a GIF or drawable request by URL. A message must be set through
 * either setMessage overload before setImage runs, and the view must already have layout params.
 */
package com.minolio.base.presentation.ssgtalk.view.widget;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.minolio.base.data.entity.ssgtalk.message.Message;
import com.minolio.base.data.entity.ssgtalk.message.MessageData;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DisplayUtils;
import unnamed.GlideImageLoader;
import unnamed.ImageLoadTag;

public class TalkMediaImageView extends AppCompatImageView {
	/**
	 * Written only by setPhotoFrame as rounded pixels; they keep their previous values when the
	 * message has no data.
	 */
	public int frameWidth;
	public int frameHeight;

	public Message message;

	public TalkMediaImageView(Context context) {
		super(context);
	}

	public TalkMediaImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TalkMediaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public Message getMessage() {
		return message;
	}

	public void setImage(String thumbnailUrl, String downloadUrl) {

		RequestOptions options;

		setPhotoFrame();
		updateViewSize();
		// A null thumbnail URL still resizes the frame but starts no load.
		if( thumbnailUrl != null ) {
			// GIF and http(s) URLs get downloadUrl appended, or nothing when it is null. Any other
			// string, such as a local path, is loaded unchanged. Every branch uses dontAnimate and
			// DiskCacheStrategy.DATA, which caches the fetched source data.
			if( thumbnailUrl.contains(".gif") ){

				StringBuilder url = new StringBuilder();
				url.append(thumbnailUrl);
				url.append(downloadUrl != null?downloadUrl:"");

				options = new RequestOptions().dontAnimate();

				GlideImageLoader.getGifRequestBuilder(
						new ImageLoadTag(TalkMediaImageView.this.getClass(),
								"setImage"),
						1000, 602,
						this, url.toString(), null
				).apply(options.diskCacheStrategy(DiskCacheStrategy.DATA)).into(this);

			} else if ( thumbnailUrl.contains("http://") || thumbnailUrl.contains("https://") ) {

				StringBuilder url = new StringBuilder();
				url.append(thumbnailUrl);
				url.append(downloadUrl != null?downloadUrl:"");

				options = new RequestOptions().dontAnimate();

				GlideImageLoader.getDrawableRequestBuilder(
						new ImageLoadTag(TalkMediaImageView.this.getClass(),
								"setImage"), 1000, 602,
						this, url.toString(), null
				).apply(options.diskCacheStrategy(DiskCacheStrategy.DATA)).into(this);

			} else {

				options = new RequestOptions().dontAnimate();

				GlideImageLoader.getDrawableRequestBuilder(
						new ImageLoadTag(TalkMediaImageView.this.getClass(),
								"setImage"), 1000, 602,
						this, thumbnailUrl, null
				).apply(options.diskCacheStrategy(DiskCacheStrategy.DATA)).into(this);
			}
		}
	}

	public void setMessage(Message message) {
		this.message = message;
	}

	/**
	 * Needs message to be set. The width and height strings must parse as floats, or
	 * Float.parseFloat throws NumberFormatException. When XML gives no bounds, the defaults are
	 * 180dp by 350dp maximum and 150dp by 80dp minimum.
	 */
	public void setPhotoFrame() {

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

			// Landscape at 1px per dp: 600x300 caps the width at 180, and the height becomes
			// (180/600)*300 = 90, which is within 80..350, giving 180x90.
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

			// A final pass scales both sides down if either still exceeds its maximum, width
			// first. For example 300x320 leaves the portrait branch as 300x320, and the width cap
			// then makes it 180x192.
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

	public void updateViewSize(){

		// Throws if the view has no layout params yet, because getLayoutParams then returns null.
		getLayoutParams().width = frameWidth;
		getLayoutParams().height = frameHeight;
		requestLayout();
	}

	/**
	 * Builds a bare Message carrying only the size strings, which are the only fields
	 * setPhotoFrame reads.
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
