package com.briviro.zeyt.entity;

/**
 * 资产（列表条目）
 */
public class Assets {
}
