/*
 * Receives WeChat Pay results from the WeChat SDK and passes the error code on as a broadcast
 * limited to this app, then closes. The launching intent and any later one are handed to the SDK,
 * which calls back onResp.
 */
package com.garrilia.afo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWxPay.Util;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mWxApi;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = Util.getAppId(getApplicationContext());
        // onNewIntent relies on this field being set here first.
        mWxApi = WXAPIFactory.createWXAPI(this, appId);
        mWxApi.handleIntent(getIntent(), this);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent rather than the launching one.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    public void onReq(BaseReq req) {
    }

    public void onResp(BaseResp resp) {
        Log.e("wxPay", String.valueOf(resp.errCode));
        Log.e("wxPay", String.valueOf(resp.errStr));
        // Pass the payment result on to the listeners in this app for "<package>.weixinpay"
        Intent intent = new Intent();
        intent.putExtra("errCode", resp.errCode);
        intent.setAction(this.getPackageName()+".weixinpay");
        // Restricts delivery to receivers inside this app's own package.
        intent.setPackage(this.getPackageName());
        sendBroadcast(intent);
        finish();
    }

}
