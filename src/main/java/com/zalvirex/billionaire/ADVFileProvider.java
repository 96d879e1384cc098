/*
 * FileProvider subclass that adds no behavior of its own.
 */
package com.zalvirex.billionaire;

import android.support.v4.content.FileProvider;

public class ADVFileProvider extends FileProvider {

}
