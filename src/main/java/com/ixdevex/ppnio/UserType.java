package com.ixdevex.ppnio;

/**
 * The user's role in a live room; ChatRoomClient.getUType maps it to the protocol's
 * Constant.UserType. RoomInfoModel parcels the ordinal.
 */
public enum UserType {
    GUEST,
    NORMAL,
    ANCHOR,
    MANAGER,
    ROBOT,
    ADMIN
}
