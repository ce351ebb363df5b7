/*
 * Pager adapter over caller-supplied rank detail fragments and their titles, with optional
 * reversed order. The first time a fragment is requested without arguments, it receives a bundle
 * holding a RankTypeModel and a "periodTypeValue" string. With periodEnabled, a model is built per
 * page from the rank type's sub types; otherwise a shared rankTypeModel is used and the period
 * comes from getPeriodTypeValue. The setters must run before pages are first requested, because
 * arguments are written only once per fragment.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.fragment.RankDetailFragment;

import java.util.List;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class RankPagerAdapter extends FragmentPagerAdapter {
	private List<RankDetailFragment> fragments;
	private List<String> titles;
	private RankTypeModel rankTypeModel;
	private RankListManager.RankType rankType;
	private boolean reversed;
	private boolean periodEnabled;

	@Override
	public Fragment getItem(int position) {
		return getFragment(position);
	}

	public RankPagerAdapter(FragmentManager fm, List<RankDetailFragment> fragments, List<String> titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}

	public void setRankTypeWithPeriod(RankListManager.RankType rankType, boolean periodEnabled) {
		this.rankType = rankType;
		this.periodEnabled = periodEnabled;
	}

	public void setRankTypeWithModel(RankListManager.RankType rankType, RankTypeModel rankTypeModel) {
		this.rankType = rankType;
		this.rankTypeModel = rankTypeModel;
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}

	public BaseUpFragment getFragment(int position) {
		if (reversed) {
			// With 3 fragments, reversed page 0 maps to index 2 and page 2 to index 0; this mapped
			// index is also used for the sub type and period lookups below.
			position = fragments.size() - position - 1;
		}
		RankDetailFragment fragment = fragments.get(position);
		// Arguments are written only once; a fragment that already has them keeps them even if the
		// setters change later.
		if (fragment.getArguments() == null) {
			if (periodEnabled) {
				// 对于排行列表，创建索引参数
				RankTypeModel model = new RankTypeModel();
				// rankType must be set through setRankTypeWithPeriod before this branch runs, and
				// getTypes() must have an entry for each fragment index.
				model.setRankTypeName(rankType.toString());
				model.setRankType(rankType.getType());
				model.setSubTypeName(rankType.getTypes()[position].toString());
				model.setSubType(rankType.getTypes()[position].getType());
				model.setFromRankList(true);

				// Every rank type except STAR uses CURRENT; STAR takes the period at this index
				// from the period types of its first sub type.
				String t = RankListManager.RankPeriodType.CURRENT.toString();
				if (rankType == RankListManager.RankType.STAR) {
					t = rankType.getTypes()[0].getPeriodTypes()[position].toString();
				}

				// 封装参数
				Bundle bundle = new Bundle();
				bundle.putParcelable("RankTypeModel", model);
				bundle.putString("periodTypeValue", t);
				fragment.setArguments(bundle);
			} else {
				// With no model the fragment is returned without arguments, so it is tried again
				// the next time this page is requested.
				if (rankTypeModel != null) {
					Bundle bundle = new Bundle();
					bundle.putParcelable("RankTypeModel", rankTypeModel);
					bundle.putString("periodTypeValue", getPeriodTypeValue(rankTypeModel, position));
					fragment.setArguments(bundle);
				}
			}
		}

		return fragment;
	}

	@Override
	public int getCount() {
		// A null fragment list gives zero pages.
		return fragments == null ? 0 : fragments.size();
	}


	@Override
	public CharSequence getPageTitle(int position) {
		CharSequence charSequence = "";
		try {
			// Out-of-range positions and a null list return an empty title; any exception while
			// reading is logged and also yields "".
			if (titles != null && titles.size() > position) {
				if (reversed) {
					// Mirrors the reversal in getFragment so titles stay matched with their
					// fragments.
					charSequence = titles.get(titles.size() - position - 1);
				} else {
					charSequence = titles.get(position);
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		return charSequence;
	}

	private String getPeriodTypeValue(RankTypeModel rankTypeModel, int position) {
		// CONTRIBUTION reads its period names from its own sub types by index; every other type
		// reads them from the date type stored in the model.
		if (rankType != null && rankType == RankListManager.RankType.CONTRIBUTION) {
			return RankListManager.RankType.CONTRIBUTION.getTypes()[position].toString();
		} else {
			RankListManager.RankDateType rankDateType = RankListManager.RankDateType.getRankDateType(rankTypeModel.getDateType());
			return rankDateType.getPeriodTypes()[position].toString();
		}
	}
}
