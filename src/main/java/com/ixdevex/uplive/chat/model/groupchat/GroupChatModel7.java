package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 7 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel7 extends GroupChatModelShard {
}
