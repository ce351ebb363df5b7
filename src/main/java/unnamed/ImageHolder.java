/*
 * Wraps a single SimpleDraweeView row so an adapter can load an image from a URL string or clear
 * it with Uri.EMPTY.
 */
package unnamed;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

class ImageHolder extends RecyclerView.ViewHolder {
	private SimpleDraweeView image;

	ImageHolder(View itemView) {
		super(itemView);
		image = (SimpleDraweeView) itemView;
	}

	public void setUrl(String url) {
		this.image.setImageURI(url);
	}

	public void clearImage() {
		this.image.setImageURI(Uri.EMPTY);
	}
}
