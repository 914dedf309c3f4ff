package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.msdk.WeGame;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.consts.eQQScene;
import com.tencent.msdk.remote.api.PersonInfo;
import com.tencent.msdk.remote.api.RelationRet;
import com.tencent.msdk.tools.Logger;

import java.util.HashMap;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Stand-in for Tencent MSDK, the QQ and WeChat sign-in, share and profile service. It keeps one
 * login record, makes open ids and tokens itself, and answers through the observer, always posted
 * to the main looper. A launch by QQ or WeChat carries the extras EXTRA_PLATFORM (WeGame's id)
 * and EXTRA_OPEN_ID (the launched account); a launch from the game hall carries EXTRA_FROM_HALL.
 */
public class WGPlatform {
	public static final String EXTRA_PLATFORM = "msdk_platform";
	public static final String EXTRA_OPEN_ID = "msdk_open_id";
	public static final String EXTRA_FROM_HALL = "msdk_from_hall";

	private static final int FLAG_NEED_LOGIN = 3001;
	private static final int FLAG_NEED_SELECT_ACCOUNT = 3003;
	private static final int FLAG_WX_REFRESH_TOKEN_SUCC = 2005;
	private static final int FLAG_WX_REFRESH_TOKEN_FAIL = 2006;
	private static final long DAY = 24 * 3600;

	private static Activity gameActivity;
	private static WGPlatformObserver observer;
	private static LoginRet record;
	private static LoginRet launched;
	private static Integer nextFlag;

	static {
		// The crash report carries the observer's extra text.
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
			Log.e("MSDK", "crash report: " + e + "\n" + (observer == null ? "" : observer.OnCrashExtMessageNotify()));
			if (previous != null) {
				previous.uncaughtException(thread, e);
			}
		});
	}

	/** For tests only: the next answer carries this flag. */
	public static void setNextFlagForTest(int flag) {
		nextFlag = flag;
	}

	public static void Initialized(Activity activity, MsdkBaseInfo baseInfo) {
		gameActivity = activity;
	}

	public static boolean IsDifferentActivity(Activity activity) {
		return gameActivity != null && activity != gameActivity;
	}

	public static void WGSetPermission(int permissions) {
	}

	public static void WGSetObserver(WGPlatformObserver platformObserver) {
		observer = platformObserver;
	}

	public static boolean wakeUpFromHall(Intent intent) {
		return intent.getBooleanExtra(EXTRA_FROM_HALL, false);
	}

	public static void handleCallback(Intent intent) {
		int platform = intent.getIntExtra(EXTRA_PLATFORM, 0);
		String openId = intent.getStringExtra(EXTRA_OPEN_ID);
		if (platform == 0 || openId == null) {
			return;
		}
		WakeupRet ret = new WakeupRet();
		ret.platform = platform;
		if (record == null || (record.platform == platform && record.open_id.equals(openId))) {
			record = account(platform, openId);
		} else {
			ret.flag = FLAG_NEED_SELECT_ACCOUNT;
			launched = account(platform, openId);
		}
		post(o -> o.OnWakeupNotify(ret));
	}

	public static boolean WGSwitchUser(boolean switchToLaunchUser) {
		LoginRet chosen = switchToLaunchUser ? launched : record;
		launched = null;
		if (chosen == null) {
			return false;
		}
		record = chosen;
		if (switchToLaunchUser) {
			WGLoginWithLocalInfo();
		}
		return true;
	}

	/**
	 * Here login needs no QQ or WeChat app: a random open id and fresh tokens are made at once,
	 * where the real MSDK signs the user in through that app.
	 */
	public static void WGLogin(EPlatform platform) {
		LoginRet ret = new LoginRet();
		ret.platform = platform.id;
		ret.flag = takeFlag(0);
		if (ret.flag == 0) {
			record = account(platform.id, UUID.randomUUID().toString().replace("-", "").toUpperCase());
			WGGetLoginRecord(ret);
		}
		post(o -> o.OnLoginNotify(ret));
	}

	public static void WGLoginWithLocalInfo() {
		LoginRet ret = new LoginRet();
		WGGetLoginRecord(ret);
		post(o -> o.OnLoginNotify(ret));
	}

	public static void WGGetLoginRecord(LoginRet ret) {
		if (record == null) {
			ret.flag = FLAG_NEED_LOGIN;
			return;
		}
		ret.flag = 0;
		ret.platform = record.platform;
		ret.open_id = record.open_id;
		ret.pf = record.pf;
		ret.pf_key = record.pf_key;
		ret.token.clear();
		ret.token.addAll(record.token);
	}

	public static void WGLogout() {
		record = null;
	}

	public static void WGRefreshWXToken() {
		LoginRet ret = new LoginRet();
		ret.flag = FLAG_WX_REFRESH_TOKEN_FAIL;
		if (record != null && record.platform == WeGame.WXPLATID) {
			for (TokenRet tr : record.token) {
				if (tr.type == 3) {
					tr.value = token();
					tr.expiration = System.currentTimeMillis() / 1000 + 2 * 3600;
				}
			}
			WGGetLoginRecord(ret);
			ret.flag = FLAG_WX_REFRESH_TOKEN_SUCC;
		}
		post(o -> o.OnLoginNotify(ret));
	}

	public static void WGQueryQQMyInfo() {
		queryMyInfo(WeGame.QQPLATID);
	}

	public static void WGQueryWXMyInfo() {
		queryMyInfo(WeGame.WXPLATID);
	}

	private static void queryMyInfo(int platform) {
		RelationRet ret = new RelationRet();
		ret.platform = platform;
		ret.flag = takeFlag(record != null && record.platform == platform ? 0 : FLAG_NEED_LOGIN);
		if (ret.flag == 0) {
			PersonInfo person = new PersonInfo();
			person.nickName = "user " + record.open_id.substring(0, 6);
			ret.persons.add(person);
		}
		post(o -> o.OnRelationNotify(ret));
	}

	public static void WGSendToQQ(eQQScene scene, String title, String desc, String extInfo, String pictureName) {
		Logger.d("share to " + scene, title, desc, extInfo, pictureName);
		ShareRet ret = new ShareRet();
		ret.platform = WeGame.QQPLATID;
		ret.flag = takeFlag(record != null && record.platform == WeGame.QQPLATID ? 0 : FLAG_NEED_LOGIN);
		post(o -> o.OnShareNotify(ret));
	}

	public static String WGGetPf(String gameCustomInfo) {
		return record == null ? "" : record.pf;
	}

	public static String WGGetPfKey() {
		return record == null ? "" : record.pf_key;
	}

	public static String WGGetRegisterChannelId() {
		return "0";
	}

	public static String WGGetChannelId() {
		return "0";
	}

	public static String WGGetPlatformAPPVersion(EPlatform platform) {
		return "";
	}

	public static void WGReportEvent(String name, HashMap<String, String> params, boolean isRealTime) {
	}

	public static void onRestart() {
	}

	public static void onResume() {
	}

	public static void onPause() {
	}

	public static void onStop() {
	}

	public static void onDestory(Activity activity) {
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	private static int takeFlag(int flag) {
		int taken = nextFlag == null ? flag : nextFlag;
		nextFlag = null;
		return taken;
	}

	private static String token() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	private static LoginRet account(int platform, String openId) {
		LoginRet ret = new LoginRet();
		ret.platform = platform;
		ret.open_id = openId;
		ret.pf = (platform == WeGame.QQPLATID ? "qq" : "wechat") + "-android";
		ret.pf_key = token();
		long now = System.currentTimeMillis() / 1000;
		if (platform == WeGame.QQPLATID) {
			ret.token.add(new TokenRet(1, token(), now + 90 * DAY));
			ret.token.add(new TokenRet(2, token(), now + 6 * DAY));
		} else {
			ret.token.add(new TokenRet(3, token(), now + 2 * 3600));
			ret.token.add(new TokenRet(5, token(), now + 30 * DAY));
		}
		return ret;
	}

	private static void post(Consumer<WGPlatformObserver> answer) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (observer != null) {
				answer.accept(observer);
			}
		});
	}
}
