/*
 * Each create call returns a new VBPermissionService with its own manager.
 */
package com.tencent.qqlive.modules.vb.permission.service;

public class VBPermissionServiceFactory {
    public static IVBPermissionService create() {
        return new VBPermissionService();
    }
}
