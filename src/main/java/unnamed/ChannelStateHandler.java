/*
 * Netty inbound handler that keeps the shared IMConnectionManager in step with one long-lived
 * connection. When a channel becomes active, it stores the context as the manager's current
 * channel, resets the reconnect counters, stops pending reconnects and logs in. Each inbound
 * message is passed with the manager to MessageDispatcher. When a channel goes inactive, a
 * reconnect is requested only if that channel is still the current one and the manager is not
 * stopped; the channel is then closed.
 */
package unnamed;

import com.ixdevex.garuda.im.proto.IMMessage;
import com.asiainnovations.ppim.core.IMConnectionStatus;

import java.net.InetSocketAddress;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 *
 * @ClassName: ChannelStateHandler
 * @Description: 长连接状态管理
 *
 */
public class ChannelStateHandler extends ChannelInboundHandlerAdapter {

    private final static String TAG = "PPIM";
    private IMConnectionManager imConnectionManager;

    public ChannelStateHandler(IMConnectionManager cm) {
        super();
        this.imConnectionManager = cm;
    }


    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        try{
            Logger.log(TAG, "channelActive : " + ctx.toString());
        } catch (Exception e){
            Logger.logError(e);
        }

        // Stored first so that a later channelInactive can tell whether it concerns this
        // connection.
        imConnectionManager.channel = ctx;

        IMConnectionManager.setConnectionStatus(IMConnectionStatus.RECONNECT_SUCCESS);
        imConnectionManager.lastConnectTime = System.currentTimeMillis();
        imConnectionManager.reconnectCount = 0;
        imConnectionManager.reconIndex = 0;
        imConnectionManager.stopReconnect();
        imConnectionManager.syncLogin();

    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        super.channelRegistered(ctx);

        Logger.log(TAG, "channelRegistered thread: " + Thread.currentThread().getId());
    }


    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {

        // The cast assumes earlier pipeline handlers have decoded frames into IMMessage.GMessage.
        // Any other object throws ClassCastException here, before dispatch.
        Logger.log(TAG, "channelRead thread:" + Thread.currentThread().getId()
                + "\n" + (IMMessage.GMessage) msg);
        MessageDispatcher.dispatch(imConnectionManager, msg);
    }


    @Override
    public void channelInactive(ChannelHandlerContext ctx) {

        try {
            InetSocketAddress isa = (InetSocketAddress)ctx.channel().remoteAddress();

            Logger.log(TAG, "channelInactive thread:" + Thread.currentThread().getId());

            if (imConnectionManager.channel != null) {
                Logger.log(TAG, (imConnectionManager.channel == ctx) + " | " + imConnectionManager.channel.toString() + " | " + ctx.toString());
            }

        } catch (Exception e){
            Logger.logError(e);
        }

        // The identity check keeps a late close event from an old channel from starting a
        // reconnect once a newer channel has replaced it.
        if (imConnectionManager.channel == ctx && !imConnectionManager.stopped) {
            IMConnectionManager.setConnectionStatus(IMConnectionStatus.RECONNECT_STOP);
            if (imConnectionManager.getHandler() != null) {
                // 1001 is the same code ReconnectManager's task posts, so the manager's handler
                // drives the reconnect either way.
                imConnectionManager.getHandler().sendEmptyMessage(1001);
            }

        }

        // 显式关闭
        try {
            ctx.channel().close();
            ctx.close();
        } catch (Exception e){
            Logger.logError(e);
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // super passes the exception on to the next handler in the pipeline.
        super.exceptionCaught(ctx, cause);

        Logger.log(TAG, "exceptionCaught");
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        super.userEventTriggered(ctx, evt);

        Logger.log(TAG, "userEventTriggered");
    }
}
