package com.ixdevex.uplive.chat.model.groupchat;

/**
 * Group messages of the groups whose gid modulo 30 is 26 (ChatModelFactory.groupModelSlot).
 */
public class GroupChatModel26 extends GroupChatModelShard {
}
