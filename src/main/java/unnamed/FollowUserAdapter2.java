/*
 * Adapts a list of FollowUserModel entries to rows inflated from holder_user_explore, adding a
 * time and a distance to the inherited follow-row binding. Tapping a user logs an analytics event
 * chosen by the label model's primary type, then opens that user's profile.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;
import android.support.annotation.NonNull;

public class FollowUserAdapter2 extends RecyclerAdapter<FollowUserModel> {

    private LanguageLabelModel labelModel;


    public FollowUserAdapter2(List<FollowUserModel> list, BasePage manager, LanguageLabelModel labelModel) {
        super(list, manager);
        this.labelModel = labelModel;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the root's XML layout params are not applied.
        View view = View.inflate(parent.getContext(), R.layout.holder_user_explore, null);
        return new FollowUserViewHolder(manager, view);
    }

    class FollowUserViewHolder extends FollowListHolder implements FollowActionListener {
        private TextView timeText;

        FollowUserViewHolder(BasePage manager, View view) {
            super(manager, view, false);
        }

        private TextView distanceText;
        @Override
        public void initViews(View view) {
            super.initViews(view);
            timeText = (TextView) view.findViewById(R.id.time);
            distanceText = (TextView) view.findViewById(R.id.distance);
            // The time label is forced visible here, and bindUser always gives it some text.
            timeText.setVisibility(View.VISIBLE);
            setListener(this);
        }

        @Override
        public void bindUser(@NonNull FollowUserModel user, int index) {
            super.bindUser(user, index);
            if (user.getCurrentTime() > 0) {
                // The time is multiplied by 1000L to turn seconds into milliseconds in long
                // arithmetic before formatting.
                timeText.setText(TimeFormatter.formatTimeAgo(manager.getActivity(), user.getCurrentTime() * 1000L));
            }else {
                // A zero or negative time shows a single space, so a recycled row never keeps the
                // previous user's time.
                timeText.setText(" ");
            }
            if(user.getDistance() > 0 ){
                // A positive distance prints as the raw number plus " Km", e.g. 3 gives "3 Km".
                // Otherwise the view is INVISIBLE and still keeps its space in the row.
                distanceText.setText(user.getDistance() + " Km");
                distanceText.setVisibility(View.VISIBLE);
            }else {
                distanceText.setText("");
                distanceText.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void setDatas(@NonNull Object data, int position) {
            bindUser((FollowUserModel)data, position);
        }

        @Override
        public void onUserClick(long uid) {
            // A null label model or any other label type skips the event, but the profile still
            // opens.
            if (labelModel != null){
                if ( labelModel.getPrimaryLabelType() == LanguageLabelModel.LabelType.NEARBY ){
                    AnalyticsTracker.onEventByCountry(manager.getActivity(),"e_explore_nearby_people_click");
                }else if ( labelModel.getPrimaryLabelType() == LanguageLabelModel.LabelType.LABEL ){
                    AnalyticsTracker.onEventByCountry(manager.getActivity(),"e_explore_language_people_click");
                }else if ( labelModel.getPrimaryLabelType() == LanguageLabelModel.LabelType.COUNTRY ){
                    AnalyticsTracker.onEventByCountry(manager.getActivity(),"e_explore_country_people_click");
                }
            }
            IntentNavigator.startProfile(manager.getActivity(), uid);
        }
    }

}
