package com.sollelio.huimeng.bean;

//时间选择列表的一行（只用作占位，不带数据）
public class SelectTimeBean {
}
