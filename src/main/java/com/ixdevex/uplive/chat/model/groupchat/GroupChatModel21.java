package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 21 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel21 extends GroupChatModelShard {
}
