package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 14 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel14 extends GroupChatModelShard {
}
