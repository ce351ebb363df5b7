package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 1 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel1 extends GroupChatModelShard {
}
