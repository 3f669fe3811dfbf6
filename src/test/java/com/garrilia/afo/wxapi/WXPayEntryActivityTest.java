/*
 * Builds one result intent and delivers it to WXPayEntryActivity twice, first at creation and then
 * through newIntent. It then checks the application's recorded broadcasts: each delivery must
 * yield one broadcast aimed at the app's own package that carries the same error code.
 */
package com.garrilia.afo.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mm.opensdk.channel.a.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    @Test
    public void broadcastsEachPayResult() {
        Intent pay = new Intent().putExtra("_wxapi_command_type", 5)
                .putExtra("_wxapi_baseresp_errcode", -2)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", b.a(null, 0, "com.tencent.mm"));
        // The same intent arrives at create and again at newIntent, so two broadcasts are
        // expected.
        Robolectric.buildActivity(WXPayEntryActivity.class, pay).create().newIntent(pay);
        var sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(2, sent.size());
        for (Intent i : sent) {
            assertEquals("com.garrilia.afo.weixinpay", i.getAction());
            assertEquals("com.garrilia.afo", i.getPackage());
            // Defaults to 0, so a missing extra fails against the -2 sent in.
            assertEquals(-2, i.getIntExtra("errCode", 0));
        }
    }
}
