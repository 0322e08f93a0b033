/*
 * Builds the menu lists shown on the home, message and profile tabs from the current user's menu
 * roles held by MainController. The private getters filter the user's role list by module code
 * ("2", "3", "4"), and the message and profile ones each drop one menu value when
 * AppUtil.isFzApp() is true. The create methods then map each role's menu value through OptionsMap
 * to a display MenuRole, dropping values with no mapping where they check for null. The home-tab
 * variants read getMyServiceMenu or getRecommendedService and return null when that source is
 * null.
 */
package com.lorvivan.homesigndoctor.module;

import com.lorvivan.homesigndoctor.R;
import com.lorvivan.homesigndoctor.controller.MainController;
import com.lorvivan.homesigndoctor.map.OptionsMap;
import com.lorvivan.homesigndoctor.util.AppUtil;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块配置
 */
public class Module {

    private static List<MenuRole> getDwellerModule() {
        // A null role list yields an empty list rather than null.
        List<MenuRole> module = MainController.getInstance().getCurrentUser().getStrDrMenuRole();

        List<MenuRole> result = new ArrayList<MenuRole>();
        if (module != null) {
            for (MenuRole mr : module) {
                if ("2".equals(mr.getMenuModule())) {
                    result.add(mr);
                }
            }
        }
        return result;
    }

    public static List<MenuRole> getMessageModule() {
        List<MenuRole> module = MainController.getInstance().getCurrentUser().getStrDrMenuRole();

        List<MenuRole> result = new ArrayList<MenuRole>();
        if (module != null) {
            for (MenuRole mr : module) {
                if ("3".equals(mr.getMenuModule())) {
                    // 福州版跳过菜单值为6的入口
                    if (AppUtil.isFzApp() && "6".equals(mr.getMenuValue())) {
                        continue;
                    }

                    result.add(mr);
                }
            }
        }
        return result;
    }

    private static List<MenuRole> getProfileModule() {
        List<MenuRole> module = MainController.getInstance().getCurrentUser().getStrDrMenuRole();

        List<MenuRole> result = new ArrayList<MenuRole>();
        if (module != null) {
            for (MenuRole mr : module) {
                if ("4".equals(mr.getMenuModule())) {
                    // 福州版跳过菜单值为5的入口
                    if (AppUtil.isFzApp() && "5".equals(mr.getMenuValue())) {
                        continue;
                    }

                    result.add(mr);
                }
            }
        }
        return result;
    }

    public static List<MenuRole> createHomeTabRecommend() {
        List<MenuRole> homeModules = MainController.getInstance().getCurrentUser().getRecommendedService();
        // Null here means the user has no recommended list; an empty result means no value was
        // mapped.
        List<MenuRole> result = null;
        if (homeModules != null) {
            result = new ArrayList<MenuRole>();

            for (MenuRole mr : homeModules) {
                // Roles whose value OptionsMap doesn't map are skipped; a mapped role takes the
                // menu id of its source entry.
                MenuRole module = OptionsMap.getHomeMenuRole(mr.getMenuValue());
                if (module != null) {
                    module.setMenuId(mr.getMenuId());
                    result.add(module);
                }
            }
        }
        return result;
    }

    public static List<MenuRole> createHomeTabAddMore() {
        List<MenuRole> list = createHomeTab();

        // The more-services entry is appended only when createHomeTab returned a list, even an
        // empty one.
        if (list != null) {
            // 更多
            MenuRole mr = new MenuRole("0", "更多服务", "0", ViewPagerWithIndicator.MenuRolePatientHomeLab.MORE.name(), R.drawable.icon_module_more);
            list.add(mr);
        }

        return list;
    }

    public static List<MenuRole> createHomeTab() {
        List<MenuRole> homeModules = MainController.getInstance().getCurrentUser().getMyServiceMenu();
        List<MenuRole> result = null;
        if (homeModules != null) {
            result = new ArrayList<MenuRole>();

            for (MenuRole mr : homeModules) {
                MenuRole module = OptionsMap.getHomeMenuRole(mr.getMenuValue());
                if (module != null) {
                    module.setMenuId(mr.getMenuId());
                    result.add(module);
                }
            }
        }
        return result;
    }

    public static List<MenuRole> createHomeTabSmall() {
        List<MenuRole> homeModules = MainController.getInstance().getCurrentUser().getMyServiceMenu();
        List<MenuRole> result = null;
        if (homeModules != null) {
            result = new ArrayList<MenuRole>();
            for (MenuRole mr : homeModules) {
                MenuRole module = OptionsMap.getHomeMenuRole(mr.getMenuValue());
                if (module != null) {
                    module.setMenuId(mr.getMenuId());
                    result.add(module);
                }

                // Checked after every source entry, so once six roles have been mapped the more
                // entry is added and the loop stops, giving at most seven items; with fewer than
                // six mapped, no more entry appears.
                if (result.size() >= 6) {
                    // 更多
                    MenuRole more = new MenuRole("0", "更多服务", "0", ViewPagerWithIndicator.MenuRolePatientHomeLab.MORE.name(), R.drawable.icon_more_server);
                    result.add(more);

                    break;
                }
            }
        }
        return result;
    }

    public static List<MenuRole> createMessageTab() {
        List<MenuRole> serviceModule = getMessageModule();
        List<MenuRole> result = null;
        if (serviceModule != null) {
            result = new ArrayList<MenuRole>();
            for (MenuRole mr : serviceModule) {
                // Unlike the home tabs, the menu id is not copied onto the mapped role.
                MenuRole module = OptionsMap.getMessageMenuRole(mr.getMenuValue());
                if (module != null) {
                    result.add(module);
                }
            }
        }

        return result;
    }

    public static List<MenuRole> createProfileTab() {
        List<MenuRole> serviceModule = getProfileModule();
        List<MenuRole> result = null;
        if (serviceModule != null) {
            result = new ArrayList<MenuRole>();
            for (MenuRole mr : serviceModule) {
                // The mapped role is added without a null check, so a value OptionsMap doesn't map
                // leaves a null element in the list.
                result.add(OptionsMap.getProfileMenuRole(mr.getMenuValue()));
            }
        }
        return result;
    }

}
