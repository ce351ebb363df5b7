package com.ixdevex.uplive.chat.model.event;

/**
 * A friend request came in or was handled.
 */
public class FriendApplyEvent {

}
