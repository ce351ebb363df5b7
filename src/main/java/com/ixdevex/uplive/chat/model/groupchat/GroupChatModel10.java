package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 10 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel10 extends GroupChatModelShard {
}
