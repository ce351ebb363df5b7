package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 8 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel8 extends GroupChatModelShard {
}
