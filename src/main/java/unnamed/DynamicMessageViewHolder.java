/*
 * Binds one comment or like notification row and handles its taps. bind stores the message in a
 * field, so the row click, the avatar click and onLongClick read the message bound to this
 * recycled holder at the moment of the tap. A row tap opens FeedDetailsActivity with the message
 * rid, and an avatar tap opens ProfileActivity for the sender. A long press offers deletion,
 * posted as a DynamicDeleteEvent that the manager applies to the loader and the adapter. Comment
 * text with a reply target is built as HTML, and its links become UserLinkSpan profile links.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UpdateAppearance;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.feed.details.FeedDetailsActivity;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.DynamicMessageOuterClass;
import com.ixdevex.uplive.widget.VerticalImageSpan;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.v4.content.ContextCompat;

class DynamicMessageViewHolder extends DynamicViewHolder implements View.OnLongClickListener {

    private TextView nameView, contentView, timeView, statusView;
    private SimpleDraweeView avatarView;
    private SimpleDraweeView coverView;
    private ImageView playIcon;
    private DynamicMessageOuterClass.DynamicMessage message;

    DynamicMessageViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.dynamic_item_name);
        contentView = itemView.findViewById(R.id.dynamic_item_content);
        // LinkMovementMethod is what delivers taps on the content text to the UserLinkSpan
        // instances set in bind.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        timeView = itemView.findViewById(R.id.dynamic_item_time);
        coverView = itemView.findViewById(R.id.dynamic_item_cover);
        avatarView = itemView.findViewById(R.id.dynamic_item_profile);
        playIcon = itemView.findViewById(R.id.play_button);
        statusView = itemView.findViewById(R.id.text_tipoff_status);
        // Registered once here; onLongClick returns false until bind has supplied a message.
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void bind(DynamicMessageOuterClass.DynamicMessage message) {
        this.message = message;

        final Context context = itemView.getContext();
        // A new listener is created on each bind; it reads the message field at tap time rather
        // than the bind parameter.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                FeedInfoModel feedInfoModel = new FeedInfoModel();
                feedInfoModel.setRid(DynamicMessageViewHolder.this.message.getRid());
                IntentNavigator.startActivityWithParcelable(itemView.getContext(), FeedDetailsActivity.class, "feedinfo", feedInfoModel);
                AnalyticsTracker.onEvent("dynamic_notification_list_click");
            }
        });
        nameView.setText(message.getUserInfo().getUserName());
        // 消息状态为2时隐藏内容，显示状态提示
        if (message.getMessageStatus() == 2) {
            contentView.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            statusView.setVisibility(View.GONE);
            // Only types 3 and 4 change the content text; the loader passes on no other types.
            switch (message.getDynamicMessageType()) {
                // 评论
                case 3:
                    // 过滤敏感词
                    if (message.getReplyUserInfo() != null && message.getReplyUserInfo().getUid() != 0) {
                        // The reply target's name becomes an anchor whose href is the uid: '%1$s'
                        // in the string is wrapped in a link before String.format fills in the
                        // escaped name and comment. Example: a string 'to %1$s: %2$s' with uid 42,
                        // name Ann and text hi becomes "to <a href='42'>Ann</a>: hi".
                        String content = context.getString(R.string.video_reply_back).replace("%1$s", "<a href='" + message.getReplyUserInfo().getUid() + "'>%1$s</a>");
                        String commentText = SensitiveWordFilter.filterSensitiveWords(message.getCommentContent().getText());
                        // 用户输入转义后再拼入HTML
                        String replyContent = String.format(content,
                                TextUtils.htmlEncode(message.getReplyUserInfo().getUserName()),
                                commentText != null ? TextUtils.htmlEncode(commentText) : null);
                        // Html.fromHtml turns each anchor into a URLSpan, which the loop below
                        // replaces.
                        Spanned spanned = Html.fromHtml(replyContent);
                        SpannableStringBuilder spannable = new SpannableStringBuilder(spanned);
                        URLSpan[] myURLSpan = spannable.getSpans(0, replyContent.length(), URLSpan.class);
                        // Each URLSpan is replaced by a UserLinkSpan carrying its href, plus a
                        // span that drops the underline and a green color span over the same
                        // range; removing the URLSpan leaves UserLinkSpan as the only clickable
                        // span on the name.
                        for (URLSpan urlspan : myURLSpan) {
                            spannable.setSpan(new UserLinkSpan(urlspan.getURL()), spannable.getSpanStart(urlspan), spannable.getSpanEnd(urlspan), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannable.setSpan(new NoUnderlineStyle(), spannable.getSpanStart(urlspan), spannable.getSpanEnd(urlspan), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.v2_green)), spannable.getSpanStart(urlspan), spannable.getSpanEnd(urlspan), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannable.removeSpan(urlspan);
                        }
                        contentView.setText(spannable);
                    } else {
                        // Without a reply target that has a nonzero uid, the filtered comment text
                        // is shown as plain text.
                        contentView.setText(SensitiveWordFilter.filterSensitiveWords(message.getCommentContent().getText()));
                    }
                    break;

                // 点赞
                case 4:
                    // The like icon is decoded and scaled to 16dp on each side, then placed inline
                    // as a VerticalImageSpan.
                    Bitmap bm = BitmapFactory.decodeResource(itemView.getContext().getResources(), R.drawable.profile_like);
                    Matrix m = new Matrix();
                    m.postScale(((float) DensityUtils.dpToPx(context, 16.0F) / bm.getWidth()),
                            ((float) DensityUtils.dpToPx(context, 16.0F) / bm.getHeight()));
                    Bitmap bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);

                    VerticalImageSpan span = new VerticalImageSpan(itemView.getContext(), bitmap);

                    // '[like]' is only a placeholder that the image span covers.
                    SpannableString sysMsg = new SpannableString(context.getString(R.string.dynamic_title) + " " + "[like]");

                    // The span starts after the title and one space and covers the six characters
                    // of '[like]'. Example: a 5-character title gives the range 6 to 12.
                    sysMsg.setSpan(span, context.getString(R.string.dynamic_title).length() + 1, context.getString(R.string.dynamic_title).length() + "[like]".length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    contentView.setText(sysMsg);
                    break;
            }
        }
        // createTime is an int, since DynamicListView assigns it to an int cursor; it is scaled
        // from seconds to milliseconds here. The 1000L factor keeps the product in long, because
        // 1,600,000,000 × 1000 would overflow an int.
        timeView.setText(TimeFormatter.formatTimestamp(itemView.getContext(), message.getCreateTime() * 1000L));
        avatarView.setImageURI(message.getUserInfo().getAvatar());
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(itemView.getContext(), ProfileActivity.class);
                intent.putExtra("uid", DynamicMessageViewHolder.this.message.getUserInfo().getUid());
                itemView.getContext().startActivity(intent);
                AnalyticsTracker.onEvent("dynamic_notification_author_avatar_click");
            }
        });

        coverView.setImageURI(message.getContent().getCoverUrl());
        // Only dynamic types 2, 5 and 7 show the play icon; the default branch hides it, so a
        // recycled row does not keep it.
        switch (message.getDynamicType()) {
            case 2:
            case 5:
            case 7:
                playIcon.setVisibility(View.VISIBLE);
                break;

            default:
                playIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Before the first bind there is nothing to delete, and returning false leaves the long
        // press unconsumed.
        if (message == null) {
            return false;
        }

        final Context context = itemView.getContext();

        // Item 0 is delete and item 1 is cancel; only which equal to 0 acts.
        Dialog dialog = new CustomDialog.DialogBuilder(context, R.style.CustomDialog)
                .setItems(
                        new String[]{
                                context.getString(R.string.dialog_delete),
                                context.getString(R.string.dailog_cancel),
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialogInterface, int which) {
                                VdsAgent.onClick(this, dialogInterface, which);
                                switch (which) {
                                    // 删除
                                    case 0:
                                        // Deletion does not happen here: the posted event reaches
                                        // the manager, which removes the message from the loader
                                        // and the adapter and sends the delete request.
                                        EventBusHelper.post(new DynamicDeleteEvent(message.getDynamicId()));
                                        break;

                                    default:
                                }
                            }
                        }).create();

        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog(dialog);
        }
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }

    /**
     * 去掉下划线
     */
    class NoUnderlineStyle extends CharacterStyle implements UpdateAppearance {
        public NoUnderlineStyle() {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // ClickableSpan underlines its text by default; this span turns the underline off on
            // the same range.
            ds.setUnderlineText(false); // 去掉下划线
        }
    }

    class UserLinkSpan extends ClickableSpan {

        private String mUrl;

        public UserLinkSpan(String url) {
            this.mUrl = url;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            try {
                // The href holds the uid as text; a value that is not a number throws, is logged,
                // and opens nothing.
                long uid = Long.parseLong(mUrl);
                IntentNavigator.startProfile(view.getContext(), uid);
            } catch (Exception e) {
                Logger.error(e);
            }

        }
    }
}
