package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 2 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel2 extends GroupChatModelShard {
}
