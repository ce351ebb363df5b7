package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 20 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel20 extends GroupChatModelShard {
}
