/*
 * Handles URLs the trade SDK asks the app to open, routing them by prefix. Share links open the
 * goods share screen, and the home link returns to the main screen and refreshes it. Anything else
 * opens in the in-app web page. openUrl returns true on every path.
 */
package com.zendelia.funlife.utils.alibc;

import android.content.Context;
import android.content.Intent;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.zendelia.funlife.constant.Constants;
import com.zendelia.funlife.constant.MessageEvent;
import com.zendelia.funlife.ui.activity.MainActivity;
import com.zendelia.funlife.ui.activity.goods.GoodsShareTextActivity;
import com.zendelia.funlife.ui.activity.web.WebContentActivity;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class ShareImpl implements AlibcNavigateCenter.IUrlNavigate {
    private static final String TO_SHARE = "yoc://share";
    private static final String TO_HOME = "yoc://home";

    @Override
    public boolean openUrl(Context context, String url) {
        LogUtils.e("ShareImpl", url);
        // Blank input or the text null is accepted without any navigation.
        if (StringUtils.isEmpty(url)) {
            return true;
        }
        if (url.startsWith(TO_SHARE)) {
            try {
                ParseUrlUtil parseUrlUtil = new ParseUrlUtil(url);
                String idValue = parseUrlUtil.strUrlParas.get("id");
                // A missing or non-numeric id makes parseLong throw; the catch below prints it and
                // nothing opens.
                long id = Long.parseLong(idValue);
                // Only the id is passed; the other arguments are fixed zeros and an empty string.
                GoodsShareTextActivity.Companion.start(0, id, 0, 0, 0, "");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (TO_HOME.equals(url)) {
            // Home needs an exact match, not a prefix.
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);

            MessageEvent messageEvent = MessageEvent.getInstance();
            messageEvent.mCode = Constants.REFRESH_HOME_FRAGMENT;
            // The event is posted sticky, so a subscriber that registers after MainActivity starts
            // still gets the refresh code. The shared event instance's code is overwritten first.
            EventBus.getDefault().postSticky(messageEvent);
        } else {
            Intent mIntent = new Intent(context, WebContentActivity.class);
            mIntent.putExtra("Title", "特权快报");
            mIntent.putExtra("URL", url);
            context.startActivity(mIntent);
        }

        return true;
    }
}
