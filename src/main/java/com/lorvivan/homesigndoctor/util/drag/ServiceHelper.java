/*
 * Holds one shared instance that builds the service menu from the Module factories. It marks which
 * recommended entries also appear on the home tab, and getAddedServices filters that marked list.
 */
package com.lorvivan.homesigndoctor.util.drag;

import com.lorvivan.homesigndoctor.module.Module;
import com.fenbetor.library.entity.MenuRole;

import java.util.ArrayList;
import java.util.List;

public class ServiceHelper {

    /**
     * The holder class is initialized on the first getInstance call. JVM class initialization then
     * creates the instance exactly once, even across threads.
     */
    private static class ServiceHelperInstance {
        private static final ServiceHelper INSTANCE = new ServiceHelper();
    }

    public static ServiceHelper getInstance() {
        return ServiceHelperInstance.INSTANCE;
    }

    private ServiceHelper() {
    }


    /**
     * @return 所有的服务
     */
    public List<MenuRole> getAllServices() {
        List<MenuRole> allServices = Module.createHomeTabRecommend();
        List<MenuRole> homeList = Module.createHomeTab();
        // An entry counts as added when its menuId equals that of any home tab entry; the inner
        // loop stops at the first match.
        for (MenuRole itemAll : allServices) {
            for (MenuRole itemAdded : homeList) {
                if (itemAll.getMenuId().equals(itemAdded.getMenuId())) {
                    itemAll.setAdded(true);
                    break;
                }
            }
        }
        return allServices;
    }

    public MenuRole getServiceByName(List<MenuRole> services, String serviceName) {
        // Compares by exact name and returns the first match, or null when none matches.
        for (MenuRole service : services) {
            if (service.getMenuName().equals(serviceName)) {
                return service;
            }
        }
        return null;
    }


    /**
     * 获取所有添加的服务
     *
     * @return 已添加的服务
     */
    public List<MenuRole> getAddedServices() {
        List<MenuRole> addedService = new ArrayList<MenuRole>();
        // Rebuilds and re-marks the full list on every call before filtering it.
        for (MenuRole service : getAllServices()) {
            if (service.isAdded())
                addedService.add(service);
        }
        return addedService;
    }
}
