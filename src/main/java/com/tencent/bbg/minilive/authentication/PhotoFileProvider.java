package com.tencent.bbg.minilive.authentication;

import androidx.core.content.FileProvider;

/**
 * 为目标文件创建Content Uri
 */
public class PhotoFileProvider extends FileProvider {
}
