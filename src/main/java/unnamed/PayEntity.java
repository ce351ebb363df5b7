package unnamed;

/**
 * Marker of a pay channel's request or result (WeixinRequestEntity, AlipayRequestEntity,
 * GooglePayRequestEntity...).
 */
public interface PayEntity<T> {
}
