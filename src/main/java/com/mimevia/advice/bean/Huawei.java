/*
 * Empty subclass of Ad that carries the inherited fields unchanged.
 */
package com.mimevia.advice.bean;

public class Huawei extends Ad  {
}
