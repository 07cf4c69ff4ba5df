/*
 * Chat view holder that chooses an image source for an emoticon message and loads it into a
 * SimpleDraweeView through FrescoImageLoader, with every load sharing the one callback held in
 * imageCallback.
 */
package unnamed;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ssgtalk.message.MessageData;
import com.minolio.base.presentation.ssgtalk.util.EmoticonDownloader;

public class MovingEmoticonHolder extends ChatBaseViewHolder
{
	public ControllerListener<ImageInfo> imageCallback = new DefaultImageLoadCallback();

	public MovingEmoticonHolder(View view) {
		super(view);
	}

	public void setMovingEmoticon(MessageData item, SimpleDraweeView image) {
		String emoticonFileName = item.getImageName();

		// Source order: the image name itself when the downloader recognises it as an emoticon
		// file, else the emoticon URL for type "10", else the moving emoticon URL; each branch
		// passes 600 and no failure image.
		if(EmoticonDownloader.getInstance().isEmoticonFile(emoticonFileName)) {
			FrescoImageLoader.loadImage (
					new ImageLoadTag(getClass(), "setMovingEmoticon")
					, 600
					, image
					, emoticonFileName
					, null // failure image
					, imageCallback
			);
		} else if(item.getType().equals("10")) {
			FrescoImageLoader.loadImage (
					new ImageLoadTag(getClass(), "setMovingEmoticon")
					, 600
					, image
					, item.getEmoticonUrl()
					, null // failure image
					, imageCallback
			);
		} else {
			FrescoImageLoader.loadImage (
					new ImageLoadTag(getClass(), "setMovingEmoticon")
					, 600
					, image
					, item.getMovingEmoticonUrl()
					, null // failure image
					, imageCallback
			);
		}
	}
}
