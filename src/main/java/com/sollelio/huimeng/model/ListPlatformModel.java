/*
 * Pairs one PlatModel under users with a list of AdListModel entries. Unlike in PushListModel,
 * users here is a single object, not a list.
 */
package com.sollelio.huimeng.model;

import java.io.Serializable;
import java.util.List;

public class ListPlatformModel implements Serializable {

    private PlatModel users;
    private List<AdListModel> list;

    public PlatModel getUsers() {
        return users;
    }

    public void setUsers(PlatModel users) {
        this.users = users;
    }

    public List<AdListModel> getList() {
        return list;
    }

    public void setList(List<AdListModel> list) {
        this.list = list;
    }

}
