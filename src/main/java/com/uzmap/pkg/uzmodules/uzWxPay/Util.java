/*
 * Returns the wx_appid string resource, resolved through the caller's Context.
 */
package com.uzmap.pkg.uzmodules.uzWxPay;

import android.content.Context;

import com.garrilia.afo.R;

public class Util {
    public static String getAppId(Context context) {
        return context.getString(R.string.wx_appid);
    }
}
