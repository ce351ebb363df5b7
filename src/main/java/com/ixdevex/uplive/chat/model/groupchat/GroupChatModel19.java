package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 19 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel19 extends GroupChatModelShard {
}
