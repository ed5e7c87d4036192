/*
 * Marks methods with a string value that compilation discards, so only source-level processing can
 * read it.
 */
package com.github.talnebex.annotations.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface Post {
    String value() default "/";
}
