package com.selverel.hairtracker;

import androidx.core.content.FileProvider;

/**
 * Adds nothing to FileProvider; all behaviour is inherited.
 */
public class SelverelFileProvider extends FileProvider {
}
