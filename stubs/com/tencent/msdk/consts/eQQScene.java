package com.tencent.msdk.consts;

/**
 * Stand-in for Tencent MSDK's QQ share targets: a friend's session or the QQ zone.
 */
public enum eQQScene {
	QQScene_Session,
	QQScene_QZone
}
