/*
 * Empty Serializable base class, so any subclass gains Java serialization support.
 */
package com.mimevia.core.debug.remote.entity;

import java.io.Serializable;

public class BaseEnty implements Serializable {
}
