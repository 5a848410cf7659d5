/*
 * Gates navigation to the settings route on the player SDK being ready: if it is not initialized,
 * the route is flagged as intercepted, a notice is shown and initialization starts; otherwise the
 * card passes unchanged.
 */
package com.norlelor.video.app.setting;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IUnitInterceptor;
import com.norlelor.video.app.player.api.PlayerInterfaceProvider;
import com.norlelor.video.core.uicomponent.toast.IQToast;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

@Route(path = "/setting/appsetting")
public class SettingInterceptor implements IUnitInterceptor {

    public static final String TAG = "setting/SettingInterceptor";

    @Override
    public Postcard onIntercept(Context context, Postcard card) {
        boolean initialized = PlayerInterfaceProvider.getPlayerSdk().isInitialized();
        LogUtils.i(TAG, "onIntercept initialized = " + initialized);
        if (!initialized) {
            // The same card is still returned, now flagged; the route does not resume after
            // initialization, because the success callback only logs.
            card.intercept();
            IQToast.showText(R.string.text_init_playersdk_, 3000);

            //init playsdk
            PlayerInterfaceProvider.getPlayerSdk().initialize(context, () -> {
                LogUtils.i(TAG, "onSuccess");
            }, false);
        }

        return card;
    }
}
