package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 5 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel5 extends GroupChatModelShard {
}
