/*
 * Default chat style that keeps every MsgStyleHelper behaviour unchanged.
 */
package unnamed;

public class MsgStyleDefault extends MsgStyleHelper{}
