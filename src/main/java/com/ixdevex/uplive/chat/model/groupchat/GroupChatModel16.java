package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 16 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel16 extends GroupChatModelShard {
}
