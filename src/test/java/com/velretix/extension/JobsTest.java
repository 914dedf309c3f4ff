/*
 * Each test drives the extension the way AirHost loads it: newApp gives the MSDK platform the new
 * host activity, clears its stored login, calls init with IDS and clears the events, so every test
 * starts from a known state although WGPlatform's static state outlives the test. A test calls
 * functions with comma-separated argument strings and then reads the status events, each stored as
 * "code | level". last picks the newest event holding a text, field pulls one value out of that
 * XML, and record reads the login that WGPlatform now holds, so expected values come from the same
 * record the extension used. RulesTest reuses these static helpers.
 */
package com.velretix.extension;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.tmgp.hdsdh.GetVersionCode;
import com.tencent.tmgp.hdsdh.R;
import com.tencent.tmgp.hdsdh.wxapi.WXEntryActivity;
import com.velretix.extension.msdk.activity.MSDKActivity;
import com.velretix.extension.msdk.activity.PayActivity;
import com.velretix.extension.msdk.core.XmlBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One test a job, through the extension as AIR loads it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Five comma-separated ids in order; login and get_login_record append a platform id, ",1" for
	 * WeChat and ",2" for QQ, as in WeGame.
	 */
	static final String IDS = "1101,qqAppKey,wx1101,wxAppKey,offer1101";
	/**
	 * Key 20 with flag 0 marks a successful login XML; a failed login comes back as tag(20, flag)
	 * instead, so this text never matches it.
	 */
	static final String LOGIN_XML = "<C N=\"key_id\">20</C><C N=\"flag_id\">0</C>";
	final AirHost air = new AirHost();

	@Before
	public void loadAndInit() throws Exception {
		newApp(air);
	}

	/** A new app: AIR loads the extension and calls init first, with no login stored. */
	static void newApp(AirHost air) throws Exception {
		air.load();
		// The MSDK stand-in outlives a test: the new app's activity is the one it knows.
		WGPlatform.Initialized(air.host, null);
		// With no stored login, a later wake-up is taken as the first account and get_login_record
		// finds nothing.
		WGPlatform.WGLogout();
		air.call("init", IDS);
		// Drops the init events so each test sees only what its own calls send.
		air.events.clear();
	}

	static String tag(int keyId, int flagId) {
		// The events list stores "code | level", so a whole event equals this text only when its
		// level is empty.
		return XmlBuilder.tag(keyId, flagId) + " | ";
	}

	/** The last event that holds the text, or "". */
	static String last(AirHost air, String text) {
		// Starting from "" means no match gives "", which RulesTest asserts directly.
		String found = "";
		for (String event : air.events) {
			// A later match replaces an earlier one, so the newest event wins.
			found = event.contains(text) ? event : found;
		}
		return found;
	}

	static String field(String xml, String name) {
		// Takes the text between the cell tags up to the next '<', so escaped values such as
		// "&amp;" come back still escaped; a missing cell gives null.
		Matcher m = Pattern.compile("<C N=\"" + name + "\">([^<]*)</C>").matcher(xml);
		return m.find() ? m.group(1) : null;
	}

	static LoginRet record() {
		LoginRet ret = new LoginRet();
		// Copies the current login into a fresh LoginRet; with no login the flag is nonzero and
		// open_id stays "".
		WGPlatform.WGGetLoginRecord(ret);
		return ret;
	}

	static Intent launchBy(int platform, String openId) {
		// The two extras that WGPlatform.handleCallback reads; platform 0 or no open id would make
		// it ignore the launch.
		return new Intent().putExtra(WGPlatform.EXTRA_PLATFORM, platform).putExtra(WGPlatform.EXTRA_OPEN_ID, openId);
	}

	@Test
	public void loadNamesTheFunctionsAndInitReachesMSDKActivity() throws Exception {
		// Compared as sets, so order does not matter but any extra or missing function fails.
		assertEquals(new HashSet<>(Arrays.asList("init", "login", "get_login_record", "logout", "query_user_info", "share", "pay")),
				air.context.getFunctions().keySet());
		air.call("init", IDS);
		// A second init sends the call event, then four key 90 tags in the order of flags 3, 1, 2,
		// 4, all with empty levels.
		assertEquals(Arrays.asList("init | call", tag(90, 3), tag(90, 1), tag(90, 2), tag(90, 4)), air.events);
	}

	@Test
	public void initSendsTheStoredLoginOnFocus() throws Exception {
		air.call("login", IDS + ",2");
		air.events.clear();
		air.call("init", IDS);
		assertEquals(record().open_id, field(last(air, LOGIN_XML), "open_id"));
		// The stored login's XML comes before the final tag(90, 4), which must be the last event.
		assertEquals(tag(90, 4), air.events.get(air.events.size() - 1));
	}

	@Test
	public void loginWithWeChatSendsTheLoginXml() throws Exception {
		air.call("login", IDS + ",1");
		String xml = last(air, LOGIN_XML);
		LoginRet ret = record();
		assertTrue(air.events.contains("login | call platformId=1"));
		assertEquals("1", field(xml, "platform_id"));
		assertEquals(ret.open_id, field(xml, "open_id"));
		// For WeChat, open_key and pay_token both carry token type 3 and refresh_token carries
		// type 5.
		assertEquals(ret.getTokenByType(3), field(xml, "open_key"));
		assertEquals(ret.getTokenByType(3), field(xml, "pay_token"));
		assertEquals(ret.getTokenByType(5), field(xml, "refresh_token"));
		assertEquals("wc_actoken", field(xml, "session_type"));
		assertEquals("hy_gameid", field(xml, "session_id"));
	}

	@Test
	public void getLoginRecordSendsTheStoredQQLogin() throws Exception {
		air.call("login", IDS + ",2");
		air.events.clear();
		air.call("get_login_record", IDS + ",2");
		String xml = last(air, LOGIN_XML);
		LoginRet ret = record();
		assertEquals("2", field(xml, "platform_id"));
		// For QQ, open_key and access_token carry token type 1 and pay_token type 2.
		assertEquals(ret.getTokenByType(1), field(xml, "open_key"));
		assertEquals(ret.getTokenByType(1), field(xml, "access_token"));
		assertEquals(ret.getTokenByType(2), field(xml, "pay_token"));
		assertEquals("kp_actoken", field(xml, "session_type"));
		assertEquals("openid", field(xml, "session_id"));
		// Events were cleared after the first login, so this is the second event of the
		// get_login_record call.
		assertEquals("login | call platformId=2", air.events.get(1));
	}

	@Test
	public void logoutForgetsTheLogin() throws Exception {
		air.call("login", IDS + ",2");
		air.call("logout", IDS);
		assertTrue(air.events.contains("logout | call"));
		// After logout WGGetLoginRecord finds no record and sets a nonzero flag.
		assertNotEquals(0, record().flag);
	}

	@Test
	public void queryUserInfoSendsTheProfile() throws Exception {
		air.call("login", IDS + ",2");
		air.call("query_user_info", IDS);
		// Key 40 with flag 0 and platform 2 picks the successful QQ profile answer.
		String xml = last(air, "<C N=\"key_id\">40</C><C N=\"flag_id\">0</C><C N=\"platform_id\">2</C>");
		assertEquals(record().open_id, field(xml, "open_id"));
		// The nickname is built from the stored open id, so it is empty only if no profile came
		// back.
		assertFalse(field(xml, "nick_name").isEmpty());
	}

	@Test
	public void shareToQQSessionAfterQQLogin() throws Exception {
		air.call("login", IDS + ",2");
		air.call("share", IDS + ",2,1,icon.png,title,description,extInfo");
		// A share answer of key 50 with flag 0 and an empty level.
		assertTrue(air.events.contains(tag(50, 0)));
	}

	@Test
	public void payIsAnsweredUnpaid() throws Exception {
		// No paid answer was set, so billing answers with a nonzero result code and nothing saved;
		// open_id comes from the third field.
		air.call("pay", "offer1101,2,user1,pf,pfKey,openKey,session,kp_actoken,1,60,1,0,0,common,test");
		String xml = last(air, "<C N=\"key_id\">70</C>");
		assertTrue(air.events.contains("pay | call"));
		assertEquals("user1", field(xml, "open_id"));
		assertNotEquals("0", field(xml, "result_code"));
		assertEquals("0", field(xml, "save_num"));
		// getResourceId splits "drawable.pay_unit" at the first dot into type "drawable" and name
		// "pay_unit".
		assertEquals(R.drawable.pay_unit, air.context.getResourceId("drawable.pay_unit"));
		// Focus that comes back to the page launches no second payment.
		air.events.clear();
		// Focus is gained, lost and gained again on a fresh page; exactly one key 70 event must
		// follow.
		Robolectric.buildActivity(PayActivity.class).setup().windowFocusChanged(true).windowFocusChanged(false).windowFocusChanged(true);
		assertEquals(1, air.events.stream().filter(event -> event.contains("<C N=\"key_id\">70</C>")).count());
	}

	@Test
	public void wakeUpByQQLogsTheUserIn() throws Exception {
		// newApp logged out, so handleCallback stores QQ-A at once; runAndroid idles the looper so
		// the posted wake-up answer arrives.
		Robolectric.buildActivity(MSDKActivity.class).setup().newIntent(launchBy(WeGame.QQPLATID, "QQ-A"));
		air.runAndroid();
		assertEquals("QQ-A", field(last(air, LOGIN_XML), "open_id"));
	}

	@Test
	public void weChatReturnReachesThePlatform() throws Exception {
		// The intent is given at build time so the entry reads it when created and hands it to the
		// platform.
		Robolectric.buildActivity(WXEntryActivity.class, launchBy(WeGame.WXPLATID, "WX-A")).setup();
		air.runAndroid();
		String xml = last(air, LOGIN_XML);
		assertEquals("WX-A", field(xml, "open_id"));
		assertEquals("1", field(xml, "platform_id"));
	}

	@Test
	public void otherPublicCalls() throws Exception {
		air.call("login", IDS + ",1");
		MSDKActivity activity = Robolectric.buildActivity(MSDKActivity.class).setup().get();
		air.events.clear();
		activity.apiWGLoginWithLocalInfo();
		Dialog waiting = ShadowDialog.getLatestDialog();
		assertTrue(waiting.isShowing());
		// The answer is posted to the main looper, so the waiting dialog stays up until the looper
		// runs.
		shadowOf(getMainLooper()).idle();
		assertFalse(waiting.isShowing());
		assertEquals(record().open_id, field(last(air, LOGIN_XML), "open_id"));

		activity.apiWGRefreshToken();
		activity.apiWGGetChannelId();
		activity.apiWGGetPf();
		activity.apiWGReportEvent();
		activity.apiWGGetWXVersion();
		activity.apiWGQueryWXUserInfo();
		shadowOf(getMainLooper()).idle();
		// Login was WeChat, so the token refresh succeeds and answers key 20 with flag 2005.
		assertTrue(air.events.contains(tag(20, 2005)));
		assertTrue(last(air, "<C N=\"key_id\">40</C>").contains("<C N=\"flag_id\">0</C><C N=\"platform_id\">1</C>"));

		// The crash happens on its own thread, so the default uncaught handler set in WGPlatform's
		// static block logs it with the observer's extra text instead of failing the test thread.
		Thread crash = new Thread(activity::apiWGTestArithmeticExceptionReport);
		crash.start();
		crash.join();
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("ArithmeticException")
				&& log.msg.contains("new Upload extra crashing message")));
	}

	@Test
	public void getVersionCodePrintsTheVersion() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is swapped for a buffer to read what main prints, then restored.
		System.setOut(new PrintStream(printed));
		GetVersionCode.main(new String[0]);
		System.setOut(out);
		assertEquals("2.0.288", printed.toString().trim());
	}
}
