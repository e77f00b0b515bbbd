/*
 * Names the api a WSEvents handler receives; runtime retention lets WS find handlers by
 * reflection.
 */
package com.gallelix.supertao.common.ws;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * WebSocket文档注解，在解析Websocket结果时使用了该注解，同时也可查看api文档
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WSAPI {
    String value() default "";
}
