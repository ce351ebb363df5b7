package com.ixdevex.uplive.chat.model.chatmodels;

/**
 * One-to-one messages whose peer uid ends in 1 (ChatModelFactory.chatModelSlot). id holds the peer uid.
 */
public class ChatModel1 extends ChatModelShard {
}
