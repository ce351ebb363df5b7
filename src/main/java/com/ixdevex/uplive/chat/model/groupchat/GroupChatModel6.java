package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 6 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel6 extends GroupChatModelShard {
}
