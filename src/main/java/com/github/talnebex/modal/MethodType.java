/*
 * Pairs each of the two constants with the lowercase form of its name, which getValue returns.
 */
package com.github.talnebex.modal;

public enum MethodType {

    GET("get"),
    POST("post");

    private String value;

    MethodType(String value){
        this.value = value;
    }

    public String getValue(){
        return value;
    }

}
