package com.sollelio.huimeng.bean;

//新增会员店数据类（暂无字段被读取）
public class AddMemberStoreBean {
}
