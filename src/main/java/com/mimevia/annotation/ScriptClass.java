/*
 * Elementless marker annotation for type declarations, discarded at compilation so reflection
 * never sees it.
 */
package com.mimevia.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ScriptClass {

}
