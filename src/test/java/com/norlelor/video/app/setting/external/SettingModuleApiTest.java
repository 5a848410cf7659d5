/*
 * Robolectric tests that reach the Setting module the way a host would: through the endpoint
 * registered under "Setting" on the icommunication bus, and the API object in the v2 registry.
 * Only the Setting module id with action 103 answers, with the system settings action string.
 * Action 102 with an Activity argument shows the no-network dialog when offline. The endpoint
 * releases every bean it is given, whatever the outcome.
 */
package com.norlelor.video.app.setting.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.norlelor.video.app.setting.R;
import com.norlelor.video.module.icommunication.BaseCommunication;
import com.norlelor.video.module.icommunication.ModuleBean;
import com.norlelor.video.module.icommunication.ModuleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The module API as the host reaches it: the "Setting" endpoint that the start registers.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingModuleApiTest {
    /**
     * The module id the endpoint checks. Beans carrying any other module, such as 1, get null.
     */
    private static final int SETTING_MODULE = 843055104;

    private BaseCommunication<ModuleBean> endpoint() {
        return ModuleManager.getInstance().getModule("Setting");
    }

    @Test
    public void startRegistersTheModuleAndItAnswersTheNetworkAction() {
        // Registration happened at start, so the v2 registry already holds the SettingApiImpl
        // singleton.
        assertSame(SettingApiImpl.getInstance(), com.norlelor.video.module.v2.ModuleManager.getModule("Setting"));
        ModuleBean bean = ModuleBean.obtain(SETTING_MODULE, 103);
        assertEquals("android.settings.SETTINGS", endpoint().getDataFromModule(bean));
        // The module reads 0 because the endpoint released the bean to the pool, so the test's
        // reference must not be used again.
        assertEquals(0, bean.getModule());
    }

    @Test
    public void otherModuleOrActionGetsNothingAndTheBeanIsReleased() {
        ModuleBean otherModule = ModuleBean.obtain(1, 103);
        assertNull(endpoint().getDataFromModule(otherModule));
        assertEquals(0, otherModule.getAction());
        ModuleBean otherAction = ModuleBean.obtain(SETTING_MODULE, 102);
        assertNull(endpoint().getDataFromModule(otherAction));
        // A null bean yields null rather than an exception.
        assertNull(endpoint().getDataFromModule(null));
        // Action 102 with a non-Activity argument shows nothing, but the bean is still released,
        // which clears its args.
        ModuleBean notAContext = ModuleBean.obtain(SETTING_MODULE, 102).putArg("arg0", "text");
        endpoint().sendDataToModule(notAContext, null);
        assertNull(notAContext.getArg("arg0"));
    }

    @Test
    public void upgradeActionWithoutNetworkShowsTheNetworkErrorDialog() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, action 102 shows the no-network dialog on the activity passed as
        // arg0.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        endpoint().sendDataToModule(ModuleBean.obtain(SETTING_MODULE, 102).putArg("arg0", activity), null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.setting_no_network),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
