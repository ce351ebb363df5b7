package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 23 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel23 extends GroupChatModelShard {
}
