/*
 * Keeps one TCP connection from the app to a chat-room server and turns each incoming protobuf
 * GMessage into a tagged MessageWrapper for a RoomListener. startConnecting tears down any earlier
 * connection on a new thread, init builds a one-thread Netty bootstrap, and connectFirst dials,
 * moving through ipList on each failure. When a channel becomes active, ClientHandler stores its
 * context and sends a register request; the server's reply goes to handleRegister, which starts
 * the heartbeat or reports, reconnects or logs out. Later frames are dispatched by type and mType
 * to handlers that parse the body and notify the listener. The static connectionStatus and the
 * loggedOut flag decide whether reconnect, connect and the connect listeners act at all, and
 * logout releases the event loop and both timers.
 */
package unnamed;

import com.ixdevex.garuda.chatroom.proto.Command;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.garuda.chatroom.proto.PresenceOut;
import com.ixdevex.garuda.chatroom.proto.PresenceRegister;
import com.ixdevex.garuda.chatroom.proto.PresenceRegister.RegisterResponse.RegisterResult;
import com.ixdevex.ppnio.CRConnectionStatus;
import com.ixdevex.ppnio.UserType;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import android.support.annotation.NonNull;
import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

/**
 * Process-wide client reached through getInstance; every field below belongs to that one instance
 * and is read by both caller threads and the Netty event-loop thread.
 */
public class ChatRoomClient {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ChatRoomClient instance;
    /**
     * Static and volatile because caller threads, connect listeners and the channel handler all
     * write it; reconnect only proceeds while it is RECONNECT_STOP or RECONNECT_FAILURE.
     */
    public static volatile CRConnectionStatus connectionStatus = CRConnectionStatus.RECONNECT_STOP;
    private ReconnectTimer reconnectTask;
    private ClientInfo userProfile;
    private List<String> ipList;
    private RoomConnectInfo roomInfo;
    private EventLoopGroup eventLoopGroup;
    private Bootstrap bootstrap;
    /**
     * Context of the most recently activated channel, set in channelActive; sends, the heartbeat
     * and the stale-channel checks in ClientHandler all use it.
     */
    private ChannelHandlerContext channel;
    private RoomListener roomListener;
    private HeartbeatTimer heartbeatTask;
    private final String TAG = "chatroom";
    /**
     * Set true by reconnect and cleared by startConnecting; it is sent as isReconn in register and
     * exit requests and gates the retry path in the send methods.
     */
    private boolean reconnecting = false;
    /**
     * While true, connect and reconnect return without doing anything; logout(true), pauseTasks
     * and setLoggedOut set it.
     */
    private boolean loggedOut = false;
    /**
     * Time of the last incoming frame in milliseconds; 0 means nothing has been read yet, so
     * isReadTimedOut stays false until the first frame.
     */
    private long lastReadTime = 0L;
    /**
     * Wait before each connectFirst retry; connect does not use it.
     */
    private long reconnectDelaySeconds = 3L;
    /**
     * Index of the next ipList entry to try; switchIpAndPort advances it and wraps it to 0.
     */
    private int ipIndex = 0;

    /**
     * Lazily creates the single instance; later calls return the same object.
     */
    public static ChatRoomClient getInstance() {
        if (null == instance) {
            instance = new ChatRoomClient();
        }

        return instance;
    }

