package com.tencent.msdk.api;

/**
 * Stand-in for Tencent MSDK's answer to a launch by QQ or WeChat.
 */
public class WakeupRet extends CallbackRet {
}
