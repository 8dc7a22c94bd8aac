package com.sollelio.huimeng.util;

import androidx.core.content.FileProvider;

/**
 * 注意要继承自 FileProvider
 */
public class MyFileProvider extends FileProvider {
}
