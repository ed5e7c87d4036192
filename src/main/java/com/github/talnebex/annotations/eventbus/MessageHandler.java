/*
 * Marks methods with a string value that compilation drops, so compiled classes never carry it.
 */
package com.github.talnebex.annotations.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface MessageHandler {
    /**
     * Defaults to "/" when omitted.
     */
    String value() default "/";
}
