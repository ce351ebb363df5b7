/*
 * Keeps one TCP connection to an IM server alive. A single-threaded Netty bootstrap frames
 * protobuf GMessage objects with varint length prefixes. The first connect call turns its calling
 * thread into a Looper thread, and that thread's Handler runs reconnect, stop and send-login
 * requests. Each connect attempt is throttled by a back-off table, and the shared connect listener
 * either marks success or asks the reconnect manager to try again, moving to the next server
 * address after more than six counted attempts. Outgoing bodies are encrypted before writing, and
 * logout tears everything down and quits the Looper so a later connect starts afresh.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixdevex.garuda.im.proto.IMMessage;
import com.asiainnovations.ppim.core.IMConnectionStatus;
import com.asiainnovations.ppim.remote.IMProfile;
import com.google.protobuf.ByteString;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

public class IMConnectionManager {
    private MessageListener messageListener;
    public static void setConnectionStatus(IMConnectionStatus connectionStatus) {
        IMConnectionManager.connectionStatus = connectionStatus;
    }

    public interface MessageListener {
        void onMessage(IMMessage.GMessage message);
    }

    private static final String TAG = "PPIM";
    /**
     * Volatile so the double-checked lazy creation in getInstance never hands another thread a
     * half-built object.
     */
    private static volatile IMConnectionManager instance;
    /**
     * The Looper prepared in connect; quitting it in logout is what lets connect's Looper.loop()
     * call return.
     */
    private Looper looper;
    private HeartBeatManager heartbeatTask;
    private ReconnectManager reconnectTask;//断线重连任务
    private IMProfile profile;
    private IMMessage.GMessage loginMessage;
    public EventLoopGroup eventLoop;
    private Bootstrap bootstrap;
    /**
     * Context of the live connection; null when there is none, so every write first checks it and
     * its isActive state.
     */
    public ChannelHandlerContext channel;
    private ChannelFutureListener connectListener;
    private ChannelFuture connectFuture;
    /**
     * Start time of the latest attempt, read by isConnectTimeout; zero means no attempt has been
     * made yet.
     */
    public long lastConnectTime = 0;
    //重连时间记录
    public long lastAttemptTime = 0;
    // 是否等待重连
    public boolean reconnecting = false;
    /**
     * Attempts counted since the last address change; reconIndex holds the same count capped at
     * the last index of reconnectDelays.
     */
    public int reconnectCount = 0;
    public int reconIndex = 0;
    /**
     * Set by logout so doConnect does nothing; it is cleared only when init builds a new event
     * loop.
     */
    public boolean stopped = false;
    private int ipIndex = 0;
    /**
     * Back-off steps in seconds; getPreviousDelay picks the minimum gap allowed between two
     * attempts.
     */
    private long[] reconnectDelays = {1, 5, 7, 10, 15, 45};

    /**
     * Static, so the status is shared by every caller and starts as RECONNECT_STOP.
     */
    private static IMConnectionStatus connectionStatus = IMConnectionStatus.RECONNECT_STOP;

    private IMConnectionManager() {
    }

    private Handler mHandler;

    public static IMConnectionManager getInstance() {
        if (instance == null) {
            synchronized (IMServiceConnection.class) {
                if (instance == null) {
                    instance = new IMConnectionManager();
                }
            }
        }
        return instance;
    }

    public static IMConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }


    /**
     * The first call blocks: it prepares a Looper on the calling thread and stays in Looper.loop()
     * until logout quits it, so it needs its own thread that has no Looper yet, since
     * Looper.prepare throws otherwise. Later calls, while the Handler still exists, just start
     * another attempt and return.
     */
    public void connect(final IMProfile profile) {
        Logger.debug(TAG, "connect thread : " + Thread.currentThread().getId());
        // A fresh connect resets this, so the next syncLogin passes false, while reconnect sets it
        // to true.
        reconnecting = false;
        this.profile = profile;
        init();
        if (mHandler != null) {
            doConnect();
        } else {
            Looper.prepare();
            looper = Looper.myLooper();
            mHandler = new Handler(Looper.myLooper()) {
                public void handleMessage(Message msg) {
                    // Exceptions from a step are logged and swallowed so one failure does not end
                    // the message loop.
                    try {
                        switch (msg.what) {
                            //重连
                            case IMConstants.RECONNECT:
                                reconnect();
                                break;
                            case IMConstants.STOP:
                                stopHeartbeat();
                                stopReconnect();
                                break;
                            case IMConstants.SEND_LOGIN:
                                sendLogin();
                                break;
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            };
            // The attempt goes out asynchronously first; the loop then serves the messages posted
            // to mHandler.
            doConnect();
            Looper.loop();
        }
    }

    /**
     * Builds the bootstrap only when eventLoop is null, which is the first connect or the first
     * connect after logout, and clears stopped there.
     */
    private void init() {
        if (eventLoop == null) {
            stopped = false;
            // One thread runs all socket I/O and the connect listener callbacks.
            eventLoop = new NioEventLoopGroup(1);
            try {
                bootstrap = new Bootstrap();
                bootstrap.group(eventLoop);
                //设置通道类型
                bootstrap.channel(NioSocketChannel.class);
                bootstrap.option(ChannelOption.TCP_NODELAY, true);
                bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
                bootstrap.option(ChannelOption.ALLOCATOR, ByteBufAllocator.DEFAULT);
                bootstrap.handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) throws Exception {
                        // Inbound data is split into frames by varint length and then parsed as
                        // GMessage. Outbound messages pass the handlers in reverse, so the encoder
                        // serializes them and the prepender then adds the length.
                        // ChannelStateHandler sits last and sees decoded messages.
                        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder());
                        ch.pipeline().addLast(new ProtobufDecoder(IMMessage.GMessage.getDefaultInstance()));
                        ch.pipeline().addLast("frameEncoder", new ProtobufVarint32LengthFieldPrepender());
                        ch.pipeline().addLast("protobufEncoder", new ProtobufEncoder());
                        ch.pipeline().addLast(new ChannelStateHandler(IMConnectionManager.this));
                    }
                });
            } catch (Exception e) {
                Logger.error(e);
            }

        }
    }

    /**
     * @Title: doConnect
     * @Description: 执行建立连接操作
     * @return: void
     */
    private void doConnect() {
        try {
            if (!stopped) {
                Logger.debug(TAG, "----------------------------------");
                synchronized (this) {
                    //首次链接为0，所以默认第一次能连接上
                    long currentDealy = System.currentTimeMillis() - lastAttemptTime;
                    Logger.debug(TAG, currentDealy + " | " + getPreviousDelay() * 1000);
                    // Example: after the first attempt reconIndex is 1, so the previous delay is
                    // reconnectDelays[0] = 1 s and a second attempt needs 1000 ms to pass. From
                    // the fifth attempt on, reconIndex stays 5 and the required gap stays 15 s.
                    if (((currentDealy) >= getPreviousDelay() * 1000)) {
                        setConnectionStatus(IMConnectionStatus.RECONNECT_START);
                        Logger.debug(TAG, "doConnect: " + reconIndex + " current thread id:" + Thread.currentThread().getId()
                                + " time: " + getCurrentDelay());
                        lastConnectTime = System.currentTimeMillis();
                        lastAttemptTime = System.currentTimeMillis();
                        //这里异步
                        if (connectFuture != null && connectListener != null) {
                            connectFuture.removeListener(connectListener);
                        }
                        connectFuture = bootstrap.connect(profile.getIp(), profile.getPort());
                        Logger.debug(TAG, connectFuture.toString());
                        // One listener object is created once and reused for every attempt.
                        if (connectListener == null) {
                            connectListener = new ChannelFutureListener() {
                                @Override
                                public void operationComplete(ChannelFuture future) throws Exception {
                                    // Runs before the success check, on failure too, which
                                    // guarantees reconnectTask exists for continueReconnect below.
                                    onConnected();
                                    Logger.debug(TAG, "<---------------------------------------------------->");
                                    InetSocketAddress inetSocketAddress = (InetSocketAddress) future.channel().remoteAddress();
                                    if (inetSocketAddress != null)
                                        Logger.debug(TAG, "connect operationComplete:" + inetSocketAddress.getAddress().toString() + ":" + inetSocketAddress.getPort());
                                    else
                                        Logger.debug(TAG, "connect operationComplete");
                                    // This status stays only if the event loop is gone because of
                                    // logout; otherwise it is overwritten just below.
                                    setConnectionStatus(IMConnectionStatus.RECONNECT_STOP);
                                    if (eventLoop == null || eventLoop.isShutdown()) {
                                    } else {
                                        if (future.isSuccess()) {
                                            //连接成功
                                            setConnectionStatus(IMConnectionStatus.RECONNECT_SUCCESS);
                                            Logger.debug(TAG, "start tcp client success thread::" + Thread.currentThread().getId() + " : " + profile.getIp() + ":" + profile.getPort());
                                        } else {
                                            //连接失败
                                            setConnectionStatus(IMConnectionStatus.RECONNECT_FAILURE);
                                            Logger.debug(TAG, "start tcp client failed thread::" + Thread.currentThread().getId() + " : " + profile.getIp() + ":" + profile.getPort());
                                            synchronized (IMConnectionManager.this) {
                                                // With six delays, this holds once seven attempts
                                                // have been counted; the counters restart and the
                                                // next address from the profile is used.
                                                if (reconnectCount > reconnectDelays.length) {
                                                    reconnectCount = 0;
                                                    reconIndex = 0;
                                                    changeIPAndPort();
                                                }
                                            }
                                            reconnectTask.continueReconnect();
                                        }
                                    }
                                    Logger.debug(TAG, "<---------------------------------------------------->");
                                }
                            };
                        }
                        connectFuture.addListener(connectListener);
                        // Example: the third attempt makes reconnectCount 3 and reconIndex 3; the
                        // seventh makes reconnectCount 7 while reconIndex is capped at 5.
                        reconIndex = ++reconnectCount;
                        if (reconIndex >= reconnectDelays.length) {
                            reconIndex = reconnectDelays.length - 1;
                        }
                        Logger.debug(TAG, "reconIndex=" + reconIndex + " reconnectCount=" + reconnectCount);

                    } else {
                        // Too soon for another attempt: only when the status is RECONNECT_STOP is
                        // the reconnect manager asked to try again later; in any other status this
                        // call does nothing.
                        if (connectionStatus == IMConnectionStatus.RECONNECT_STOP) {
                            if (null == reconnectTask)
                                reconnectTask = new ReconnectManager(this, mHandler);
                            reconnectTask.continueReconnect();
                        }
                    }
                }
            }
            Logger.debug(TAG, "----------------------------------");
        } catch (Exception e) {
            DebugLog.error(e);
            Logger.debug(TAG, "frist connect failure,reconnect");
        }
    }

    /**
     * Closes and forgets the current channel before retrying; the retry itself may still be held
     * back by the back-off check in doConnect.
     */
    public void reconnect() {
        try {
            reconnecting = true;
            Logger.debug(TAG, "reconnect");
            final ChannelHandlerContext channel = this.channel;
            if (channel != null) {
                channel.channel().close();
                channel.close();
                this.channel = null;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        doConnect();
    }

    /**
     * @Title: syncLogin
     * @Description: 登陆
     * @return: void
     */
    public void syncLogin() {
        // Passes the current channel, the profile and whether this login follows a reconnect.
        MessageDispatcher.login(channel, profile, reconnecting);
    }

    /**
     * @Title: onConnected
     * @Description: 链接成功之后的操作
     * @return: void
     */
    private void onConnected() {
        if (null == reconnectTask)
            reconnectTask = new ReconnectManager(this, mHandler);
        // Built once per session; logout clears it so the next session uses the profile's values
        // at that time.
        if (loginMessage == null)
            loginMessage = IMMessage.GMessage.newBuilder().setSId(profile.getUserId()).setAppkey(profile.getAppKey())
                    .setType(2).setMType(80).setSendTime(System.currentTimeMillis()).build();
        // The heartbeat manager is created once and reused until stopHeartbeat or logout clears
        // it.
        if (null == heartbeatTask) {
            setConnectionStatus(IMConnectionStatus.RECONNECT_SUCCESS);
            heartbeatTask = new HeartBeatManager(mHandler);
            heartbeatTask.start();
        }
    }

    /**
     * @Title: sendLogin
     * @Description: 登录进行验证
     * @return: void
     */
    private void sendLogin() {
        try {
            // Runs on the Looper thread through a SEND_LOGIN message; if the channel is null, the
            // exception is logged and nothing is sent.
            channel.writeAndFlush(loginMessage);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * @Title: isConnectTimeout
     * @Description: 判断端口连接是否超时
     * @return: boolean true:超时，false:未超时
     */
    public boolean isConnectTimeout() {
        boolean isTimeout = false;
        // Example: an attempt started at time t reports a timeout after t + 60 s and sets the
        // status to RECONNECT_STOP; with lastConnectTime 0 it always returns false.
        if (lastConnectTime != 0 && System.currentTimeMillis() - lastConnectTime > 60000) {
            setConnectionStatus(IMConnectionStatus.RECONNECT_STOP);
            isTimeout = true;
        }
        return isTimeout;
    }


    public ChannelHandlerContext getChannel() {
        return channel;
    }

    /**
     * @Title: sendMessage
     * @Description: 客户端发送消息到服务器
     * @return: void
     */
    public void sendMessage(byte[] data) {
        try {
            // With no active channel the data is dropped without notice; a parse or encryption
            // failure is logged and also drops it.
            if (channel != null && channel.channel().isActive()) {
                final IMMessage.GMessage sendMsg = IMMessage.GMessage.parseFrom(data);
                // A non-empty body is encrypted with the key bytes from the profile and the
                // message is rebuilt around it; an empty body is sent unchanged.
                if (sendMsg.getBody().size() != 0) {
                    byte[] encryptBytes = AesCipher.getInstance().encrypt(sendMsg.getBody().toByteArray(), profile.getCachedBytes());
                    final IMMessage.GMessage build = sendMsg.toBuilder().setBody(ByteString.copyFrom(encryptBytes)).build();
                    channel.writeAndFlush(build);
                } else {
                    channel.writeAndFlush(sendMsg);
                }
                // The logged message is the one before encryption.
                Logger.debug(TAG, "send: \n" + sendMsg);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * @Title: sendHeartbeat
     * @Description: 发送心跳包
     * @return: void
     */
    public void sendHeartbeat() {
        try {
            if (channel != null && channel.channel().isActive()) {
                // The heartbeat is a GMessage with only its type set to 4.
                final IMMessage.GMessage message = IMMessage.GMessage.newBuilder().setType(4).build();
                channel.writeAndFlush(message);
                Logger.debug(TAG, "send: \n" + message);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * 长连接与服务器断开连接
     *
     * @param flag true执行注销
     */
    public void logout(final boolean flag) {
        Logger.debug(TAG, "logout");
        try {
            // Cleared so the first attempt after the next connect passes the back-off check at
            // once.
            lastAttemptTime = 0;
            stopped = true;
            loginMessage = null;
            try {
                // Quitting ends Looper.loop() in connect; clearing mHandler makes the next connect
                // prepare a new Looper.
                if (looper != null) {
                    looper.quit();
                    looper = null;
                    mHandler = null;
                }
            } catch (Exception e) {
                Logger.error(e);
            }
            // Writes the same type-4 message as a heartbeat, and must come before the channel is
            // closed below.
            if (flag) {
                //发送注销
                sendHeartbeat();
            }
            try {
                if (heartbeatTask != null) {
                    heartbeatTask.stop();
                    heartbeatTask = null;
                }
                if (reconnectTask != null) {
                    reconnectTask.stop();
                    reconnectTask = null;
                }
                if (channel != null) {
                    setConnectionStatus(IMConnectionStatus.RECONNECT_STOP);
                    channel.channel().close();
                    channel.close();
                    channel = null;
                }
                if (eventLoop != null && !eventLoop.isShutdown())
                    eventLoop.shutdownGracefully();
                eventLoop = null;
            } catch (Exception e) {
                Logger.error(e);
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            // Repeats the teardown in case the block above threw part way, and clears bootstrap so
            // init rebuilds it.
            try {
                if (eventLoop != null && !eventLoop.isShutdown())
                    eventLoop.shutdownGracefully();
                eventLoop = null;
                bootstrap = null;
                if (heartbeatTask != null) {
                    heartbeatTask.stop();
                    heartbeatTask = null;
                }
                if (reconnectTask != null) {
                    reconnectTask.stop();
                    reconnectTask = null;
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * @Title: stopReconnect
     * @Description: 停止断线重连线程
     * @return: void
     */
    public void stopReconnect() {
        Logger.debug(TAG, "stopReconn");
        if (null != reconnectTask) {
            reconnectTask.stop();
            reconnectTask = null;
        }
    }

    /**
     * @Title: stopHeartbeat
     * @Description: 停止心跳包发送线程
     * @return: void
     */
    public void stopHeartbeat() {
        Logger.debug(TAG, "stopHeart");
        if (null != heartbeatTask) {
            heartbeatTask.stop();
            heartbeatTask = null;
        }
    }

    public long getCurrentDelay() {
        // reconIndex never exceeds 5, so the modulo only keeps the index in range; at the cap this
        // gives 45.
        return reconnectDelays[reconIndex % reconnectDelays.length];
    }

    public long getPreviousDelay() {
        // Example: reconIndex 0 gives index 0 and 1 s; reconIndex 3 gives reconnectDelays[2] = 7
        // s.
        int newIndex = reconIndex - 1;
        newIndex = newIndex < 0 ? 0 : newIndex;
        return reconnectDelays[newIndex % reconnectDelays.length];
    }

    /**
     * @return: void
     * @Title: changeIPAndPort
     * @Description: 切换ip地址
     */
    private void changeIPAndPort() {
        // Entries in the profile tags have the form host:port and are used in order. When all of
        // them have been used, the list is shuffled and the index starts again, so the first pass
        // follows the given order. A null or empty list leaves the profile as it is, and a parse
        // failure is logged.
        try {
            Logger.debug(TAG, "changeIPAndPort");
            ArrayList<String> tags = profile.getTags();
            if (AppUtils.isListNotEmpty(tags)) {
                if (ipIndex == tags.size()) {
                    ipIndex = 0;
                    Collections.shuffle(tags);
                }
                String ip = tags.get(ipIndex++);
                String[] strings = ip.split("\\:");
                Logger.debug(TAG, "changeIPAndPort:" + strings[0] + ":" + strings[1]);
                profile.setIp(strings[0]);
                profile.setPort(Integer.valueOf(strings[1]));
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Logs out only while an event loop exists, without sending the type-4 message; it returns
     * true in every case.
     */
    public boolean disconnect() {
        if (eventLoop != null) {
            logout(false);
        }
        return true;
    }

    public MessageListener getMessageListener() {
        return messageListener;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

}
