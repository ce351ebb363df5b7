/*
 * Shows a full-row empty placeholder in a recycler list. initView sets the empty icon, the retry
 * hint and a visible white retry label on the bind background, then reveals the empty container.
 * Any tap on the row posts IntTypeHolder(0) through EventBusHelper, the same event
 * ExploreGridHolder posts for its retry button.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class EmptyStateHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {
    private ImageView ivImage;
    private TextView txtDes;
    private TextView txtTry;

    public EmptyStateHolder(BasePage manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ivImage = (ImageView) rootView.findViewById(R.id.pub_empty_iv_image);
        ivImage.setImageDrawable(manager.getActivity().getResources().getDrawable(R.drawable.icon_empty));

        txtDes = (TextView) rootView.findViewById(R.id.pub_normal_tip);
        txtDes.setText(R.string.exception_empty_retry);
        txtTry = (TextView) rootView.findViewById(R.id.pub_empty_txt_try);
        txtTry.setText(R.string.pub_retry);
        txtTry.setTextColor(manager.getColor(R.color.white));
        txtTry.setBackgroundDrawable(manager.activity.getResources().getDrawable(R.drawable.bg_bind));
        txtTry.setVisibility(View.VISIBLE);

        // The listener is on the root view rather than only on txtTry, so a tap anywhere on the
        // placeholder row reaches onClick.
        rootView.setOnClickListener(this);

        rootView.findViewById(R.id.pub_item_empty).setVisibility(View.VISIBLE);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        EventBusHelper.post(new IntTypeHolder(0));
    }
}
