package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 25 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel25 extends GroupChatModelShard {
}
