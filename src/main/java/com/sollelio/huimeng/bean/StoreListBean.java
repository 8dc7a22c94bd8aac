/*
 * Marks list items for a multi-type adapter, and each item reports type 0.
 */
package com.sollelio.huimeng.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//已申请商户列表数据类
public class StoreListBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
