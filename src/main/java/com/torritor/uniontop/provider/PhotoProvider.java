package com.torritor.uniontop.provider;

import android.support.v4.content.FileProvider;

/**
 * Description: 自定义provider
 */

public class PhotoProvider extends FileProvider {
}
