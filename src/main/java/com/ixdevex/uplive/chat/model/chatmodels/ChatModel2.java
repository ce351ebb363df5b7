package com.ixdevex.uplive.chat.model.chatmodels;

/**
 * One-to-one messages whose peer uid ends in 2 (ChatModelFactory.chatModelSlot). id holds the peer uid.
 */
public class ChatModel2 extends ChatModelShard {
}
