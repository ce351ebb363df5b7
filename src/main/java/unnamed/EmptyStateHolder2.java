/*
 * Recycler item shown when a live list is empty. It shows either a country-specific or a generic
 * empty image and text, hides the retry label, and turns the whole row into a tap target. A tap
 * sends message 102 to the owning page, which for CountryListFragment reloads the first page.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class EmptyStateHolder2 extends RecyclerHolder<LiveListModel> implements View.OnClickListener {
    private ImageView ivImage;
    private TextView txtDes;
    private TextView txtTry;
    private boolean countryEmpty;

    public EmptyStateHolder2(BasePage manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }
    /**
     * countryEmpty must be set before initView runs, because initView reads it to pick the
     * drawable and text.
     */
    public EmptyStateHolder2(BasePage manager, View itemView,boolean countryEmpty) {
        super(manager, itemView);
        this.countryEmpty=countryEmpty;
        initView(itemView);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ivImage = (ImageView) rootView.findViewById(R.id.iv_empty);
        ivImage.setImageDrawable(manager.getActivity().getResources().getDrawable(countryEmpty?R.drawable.img_empty_country : R.drawable.img_empty_live));
        txtDes = (TextView) rootView.findViewById(R.id.txt_empty_des);
        txtDes.setText(countryEmpty?R.string.empty_country_des:R.string.live_empty_des);
        txtTry = (TextView) rootView.findViewById(R.id.txt_try);
        // The retry label stays hidden; the whole row handles taps instead.
        txtTry.setVisibility(View.GONE);
        rootView.setOnClickListener(this);
        rootView.findViewById(R.id.wd_empty_space).setVisibility(View.VISIBLE);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Asks the owning page to run its message-102 handling, such as a first-page reload.
        manager.sendEmptyMessage(102);
    }

}
