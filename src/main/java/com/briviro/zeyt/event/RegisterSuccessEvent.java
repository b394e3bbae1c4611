package com.briviro.zeyt.event;

/**
 * 注册成功
 */

public class RegisterSuccessEvent {
}
