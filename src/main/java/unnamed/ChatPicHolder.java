/*
 * Shows a chat picture in a rounded image view sized from the picture's dimensions. Each bind
 * picks one image source in order: a decoded copy in Fresco's memory bitmap cache, a local file
 * path held in the model's tag, a local thumbnail path, then the original network URL. The chosen
 * size lies between 20% and 40% of the activity width and is written, with fixed margins, into the
 * view's layout params.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import android.support.annotation.NonNull;

/**
 * 聊天图片(自己和他人接受的)
 */
public class ChatPicHolder extends BaseBubbleHolder {

	private String TAG = "ChatPicHolder";

	SimpleDraweeView picView;

	private int maxWidth = 100;
	private int maxHeight = 100;
	private int minHeight = 100;
	private int minWidth = 100;
	private int margin = 10;


	@Override
	public void setDatas(@NonNull BaseChatModel model) {
		bind(model);
	}

	public ChatPicHolder(BasePage manager, View parentView) {
		super(manager, parentView);
		// For an activity width of 1080 pixels the maximum side becomes 432 and the minimum 216;
		// the int casts drop any fraction.
		maxHeight = maxWidth = (int)(AppUtils.getActivityWidth(manager.getActivity()) * 0.4);
		minHeight = minWidth = (int)(AppUtils.getActivityWidth(manager.getActivity()) * 0.2);

	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		picView = (SimpleDraweeView) inflater.inflate(R.layout.item_chat_pic, container, false);

		return picView;
	}

	@Override
	public void bind(@NonNull BaseChatModel model) {
		super.bind(model);
		IMMsgContent.MsgPic pic = (IMMsgContent.MsgPic) model.getMessage();

		int loaded = 0;   // 0 未加载, 1 已加载

		// 试图从缓存加载原图,原图不存在
		if(!loadCachedPic(pic.getOrigUrl())) {

			// A String tag is taken as a local file path; the thumbnail is only tried inside this
			// branch, so non-String tags go straight to the network URL.
			if(model.getTag() != null && model.getTag() instanceof String) {
				// 优先级最高
				String tmpPath = (String) model.getTag();

				File pictureFile = new File(tmpPath);
				if(pictureFile.exists()) {
					picView.setImageURI(Uri.parse("file://" + tmpPath));
					loaded = 1;
				}

				// 其次加载缩略图
				if(loaded == 0) {
					if(!TextUtils.isEmpty(model.getThumbPicPath()) && new File(model.getThumbPicPath()).exists()) {
						picView.setImageURI(Uri.parse("file://" + model.getThumbPicPath()));
						loaded = 1;
					}
				}
			}

			// 不存在原图,不存在原图缩略图
			if(loaded == 0) {
				picView.setImageURI(Uri.parse(pic.getOrigUrl()));
			}


		}


		RoundingParams round = new RoundingParams();
		round.setCornersRadii(6,6,6,6);
		picView.getHierarchy().setRoundingParams(round);

		int originWidth = pic.getW();
		int originHeight = pic.getH();

		int height = maxHeight;
		int width = maxWidth;

		// Non-positive dimensions keep the default maxWidth by maxHeight square.
		if(originWidth > 0 && originHeight > 0){

			if(originWidth > originHeight){
				// 横图
				width = maxWidth;
				// With max 432, an 800x400 picture gets height 432*400/800 = 216; square pictures
				// take the portrait branch.
				height = width * originHeight / originWidth;
			}else{
				// 竖图
				height = maxHeight;
				width = height * originWidth / originHeight;
			}

			// Each side is clamped on its own, which can change the ratio: 400x1600 gives width
			// 432*400/1600 = 108, raised to 216 while height stays 432.
			if(height < minHeight) {
				height = minHeight;
			}

			if(width < minWidth) {
				width = minWidth;
			}

		}

		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)picView.getLayoutParams();
		params.setMargins(margin,margin,margin,margin);
		params.width = width;
		params.height = height;
		picView.setLayoutParams(params);
	}

	/**
	 * Returns true only when a decoded bitmap for the URL is already in memory, and then points
	 * the view at that URL; empty URLs return false without a lookup.
	 */
	public boolean loadCachedPic(String cachedPicUrl) {
		if(TextUtils.isEmpty(cachedPicUrl)){
			return false;
		}
		ImagePipeline imagePipeline = Fresco.getImagePipeline();
		ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(cachedPicUrl)).build();
		DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchImageFromBitmapCache(imageRequest, manager.getActivity());
		try {
			CloseableReference<CloseableImage> imageReference = dataSource.getResult();
			if (imageReference != null) {
				try {
					Logger.d(TAG, "网络图片已存在");
					picView.setImageURI(Uri.parse(cachedPicUrl));
					return true;
				} finally {
					// The reference and the data source are both closed in finally blocks, also on
					// the early true return.
					CloseableReference.closeSafely(imageReference);
				}
			}else{
				Logger.d(TAG, "网络图片不存在");
			}
		} finally {
			dataSource.close();
		}
		return false;
	}
}
