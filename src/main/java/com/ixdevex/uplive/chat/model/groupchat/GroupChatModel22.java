package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 22 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel22 extends GroupChatModelShard {
}
