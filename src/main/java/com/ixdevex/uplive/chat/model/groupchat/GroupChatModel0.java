package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 0 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel0 extends GroupChatModelShard {
}
