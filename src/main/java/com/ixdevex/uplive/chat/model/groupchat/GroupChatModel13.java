package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 13 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel13 extends GroupChatModelShard {
}
