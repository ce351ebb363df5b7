package com.ixdevex.uplive.chat.model.chatmodels;

/**
 * One-to-one messages whose peer uid ends in 0 (ChatModelFactory.chatModelSlot). id holds the peer uid.
 */
public class ChatModel0 extends ChatModelShard {
}
