/*
 * Marks methods with a string value; reflection can't see it at runtime because retention is
 * source-only.
 */
package com.github.talnebex.annotations.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface Get {
    String value() default "/";
}
