package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 17 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel17 extends GroupChatModelShard {
}
