/*
 * Turns a list of chat messages into row views by choosing a holder class for each message type,
 * and reuses a recycled row only while its display category matches the new message. Each bind
 * passes the adapter-wide settings to the holder: the label configs loaded at construction, the
 * uid from the chat event, the profile, a top padding for a lone type-12 message, and a text size.
 * Each setter stores its value and calls notifyDataSetChanged, so visible rows rebind with the new
 * value.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.model.db.ProfileModel;

import java.util.List;

public class ChatMessageAdapter extends BaseListAdapter<ChatMessage> {

    public ChatEvent                chatEvent;
    private int                     textSizeRes;
    private int                     textSizePx;
    private ProfileModel            profile;
    /**
     * Loaded once when the adapter is built, then handed as the same list reference to every
     * MsgViewBase holder on each bind.
     */
    private List<LabelConfigInfo>   labelConfigs = new LabelPermissionSync().getAllLabelConfigs();

    public ChatMessageAdapter(BasePage manager, List<ChatMessage> list) {
        super(manager, list);
    }

    public void setChatEvent(ChatEvent chatEvent){
        this.chatEvent = chatEvent;
        notifyDataSetChanged();
    }
    public void setTextSizeRes(int textSizeRes) {
        this.textSizeRes = textSizeRes;
        notifyDataSetChanged();
    }

    public void setTextSizePx(int textSizePx) {
        this.textSizePx = textSizePx;
        notifyDataSetChanged();
    }

    public void setProfile(ProfileModel profile) {
        this.profile = profile;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position){
        // A null item falls back to view type 0; otherwise the message's display category picks
        // the row kind.
        return getItem(position) != null ? getItem(position).getDisplayCategory(): 0;
    }

    @Override
    public int getViewTypeCount(){
        // Android requires each value from getItemViewType to lie between 0 and this count minus
        // one, so display categories must stay within 0 to 15.
        return 16;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChatMessage msg = getItem(position);

        BaseMessageItem holder;
        if (convertView == null) {
            holder = createItem(msg);
            convertView = holder.initContentView(parent);

        } else {
            holder = (BaseMessageItem) convertView.getTag();
            // createItem stores the message on the holder, so a recycled row whose stored message
            // has a different display category is thrown away and rebuilt for the new one.
            if (holder != null && holder.getMessage() != null && holder.getMessage().getDisplayCategory() != msg.getDisplayCategory()) {
                holder = createItem(msg);
                convertView = holder.initContentView(parent);
            }
        }
        if(holder instanceof  MsgViewBase) {
            ((MsgViewBase)holder).setLabelConfigs(labelConfigs);
            if(chatEvent != null) {
                ((MsgViewBase)holder).setUid(chatEvent.getUid());
            }
            if(profile != null) {
                ((MsgViewBase) holder).setProfile(profile);
            }
            if(((MsgViewBase) holder).getContentContainer() != null) {
                // Padding changes only when the list holds a single message: a type-12 message
                // then gets 50 pixels of top padding. In every other case padding is reset to
                // zero, so a recycled row does not keep it.
                if(getCount() > 1) {
                    ((MsgViewBase) holder).getContentContainer().setPadding(0, 0, 0, 0);
                } else {
                    if(12 == msg.getType()) {
                        ((MsgViewBase) holder).getContentContainer().setPadding(0, 50, 0, 0);
                    } else {
                        ((MsgViewBase) holder).getContentContainer().setPadding(0, 0, 0, 0);
                    }
                }
            }
        }
        holder.bindItem(msg, position);
        // Zero means no pixel size has been set, so the resource size is used if one is set.
        if(textSizePx != 0) {
            holder.onPositionChanged(textSizePx);
        } else if(textSizeRes != 0) {
            // The resource dimension is read in pixels and divided by scaledDensity, so the holder
            // receives a size in sp units; for example, 42 px at scaledDensity 3.0 gives 14. A
            // size from setTextSizePx is passed on unchanged.
            holder.onPositionChanged(Math.round(parent.getContext().getResources().getDimension(textSizeRes) / parent.getContext().getResources().getDisplayMetrics().scaledDensity));
        }

        return convertView;
    }

    /**
     * Maps message types to holder classes. Several types share one class (1 and 44; 4 and 31; 34,
     * 37, 38 and 41), while 27 and 28 differ only in the flag passed to TipMessageItem. A null
     * message or any unlisted type gets a plain MsgViewBase, and the message is stored on the new
     * holder so getView can compare categories when the row is recycled.
     */
    public BaseMessageItem createItem(ChatMessage msg) {
        BaseMessageItem holder;
        if (msg != null) {
            switch (msg.getType()) {
                case 0:     holder = new ChatMessageItem(manager); break;
                case 1:
                case 44:    holder = new GiftMessageViewHolder(manager); break;
                case 2:     holder = new UserFightItem(manager); break;
                case 3:     holder = new UserResponseItem(manager); break;
                case 4:
                case 31:    holder = new BroadcastMsgView(manager); break;
                case 5:     holder = new SystemMessageItem(manager); break;
                case 6:     holder = new BroadcastMessageItem(manager); break;
                case 12:    holder = new UrlMessageItem(manager); break;
                case 27:    holder = new TipMessageItem(manager, true); break;
                case 28:    holder = new TipMessageItem(manager, false); break;
                case 29:    holder = new ShareBroadcastItem(manager); break;
                case 33:    holder = new BroadcastViewHolder(manager); break;
                case 34:
                case 37:
                case 38:
                case 41:
                    holder = new SystemNoticeViewHolder(manager); break;
                case 36:    holder = new RandomTipViewHolder(manager); break;
                case 40:    holder = new SystemMsgView(manager); break;
                case 1000:  holder = new UserNoticeViewHolder(manager); break;
                case 1001:  holder = new SystemRedPacketViewHolder(manager); break;
                default:    holder = new MsgViewBase(manager); break;
            }
        } else {
            holder = new MsgViewBase(manager);
        }
        holder.setMessage(msg);
        return holder;
    }
}
