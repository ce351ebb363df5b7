package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 3 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel3 extends GroupChatModelShard {
}
