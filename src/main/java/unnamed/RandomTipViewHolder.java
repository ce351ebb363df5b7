/*
 * Shows one tip chosen at random from three string resources and, on tap, sends empty message 1055
 * to the page.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/***
 * 用于显示随机的tips信息
 */

public class RandomTipViewHolder extends BaseMessageItem {

    private TextView tipView;
    /**
     * Filled in the constructor before any view exists; initViews needs it non-empty, since
     * Random.nextInt(0) throws.
     */
    private List<Integer> tipResIds = new ArrayList<>();
    private Random random;
    private int position;

    public RandomTipViewHolder(BasePage manager) {
        super(manager);
        tipResIds.add(R.string.room_tip_join_family);
        tipResIds.add(R.string.room_tip_top_up);
        tipResIds.add(R.string.room_tip_contribute);
        random = new Random();
    }

    @Override
    public void initViews(View view) {
        tipView = (TextView) view.findViewById(R.id.message_text);
        // The tip is drawn once per inflated view, each of the three with equal chance, and
        // binding never changes it.
        tipView.setText(tipResIds.get(random.nextInt(tipResIds.size())));

        view.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                manager.sendEmptyMessage(1055);
            }
        });
    }


    @Override
    public void bindItem(ChatMessage message, int position) {
        // Only the position is kept; the message is not used.
        this.position = position;
    }

    @Override
    public View initContentView(ViewGroup parent) {
        View view = null;
        // An inflation failure is swallowed, and null is returned without tagging or wiring the
        // view.
        try {
            view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_user_message_tip, parent, false);
        } catch (Exception e) {

        }
        if (view != null) {
            view.setTag(this);
            initViews(view);
        }
        return view;
    }
}
