/*
 * Dispatches incoming module requests for the setting module to the ISettingApi methods, which
 * subclasses implement. Each entry point first checks that the bean targets this module's fixed
 * id. It then picks a hook by action code: action 103 returns getNetworkAction() to the caller,
 * and action 102 runs checkUpgrade with the Context taken from argument "arg0". Exceptions are
 * logged and swallowed, and the bean is released in a finally block whether the call succeeds or
 * not.
 */
package com.norlelor.video.app.setting.external;

import android.content.Context;

import com.norlelor.video.lib.share.modulemanager.api.ISettingApi;
import com.norlelor.video.module.icommunication.BaseCommunication;
import com.norlelor.video.module.icommunication.Callback;
import com.norlelor.video.module.icommunication.ModuleBean;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

public abstract class BaseSettingModule extends BaseCommunication<ModuleBean> implements ISettingApi {
    protected static final String TAG = "SettingModule";
    protected Context mContext;

    public BaseSettingModule() {
    }

    public String getModuleName() {
        return "Setting";
    }

    protected boolean checkActionModule(ModuleBean bean) {
        // A null bean, or one carrying any other module id, fails this check, so both entry points
        // then do nothing but release it.
        return bean != null && bean.getModule() == 843055104;
    }

    public <V> V getDataFromModule(ModuleBean bean) {
        try {
            if (!checkActionModule(bean)) {
                return null;
            }
            // The cast to V is unchecked and erased, so a caller that expects something other than
            // the returned object's type fails at its own assignment, not here.
            return (V) getData(bean);
        } catch (Exception e) {
            LogUtils.e(TAG, "getDataFromModule# error=", e);
            return null;
        } finally {
            ModuleBean.release(bean);
        }
    }

    private Object getData(ModuleBean moduleBean) {
        // Every action except 103 yields null.
        if (moduleBean.getAction() != 103) {
            return null;
        }
        LogUtils.d(TAG, "getData# action=", moduleBean.getAction());
        return getNetworkAction();
    }

    public <V> void sendDataToModule(ModuleBean bean, Callback<V> callback) {
        try {
            if (checkActionModule(bean)) {
                doAction(bean, callback);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "sendDataToModule# error=", e);
        } finally {
            ModuleBean.release(bean);
        }
    }

    private <V> void doAction(ModuleBean moduleBean, Callback<V> callback) {
        // Only action 102 has an effect; a non-Context "arg0" throws ClassCastException here,
        // which sendDataToModule catches and logs.
        if (moduleBean.getAction() == 102) {
            Context context = (Context) moduleBean.getArg("arg0");
            LogUtils.d(TAG, "doAction# action=", moduleBean.getAction(), ", arg0=", context);
            checkUpgrade(context);
        }
    }
}
