/*
 * Keeps the auto-start setting in step with the boot manager's user-boot flag. updateSettingModel
 * maps the flag to one of two resource strings and rebuilds the model's items from their existing
 * names, with that string as the selected value. saveNewCache does the reverse: it compares the
 * chosen string with the disabled label, writes the flag back and posts a switchon or switchoff
 * pingback.
 */
package com.norlelor.video.app.setting.update;

import com.norlelor.video.app.epg.api.EpgInterfaceProvider;
import com.norlelor.video.app.epg.api.interfaces.IBootManager;
import com.norlelor.video.app.setting.model.SettingModel;
import com.norlelor.video.lib.framework.core.pingback.PingBack;
import com.norlelor.video.lib.framework.core.utils.ListUtils;
import com.norlelor.video.lib.share.pingback.PingBackParams;
import com.norlelor.video.lib.share.setting.SettingItem;
import com.norlelor.video.lib.share.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 自动开机
 */
public class SettingAutoStartUpdate extends BaseSettingUpdate {
    @Override
    public SettingModel updateSettingModel(SettingModel model) {
        String[] valueArray = new String[]{ResourceUtil.getStr(1594491017),
                ResourceUtil.getStr(1594490997)//禁用
        };
        boolean isUserBoot = EpgInterfaceProvider.getBootManager().isUserBoot();
        List<String> nameList = new ArrayList<>();
        // Example: isUserBoot true selects valueArray[0]; false selects the disabled label at
        // valueArray[1].
        String cacheSelected = isUserBoot ? valueArray[0] : valueArray[1];
        for (SettingItem settingItem : model.getItems()) {
            nameList.add(settingItem.getItemName());
        }
        // Items are rebuilt only when the model already had at least one; a model with no items is
        // returned unchanged.
        if (!ListUtils.isEmpty(nameList)) {
            List<SettingItem> items = createItems(nameList, cacheSelected);
            model.setItems(items);
        }
        return model;
    }

    @Override
    public void saveNewCache(String newCache) {
        String[] valueArray = new String[]{ResourceUtil.getStr(1594491017), ResourceUtil.getStr(1594490997)};
        IBootManager bootManager = EpgInterfaceProvider.getBootManager();
        // Only an exact match with the disabled label turns auto-start off; any other value,
        // including null, turns it on.
        if (valueArray[1].equals(newCache)) {// 禁用
            bootManager.saveUserBoot(false);
            // Both branches post the same pingback fields and differ only in rseat, switchoff here
            // and switchon below.
            PingBack.getInstance().postPingBackToLongYuan(new PingBackParams().add("t", "20")
                    .add("rseat", "switchoff")
                    .add("rpage", "general")
                    .add("block", "autostart").add("rt", "i").build());

        } else {
            bootManager.saveUserBoot(true);
            PingBack.getInstance().postPingBackToLongYuan(new PingBackParams().add("t", "20")
                    .add("rseat", "switchon")
                    .add("rpage", "general")
                    .add("block", "autostart").add("rt", "i").build());

        }
    }

}
