package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 18 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel18 extends GroupChatModelShard {
}