    /**
     * Tears down any existing group through logout(false), which also drops both timers, then
     * builds a fresh group and bootstrap; an exception here is only printed.
     */
    private void init() {
        if (null != eventLoopGroup) {
            this.logout(false);
        }

        try {
            // A single event-loop thread, so channel callbacks, connect listeners and scheduled
            // retries for this client all run in sequence on it.
            this.eventLoopGroup = new NioEventLoopGroup(1);
            this.bootstrap = new Bootstrap();
            this.bootstrap.group(this.eventLoopGroup);
            this.bootstrap.channel(NioSocketChannel.class);
            this.bootstrap.option(ChannelOption.TCP_NODELAY, true);
            this.bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
            this.bootstrap.option(ChannelOption.ALLOCATOR, ByteBufAllocator.DEFAULT);
            this.bootstrap.handler(new ChannelInitializer<SocketChannel>() {
                @Override
                protected void initChannel(SocketChannel socketChannel) throws Exception {
                    // Inbound bytes are split on varint length prefixes and parsed as GMessage
                    // before reaching ClientHandler; writes made through ClientHandler's context
                    // move toward the head, so the encoders must stay ahead of it here or frames
                    // would leave unencoded.
                    socketChannel.pipeline().addLast(new io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder());
                    socketChannel.pipeline().addLast(new io.netty.handler.codec.protobuf.ProtobufDecoder(Message.GMessage.getDefaultInstance()));
                    socketChannel.pipeline().addLast("frameEncoder", new io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender());
                    socketChannel.pipeline().addLast("protobufEncoder", new io.netty.handler.codec.protobuf.ProtobufEncoder());
                    // A new handler per channel, so each connection has its own ClientHandler
                    // instance.
                    socketChannel.pipeline().addLast(new ChatRoomClient.ClientHandler("android"));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets the reconnect and logout flags and the read clock on every call, even when the room
     * address is missing and nothing else happens. The teardown and connect then run on a new
     * thread, so the call returns before the connect starts.
     */
    public void startConnecting(List<String> ipList, @NonNull ClientInfo userProfile, @NonNull final RoomConnectInfo roomInfo, @NonNull final RoomListener roomListener) {
        Logger.info("chatroom", "connect...");
        this.ipList = ipList;
        this.reconnecting = false;
        this.setLoggedOut(false);
        this.lastReadTime = 0L;
        // A null ip or port 0 means no address to dial; in that case the profile and listener are
        // not stored and no thread is started.
        if (roomInfo.getIp() != null && roomInfo.getPort() != 0) {
            this.userProfile = userProfile;
            (new Thread(new Runnable() {
                @Override
                public void run() {
                    // A group that is still running belongs to an earlier session and is shut down
                    // first; logout(false) also nulls the group, so init does not repeat the
                    // teardown.
                    if (ChatRoomClient.this.eventLoopGroup != null && !ChatRoomClient.this.eventLoopGroup.isShutdown()) {
                        ChatRoomClient.this.logout(false);
                    }

                    ChatRoomClient.this.roomInfo = roomInfo;
                    ChatRoomClient.this.roomListener = roomListener;
                    ChatRoomClient.this.init();
                    ChatRoomClient.this.connectFirst();
                }
            })).start();
        }
    }

    /**
     * Unlike connect, this does not wait on the channel and retries by itself: each failure
     * switches to the next ipList entry and schedules another connectFirst after
     * reconnectDelaySeconds. Example with ipList [h1:80, h2:80]: fail, try h1, fail, try h2, fail,
     * ipIndex equals 2 so it resets and the list is shuffled, then the first entry is tried, 3 s
     * apart.
     */
    private void connectFirst() {
        try {
            Logger.info("chatroom", "doConnectFirst");
            // Ensures a reconnect timer exists for later reconnect calls, which start it.
            if (null == this.reconnectTask) {
                this.reconnectTask = new ReconnectTimer(this);
            }

            connectionStatus = CRConnectionStatus.RECONNECTING;
            this.bootstrap.connect(this.roomInfo.getIp(), this.roomInfo.getPort()).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    // Status drops to STOP first; if logout has shut the group down, it stays
                    // there and no retry is scheduled, which is what ends the retry loop.
                    ChatRoomClient.connectionStatus = CRConnectionStatus.RECONNECT_STOP;
                    if (ChatRoomClient.this.eventLoopGroup != null && !ChatRoomClient.this.eventLoopGroup.isShutdown()) {
                        if (future.isSuccess()) {
                            ChatRoomClient.connectionStatus = CRConnectionStatus.RECONNECT_SUCCESS;
                            Logger.info("chatroom", "start tcp client success thread::" + ChatRoomClient.this.roomInfo.getIp() + ":" + ChatRoomClient.this.roomInfo.getPort());
                        } else {
                            ChatRoomClient.connectionStatus = CRConnectionStatus.RECONNECT_FAILURE;
                            ChatRoomClient.this.switchIpAndPort();
                            Logger.info("chatroom", "start tcp client failed thread::" + ChatRoomClient.this.roomInfo.getIp() + ":" + ChatRoomClient.this.roomInfo.getPort());
                            // retry the first connection on the next address after a delay
                            future.channel().eventLoop().schedule(new Runnable() {
                                @Override
                                public void run() {
                                    ChatRoomClient.this.connectFirst();
                                }
                            }, ChatRoomClient.this.reconnectDelaySeconds, TimeUnit.SECONDS);
                        }
                    }

                }
            });
        } catch (Exception e) {
            // Exceptions thrown while starting the connect, for example with a null bootstrap, are
            // only logged; no retry is scheduled on this path.
            Logger.error(e);

            try {
                Logger.info("chatroom", "frist connect failure,reconnect");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * Each ipList entry is "host:port" split on the colon, e.g. "h1:9000" gives ip h1 and port
     * 9000; only the first two parts are used. A null or empty list leaves roomInfo unchanged, so
     * the same address is tried again, and a non-numeric port is logged after ipIndex has already
     * moved on.
     */
    private void switchIpAndPort() {
        try {
            Logger.info("chatroom", "changeIPAndPort");
            if (AppUtils.isListNotEmpty(this.ipList)) {
                // The list is shuffled in place each time a full pass ends, so every pass after
                // the first uses a new order; the list is the one passed to startConnecting.
                if (this.ipIndex == this.ipList.size()) {
                    this.ipIndex = 0;
                    Collections.shuffle(this.ipList);
                }

                String[] ss = this.ipList.get(this.ipIndex++).split("\\:");
                Logger.info("chatroom", "changeIPAndPort:" + ss[0] + ":" + ss[1]);
                this.roomInfo.setIp(ss[0]);
                this.roomInfo.setPort(Integer.valueOf(ss[1]));
            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Public connect that does nothing after logout(true) and rebuilds the bootstrap if logout
     * removed it. It waits on the calling thread until the channel closes, so it must not be
     * called on the event-loop thread.
     */
    public void connect() {
        if (!this.loggedOut) {
            try {
                if (null == this.bootstrap) {
                    // Clears any leftover timers before init builds the new group and bootstrap.
                    this.logout(false);
                    this.init();
                }

                Logger.info("chatroom", "doConnect");
                if (null == this.reconnectTask) {
                    this.reconnectTask = new ReconnectTimer(this);
                }

                connectionStatus = CRConnectionStatus.RECONNECTING;
                ChannelFuture connectFuture = this.bootstrap.connect(this.roomInfo.getIp(), this.roomInfo.getPort());
                connectFuture.addListener(new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture future) throws Exception {
                        ChatRoomClient.connectionStatus = CRConnectionStatus.RECONNECT_STOP;
                        if (ChatRoomClient.this.eventLoopGroup != null && !ChatRoomClient.this.eventLoopGroup.isShutdown()) {
                            if (future.isSuccess()) {
                                ChatRoomClient.connectionStatus = CRConnectionStatus.RECONNECT_SUCCESS;
                                Logger.info("chatroom", "start tcp client success thread::" + ChatRoomClient.this.roomInfo.getIp() + ":" + ChatRoomClient.this.roomInfo.getPort());
                            } else {
                                // A failed attempt here only moves to the next address; unlike
                                // connectFirst, no retry is scheduled, and the wait below returns
                                // once the failed channel is closed.
                                ChatRoomClient.this.switchIpAndPort();
                                ChatRoomClient.connectionStatus = CRConnectionStatus.RECONNECT_FAILURE;
                                Logger.info("chatroom", "start tcp client failed thread::" + ChatRoomClient.this.roomInfo.getIp() + ":" + ChatRoomClient.this.roomInfo.getPort());
                            }
                        }

                    }
                });
                // Blocks until the channel closes, whether the connect failed or a live connection
                // later ended.
                connectFuture.channel().closeFuture().sync();
            } catch (Exception e) {
                Logger.error(e);
                if (!this.loggedOut) {
                    try {
                        Logger.info("chatroom", "connect failure,reconnect");
                        // If connecting or waiting threw, only the group and bootstrap are
                        // rebuilt; no connect attempt follows on this path.
                        this.init();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * Synchronized, so only one caller at a time can pass the status check. Moving the status to
     * RECONNECT_START makes later calls no-ops until something resets it, as channelInactive,
     * handleRegister or retryConnect do. An active channel is disconnected first and the timer
     * started when that finishes; otherwise the timer starts at once.
     */
    private synchronized void reconnect() {
        if (!this.loggedOut) {
            try {
                Logger.info("chatroom", "reconnect");
                this.reconnecting = true;
                // Example: during a connect the status is RECONNECTING, so a reconnect triggered
                // then is ignored.
                if (connectionStatus == CRConnectionStatus.RECONNECT_STOP || connectionStatus == CRConnectionStatus.RECONNECT_FAILURE) {
                    connectionStatus = CRConnectionStatus.RECONNECT_START;
                    if (this.channel != null && this.channel.channel().isActive()) {
                        this.channel.channel().disconnect().addListener(new ChannelFutureListener() {
                            @Override
                            public void operationComplete(ChannelFuture future) throws Exception {
                                if (future.isSuccess()) {
                                    Logger.info("chatroom", "disconnect: success");
                                } else {
                                    Logger.info("chatroom", "disconnect: fail");
                                    // A failed disconnect is followed by a forced close so the old
                                    // channel does not linger.
                                    ChatRoomClient.this.channel.channel().close();
                                }

                                // The timer starts whether the disconnect succeeded or not.
                                ChatRoomClient.this.reconnectTask.start();
                            }
                        });
                    } else {
                        if (this.channel != null) {
                            this.channel.channel().close();
                        }

                        this.reconnectTask.start();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception raised here synchronously, for example with no timer after logout,
                // falls back to a full teardown, rebuild and a blocking connect on this thread.
                if (!this.loggedOut) {
                    try {
                        this.logout(false);
                        this.init();
                        this.connect();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * Opens reconnect's status gate unless a connect is already in flight. Example: status
     * RECONNECT_SUCCESS on a dead channel becomes STOP, so reconnect goes ahead; status
     * RECONNECTING stays as it is, so reconnect does nothing.
     */
    public synchronized void retryConnect() {
        if (connectionStatus != CRConnectionStatus.RECONNECTING) {
            connectionStatus = CRConnectionStatus.RECONNECT_STOP;
        }

        this.reconnect();
    }

    /**
     * True marks a user-driven logout that blocks further connects and reconnects; false is the
     * internal teardown used before rebuilds. Either way the reconnect timer, event loop,
     * bootstrap and heartbeat timer are released, while the channel field keeps its last context.
     */
    public void logout(boolean loggedOut) {
        this.loggedOut = loggedOut;
        Logger.info("chatroom", "logout: " + loggedOut);

        try {
            if (this.reconnectTask != null) {
                this.reconnectTask.stop();
                this.reconnectTask = null;
            }

            // Status goes back to STOP only if a channel was ever activated in this process.
            if (this.channel != null) {
                connectionStatus = CRConnectionStatus.RECONNECT_STOP;
            }

            // shutdownGracefully returns without waiting for the loop to stop, so this method does
            // not block.
            if (this.eventLoopGroup != null && !this.eventLoopGroup.isShutdown()) {
                this.eventLoopGroup.shutdownGracefully();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // always release the event loop and the timers
            try {
                if (this.eventLoopGroup != null && !this.eventLoopGroup.isShutdown()) {
                    this.eventLoopGroup.shutdownGracefully();
                }

                // With the group nulled, isChannelClosed reports true, connect rebuilds through
                // init, and any connect listener that runs afterwards skips its status and retry
                // work.
                this.eventLoopGroup = null;
                this.bootstrap = null;
                if (this.reconnectTask != null) {
                    this.reconnectTask.stop();
                    this.reconnectTask = null;
                }

                if (this.heartbeatTask != null) {
                    this.heartbeatTask.stop();
                    this.heartbeatTask = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Runs on the event-loop thread for each decoded frame. The frame's type picks the handler;
     * types without a case are dropped. Parse or listener exceptions from any handler are logged
     * here and do not reach Netty.
     */
    private void handleMessage(Object msg) {
        try {
            // Set before parsing, so even a frame that fails to parse counts as traffic for
            // isReadTimedOut.
            this.lastReadTime = System.currentTimeMillis();
            Logger.info("chatroom", "channelRead:" + msg + " current thread id:" + Thread.currentThread().getId());
            Message.GMessage gMessage = (Message.GMessage) msg;
            int uType = gMessage.getType();
            gMessage.getMFormat();
            int mType = gMessage.getMType();
            ByteString extenseBody = gMessage.getExtenseBody();
            // A new wrapper per frame; each handler sets its type code and parsed body before
            // handing it to the listener.
            MessageWrapper messageWrapper = new MessageWrapper();
            messageWrapper.setGMessage(gMessage);
            switch(uType) {
            case 1:
                this.handleRegister(messageWrapper, extenseBody);
                break;
            case 6:
                this.handleOutUser(mType, messageWrapper, extenseBody);
                break;
            case 10:
                this.handleUser(mType, messageWrapper, extenseBody);
                break;
            case 11:
                this.handleSystem(mType, messageWrapper, extenseBody);
                break;
            case 12:
                this.handleCommand(mType, messageWrapper, extenseBody);
                break;
            case 13:
                this.handleText1v1(mType, messageWrapper, extenseBody);
                break;
            case 50:
                this.handleMultiLive(mType, messageWrapper, extenseBody);
            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Handles only mType 25, parsing a User1v1 body and tagging it 43; parse errors are caught
     * here rather than in handleMessage.
     */
    private void handleMultiLive(int mType, MessageWrapper messageWrapper, ByteString extenseBody) {
        if (mType == 25) {
            try {
                ConnectorUser1V1.User1v1 user1v1 = ConnectorUser1V1.User1v1.parseFrom(extenseBody);
                messageWrapper.setType(43);
                messageWrapper.setProtoMessage(user1v1);
                this.roomListener.onMessage(this.roomInfo, messageWrapper);
                Logger.info("chatroom", "user:1v1-MULTI_LIVE:" + messageWrapper.getGMessage().getUserInfo().getUserName());
            } catch (Exception e) {
                Logger.error(e);
            }
        }

    }

    /**
     * Handles only mType 0, parsing a User1v1 body and tagging it 29, with its own error handling.
     */
    private void handleText1v1(int mType, MessageWrapper messageWrapper, ByteString extenseBody) {
        if (mType == 0) {
            try {
                ConnectorUser1V1.User1v1 user1v1 = ConnectorUser1V1.User1v1.parseFrom(extenseBody);
                messageWrapper.setType(29);
                messageWrapper.setProtoMessage(user1v1);
                this.roomListener.onMessage(this.roomInfo, messageWrapper);
                Logger.info("chatroom", "user:1v1-text:" + messageWrapper.getGMessage().getUserInfo().getUserName());
            } catch (Exception e) {
                Logger.error(e);
            }
        }

    }

    /**
     * Both cases pause the timers first, which also sets loggedOut, so no reconnect fires when the
     * server then closes the connection. Only after the listener has been told does logout(true)
     * shut things down; mType 21 goes to onMessage, mType 4 to onEvent, and other mTypes are
     * ignored.
     */
    private void handleOutUser(int mType, MessageWrapper messageWrapper, ByteString extenseBody) throws Exception {
        if (mType == 21) {
            this.pauseTasks();
            PresenceOut.OutUser outUser = PresenceOut.OutUser.parseFrom(extenseBody);
            messageWrapper.setType(39);
            messageWrapper.setProtoMessage(outUser);
            Logger.info("chatroom", "out:FORCED_OUT : " + messageWrapper.getGMessage().getUserInfo().getUserName());
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
            this.logout(true);
        } else if (mType == 4) {
            this.pauseTasks();
            PresenceOut.OutUser outUser = PresenceOut.OutUser.parseFrom(extenseBody);
            messageWrapper.setType(42);
            messageWrapper.setProtoMessage(outUser);
            Logger.info("chatroom", "out:ANCHOR_OUT : " + messageWrapper.getGMessage().getUserInfo().getUserName());
            this.roomListener.onEvent(this.roomInfo, messageWrapper);
            this.logout(true);
        }

    }

    /**
     * The body is parsed before mType is checked, so a malformed body throws to handleMessage even
     * for mTypes that are not forwarded; only mType 18 reaches the listener, as an event tagged
     * 20.
     */
    private void handleCommand(int mType, MessageWrapper messageWrapper, ByteString extenseBody) throws Exception {
        Command.CommandMsg commandMsg = Command.CommandMsg.parseFrom(extenseBody);
        Logger.info("chatroom", "handleCommand:" + mType);
        if (mType == 18) {
            messageWrapper.setType(20);
            messageWrapper.setProtoMessage(commandMsg);
            this.roomListener.onEvent(this.roomInfo, messageWrapper);
        }

    }

    /**
     * Handles the server's answer to sendRegister. Success starts the heartbeat and reports; token
     * and M1 errors are only reported and the channel is kept; connector-changed and
     * user-not-exist trigger a reconnect; the room and anchor failures report and then log out.
     * Results with no branch here are ignored.
     */
    private void handleRegister(MessageWrapper messageWrapper, ByteString extenseBody) throws Exception {
        PresenceRegister.RegisterResponse response = PresenceRegister.RegisterResponse.parseFrom(extenseBody);
        RegisterResult result = response.getRResult();
        Logger.info("chatroom", "register:" + response.getRResult() + " is main thread: " + Thread.currentThread().getName().equals("main"));
        if (result == RegisterResult.SUCC) {
            this.startHeartbeat();
            messageWrapper.setType(11);
            messageWrapper.setProtoMessage(response);
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
        } else if (result == RegisterResult.FAIL_TOKEN_INVALID) {
            messageWrapper.setType(21);
            messageWrapper.setProtoMessage(response);
            this.roomListener.onEvent(this.roomInfo, messageWrapper);
        } else if (result == RegisterResult.FAIL_CONNECTOR_CHEANGED) {
            // The server supplies the address to move to; it replaces the current one in roomInfo,
            // so later connects target it.
            this.roomInfo.setIp(response.getIp());
            this.roomInfo.setPort(response.getPort());
            // channelActive set the status to RECONNECT_SUCCESS, so it is forced back to STOP
            // here, otherwise reconnect would ignore the call.
            connectionStatus = CRConnectionStatus.RECONNECT_STOP;
            this.scheduleReconnect();
        } else if (result == RegisterResult.FAIL_USER_NOT_EXIST) {
            connectionStatus = CRConnectionStatus.RECONNECT_STOP;
            this.scheduleReconnect();
        } else if (result == RegisterResult.ERROR_M1) {
            messageWrapper.setType(22);
            messageWrapper.setProtoMessage(response);
            this.roomListener.onEvent(this.roomInfo, messageWrapper);
        } else if (result == RegisterResult.FAIL_ROOM_NOT_EXIST) {
            messageWrapper.setType(24);
            messageWrapper.setProtoMessage(response);
            this.roomListener.onEvent(this.roomInfo, messageWrapper);
            this.logout(true);
        } else if (result == RegisterResult.FAIL_ANCHOR_EXIST) {
            messageWrapper.setType(25);
            messageWrapper.setProtoMessage(response);
            this.roomListener.onEvent(this.roomInfo, messageWrapper);
            this.logout(true);
        } else if (result == RegisterResult.FAIL_ANCHOR_NOT_EXIST) {
            messageWrapper.setType(26);
            messageWrapper.setProtoMessage(response);
            this.roomListener.onEvent(this.roomInfo, messageWrapper);
            this.logout(true);
        }

    }

    /**
     * Marks the connection as established and builds one PING frame whose send time is fixed now.
     * The timer is created only when none exists, with the current channel and that frame; an
     * existing timer is just started again.
     */
    private void startHeartbeat() {
        connectionStatus = CRConnectionStatus.RECONNECT_SUCCESS;
        Message.GMessage heartbeatRequest = Message.GMessage.newBuilder().setType(Constant.Type.PING.getNumber()).setRoomId(this.roomInfo.getRoomId()).setSId(this.userProfile.getUserId()).setSendTime(System.currentTimeMillis()).build();
        if (this.heartbeatTask == null) {
            this.heartbeatTask = new HeartbeatTimer(this.channel, heartbeatRequest);
        }

        this.heartbeatTask.start();
    }

    /**
     * Routes system frames by mType: 19 is tagged 34, 20 is split by snType, 17 is tagged 6, and
     * 15 and 16 carry a user list, also tagged 6. Other mTypes are ignored.
     */
    private void handleSystem(int mType, MessageWrapper messageWrapper, ByteString extenseBody) throws InvalidProtocolBufferException {
        if (mType == 19) {
            ConnectorSystem.SystemNotice systemNotice = ConnectorSystem.SystemNotice.parseFrom(extenseBody);
            messageWrapper.setType(34);
            messageWrapper.setProtoMessage(systemNotice);
            Logger.info("chatroom", "UserNewType:GUARD" + mType + " : " + messageWrapper.getGMessage().getUserInfo().getUserName());
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
        } else if (mType == 20) {
            ConnectorSystem.SystemNotice systemNotice = ConnectorSystem.SystemNotice.parseFrom(extenseBody);
            int type = systemNotice.getSnType();
            // The snType picks the tag: 1 gives 36, 2 gives 37, 3 gives 38, 4 gives 41, and any
            // other value, 0 included, gives 45.
            if (type == 1) {
                messageWrapper.setType(36);
                messageWrapper.setProtoMessage(systemNotice);
                Logger.info("chatroom", "UserNewType:REDPACKET_BEST" + mType + " : " + messageWrapper.getGMessage().getUserInfo().getUserName());
                this.roomListener.onMessage(this.roomInfo, messageWrapper);
            } else if (type == 2) {
                messageWrapper.setType(37);
                messageWrapper.setProtoMessage(systemNotice);
                Logger.info("chatroom", "system:ADD_USER_LABEL" + mType + " : " + messageWrapper.getGMessage().getUserInfo().getUserName());
                this.roomListener.onMessage(this.roomInfo, messageWrapper);
            } else if (type == 3) {
                messageWrapper.setType(38);
                messageWrapper.setProtoMessage(systemNotice);
                Logger.info("chatroom", "system:REMOVE_USER_LABEL" + mType + " : " + messageWrapper.getGMessage().getUserInfo().getUserName());
                this.roomListener.onMessage(this.roomInfo, messageWrapper);
            } else if (type == 4) {
                messageWrapper.setType(41);
                messageWrapper.setProtoMessage(systemNotice);
                Logger.info("chatroom", "system:FORCED_OUT" + mType + " : " + messageWrapper.getGMessage().getUserInfo().getUserName());
                this.roomListener.onMessage(this.roomInfo, messageWrapper);
            } else {
                messageWrapper.setType(45);
                messageWrapper.setProtoMessage(systemNotice);
                Logger.info("chatroom", "system:SYSTEM_NOTICE" + mType + " : " + messageWrapper.getGMessage().getUserInfo().getUserName());
                this.roomListener.onMessage(this.roomInfo, messageWrapper);
            }
        } else if (mType == 17) {
            ConnectorSystem.SystemBroadcast broadcast = ConnectorSystem.SystemBroadcast.parseFrom(extenseBody);
            messageWrapper.setType(6);
            messageWrapper.setProtoMessage(broadcast);
            Logger.info("chatroom", "system:broadcast: " + mType);
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
        } else {
            switch(mType) {
            case 15:
            case 16:
                ConnectorSystem.SystemUserBroadcast systembroadcast = ConnectorSystem.SystemUserBroadcast.parseFrom(extenseBody);
                messageWrapper.setType(6);
                messageWrapper.setProtoMessage(systembroadcast);
                this.roomListener.onMessage(this.roomInfo, messageWrapper);

                // Logging of the user list is in its own try because the listener has already been
                // notified; a failure here only prints.
                try {
                    List<ConnectorSystem.SystemUser> systemUserList = systembroadcast.getSystemUsersList();
                    if (AppUtils.isListNotEmpty(systemUserList)) {
                        for (ConnectorSystem.SystemUser user : systemUserList) {
                            Constant.UserInfo userInfo = user.getUserInfo();
                            if (userInfo != null) {
                                Logger.info("chatroom", "system:broadcast: " + mType + " :size=" + systemUserList.size() + " :type:" + userInfo.getUType() + " :uid:" + userInfo.getUId() + " :username:" + userInfo.getUserName());
                            } else {
                                Logger.info("chatroom", "system:broadcast:" + mType + " :size=" + systemUserList.size() + " : userinfo == null");
                            }
                        }
                    } else {
                        Logger.info("chatroom", "system:broadcast: " + mType + " : userinfolist == null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            default:
            }
        }
    }

    /**
     * Maps each user mType to a tag and payload type; several mTypes share the UserBroadcast
     * payload and differ only in the tag passed on, e.g. mType 7 becomes tag 4 and mType 33
     * becomes tag 46. mTypes without a case, such as 4, are dropped.
     */
    private void handleUser(int mType, MessageWrapper messageWrapper, ByteString extenseBody) throws InvalidProtocolBufferException {
        switch(mType) {
        case 0:
            ConnectorUser.UserResponse response = ConnectorUser.UserResponse.parseFrom(extenseBody);
            messageWrapper.setType(0);
            messageWrapper.setProtoMessage(response);
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
            Logger.info("chatroom", "user:text:" + messageWrapper.getGMessage().getUserInfo().getUserName());
            break;
        case 1:
            ConnectorUser.UserPopUp popUp = ConnectorUser.UserPopUp.parseFrom(extenseBody);
            messageWrapper.setType(30);
            messageWrapper.setProtoMessage(popUp);
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
            Logger.info("chatroom", "user:pop-text:" + messageWrapper.getGMessage().getUserInfo().getUserName());
            break;
        case 2:
            ConnectorUser.UserGift gift = ConnectorUser.UserGift.parseFrom(extenseBody);
            messageWrapper.setType(1);
            messageWrapper.setProtoMessage(gift);
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
            Logger.info("chatroom", "user:gift:" + messageWrapper.getGMessage().getUserInfo().getUserName() + "-" + gift.getGiftName());
            break;
        case 3:
            ConnectorUser.UserGetOnlineResponse online = ConnectorUser.UserGetOnlineResponse.parseFrom(extenseBody);
            messageWrapper.setType(7);
            messageWrapper.setProtoMessage(online);
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
            Logger.info("chatroom", "user:online:" + online.getUGetOnlineReq().getStart() + ":" + online.getUGetOnlineReq().getEnd());
            break;
        case 5:
            ConnectorUser.UserFight fight = ConnectorUser.UserFight.parseFrom(extenseBody);
            messageWrapper.setType(33);
            messageWrapper.setProtoMessage(fight);
            Logger.info("chatroom", "UserNewType:FIGHT:" + mType + " : " + messageWrapper.getGMessage().getUserInfo().getUserName());
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
            break;
        case 6:
            this.handleUserBroadcast(2, messageWrapper, extenseBody);
            break;
        case 7:
            this.handleUserBroadcast(4, messageWrapper, extenseBody);
            break;
        case 8:
            this.handleUserBroadcast(31, messageWrapper, extenseBody);
            break;
        case 9:
            ConnectorUser.UserLikeResponse likeResponse = ConnectorUser.UserLikeResponse.parseFrom(extenseBody);
            messageWrapper.setType(3);
            messageWrapper.setProtoMessage(likeResponse);
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
            Logger.info("chatroom", "user:broadcast:" + mType + " : " + messageWrapper.getGMessage().getUserInfo().getUserName());
            break;
        case 10:
            this.handleUserBroadcast(5, messageWrapper, extenseBody);
            break;
        case 11:
            this.handleUserBroadcast(27, messageWrapper, extenseBody);
            break;
        case 12:
            this.handleUserBroadcast(28, messageWrapper, extenseBody);
            break;
        case 13:
            ConnectorUser.UserMultiLang multiLang = ConnectorUser.UserMultiLang.parseFrom(extenseBody);
            messageWrapper.setType(35);
            messageWrapper.setProtoMessage(multiLang);
            Logger.info("chatroom", "UserNewType:MULTI_LANG_VOICE_NEW:" + mType + " : " + messageWrapper.getGMessage().getUserInfo().getUserName());
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
            break;
        case 20:
            ConnectorUser.UserNotice userNotice = ConnectorUser.UserNotice.parseFrom(extenseBody);
            messageWrapper.setType(40);
            messageWrapper.setProtoMessage(userNotice);
            Logger.info("chatroom", "UserNewType:NOTICE:" + mType + " : " + messageWrapper.getGMessage().getUserInfo().getUserName());
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
            break;
        case 32:
            ConnectorUser.UserGiftToUser giftToUser = ConnectorUser.UserGiftToUser.parseFrom(extenseBody);
            messageWrapper.setType(44);
            messageWrapper.setProtoMessage(giftToUser);
            Logger.info("chatroom", "User:GIFT_TO_USER" + mType + " : " + messageWrapper.getGMessage().getUserInfo().getUserName());
            this.roomListener.onMessage(this.roomInfo, messageWrapper);
            break;
        case 33:
            this.handleUserBroadcast(46, messageWrapper, extenseBody);
            break;
        default:
            break;
        }

    }

    /**
     * Parses a UserBroadcast body, tags it with the caller's code and notifies the listener before
     * logging.
     */
    private void handleUserBroadcast(int wType, MessageWrapper messageWrapper, ByteString extenseBody) throws InvalidProtocolBufferException {
        ConnectorUser.UserBroadcast userBroadcast = ConnectorUser.UserBroadcast.parseFrom(extenseBody);
        messageWrapper.setType(wType);
        messageWrapper.setProtoMessage(userBroadcast);
        this.roomListener.onMessage(this.roomInfo, messageWrapper);
        Logger.info("chatroom", "user:broadcast:" + wType + " : " + messageWrapper.getGMessage().getUserInfo().getUserName());
    }

    /**
     * Shorthand for sendMessage with frame type 10.
     */
    public void send(int mType, com.google.protobuf.Message message) {
        this.sendMessage(10, mType, message);
    }

    /**
     * Sends only over an active channel; the body is the serialized message encrypted by AesCipher
     * with key bytes from roomInfo for this user. Without an active channel the message is
     * dropped, not queued. It triggers retryConnect only if a bootstrap and group exist and a
     * reconnect has already begun; exceptions are printed.
     */
    public void sendMessage(int uType, int mType, com.google.protobuf.Message message) {
        try {
            if (this.channel != null && this.channel.channel().isActive()) {
                Message.GMessage request = Message.GMessage.newBuilder().setAb(this.userProfile.getAb()).setType(uType).setMType(mType).setSendTime(System.currentTimeMillis()).setSId(this.userProfile.getUserId()).setRoomId(this.roomInfo.getRoomId()).setExtenseBody(ByteString.copyFrom(AesCipher.getInstance().encrypt(message.toByteArray(), roomInfo.getAuthBytes(this.userProfile.getUserId())))).build();
                this.channel.writeAndFlush(request);
                Logger.info("chatroom", "send:" + request);
            } else if (this.bootstrap != null && this.eventLoopGroup != null && this.reconnecting) {
                this.retryConnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as sendMessage, but the caller picks the frame type and RId names the recipient.
     */
    public void send1v1(int uType, int mType, long RId, com.google.protobuf.Message message) {
        try {
            if (this.channel != null && this.channel.channel().isActive()) {
                Message.GMessage request = Message.GMessage.newBuilder().setAb(this.userProfile.getAb()).setType(uType).setMType(mType).setRId(RId).setSendTime(System.currentTimeMillis()).setSId(this.userProfile.getUserId()).setRoomId(this.roomInfo.getRoomId()).setExtenseBody(ByteString.copyFrom(AesCipher.getInstance().encrypt(message.toByteArray(), roomInfo.getAuthBytes(this.userProfile.getUserId())))).build();
                this.channel.writeAndFlush(request);
                Logger.info("chatroom", "send:1v1" + request);
            } else if (this.bootstrap != null && this.eventLoopGroup != null && this.reconnecting) {
                this.retryConnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The exit notice is written while the channel is still open; then the timers are paused and
     * logout(true) shuts the loop down, with no wait for the write to finish.
     */
    public void exitRoom() {
        PresenceOut.OutUser outUser = PresenceOut.OutUser.newBuilder().setIsReconn(this.reconnecting).build();
        this.sendMessage(6, 4, outUser);
        this.pauseTasks();
        this.logout(true);
    }

    /**
     * Called from channelActive before any other frame on the new channel. Unlike sendMessage, the
     * register body is the plain serialized request, not encrypted, and the user details travel in
     * the frame's userInfo; isReconn carries the current reconnecting flag.
     */
    private void sendRegister(ChannelHandlerContext ctx) {
        Constant.UserInfo userInfo = Constant.UserInfo.newBuilder().setUId(this.userProfile.getUserId()).setUType(this.getUType()).setUserName(this.userProfile.getUserName()).setUserGrade(this.userProfile.getGrade()).setOfficialAuth(this.userProfile.getOfficialAuth()).setQualityAuth(this.userProfile.getQualityAuth()).setUserIcon(this.userProfile.getDeviceId()).setAcceptLanguage(this.userProfile.getLanguage()).setUserSex(this.userProfile.getCacheVersion()).setLabelHighest(this.userProfile.getLabelHighest()).addAllUserLabels(this.userProfile.getUserLabels()).build();
        PresenceRegister.RegisterRequest registerRequest = PresenceRegister.RegisterRequest.newBuilder().setM1(this.roomInfo.getM1()).setUserToken(this.userProfile.getUserToken()).setIsReconn(this.reconnecting).setCountryCode(this.userProfile.getBuildFlavor()).setAppVersion(this.userProfile.getVersion()).setAppBuildId(this.userProfile.getBuild()).setIsShowHighText(this.userProfile.getPushEnabled()).setTermType(Constant.TermType.ANDROID).build();
        Message.GMessage request = Message.GMessage.newBuilder().setType(1).setSendTime(System.currentTimeMillis()).setSId(this.userProfile.getUserId()).setRoomId(this.roomInfo.getRoomId()).setUserInfo(userInfo).setExtenseBody(registerRequest.toByteString()).setLiveType(this.roomInfo.getLiveType()).build();
        ctx.writeAndFlush(request);
        // the body holds the user token, so it is left out of the log
        Logger.info("chatroom", "send:" + request.toBuilder().clearExtenseBody().build());
    }

    /**
     * True when there is no group or it has finished shutting down; a group still shutting down
     * counts as open.
     */
    public boolean isChannelClosed() {
        return this.eventLoopGroup != null && this.eventLoopGroup.isShutdown() || this.eventLoopGroup == null;
    }

    /**
     * Example: lastReadTime 1000 and now 17001 gives 16001 > 15000, so it returns true and sets
     * the status to STOP, letting a following reconnect pass its check. With lastReadTime 0 it
     * always returns false.
     */
    public boolean isReadTimedOut() {
        if (this.lastReadTime != 0L && System.currentTimeMillis() - this.lastReadTime > 15000L) {
            connectionStatus = CRConnectionStatus.RECONNECT_STOP;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps the room's user type to the protocol enum; GUEST becomes GUESS, and any other value,
     * null included, becomes NORMAL.
     */
    public Constant.UserType getUType() {
        UserType type = this.roomInfo.getUserType();
        return type == UserType.GUEST ? Constant.UserType.GUESS : (type == UserType.ANCHOR ? Constant.UserType.ANCHOR : (type == UserType.MANAGER ? Constant.UserType.MANAGER : (type == UserType.ROBOT ? Constant.UserType.ROBOT : (type == UserType.ADMIN ? Constant.UserType.ADMIN : Constant.UserType.NORMAL))));
    }

    /**
     * Protected hook that calls reconnect directly on the caller's thread; subclasses can override
     * it.
     */
    protected void scheduleReconnect() {
        this.reconnect();
    }

    public ChannelHandlerContext getChannel() {
        return this.channel;
    }

    public boolean isLoggedOut() {
        return this.loggedOut;
    }

    public void setLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }

    /**
     * Call only after the connection is torn down, since the handlers, sends and heartbeat setup
     * read these fields.
     */
    public void clearReferences() {
        this.roomListener = null;
        this.roomInfo = null;
        this.userProfile = null;
    }

    /**
     * Sets loggedOut so connect and reconnect stop, and pauses the timers without stopping them;
     * logout is what stops and drops them.
     */
    public void pauseTasks() {
        this.setLoggedOut(true);
        if (this.heartbeatTask != null) {
            this.heartbeatTask.pause();
        }

        if (this.reconnectTask != null) {
            this.reconnectTask.pause();
        }

    }

    /**
     * Last handler in each channel's pipeline, so it receives decoded GMessage objects and its
     * context's writes pass through the encoders.
     */
    class ClientHandler extends ChannelInboundHandlerAdapter {
        private final String clientName;

        public ClientHandler(String clientName) {
            this.clientName = clientName;
        }

        /**
         * Records this context as the current channel and marks success. An existing reconnect
         * timer is paused, or one is created so later reconnects have a timer; then the register
         * request is sent, with the reply handled in handleRegister.
         */
        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            Logger.info("chatroom", "clientName:" + this.clientName + ",in channelActive current thread:");
            ChatRoomClient.this.channel = ctx;
            ChatRoomClient.connectionStatus = CRConnectionStatus.RECONNECT_SUCCESS;
            if (ChatRoomClient.this.reconnectTask != null) {
                ChatRoomClient.this.reconnectTask.pause();
            } else {
                ChatRoomClient.this.reconnectTask = new ReconnectTimer(ChatRoomClient.this);
            }

            ChatRoomClient.this.sendRegister(ctx);
        }

        @Override
        public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
            super.channelReadComplete(ctx);
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            ChatRoomClient.this.handleMessage(msg);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            Logger.info("chatroom", "channel inactive current thread:");
            // Reset first so reconnect() accepts the trigger. Only the current channel reconnects;
            // stale ones, and one whose group logout is shutting down (its caller connects anew),
            // are just closed.
            ChatRoomClient.connectionStatus = CRConnectionStatus.RECONNECT_STOP;
            if (ChatRoomClient.this.channel == ctx && !ctx.channel().eventLoop().isShuttingDown()) {
                ChatRoomClient.this.scheduleReconnect();
            } else {
                try {
                    // Closing a stale or shutting-down channel does not touch the client's state.
                    ctx.channel().close();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

        }

        /**
         * Same rule as channelInactive: an error on the current channel starts a reconnect, which
         * disconnects it if it is still active; errors on any other channel only close it.
         */
        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            Logger.info("chatroom", "channel exceptionCaught");
            cause.printStackTrace();
            ChatRoomClient.connectionStatus = CRConnectionStatus.RECONNECT_STOP;
            if (ChatRoomClient.this.channel == ctx && !ctx.channel().eventLoop().isShuttingDown()) {
                ChatRoomClient.this.scheduleReconnect();
            } else {
                try {
                    ctx.channel().close();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

        }

        /**
         * Passes the event on unchanged; nothing in this handler reacts to it.
         */
        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
            Logger.info("chatroom", "channel userEventTriggered");
            ctx.fireUserEventTriggered(evt);
        }
    }
}
