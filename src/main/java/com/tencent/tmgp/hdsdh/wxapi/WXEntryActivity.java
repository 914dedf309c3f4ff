/*
 * Adds no members, so all behavior comes unchanged from BaseWXEntryActivity.
 */
package com.tencent.tmgp.hdsdh.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {
}
