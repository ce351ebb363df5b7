package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 27 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel27 extends GroupChatModelShard {
}
