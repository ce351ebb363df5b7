package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 9 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel9 extends GroupChatModelShard {
}
