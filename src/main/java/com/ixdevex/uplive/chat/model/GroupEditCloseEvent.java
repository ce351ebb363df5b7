package com.ixdevex.uplive.chat.model;

/**
 * Asks open group editors to close.
 */
public class GroupEditCloseEvent {

}
