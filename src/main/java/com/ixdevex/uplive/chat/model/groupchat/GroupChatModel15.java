package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 15 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel15 extends GroupChatModelShard {
}
