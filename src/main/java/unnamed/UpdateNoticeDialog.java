/*
 * Shows release notes as a list, one row per line of content, with a confirm button that opens the
 * given URL through an ACTION_VIEW intent. When firctlyUpdate is true, the close button and two
 * button containers are hidden, the confirm button is resized, cancelling is disabled, and
 * confirming leaves the dialog open. show() does nothing unless the URL is non-empty and starts
 * with "http".
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class UpdateNoticeDialog extends Dialog {
    private ListView contentList;
    private Button closeButton;
    private Button confirmButton;
    /**
     * Read when confirm is tapped, and by show() to decide whether the dialog appears at all.
     */
    private String url;

    public UpdateNoticeDialog(Context context, String url, String content, boolean firctlyUpdate) {
        super(context);
        setContentView(R.layout.rm_dialog_update_notice);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        this.url = url;
        this.closeButton = (Button) findViewById(R.id.negative);
        this.confirmButton = (Button) findViewById(R.id.positive);
        this.contentList = (ListView) findViewById(R.id.update_content);

        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                UpdateNoticeDialog.this.dismiss();
            }
        });

        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Outside firctlyUpdate mode, confirming also dismisses the dialog. In that mode
                // the dialog stays up behind the opened page.
                if (!firctlyUpdate) {
                    UpdateNoticeDialog.this.dismiss();
                }
                // If startActivity fails, for example because no app can handle the URI, the
                // exception is logged and the dialog stays as it is.
                try {
                    Uri uri = Uri.parse(UpdateNoticeDialog.this.url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    UpdateNoticeDialog.this.getContext().startActivity(intent);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
        if (firctlyUpdate) {
            this.closeButton.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = this.confirmButton.getLayoutParams();
            // A fixed size of 280 by 44 dp, converted to pixels for the device's density.
            params.height = DensityUtils.dpToPx(getContext(), 44.0F);
            params.width = DensityUtils.dpToPx(getContext(), 280.0F);
            this.confirmButton.setLayoutParams(params);
            // With cancelling disabled, the back key cannot close the dialog in this mode.
            setCancelable(false);
            findViewById(R.id.buttonReverser).setVisibility(View.GONE);
            findViewById(R.id.buttonsLayout).setVisibility(View.GONE);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                R.layout.rm_item_simple_text, R.id.text, content.split("\n"));
        this.contentList.setAdapter(adapter);
    }

    @Override
    public void show() {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        super.show();
    }
}
