/*
 * Connects WGPlatform's login, share, wake-up and relation results to an FREContext by sending XML
 * tags built by XmlBuilder through Core.callBack, and mirrors Activity lifecycle events to both
 * sides. onCreate configures WGPlatform from the static app settings and registers MsdkCallback,
 * whose notify methods report a result and then finish the page. When keyId is ANEKey.INIT,
 * gaining focus turns any stored QQ or WeChat login record into a login report, or closes the page
 * if there is none. The static fields (mContext, keyId, platform, the app settings and instance)
 * and the UserInfo singleton are shared by every MSDKActivity and must be set before the page
 * starts.
 */
package com.velretix.extension.msdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.CallbackRet;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.MsdkBaseInfo;
import com.tencent.msdk.api.ShareRet;
import com.tencent.msdk.api.TokenRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.remote.api.PersonInfo;
import com.tencent.msdk.remote.api.RelationRet;
import com.tencent.msdk.tools.Logger;
import com.velretix.extension.msdk.core.Core;
import com.velretix.extension.msdk.core.XmlBuilder;
import com.velretix.extension.msdk.data.ANEFlag;
import com.velretix.extension.msdk.data.ANEKey;
import com.velretix.extension.msdk.data.ANELifeCycle;
import com.velretix.extension.msdk.data.ANEPlatform;
import com.velretix.extension.msdk.data.ANETokenType;
import com.velretix.extension.msdk.data.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MSDKActivity extends Activity {
    private static String LANG = "java";

    private String TAG = "WeGame";
    /**
     * Pending login timeout; replaced by startCloseTimerLJ() and cancelled through instance in
     * close().
     */
    private TimerTaskLJ mTimerTask;
    /**
     * Daemon timer created only in onCreate() after the duplicate-activity check; while null,
     * startCloseTimerLJ() schedules nothing.
     */
    private Timer mTimer;
    private ProgressDialog mAutoLoginWaitingDlg;
    /**
     * Shared UserInfo singleton: letUserLoginLJ() fills the login fields and OnRelationNotify()
     * adds profile fields, reusing openIdStr from the last login.
     */
    private UserInfo mUserInfo;

    /**
     * First MSDKActivity ever constructed, whether the system created it or getInstance() did;
     * later constructions never replace it.
     */
    private static MSDKActivity instance = null;

    /**
     * App settings copied into MsdkBaseInfo by onCreate(), so they must be assigned before the
     * activity is launched.
     */
    public static String qqAppId;
    public static String qqAppKey;
    public static String wxAppId;
    public static String msdkKey;
    public static String offerId;
    /**
     * Every report to the extension goes through this context, and its activity, not this page, is
     * what WGPlatform is initialised with and what dialogs are shown on.
     */
    public static FREContext mContext;
    /**
     * Equal to ANEKey.INIT means onWindowFocusChanged() resolves the stored login record.
     */
    public static int keyId = 0;
    //没有登录记录时，窗口获得焦点后关闭页面
    private static boolean isCloseAfterCreate = false;

    //qq.wx
    public static int platform;

    /**
     * Seconds since the epoch at the last onPause().
     */
    private long pauseTime = 0;

    private boolean firstStart = false;

    /**
     * Any object built here takes the singleton slot only if it is empty, so getInstance() returns
     * whichever MSDKActivity was constructed first.
     */
    public MSDKActivity() {
        if (instance == null) {
            instance = this;
        }
        mUserInfo = UserInfo.getInstance();
    }

    public static MSDKActivity getInstance() {
        if (instance == null) {
            instance = new MSDKActivity();
        }
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be assigned before this activity starts; every lifecycle call here goes
        // through it. On this early return firstStart stays false and mTimer stays null, so
        // startCloseTimerLJ() later skips all timer work.
        if (WGPlatform.IsDifferentActivity(mContext.getActivity())) {
            Logger.d("Warning!Reduplicate game activity was detected." + "Activity will finish immediately.");
            mContext.getActivity().finish();
            return;
        }
        firstStart = true;
        Logger.d("onCreate");
        // WGPlatform is initialised before the observer is set and before the launch intent is
        // examined.
        MsdkBaseInfo baseInfo = new MsdkBaseInfo();
        baseInfo.qqAppId = qqAppId;
        baseInfo.qqAppKey = qqAppKey;
        baseInfo.wxAppId = wxAppId;
        baseInfo.msdkKey = msdkKey;
        baseInfo.offerId = offerId;
        WGPlatform.Initialized(mContext.getActivity(), baseInfo);
        // 请求全部权限
        WGPlatform.WGSetPermission(16777215);
        // The observer is registered before handleCallback() so results carried by the launch
        // intent reach MsdkCallback.
        WGPlatform.WGSetObserver(new MsdkCallback(mContext.getActivity()));
        // A normal launch hands the intent to handleCallback(); a wake-up from the hall is left to
        // wakeUpFromHall() alone here.
        if (!WGPlatform.wakeUpFromHall(mContext.getActivity().getIntent())) {
            //正常启动游戏
            WGPlatform.handleCallback(mContext.getActivity().getIntent());
        }

        // Passing true makes the timer thread a daemon, so a pending timeout does not keep the
        // process alive.
        mTimer = new Timer(true);
    }

    /**
     * Dismisses any earlier dialog first so only the newest one is showing;
     * apiWGLoginWithLocalInfo() opens it before asking for a local-info login.
     */
    private void startWaiting() {
        Logger.d("startWaiting");

        stopWaiting();

        mAutoLoginWaitingDlg = new ProgressDialog(this);
        mAutoLoginWaitingDlg.setTitle("自动登录中...");
        mAutoLoginWaitingDlg.show();

    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden; the reference is kept.
     */
    private void stopWaiting() {
        Logger.d("stopWaiting");
        if (mAutoLoginWaitingDlg != null && mAutoLoginWaitingDlg.isShowing()) {
            mAutoLoginWaitingDlg.dismiss();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        WGPlatform.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        WGPlatform.onResume();
        // The lifecycle report carries only the tag, with an empty payload.
        String tag = XmlBuilder.tag(ANEKey.LIFECYCLE, ANELifeCycle.ON_RESUME);
        Core.callBack(mContext, tag, "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        WGPlatform.onPause();
        // Integer division drops the milliseconds.
        pauseTime = System.currentTimeMillis() / 1000;
        String tag = XmlBuilder.tag(ANEKey.LIFECYCLE, ANELifeCycle.ON_PAUSE);
        Core.callBack(mContext, tag, "");
    }

    @Override
    protected void onStop() {
        super.onStop();
        WGPlatform.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The extension hears ON_DESTROY before WGPlatform's own teardown, which receives the game
        // activity rather than this page.
        String tag = XmlBuilder.tag(ANEKey.LIFECYCLE, ANELifeCycle.ON_DESTROY);
        Core.callBack(mContext, tag, "");
        WGPlatform.onDestory(mContext.getActivity());
        // Only getInstance()'s timer takes login timeouts, so every other page releases its thread.
        if (mTimer != null && this != instance) {
            mTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to WGPlatform unfiltered, whatever the request code.
        WGPlatform.onActivityResult(requestCode, resultCode, data);
        Logger.d("onActivityResult");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //判断是否由大厅拉起游戏
        if (WGPlatform.wakeUpFromHall(intent)) {
            WGPlatform.handleCallback(intent);
        } else {
            WGPlatform.handleCallback(intent);
        }
        // After the intent is handled, the stored record decides: a QQ or WeChat record is
        // reported as a login and the page closes, while any other platform leaves the page open.
        LoginRet ret=new LoginRet();
        WGPlatform.WGGetLoginRecord(ret);
        if (ret.platform == WeGame.QQPLATID
                || ret.platform == WeGame.WXPLATID) {
            letUserLogin(ret);
            close();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if (hasFocus) {
            // Sent on every focus gain, so the extension may receive ON_CREATE more than once per
            // page.
            String tag = XmlBuilder.tag(ANEKey.LIFECYCLE, ANELifeCycle.ON_CREATE);
            Core.callBack(mContext, tag, "");
            //处理玩家登录
            if (ANEKey.INIT == keyId) {
                LoginRet ret=new LoginRet();
                WGPlatform.WGGetLoginRecord(ret);
                if (ret.platform == WeGame.QQPLATID
                        || ret.platform == WeGame.WXPLATID) {
                    isCloseAfterCreate=false;
                    letUserLogin(ret);
                    close();
                }else{
                    isCloseAfterCreate=true;
                }
            }
            if(ANEKey.INIT==keyId&&isCloseAfterCreate){
                close();
            }
        }

    }

    private void toastCallbackInfo(int plat, String what, int flag, String desc) {
    }

    /**
     * WGPlatform observer registered in onCreate(); the activity passed in is not stored, and
     * callbacks use the outer page and the static context.
     */
    class MsdkCallback implements WGPlatformObserver {
        MsdkCallback(Activity activity) {
        }

        //登录回调
        @Override
        public void OnLoginNotify(LoginRet loginRet) {
            // Clears the flag that onWindowFocusChanged() uses to close a page that has no login
            // record.
            isCloseAfterCreate = false;
            String tag;
            int flagId = loginRet.flag;
            // A successful login is reported through letUserLogin() with full token data; every
            // other flag, including unlisted ones, is sent as a LOGIN tag carrying just the flag.
            switch (flagId) {
                case ANEFlag.eFlag_Local_Invalid:
                    stopWaiting();
                    tag = XmlBuilder.tag(ANEKey.LOGIN, flagId);
                    Core.callBack(mContext, tag, "");
                    break;
                case ANEFlag.eFlag_Succ:
                    stopWaiting();
                     if (loginRet.platform == WeGame.QQPLATID) {
                        letUserLogin(loginRet);
                    } else if (loginRet.platform == WeGame.WXPLATID) {
                        letUserLogin(loginRet);
                    } else {
                         Toast.makeText(MSDKActivity.this, "登录不成功! 请稍后重试...", Toast.LENGTH_LONG).show();
                         letUserLogout();
                         return;
                    }
                    break;
                case ANEFlag.eFlag_WX_NotInstall:
                case ANEFlag.eFlag_WX_NotSupportApi:
                case ANEFlag.eFlag_WX_UserCancel:
                    tag = XmlBuilder.tag(ANEKey.LOGIN, flagId);
                    Core.callBack(mContext, tag, "");
                    break;
                case ANEFlag.eFlag_WX_LoginFail:
                    Logger.d(loginRet.desc);
                    tag = XmlBuilder.tag(ANEKey.LOGIN, flagId);
                    Core.callBack(mContext, tag, "");
                    break;
                default:
                    // 登录失败
                    tag = XmlBuilder.tag(ANEKey.LOGIN, flagId);
                    Core.callBack(mContext, tag, "");
                    break;
            }

            close();
        }

        //分享回调
        public void OnShareNotify(ShareRet shareRet) {
            // Only a successful share updates the stored platform; every flag, including unlisted
            // ones, is still reported as a SHARE tag below.
            int flagId = shareRet.flag;
            Logger.d("called");
            switch (flagId) {
                case ANEFlag.eFlag_QQ_UserCancel:
                case ANEFlag.eFlag_WX_NotInstall:
                case ANEFlag.eFlag_WX_NotSupportApi:
                case ANEFlag.eFlag_WX_UserCancel: {
                    Logger.d(shareRet.desc);
                }
                break;
                case ANEFlag.eFlag_Succ:
                    platform = shareRet.platform;
                    break;
            }
            String tag = XmlBuilder.tag(ANEKey.SHARE, flagId);
            Core.callBack(mContext, tag, "");
           close();
        }

        //拉起回调
        @Override
        public void OnWakeupNotify(WakeupRet wakeupRet) {
            int flag = wakeupRet.flag;
            Logger.d("OnWakeupNotify called");
            logCallbackRet(wakeupRet);
            //保存拉起的平台标识平台
            platform = wakeupRet.platform;
            //拉起成功
            if (ANEFlag.eFlag_Succ == wakeupRet.flag || ANEFlag.eFlag_UrlLogin == wakeupRet.flag || ANEFlag.eFlag_AccountRefresh == wakeupRet.flag) {
                Logger.d("login success flag:" + wakeupRet.flag);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        letUserLogin();
                    }
                });
            } else if (wakeupRet.flag == ANEFlag.eFlag_NeedSelectAccount)// 异账号处理
            {
                Logger.d("diff account");
                showDiffLogin();
            } else if (wakeupRet.flag == ANEFlag.eFlag_NeedLogin) //拉去url
            {
                Logger.d("login with url");
                letUserLogout();
            } else {
                Logger.d("login with url");
                letUserLogout();
            }
            // Runs on every path, including while the account dialog is still open.
            close();
        }

        private void logCallbackRet(CallbackRet ret) {
            Logger.d(ret.toString() + ":flag:" + ret.flag);
            Logger.d(ret.toString() + "desc:" + ret.desc);
            Logger.d(ret.toString() + "platform:" + ret.platform);
        }

        //关系链回调
        @Override
        public void OnRelationNotify(RelationRet relationRet) {
            String tag;
            int flagId = relationRet.flag;
            Logger.d("OnRelationNotify" + relationRet);
            switch (flagId) {
                case ANEFlag.eFlag_Succ: {
                    // Only the first entry is used, so a successful reply must carry at least one
                    // person.
                    PersonInfo info = relationRet.persons.get(0);
                    mUserInfo.gender = info.gender;
                    mUserInfo.nickName = info.nickName;
                    mUserInfo.pictureLarge = info.pictureLarge;
                    mUserInfo.pictureMiddle = info.pictureMiddle;
                    mUserInfo.pictureSmall = info.pictureSmall;
                    // The platform comes from the static field set by the last login or wake-up,
                    // not from the relation reply; NONE is sent for any other value.
                    int platformId = ANEPlatform.NONE;
                    if (platform == WeGame.WXPLATID) {
                        platformId = ANEPlatform.WEI_XIN;
                    } else if (platform == WeGame.QQPLATID) {
                        platformId = ANEPlatform.QQ_MOBILE;
                    }
                   // Country, province and city are sent as they already stand in mUserInfo; this
                   // reply does not update them.
                   tag = XmlBuilder.userInfoXml(ANEKey.QUERY_USER_INFO, flagId, platformId, mUserInfo.openIdStr, mUserInfo.nickName,
                            mUserInfo.gender, mUserInfo.pictureSmall, mUserInfo.pictureMiddle, mUserInfo.pictureLarge,
                            mUserInfo.countryName, mUserInfo.provinceName, mUserInfo.cityName);
                    Core.callBack(mContext, tag, "");
                }

                break;
                default:
                    tag = XmlBuilder.tag(ANEKey.QUERY_USER_INFO, flagId);
                    Core.callBack(mContext, tag, "");
                    break;
            }
            close();
        }

        @Override
        public String OnCrashExtMessageNotify() {
            Logger.d(String.format(Locale.CHINA, "OnCrashExtMessageNotify called"));
            Date nowTime = new Date();
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return "new Upload extra crashing message for rqd1.7.8 on " + time.format(nowTime);
        }
    }

    private void showDiffLogin(){
        // Shown on the game's activity, so the choice outlives this page, which closes at once.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext.getActivity());
        builder.setTitle("异账号提示");
        builder.setMessage("你当前拉起的账号与你本地的账号不一致，请选择使用哪个账号登陆：");

        // The positive button keeps the local account (false) and the neutral button takes the
        // woken account (true); if WGSwitchUser() returns false, the user is logged out.
        builder.setPositiveButton("本地账号" ,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Toast.makeText(MSDKActivity.this, "选择使用本地账号", Toast.LENGTH_LONG).show();

                if (!WGPlatform.WGSwitchUser(false)) {
                    letUserLogout();
                }
            }
        });

        builder.setNeutralButton("拉起账号", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Toast.makeText(MSDKActivity.this, "选择使用拉起账号", Toast.LENGTH_LONG).show();

                if (!WGPlatform.WGSwitchUser(true)) {
                    letUserLogout();
                }
            }
        });

        builder.show();
    }

    /**
     * The waiting dialog stays up until OnLoginNotify() dismisses it.
     */
    public void apiWGLoginWithLocalInfo() {
        startWaiting();
        WGPlatform.WGLoginWithLocalInfo();
    }

    /**
     * Logs the register channel id; the value returned by WGGetChannelId() is discarded.
     */
    public void apiWGGetChannelId() {
        Logger.d(WGPlatform.WGGetRegisterChannelId());
        WGPlatform.WGGetChannelId();
    }

    public void apiWGGetPf() {
        String text = "Pf = " + WGPlatform.WGGetPf("game_custom_data") + "\n pfKey = " + WGPlatform.WGGetPfKey();
    }

    public void apiWGRefreshToken() {
        WGPlatform.WGRefreshWXToken();
    }

    public void apiWGQueryQQUserInfo() {
        WGPlatform.WGQueryQQMyInfo();
    }

    public void apiWGQueryWXUserInfo() {
        WGPlatform.WGQueryWXMyInfo();
    }

    /**
     * Reports a fixed event name with two fixed key-value entries, passing true as the third
     * argument.
     */
    public void apiWGReportEvent() {
        String eventName = "ReportEventTest";
        HashMap<String, String> addInfo = new HashMap<String, String>();
        addInfo.put("key1", "values1");
        addInfo.put("key2", "values2");
        Logger.d("apiWGReportEvent", addInfo.toString());
        WGPlatform.WGReportEvent(eventName, addInfo, true);
    }

    /**
     * Dividing by zero always throws ArithmeticException, which is not caught here.
     */
    public void apiWGTestArithmeticExceptionReport() {
        int a = 100;
        int b = 0;
        int c = a / b;
    }

    /**
     * Calling equals on a null reference always throws NullPointerException, which is not caught
     * here.
     */
    public void apiWGTestNullPointerExceptionReport() {
        String aa = null;
        boolean b = aa.equals("aa");
    }

    public void apiWGGetWXVersion() {
        WGPlatform.WGGetPlatformAPPVersion(EPlatform.ePlatform_Weixin);
    }

    /**
     * With no argument, letUserLoginLJ() reads the stored login record itself.
     */
    public void letUserLogin() {
        letUserLoginLJ(null);
    }

    private void letUserLogout() {
        WGPlatform.WGLogout();
    }

    /**
     * Starts a login on the stored platform; for any other platform no login starts, but the toast
     * and the timeout still run.
     */
    public void apiWGLoginLJ() {

        if (platform == WeGame.WXPLATID) {
            WGPlatform.WGLogin(EPlatform.ePlatform_Weixin);
        } else if (platform == WeGame.QQPLATID) {
            WGPlatform.WGLogin(EPlatform.ePlatform_QQ);
        }
        Toast.makeText(this, "如果长时间无反应, 请重新登录", Toast.LENGTH_LONG).show();
        startCloseTimerLJ();
    }

    public void apiWGLogoutLJ() {
        WGPlatform.WGLogout();
        letUserLogout();
    }

    /**
     * Results arrive asynchronously in OnRelationNotify(); for any platform other than QQ or
     * WeChat nothing is queried.
     */
    public void apiQueryUserInfoLJ() {
        if (platform == WeGame.WXPLATID) {
            apiWGQueryWXUserInfo();
        } else if (platform == WeGame.QQPLATID) {
            apiWGQueryQQUserInfo();
        }
    }

    public void letUserLogin(LoginRet ret) {
        letUserLoginLJ(ret);
    }

    /**
     * Builds the full LOGIN report from a login result, or from the stored record when ret is
     * null; any flag other than success logs out.
     */
    private void letUserLoginLJ(LoginRet ret) {
        LoginRet loginRet;
        if (ret == null) {
            loginRet = new LoginRet();
            WGPlatform.WGGetLoginRecord(loginRet);
        } else {
            loginRet = ret;
        }
        if (ANEFlag.eFlag_Succ == loginRet.flag) {
            int flagId = loginRet.flag;
            platform = loginRet.platform;
            /*
              微信平台登录使用值1；
              QQ平台登录使用值2；
            */
            int platformId = ANEPlatform.NONE;
            if (platform == WeGame.WXPLATID) {
                platformId = ANEPlatform.WEI_XIN;
            } else if (platform == WeGame.QQPLATID) {
                platformId = ANEPlatform.QQ_MOBILE;
            } else {
                Toast.makeText(this, "登录不成功, 请重新登录.", Toast.LENGTH_LONG).show();
                letUserLogout();
                return;
            }

            // All token-derived fields are reset first, so values from an earlier login cannot
            // leak into this report.
            mUserInfo.openIdStr = loginRet.open_id;
            mUserInfo.openKeyStr ="";
            mUserInfo.payTokenStr = "";
            mUserInfo.pfStr = loginRet.pf;
            mUserInfo.pfKeyStr = loginRet.pf_key;
            mUserInfo.sessionTypeStr = "";
            mUserInfo.sessionIdStr = "";
            mUserInfo.accessToken = "";
            mUserInfo.accessTokenExpire = 0;
            mUserInfo.wxRefreshToken = "";
            mUserInfo.wxRefreshTokenExpire = 0;

            // QQ and WeChat access tokens share one field, and a later token of the same type
            // overwrites an earlier one; for example a WeChat result with access and refresh
            // tokens fills accessToken and wxRefreshToken, and the QQ access fields keep their
            // reset values.
            for (TokenRet tr : loginRet.token) {
                switch (tr.type) {
                    case ANETokenType.eToken_QQ_Access:
                        mUserInfo.accessToken = tr.value;
                        mUserInfo.accessTokenExpire = tr.expiration;
                        break;
                    case ANETokenType.eToken_WX_Access:
                        mUserInfo.accessToken = tr.value;
                        mUserInfo.accessTokenExpire = tr.expiration;
                        break;
                    case ANETokenType.eToken_WX_Refresh:
                        mUserInfo.wxRefreshToken = tr.value;
                        mUserInfo.wxRefreshTokenExpire = tr.expiration;
                        break;
                    default:
                        break;
                }
            }
            // On WeChat, openKeyStr and payTokenStr both take the WeChat access token; on QQ they
            // take the QQ access token and the QQ pay token respectively.
            if (loginRet.platform == WeGame.WXPLATID) {
                mUserInfo.openKeyStr = loginRet.getTokenByType(ANETokenType.eToken_WX_Access);
                mUserInfo.payTokenStr = loginRet.getTokenByType(ANETokenType.eToken_WX_Access);
                mUserInfo.sessionIdStr = "hy_gameid";
                mUserInfo.sessionTypeStr = "wc_actoken";
            } else if (loginRet.platform == WeGame.QQPLATID) {
                mUserInfo.openKeyStr = loginRet.getTokenByType(ANETokenType.eToken_QQ_Access);
                mUserInfo.payTokenStr = loginRet.getTokenByType(ANETokenType.eToken_QQ_Pay);
                mUserInfo.sessionIdStr = "openid";
                mUserInfo.sessionTypeStr = "kp_actoken";
            }

            String tag = XmlBuilder.loginRecordXml(ANEKey.LOGIN, flagId, platformId,
                    mUserInfo.openIdStr, mUserInfo.openKeyStr, mUserInfo.payTokenStr, mUserInfo.pfStr, mUserInfo.pfKeyStr,
                    mUserInfo.sessionTypeStr, mUserInfo.sessionIdStr, mUserInfo.accessToken, mUserInfo.accessTokenExpire,
                    mUserInfo.wxRefreshToken, mUserInfo.wxRefreshTokenExpire);
            Core.callBack(mContext, tag, "");

        } else {
            letUserLogout();
        }
    }

    //关闭页面
    public void close() {
        // Cancels the pending timeout, which apiWGLoginLJ() schedules on getInstance(), so it cannot
        // report a timeout after the activity has already closed. mTimerTask is not cleared, so a
        // later cancel() on the same task does nothing.
        if (instance.mTimer != null && instance.mTimerTask != null) {
            instance.mTimerTask.cancel();
        }
        finish();
    }

    //超时关闭
    public void startCloseTimerLJ() {
        if (mTimer != null) {
            if (mTimerTask != null) {
                mTimerTask.cancel();
            }
            mTimerTask = new TimerTaskLJ();
            mTimer.schedule(mTimerTask, 300000);
        }
    }

    /**
     * Runs on the Timer's background thread: it reports a FINISH tag with the login-timeout flag,
     * then finishes the page.
     */
    class TimerTaskLJ extends TimerTask {
        @Override
        public void run() {
            //登录超时
            String tag = XmlBuilder.tag(ANEKey.FINISH, ANEFlag.USER_LOGIN_OVER_TIME);
            Core.callBack(mContext, tag, "");
            close();

        }

    }



}
