package com.pelnono.car.app.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 切换桌面图标：清单中每个图标是一个指向启动页的 activity-alias（包名 + "." + 别名，
 * 别名见 KEYMangerUtils.iconAilasList），启用选中的一个并停用其余的
 */
public class IconChangeUtils {

    /**
     * 启用别名 alias 对应的 activity-alias，停用其它别名，并把选择记到 SP（KEYMangerUtils.SP_ALIAS）
     *
     * @param packageManager 包管理器
     * @param context        上下文
     * @param alias          DefaultAlias / QDTXAlias / KCAlias
     */
    public static void changeIcon(PackageManager packageManager, Context context, String alias) {
        if (packageManager == null || context == null || TextUtils.isEmpty(alias)) {
            return;
        }
        // 先启用新的，避免出现没有启动图标的时刻
        try {
            packageManager.setComponentEnabledSetting(getComponent(context, alias),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            // 清单中没有这个别名
            e.printStackTrace();
            return;
        }
        for (String item : KEYMangerUtils.iconAilasList) {
            if (alias.equals(item)) {
                continue;
            }
            try {
                packageManager.setComponentEnabledSetting(getComponent(context, item),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SpUtils.putString(context, KEYMangerUtils.SP_ALIAS, alias);
    }

    private static ComponentName getComponent(Context context, String alias) {
        return new ComponentName(context, context.getPackageName() + "." + alias);
    }
}
