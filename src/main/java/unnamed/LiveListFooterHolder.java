/*
 * Footer row of the live list. Its load-more button hands each click to the holder's manager as
 * the empty message 10106 and does no loading itself.
 */
package unnamed;

import android.view.View;

import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LiveListFooterHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {
    public LiveListFooterHolder(BasePage page, View itemView) {
        super(page, itemView);
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // This registers the holder itself as the button's listener, so every tap reaches onClick
        // below.
        view.findViewById(R.id.load_more_button).setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        manager.sendEmptyMessage(10106);
    }
}
