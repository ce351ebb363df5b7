package com.ixdevex.uplive.chat.model.event;

/**
 * Asks the home tabs to recount the unread chat badge.
 */
public class BadgeEvent {

}
