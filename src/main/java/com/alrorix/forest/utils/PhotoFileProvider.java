/*
 * Subclass of the AndroidX FileProvider that adds nothing, so all of its behaviour comes from
 * FileProvider.
 */
package com.alrorix.forest.utils;

import androidx.core.content.FileProvider;

public class PhotoFileProvider extends FileProvider {
}
