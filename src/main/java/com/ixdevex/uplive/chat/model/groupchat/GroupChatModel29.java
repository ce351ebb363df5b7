package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 29 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel29 extends GroupChatModelShard {
}
