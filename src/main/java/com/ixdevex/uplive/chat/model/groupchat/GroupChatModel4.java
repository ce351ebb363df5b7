package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 4 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel4 extends GroupChatModelShard {
}
