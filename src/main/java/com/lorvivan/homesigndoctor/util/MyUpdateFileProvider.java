package com.lorvivan.homesigndoctor.util;

import android.support.v4.content.FileProvider;

/**
 * 更新文件用的FileProvider
 */
public class MyUpdateFileProvider extends FileProvider {
}
