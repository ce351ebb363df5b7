package com.ixdevex.uplive.chat.model.event;

/**
 * The chat list changed and should be reloaded.
 */
public class ChatListEvent {

}
