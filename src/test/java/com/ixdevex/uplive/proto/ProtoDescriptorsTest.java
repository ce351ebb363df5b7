/*
 * Loads each listed generated protobuf class by reflection, calls its static getDescriptor, and
 * checks that the descriptor's java_package option equals the package the class actually lives in.
 * A descriptor that cannot be parsed fails the test with an exception before any assertion runs.
 */
package com.ixdevex.uplive.proto;

import com.google.protobuf.Descriptors.FileDescriptor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The generated classes whose descriptor length bytes were mended load, and each descriptor names the class's own package. */
public class ProtoDescriptorsTest {

    @Test
    public void mendedDescriptorsLoadWithTheirJavaPackage() throws Exception {
        // The names span three packages, so each class is compared with its own package rather
        // than one shared constant.
        String[] names = {
                "com.ixdevex.uplive.proto.ActivityBindphoneReward", "com.ixdevex.uplive.proto.ChatRoomProfileGet",
                "com.ixdevex.uplive.proto.Checkin", "com.ixdevex.uplive.proto.DynamicDetail",
                "com.ixdevex.uplive.proto.DynamicMessageOuterClass", "com.ixdevex.uplive.proto.DynamicNearbysInfoOuterClass",
                "com.ixdevex.uplive.proto.DynamicTopicHots", "com.ixdevex.uplive.proto.DynamicVideoInfoOuterClass",
                "com.ixdevex.uplive.proto.MallGiftSend", "com.ixdevex.uplive.proto.MallGiftSmallVideoSend",
                "com.ixdevex.uplive.proto.PackGiftResultOuterClass", "com.ixdevex.uplive.proto.ProfileGet",
                "com.ixdevex.uplive.proto.ProfileInfoOuterClass", "com.ixdevex.uplive.proto.RankingHostReceive",
                "com.ixdevex.uplive.proto.RankingHostReceiveRank", "com.ixdevex.uplive.proto.RoomAnchorCreate",
                "com.ixdevex.uplive.proto.RoomNormalInto", "com.ixdevex.uplive.proto.RoomNormalMultiliveJoin",
                "com.ixdevex.uplive.proto.RoomNormalMultiliveout", "com.ixdevex.uplive.proto.Type",
                "com.ixdevex.garuda.chatroom.proto.Message",
                "com.ixdevex.garuda.im.proto.IMMessage", "com.ixdevex.garuda.im.proto.IMPresenceAuth",
        };
        for (String name : names) {
            // Class.forName initializes the class, which builds its FileDescriptor from the
            // embedded bytes.
            Class<?> c = Class.forName(name);
            // The receiver is null because getDescriptor is static.
            FileDescriptor d = (FileDescriptor) c.getMethod("getDescriptor").invoke(null);
            // The class name is the failure message; for IMMessage the expected package is
            // com.ixdevex.garuda.im.proto.
            assertEquals(name, c.getPackage().getName(), d.getOptions().getJavaPackage());
        }
    }
}
