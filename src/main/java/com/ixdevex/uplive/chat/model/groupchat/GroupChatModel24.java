package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 24 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel24 extends GroupChatModelShard {
}
