/*
 * Renders one comment row and turns its clicks into messages for the page. bindItem stores the
 * FeedItem as the row's tag, and every click handler reads it back from there, so the handlers do
 * nothing until a comment item has been bound. A tap on the avatar opens the commenter's profile,
 * a tap elsewhere asks for a reply, and a long press opens a menu whose entries depend on whether
 * the viewer wrote the comment or the post. Menu choices post delete, reply or report messages
 * through manager, which Message.obtain takes as its target handler.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.text.Html;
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
import android.widget.TextView;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.proto.DynamicReport;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

public class FeedCommentHolder extends FeedBaseHolder implements View.OnClickListener, View.OnLongClickListener {
    private SimpleDraweeView avatarView;
    private TextView contentView, nameView, timeView;
    /**
     * Shown only when the comment's author is the post publisher; see bindItem.
     */
    protected View manageView;
    /**
     * Resolved once in initView and used by buildContent to colour author links.
     */
    private int linkColor;
    @Override
    public void setDatas(@NonNull FeedItem object) {
        bindItem(object);
    }

    /**
     * The superclass constructor calls initView, which this class overrides, so the views are
     * looked up before this constructor body runs. Fields assigned in initView must therefore keep
     * no initializers, because a subclass initializer runs after super() returns and would
     * overwrite them.
     */
    public FeedCommentHolder(BasePage page, View view) {
        super(page, view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.riv_photo);

        nameView = (TextView) view.findViewById(R.id.tv_name);
        contentView = (TextView) view.findViewById(R.id.tv_message);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        manageView = view.findViewById(R.id.tv_comment);

        // The row and the message text both get the click and long-click listeners, so pressing
        // the text reaches the same handlers as pressing the row.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        avatarView.setOnClickListener(this);
        // LinkMovementMethod lets the ClickableSpans built in buildContent receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setOnLongClickListener(this);
        contentView.setOnClickListener(this);
        linkColor = ContextCompat.getColor(view.getContext(), R.color.link_blue);
    }

    /**
     * super.setDatas is required here because setDatas calls this method. The tag set last is what
     * onClick and onLongClick read back.
     */
    public void bindItem(@NonNull FeedItem item) {
        super.setDatas(item);
        DynamicFeed comment = item.comment;
        // item.comment must not be null here, because getUid is called on it before bindComment
        // checks for null. Example: with a comment uid of 42 and a publisherId of 42 the manage
        // view shows, and any other uid hides it.
        manageView.setVisibility(comment.getUid() == item.publisherId ? View.VISIBLE : View.GONE);
        bindComment(comment);
        itemView.setTag(item);
    }

    protected void bindComment(DynamicFeed comment) {
        if (comment != null) {
            avatarView.setImageURI(ImageUrlUtil.insertBeforeExtension(comment.getAvatar(), "_80_80"));
            nameView.setText(comment.getUsername());
            contentView.setText(buildContent(comment));
            timeView.setText(TimeFormatter.formatTimeAgo(timeView.getContext(), comment.getReplyCount()));
        }
    }

    /**
     * Returns true, consuming the long press, only when a comment item is bound. The dialog index
     * which is mapped back through menuItems to the string resource id that onMenuSelected
     * switches on.
     */
    @Override
    public boolean onLongClick(View v) {
        boolean response = false;
        final FeedItem tag = (FeedItem) itemView.getTag();
        if (null != tag && null != tag.comment) {
            DialogHelper dialogHelper = new DialogHelper(manager.context);
            final List<Integer> menuItems = getMenuItems(tag.comment, tag.publisherId);
            dialogHelper.showIdListDialog(menuItems, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    onMenuSelected(menuItems.get(which), which, tag.comment);
                }
            });
            response = true;
        }
        return response;
    }

    /**
     * With a known author (uid above 0), the %1$s in the author_to template is first wrapped in an
     * anchor whose href is the uid. String.format then fills in the name and the filtered content,
     * both HTML-escaped so that user text cannot add tags. Example: uid 42 and the name "A&B" give
     * <a href='42'>A&amp;B</a>, which Html.fromHtml turns into the text A&B under a URLSpan
     * holding "42". Without author info, the filtered plain content is returned.
     */
    private CharSequence buildContent(@NonNull DynamicFeed comment) {
        CharSequence commentContent;
        FeedUserModel userModel = comment.getAuthorInfo();

        if (null != userModel && userModel.getUid() > 0) {
            String authorTo = manager.getString(R.string.author_to).replace("%1$s", "<a href='" + userModel.getUid() + "'>%1$s</a>");
            String userName = userModel.getUserName();
            String content = SensitiveWordFilter.filterSensitiveWords(comment.getContent());
            String authorName = String.format(authorTo,
                    userName == null ? null : TextUtils.htmlEncode(userName),
                    content == null ? null : TextUtils.htmlEncode(content));
            Spanned spanned = Html.fromHtml(authorName);
            SpannableStringBuilder builder = new SpannableStringBuilder(spanned);

            URLSpan[] urlSpans = builder.getSpans(0, authorName.length(), URLSpan.class);
            // Each URLSpan from fromHtml is replaced by three spans over the same range: a
            // UserLinkSpan, a span that removes the underline and a span in the link colour. The
            // URLSpan is then removed so it no longer handles the tap.
            for (URLSpan urlSpan : urlSpans) {
                builder.setSpan(new UserLinkSpan(urlSpan.getURL()), builder.getSpanStart(urlSpan),
                        builder.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new NoUnderlineSpan(), builder.getSpanStart(urlSpan),
                        builder.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(linkColor), builder.getSpanStart(urlSpan),
                        builder.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.removeSpan(urlSpan);
            }
            commentContent = builder;
        } else {
            commentContent = SensitiveWordFilter.filterSensitiveWords(comment.getContent());
        }
        return commentContent;
    }

    /**
     * Holds the href text, which buildContent sets to the author's uid. A value that does not
     * parse as a long is logged, and the click then does nothing.
     */
    class UserLinkSpan extends ClickableSpan {
        private String mUrl;
        public UserLinkSpan(String url) {
            mUrl = url;
        }

        @Override
        @Instrumented
        public void onClick(View widget) {
            VdsAgent.onClick(this, widget);
            try{
                final long uid = Long.parseLong(mUrl);
                IntentNavigator.startProfile(widget.getContext(), uid);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * ClickableSpan underlines its text by default; this span clears the underline on the same
     * range.
     */
    class NoUnderlineSpan extends CharacterStyle implements UpdateAppearance {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Only the avatar id has its own case. Any other view, including the row and the message text,
     * asks the page to reply to this comment and logs an analytics event.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        FeedItem tag = (FeedItem) itemView.getTag();
        if (null != tag && null != tag.comment) {
            switch (v.getId()) {
                case R.id.riv_photo:
                    IntentNavigator.startProfile(v.getContext(), tag.comment.getUid());
                    break;
                default:
                    manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_REPLY_TO_COMMENT, tag.comment));
                    AnalyticsTracker.onEventByCountry(manager.context, "feed_details_comment_list_click");
            }
        }
    }

    /**
     * Entries are string resource ids that serve both as labels and as keys for onMenuSelected.
     * Example: a post owner long-pressing someone else's comment gets view_detail, report and
     * delete. A viewer who is neither the owner nor the commenter gets view_detail and report,
     * plus delete only while GuideState2.isEnabled("delComment") is true. Whoever wrote the
     * comment gets view_detail and delete.
     */
    @NonNull
    protected List<Integer> getMenuItems(DynamicFeed comment, long publisherId) {
        List<Integer> menu = new ArrayList<>();

        if (publisherId == UserPrefs.getUserId()) {
            if (comment.getUid() == UserPrefs.getUserId()) {
                // 己方评论，可删除
                menu.add(R.string.view_detail);
                menu.add(R.string.delete);
            } else {
                // 他人评论，可举报、可删除
                menu.add(R.string.view_detail);
                menu.add(R.string.report);
                menu.add(R.string.delete);
            }

        } else {
            if (comment.getUid() == UserPrefs.getUserId()) {
                // 己方留言，可删除
                menu.add(R.string.view_detail);
                menu.add(R.string.delete);
            } else {
                // 他人留言，可举报
                menu.add(R.string.view_detail);
                menu.add(R.string.report);
                if (GuideState2.isEnabled("delComment")) {
                    menu.add(R.string.delete);
                }
            }
        }

        return menu;
    }

    /**
     * view_detail goes through comment(), which sends the same reply message as a plain tap.
     * report opens an options dialog, and the index of the chosen option becomes the report type.
     */
    protected void onMenuSelected(int commentMenu, int position, DynamicFeed comment) {
        switch (commentMenu) {
            case R.string.view_detail:
                comment(comment);
                break;
            case R.string.delete:
                manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_DELETE_COMMENT, comment));
                break;
            case R.string.report:
                OptionDialogHelper.showOptionsDialog(manager.context, new OptionDialogHelper.OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(DialogInterface dialog, int which) {
                        // The request is built when an option is picked, from the comment's rid,
                        // dynamic id and author uid.
                        DynamicReport.Request request = DynamicReport.Request.newBuilder()
                                .setRid(comment.getRid())
                                .setDynamicId(comment.getDynamicId())
                                .setDynamicType(3)
                                .setAccessUid(comment.getUid())
                                .setReportType(which)
                                .build();
                        manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_REPORT_FEED, request));
                    }
                });
                break;
            default:
                break;
        }
    }

    public void comment(DynamicFeed comment) {
        manager.sendMessage(Message.obtain(manager, FeedDetailManager.MSG_REPLY_TO_COMMENT, comment));
    }
}
