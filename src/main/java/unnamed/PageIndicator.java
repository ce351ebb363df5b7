/*
 * Builds a row of ImageViews inside a LinearLayout, one for each page of a ViewPager's adapter,
 * and swaps their backgrounds so that the view at the current page index shows the selected
 * resource and the others show the normal one. The pager and the container must be set before
 * refresh is called. refresh rebuilds the row and registers its own page-change listener, which
 * calls highlight and then passes each event on to the optional outside listener. The type chooses
 * between fixed-size dots and thin lines that split the screen width, and it also supplies the
 * default backgrounds when no custom id is set.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdevex.weixin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one indicator view per ViewPager page and highlights the current one.
 */
public class PageIndicator {
	private ViewPager viewPager;
	/**
	 * This is the outside listener. The inner listener looks it up on every event, so setting it
	 * after refresh still takes effect.
	 */
	public ViewPager.OnPageChangeListener pageChangeListener;
	private LinearLayout container;
	private int selectedResId;
	private int normalResId;
	private List<ImageView> dotViews;
	private Context context;
	/**
	 * Kept so that the next refresh can unregister it first. Otherwise each refresh would attach
	 * one more listener to the same pager.
	 */
	private ViewPager.OnPageChangeListener innerPageChangeListener;
	
	public static final int TYPE_DOT = 0;
	public static final int TYPE_LINE = 1;

	private int type = TYPE_DOT;

	public PageIndicator(Context context) {
		this.context = context;
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
	}

	public void setContainer(LinearLayout container) {
		this.container = container;
	}
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getSelectedResId() {
		// Any id of zero or below, including the unset value 0, falls back to the default for the
		// current type.
		if (selectedResId <= 0) {
			return getDefaultSelectedResId();
		}
		return selectedResId;
	}

	public void setSelectedResId(int selectedResId) {
		this.selectedResId = selectedResId;
	}
	
	private int getDefaultSelectedResId() {
		int resId = R.drawable.page_indicator_selected_bg;
		switch (type) {
			case TYPE_LINE:
				resId = R.color.white;
				break;
			default:
				break;
		}
		return resId;
		
	}
	
	private int getDefaultNormalResId() {
		int resId = R.drawable.page_indicator_normal_bg;
		switch (type) {
			case TYPE_LINE:
				resId = android.R.color.transparent;
				break;
			default:
				break;
		}
		return resId;
		
	}

	public int getNormalResId() {
		if (normalResId <= 0) {
			return getDefaultNormalResId();
		}
		return normalResId;
	}

	public void setNormalResId(int normalResId) {
		this.normalResId = normalResId;
	}

	public void refresh() {
		if (viewPager == null) {
			return;
		}

		if (container == null) {
			return;
		}

		// Assumes the pager already has an adapter. An adapter with no pages returns early and
		// leaves the old views in place.
		int count = viewPager.getAdapter().getCount();
		if (count <= 0) {
			return;
		}
		
		if (type == TYPE_LINE) {
			// With a single page the line bar is made INVISIBLE, so it keeps its layout space. The
			// dot type leaves visibility unchanged.
			if (count == 1) {
				container.setVisibility(View.INVISIBLE);
			} else {
				container.setVisibility(View.VISIBLE);
			}
		}
		// The old views are dropped and a fresh list is built, so list index i matches page i when
		// highlight runs.
		container.removeAllViews();
		dotViews = new ArrayList<ImageView>();
		LinearLayout.LayoutParams params = createDotLayoutParams();
		for (int i = 0; i < count; i++) {
			ImageView view = new ImageView(context);

			if (i == 0) {
				view.setBackgroundResource(getSelectedResId());
			} else {
				view.setBackgroundResource(getNormalResId());
			}
			container.addView(view, params);
			dotViews.add(view);
			
		}
		if (innerPageChangeListener != null) {
			viewPager.removeOnPageChangeListener(innerPageChangeListener);
		}
		innerPageChangeListener = new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if (pageChangeListener != null) {
					pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
				}
			}

			@Override
			public void onPageSelected(int position) {
				highlight(position);
				if (pageChangeListener != null) {
					pageChangeListener.onPageSelected(position);
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (pageChangeListener != null) {
					pageChangeListener.onPageScrollStateChanged(state);
				}
			}
		};
		viewPager.addOnPageChangeListener(innerPageChangeListener);
		
		// Selection is reset to page 0 after every rebuild, whatever item the pager currently
		// shows.
		highlight(0);
		
	}
	
	private LinearLayout.LayoutParams createDotLayoutParams() {
		LinearLayout.LayoutParams params = null;
		int count = viewPager.getAdapter().getCount();
		switch (type) {
		case TYPE_LINE:
			// lines share the screen width equally
			params = new LinearLayout.LayoutParams((AppUtils.getScreenWidth(container.getContext())) / count, 1);
			break;
		default:
			params = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.page_indicator_dot_size), context.getResources().getDimensionPixelSize(
					R.dimen.page_indicator_dot_size));
			// These are raw pixel margins on both sides of each dot and are not scaled by density.
			params.rightMargin = 20;
			params.leftMargin = 20;
			break;
		}
		
		return params;
	}
	
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
		pageChangeListener = onPageChangeListener;
	}
	
	

	public void highlight(int position) {
		if (!AppUtils.isListEmpty(dotViews)) {
			// A position outside 0..size-1 leaves every view in the normal state.
			for (int i = 0; i < dotViews.size(); i++) {
				ImageView iv = dotViews.get(i);
				if (i == position) {
					iv.setBackgroundResource(getSelectedResId());
				} else {
					iv.setBackgroundResource(getNormalResId());
				}
			}
		}
	}

}
