/*
 * Supplies a RecyclerView with images from a list of URL strings. Each row inflates item_image
 * into an ImageHolder, binding loads the URL at that position, and recycling clears the image.
 * setUrls replaces the list and redraws every row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class UrlAdapter extends RecyclerView.Adapter<ImageHolder> {
	private List<String> urls;

	public UrlAdapter() {
		urls = new ArrayList<>();
	}

	// Shows at most five images
	@Override
	public int getItemCount() {
		// A null list passed to setUrls counts as empty; a list of eight URLs shows only its first
		// five.
		return urls == null ? 0 : Math.min(5, urls.size());
	}

	@Override
	public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(ImageHolder holder, int position) {
		bindHolder(holder, position);
	}

	@Override
	public void onViewRecycled(ImageHolder holder) {
		recycleHolder(holder);
	}

	public void setUrls(List<String> urls) {
		this.urls = urls;
		notifyDataSetChanged();
	}

	public ImageHolder inflateHolder(ViewGroup parent, int viewType) {
		return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
	}

	public void bindHolder(ImageHolder holder, int position) {
		holder.setUrl(urls.get(position));
	}

	public void recycleHolder(ImageHolder holder) {
		super.onViewRecycled(holder);
		holder.clearImage();
	}
}
