package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 12 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel12 extends GroupChatModelShard {
}
