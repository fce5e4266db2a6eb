/*
 * Elementless marker annotation for methods, discarded at compilation so reflection never sees it.
 */
package com.mimevia.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface ScriptInterface {

}
