package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 28 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel28 extends GroupChatModelShard {
}
