package com.sollelio.huimeng.base;

/**
 * 功能: 基础View行为
 */
public interface IBaseView {
}
