/*
 * Pairs a list of PlatModel users with a list of AdListModel entries. Both getters return the
 * stored lists, which stay null until set.
 */
package com.sollelio.huimeng.model;

import java.io.Serializable;
import java.util.List;

public class PushListModel implements Serializable {


    private List<PlatModel> users;
    private List<AdListModel> list;

    public List<PlatModel> getUsers() {
        return users;
    }

    public void setUsers(List<PlatModel> users) {
        this.users = users;
    }

    public List<AdListModel> getList() {
        return list;
    }

    public void setList(List<AdListModel> list) {
        this.list = list;
    }

}
