package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 11 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel11 extends GroupChatModelShard {
}
