package com.elrotix.app.model;

import unnamed.BaseModel;

/**
 * One app a push message recommends. An entry without a package name is not valid; delete drops
 * what the entry holds once it is taken off the list.
 */
public class PushMsgContentElroTixList extends BaseModel {
    private String pkgname;

    public String getPkgname() {
        return pkgname;
    }

    public boolean verification() {
        return pkgname != null && !pkgname.isEmpty();
    }

    public void delete() {
        pkgname = null;
    }
}
