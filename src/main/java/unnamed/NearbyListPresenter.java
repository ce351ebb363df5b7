/*
 * Two-column grid of live rooms for the nearby tab, built on LiveListPage. It tracks whether
 * location can be used: checkLocationPermission sets locationEnabled and shows or hides a hint
 * bar, and a user-triggered check may also show a dialog asking to enable location, at most once
 * per calendar day. NearbyFragmentPresenter reads isLocationEnabled to choose between the nearby
 * and country feeds. Items of view type 12 take one column while others span both, and
 * getPositionOffset copies the list from the first type-12 item into the shared
 * UserPrefs.liveList.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.live.model.LiveListItemModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;

/**
 * 同城
 */
public class NearbyListPresenter extends LiveListPage implements View.OnClickListener {

    private TextView tvLocationTip;
    /**
     * Starts true and is reset to true at the start of each check, so it is false only after a
     * check finds location unusable.
     */
    private boolean locationEnabled = true;

    public NearbyListPresenter(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby_list;
    }

    @Override
    public void initViews() {
        setSpanCount(2);
        applyTopPadding(false);
        super.initViews();
        tvLocationTip = (TextView) view.findViewById(R.id.location_hint);
        // Called after tvLocationTip is looked up, since the check sets its visibility; false
        // means no dialog on first display.
        checkLocationPermission(false);
    }

    @Override
    public void applyTopPadding(boolean addPadding) {
        // Ignores addPadding: it always sets a left padding of one list gap and a bottom padding
        // of the extra bottom dimension, with no top padding.
        setPadding(getDimensionPixelSize(R.dimen.live_list_gap), 0, 0, getDimensionPixelSize(R.dimen.list_item_extra_bottom_padding));
    }

    @Override
    public int getDecorationSizeRes() {
        return R.dimen.live_list_gap;
    }

    private void checkLocationPermission(boolean triggeredByUser) {
        try {
            // If a later step throws, the exception is only logged and the flag keeps the value it
            // had when the throw happened.
            locationEnabled = true;
            LocationManager locationManager = (LocationManager) manager.getActivity().getSystemService(Context.LOCATION_SERVICE);

            // On Marshmallow and later, location counts as usable when fine-location permission is
            // granted and either the GPS or the network provider is on.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
                    tvLocationTip.setVisibility(View.GONE);
                    return;
                }
            } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                // Before Marshmallow the test is: fine-location granted with GPS on, or the
                // network provider on, or the passive provider on.
                if ((context.getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, context.getPackageName()) == PackageManager.PERMISSION_GRANTED && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) ||
                        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                    tvLocationTip.setVisibility(View.GONE);
                    return;
                }
            }

            AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_nearby_close_shown");
            tvLocationTip.setVisibility(View.VISIBLE);
            locationEnabled = false;

            if (!triggeredByUser) {
                return;
            }

            // Today as a yyyyMMdd number; such numbers grow with the date, so comparing them
            // orders days.
            long now = Long.parseLong((new SimpleDateFormat("yyyyMMdd", Locale.US)).format(new Date()));
            // The stored value is the last day the dialog was shown; the same day or an earlier
            // one returns without a dialog, so it appears at most once a day.
            if (now <= UserPrefs.getLocationShowTime()) {
                return;
            }

            UserPrefs.setLocationShowTime(now);
            manager.createSimpleDialog(String.format(getString(R.string.alert_msg_enable_location), getString(R.string.app_name)));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public void recheckLocation() {
        // Passes true, so this check may raise the daily dialog; NearbyFragmentPresenter calls it
        // on every resume.
        checkLocationPermission(true);
    }

    @Override
    public int getSpan(int type) {
        // In the two-span grid, type 12 takes one column so two such items sit side by side; every
        // other type fills the row.
        return type == 12 ? 1 : 2;
    }

    @Override
    public String getLiveType() {
        return "e_explore_nearby_click";
    }

    @Override
    public void onThrottledClick(View v) {
        super.onThrottledClick(v);

        switch (v.getId()) {
            case R.id.refresh:
                // 刷新
                EventBusHelper.post(new IntTypeHolder(0));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新列表
        refreshAdapter();
    }

    @Override
    public boolean supportsScrollHeader() {
        return true;
    }

    @Override
    public int getPositionOffset() {
        try {
            // Rebuilds the shared static list in place: created if null, emptied otherwise.
            if (UserPrefs.liveList == null) {
                UserPrefs.liveList = new ArrayList<>();
            } else {
                UserPrefs.liveList.clear();
            }
            int index = 0;
            int total = liveList.size();
            // Example: view types [5, 7, 12, 12] stop at index 2 and copy the last two items. With
            // no type-12 item the loop ends with index on the last position and only that item is
            // copied; an empty list copies nothing and returns 0.
            for (int i = 0; i < liveList.size(); i++) {
                index = i;
                if (liveList.get(i).getViewType() == 12) {
                    break;
                }
            }
            UserPrefs.liveList.addAll(liveList.subList(index, total));
            return index;
        } catch (Exception e) {
            // Any exception is logged and the offset falls back to 0.
            Logger.logException(e);
        }
        return 0;
    }

    @Override
    public void showEmptyError() {
        LiveListItemModel emptyModel = new LiveListItemModel();
        // Appends a placeholder item of view type 16 to liveList.
        emptyModel.setViewType(16);
        liveList.add(emptyModel);
    }
}
