/*
 * Shows a one-line group notice, or collapses the row when there is nothing to show. bind reads
 * the message type and the GroupNotice payload, asks the static buildNoticeText for the sentence,
 * then sets the row height to wrap content or to zero. buildNoticeText maps each recognized type
 * to a string resource and fills it with the sender name, the group name or a list of target names
 * joined by buildTargetNames.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import android.support.annotation.NonNull;

public class GroupNoticeHolder extends ChatViewHolder {

    TextView noticeText;
    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        bind(model);
    }

    public GroupNoticeHolder(BasePage manager, View root) {
        super(manager, root);

        // Looked up once here and reused across binds.
        noticeText = root.findViewById(R.id.notice_text);

    }

    public void bind(@NonNull BaseChatModel model) {
        // Calls ChatViewHolder's setDatas directly; this class's own setDatas calls bind, so
        // calling it here would recurse.
        super.setDatas(model);
        IMMsgContent.GroupNotice item = (IMMsgContent.GroupNotice) model.getMessage();

        int mType = model.getMType();
        String noticeContent = buildNoticeText(manager.context, mType, item);

        if(!TextUtils.isEmpty(noticeContent)) {
            noticeText.setText(noticeContent);

            // The height is reset to wrap content because an earlier bind of the same view may
            // have set it to zero.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(params);
        }else{
            // 没有可显示的通知时隐藏该行
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = 0;
            itemView.setLayoutParams(params);
        }

    }

    /**
     * Returns an empty string for any type not listed, and for list-based types whose notice has
     * no target names. Types 272 and 277 use fixed strings and never read item; every other listed
     * type reads item's fields, so item must be non-null for them.
     */
    public static String buildNoticeText(Context context, int mType, IMMsgContent.GroupNotice item) {

        String noticeContent = "";

        switch (mType) {
            case 265:
                noticeContent = String.format(context.getString(R.string.group_notice_notice_content), item.getSname());
                break;

            case 266:
                if (item.getTnameCount() > 0) {
                    StringBuilder targetNames = buildTargetNames(item);
                    noticeContent = String.format(context.getString(R.string.group_notice_notice_content_2), item.getSname(), targetNames.toString());
                }
                break;

            case 268:
                if (item.getTnameCount() > 0) {
                    StringBuilder targetNames = buildTargetNames(item);
                    noticeContent = String.format(context.getString(R.string.group_notice_notice_content_3), targetNames.toString());
                }
                break;

            case 269:
                noticeContent = String.format(context.getString(R.string.group_notice_notice_content_4), item.getSname(), item.getGname());
                break;

            case 270:
                if (item.getTnameCount() > 0) {
                    StringBuilder targetNames = buildTargetNames(item);
                    noticeContent = String.format(context.getString(R.string.group_notice_notice_content_5), targetNames.toString());
                }
                break;

            case 272:
                noticeContent = context.getString(R.string.group_notice_notice_content_6);
                break;

            case 273:
                if (item.getTnameCount() > 0) {
                    StringBuilder targetNames = buildTargetNames(item);
                    noticeContent = String.format(context.getString(R.string.group_notice_notice_content_7), item.getSname(), targetNames.toString());
                }
                break;

            case 274:
                noticeContent = String.format(context.getString(R.string.group_notice_notice_content_8), item.getGname());
                break;

            case 275:
                noticeContent = String.format(context.getString(R.string.group_notice_notice_content_9), item.getGname());
                break;

            case 276:
                noticeContent = String.format(context.getString(R.string.group_notice_notice_content_10), item.getSname(), item.getGname());
                break;

            case 277:
                noticeContent = context.getString(R.string.group_notice_notice_content_11);
                break;

            case 278:
                if (item.getTnameCount() > 0) {
                    StringBuilder targetNames = buildTargetNames(item);
                    noticeContent = String.format(context.getString(R.string.group_notice_notice_content_12), targetNames.toString());
                }
                break;

            case 288:
                noticeContent = String.format(context.getString(R.string.group_notice_notice_content_13), item.getGname());
                break;

            case 290:
                if (item.getTnameCount() > 0) {
                    StringBuilder targetNames = buildTargetNames(item);
                    noticeContent = String.format(context.getString(R.string.group_notice_notice_content_14), targetNames.toString());
                }
                break;

            default:
                break;
        }

        // Each run of whitespace becomes one space, so the padding from buildTargetNames merges
        // with spaces in the template; for example "by  Ann, Bo  now" becomes "by Ann, Bo now".
        return noticeContent.replaceAll("\\s+"," ");
    }

    @NonNull
    private static StringBuilder buildTargetNames(IMMsgContent.GroupNotice item) {
        // Starts with one space, puts ", " between names and ends with one space: names Ann and Bo
        // give " Ann, Bo ". With no names it returns two spaces, but every caller checks for a
        // positive count first.
        StringBuilder targetNames = new StringBuilder("\u0020");
        for (int i = 0; i < item.getTnameCount(); i++) {
            targetNames.append(item.getTname(i));
            if (i != item.getTnameCount() - 1) {
                targetNames.append(", ");
            }
        }
        return targetNames.append(" ");
    }
}
