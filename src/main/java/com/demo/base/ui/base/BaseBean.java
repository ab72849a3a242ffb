package com.demo.base.ui.base;

import java.io.Serializable;

/**
 * Base of plain data objects that travel in intents and bundles.
 */
public class BaseBean implements Serializable {
}
