/*
 * Static, stateless entry points that accept message content, positions, counts and string codes;
 * they return nothing and need no instance.
 */
package com.norlelor.video.app.setting.message.utils;

import com.norlelor.video.lib.share.push.pushservice.api.IMsgContent;

public class MsgPingbackSender {

    public static void sendMsgTopClickPingback(String rseat, String fc) {}

    public static void sendMsgClickPingback(IMsgContent msg, int pos, int readYet) {}

    public static void sendMsgsShowPingback(int n, long seq) {}

}
