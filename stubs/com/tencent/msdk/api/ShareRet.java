package com.tencent.msdk.api;

/**
 * Stand-in for Tencent MSDK's answer to a share.
 */
public class ShareRet extends CallbackRet {
}
