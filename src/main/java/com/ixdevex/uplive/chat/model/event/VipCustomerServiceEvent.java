package com.ixdevex.uplive.chat.model.event;

/**
 * The VIP customer service user changed.
 */
public class VipCustomerServiceEvent {

}
